// Stand-in for the Umeng share/sign-in SDK's UMShareAPI (com.umeng.socialize), which no registry serves.
// Sign-in through WeChat, QQ or Weibo needs those apps and their servers, which do not exist here: every
// getPlatformInfo request is kept (a test can read them) and ends with onError on the main thread. It never
// reports a signed-in user.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UMShareAPI {
    /** Platforms asked for sign-in, oldest first. */
    public static final List<SHARE_MEDIA> AUTH_REQUESTS = Collections.synchronizedList(new ArrayList<SHARE_MEDIA>());

    /** getPlatformInfo's action code. */
    public static final int ACTION_GET_INFO = 2;

    private static UMShareAPI instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private UMShareConfig config = new UMShareConfig();

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void setShareConfig(UMShareConfig config) {
        if (config != null) {
            this.config = config;
        }
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        AUTH_REQUESTS.add(platform);
        if (listener == null) {
            return;
        }
        main.post(() -> {
            listener.onStart(platform);
            listener.onError(platform, ACTION_GET_INFO, new IllegalStateException(platform + " 客户端不可用，无法授权登录"));
        });
    }

    /** Forwarded activity results: no platform app was started, so there is nothing to deliver. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
