// Stand-in for an internal class of the Geetest GT3 captcha SDK (com.geetest.sdk), which no registry serves;
// the name is the one GT3GeetestUtils (in the app's tree) uses.
// Holder of the captcha page view; the stand-in loads no page, so none is created.
package com.geetest.sdk;

import android.os.Handler;

import com.geetest.sdk.dialog.views.GT3GtWebView;

final class O000OoOO {
    GT3GtWebView O0000OoO_2;
    Handler O0000o0;
    Runnable O0000o00;

    /** Lays the page out again. */
    void O00000Oo() {
        if (O0000OoO_2 != null) {
            O0000OoO_2.requestLayout();
        }
    }
}
