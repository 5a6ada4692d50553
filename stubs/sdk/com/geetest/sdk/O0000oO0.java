// Stand-in for an internal class of the Geetest GT3 captcha SDK (com.geetest.sdk), which no registry serves;
// the name is the one GT3GeetestUtils (in the app's tree) uses.
// Step 3: fills in defaults for language and timeouts.
package com.geetest.sdk;

final class O0000oO0 extends O0000o0o {
    @Override
    boolean O000000o(O000OOo session) {
        O000Ooo params = session.O00000oo;
        if (params.O000000o == null || params.O000000o.isEmpty()) {
            params.O000000o = "zh";
        }
        if (params.O00000oO <= 0) {
            params.O00000oO = 10000;
        }
        if (params.O00000oo <= 0) {
            params.O00000oo = 10000;
        }
        return true;
    }
}
