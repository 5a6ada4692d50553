// Stand-in for an internal class of the Geetest GT3 captcha SDK (com.geetest.sdk), which no registry serves;
// the name is the one GT3GeetestUtils (in the app's tree) uses.
// Sensor collector type (not created here).
package com.geetest.sdk;

abstract class O0000ooO {
    /** Stops collecting. */
    abstract void O000000o();

    /** The collected sensor data. */
    abstract String O00000Oo();
}
