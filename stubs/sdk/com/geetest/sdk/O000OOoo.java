// Stand-in for an internal class of the Geetest GT3 captcha SDK (com.geetest.sdk), which no registry serves;
// the name is the one GT3GeetestUtils (in the app's tree) uses.
// The session GT3GeetestUtils.getGeetest creates.
package com.geetest.sdk;

final class O000OOoo extends O000OOo {
    /** Retries made so far. */
    final int O000000o;

    O000OOoo(int retries) {
        O000000o = retries;
    }
}
