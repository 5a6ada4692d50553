// Stand-in for an internal class of the Geetest GT3 captcha SDK (com.geetest.sdk), which no registry serves;
// the name is the one GT3GeetestUtils (in the app's tree) uses.
// Step 2: checks the gt id (offline mode needs none).
package com.geetest.sdk;

final class O0000oOO extends O0000o0o {
    @Override
    boolean O000000o(O000OOo session) {
        if (!session.O00000oo.O00000o && (session.O00000oo.O0000O0o == null || session.O00000oo.O0000O0o.isEmpty())) {
            O00000o0(session, "202", "API1 result has no gt");
            return false;
        }
        return true;
    }
}
