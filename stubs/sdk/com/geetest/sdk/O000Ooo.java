// Stand-in for an internal class of the Geetest GT3 captcha SDK (com.geetest.sdk), which no registry serves;
// the name is the one GT3GeetestUtils (in the app's tree) uses.
// Request parameters of one session.
package com.geetest.sdk;

import java.util.Map;

final class O000Ooo {
    /** Language. */
    String O000000o;
    /** Challenge from the register data. */
    String O00000o0;
    /** Offline mode: the register data said the captcha service is down (success 0). */
    boolean O00000o;
    /** Request and page timeouts in ms. */
    int O00000oO;
    int O00000oo;
    /** gt id from the register data. */
    String O0000O0o;
    /** Motion and sensor data. */
    String O0000o0o;
    String O0000o;
    /** User info and page parameters from the settings. */
    Map<String, String> O0000oO0;
    Map<String, String> O0000oOO;
    /** API host. */
    String O0000oO;
}
