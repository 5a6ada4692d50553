// Stand-in for an internal class of the Geetest GT3 captcha SDK (com.geetest.sdk), which no registry serves;
// the name is the one GT3GeetestUtils (in the app's tree) uses.
// Step 5: shows the dialog.
package com.geetest.sdk;

final class O0000oo0 extends O0000o0o {
    @Override
    boolean O000000o(O000OOo session) {
        if (session.O00000oO == null) {
            O00000o0(session, "203", "no dialog");
            return false;
        }
        session.O00000oO.O00000o(System.currentTimeMillis() - session.O0000O0o);
        return true;
    }
}
