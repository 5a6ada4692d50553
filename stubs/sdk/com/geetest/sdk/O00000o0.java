// Stand-in for an internal class of the Geetest GT3 captcha SDK (com.geetest.sdk), which no registry serves;
// the name is the one GT3GeetestUtils (in the app's tree) uses.
// The holder GT3GeetestUtils keeps: the settings and the controller of the flow.
package com.geetest.sdk;

import android.content.Context;

final class O00000o0 {
    /** The settings given to init. */
    GT3ConfigBean O00000o0;
    /** The controller of the verification flow. */
    final O00000o O00000o;

    O00000o0(Context context) {
        O00000o = new O00000o(context);
    }

    /** init: keeps the settings and hands listener and mode to the controller. */
    void O000000o(GT3ConfigBean config) {
        O00000o0 = config;
        O00000o.O00000o0_2 = config;
        if (config != null) {
            O00000o.O0000Oo = config.getListener();
            O00000o.O0000o00 = config.getPattern();
        }
    }
}
