// Stand-in for an internal class of the Geetest GT3 captcha SDK (com.geetest.sdk), which no registry serves;
// the name is the one GT3GeetestUtils (in the app's tree) uses.
// Error log.
package com.geetest.sdk;

import android.util.Log;

final class O000o0o {
    private O000o0o() {
    }

    static void O000000o(String message) {
        Log.e("GT3", message);
    }
}
