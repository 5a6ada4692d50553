// Stand-in for an internal class of the Geetest GT3 captcha SDK (com.geetest.sdk), which no registry serves;
// the name is the one GT3GeetestUtils (in the app's tree) uses.
// Touch-motion collector type (registered as activity callbacks by the vendor's flow; not created here).
package com.geetest.sdk;

import android.app.Application;

abstract class O000O00o implements Application.ActivityLifecycleCallbacks {
    /** The collected motion data. */
    abstract String O000000o();

    /** Stops collecting. */
    abstract void O00000Oo();
}
