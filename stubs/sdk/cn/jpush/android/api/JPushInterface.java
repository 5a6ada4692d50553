// Stand-in for the JPush SDK's JPushInterface (cn.jpush.android.api). There is no push server here, so the
// device never gets a registration id: getRegistrationID answers "" (not registered), and the app skips
// sending one to its server.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private JPushInterface() {
    }

    public static String getRegistrationID(Context context) {
        return "";
    }
}
