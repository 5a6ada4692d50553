// Stand-in for an internal class of the Geetest GT3 captcha SDK (com.geetest.sdk), which no registry serves;
// the name is the one GT3GeetestUtils (in the app's tree) uses.
// The controller of the verification flow.
package com.geetest.sdk;

import android.content.Context;

final class O00000o {
    final Context O00000Oo;
    GT3ConfigBean O00000o0_2;
    GT3Listener O0000Oo;
    /** Mode (the settings' pattern); 1 reuses the dialog. */
    int O0000o00 = 1;
    /** API host of the chosen service node. */
    String O0000OoO_2 = "api.geetest.com";
    /** Touch-motion collector and its data; the stand-in collects none, so it stays null. */
    O000O00o O00000oo;
    String O0000O0o;
    /** Sensor collector and its data; likewise never started here. */
    O0000ooO O0000OOo;
    String O0000Oo0;
    /** The current verification session and its dialog. */
    O000OOo O00000o;
    O0000OoO O00000oO;

    O00000o(Context context) {
        O00000Oo = context;
    }

    /** Custom flow: the app's own button was pressed, so the app is asked to fetch the register data. */
    void O00000Oo() {
        if (O0000Oo != null) {
            O0000Oo.onButtonClick();
        }
    }

    /** Whether the dialog may be closed by a touch outside it. */
    boolean O000000o() {
        return O00000o0_2 == null || O00000o0_2.isCanceledOnTouchOutside();
    }
}
