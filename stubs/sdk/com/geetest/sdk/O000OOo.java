// Stand-in for an internal class of the Geetest GT3 captcha SDK (com.geetest.sdk), which no registry serves;
// the name is the one GT3GeetestUtils (in the app's tree) uses.
// One verification session.
package com.geetest.sdk;

import android.content.Context;

class O000OOo {
    GT3Listener O0000OOo;
    Context O00000o0;
    GT3ConfigBean O00000o;
    /** Mode, copied from the controller. */
    int O0000Oo0;
    /** The result once the captcha is passed. */
    O000OooO O0000Oo;
    /** The request parameters. */
    O000Ooo O00000oo;
    O0000OoO O00000oO;
    /** Start time in ms. */
    long O0000O0o = System.currentTimeMillis();
}
