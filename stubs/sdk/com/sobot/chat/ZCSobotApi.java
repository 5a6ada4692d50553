// Stand-in for the Sobot customer-service SDK's ZCSobotApi (com.sobot.chat), which no registry serves. The
// customer-service server does not exist here: openZCChat keeps the request (a test can read it) and tells
// the user the service can't be reached; outCurrentUserZCLibInfo forgets the signed-in user's chat session.
package com.sobot.chat;

import android.content.Context;
import android.widget.Toast;

import com.sobot.chat.api.model.Information;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ZCSobotApi {
    /** Chats asked for, oldest first. */
    public static final List<Information> OPENED = Collections.synchronizedList(new ArrayList<Information>());

    private static volatile boolean userSession;

    private ZCSobotApi() {
    }

    public static void openZCChat(Context context, Information information) {
        if (information == null || information.app_key == null || information.app_key.isEmpty()) {
            return;
        }
        OPENED.add(information);
        userSession = true;
        Toast.makeText(context, "客服暂时无法连接，请稍后再试", Toast.LENGTH_SHORT).show();
    }

    public static void outCurrentUserZCLibInfo(Context context) {
        userSession = false;
    }

    /** Whether a chat was opened since the last sign-out. */
    public static boolean hasUserSession() {
        return userSession;
    }
}
