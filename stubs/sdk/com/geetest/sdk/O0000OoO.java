// Stand-in for an internal class of the Geetest GT3 captcha SDK (com.geetest.sdk), which no registry serves;
// the name is the one GT3GeetestUtils (in the app's tree) uses.
// The captcha dialog. There is no captcha page here: the dialog is a state that reports to the listener.
package com.geetest.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

final class O0000OoO {
    final Context O00000oO;
    final GT3ConfigBean O000000o_2;
    int O0000Oo0;
    GT3Listener O0000OoO_2;
    /** Closed by a touch outside. */
    boolean O0000o00;
    /** Page holder and layout helper: no page is loaded, so both stay null. */
    O000OoOO O0000Oo;
    O000OoO0 O00000o0_2;
    Handler O00000oo = new Handler(Looper.getMainLooper());
    /** Delivers the result, and the page timeout. */
    Runnable O0000O0o;
    Runnable O0000OOo;
    boolean O0000Ooo;

    O0000OoO(Context context, GT3ConfigBean config) {
        O00000oO = context;
        O000000o_2 = config;
    }

    /** Sets the mode. */
    void O000000o(int mode) {
        O0000Oo0 = mode;
    }

    /** Shows the dialog. */
    void O00000o(long elapsed) {
        O0000Ooo = true;
        if (O0000OoO_2 != null) {
            O0000OoO_2.onDialogReady(String.valueOf(elapsed));
        }
    }

    /** Dismisses the dialog. */
    void O00000o0() {
        O0000Ooo = false;
    }

    /** The app's server accepted the result. */
    void O000000o() {
        O0000Ooo = false;
        if (O0000OoO_2 != null) {
            O0000OoO_2.onSuccess("");
        }
    }

    /** Shows a failure. */
    void O000000o(GT3ErrorBean error) {
        O0000Ooo = false;
        if (O0000OoO_2 != null) {
            O0000OoO_2.onFailed(error);
        }
    }

    /** Releases the dialog. */
    void O00000Oo() {
        O0000Ooo = false;
    }
}
