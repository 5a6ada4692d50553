// Stand-in for an internal class of the Geetest GT3 captcha SDK (com.geetest.sdk), which no registry serves;
// the name is the one GT3GeetestUtils (in the app's tree) uses.
// Step 1: reads the register (API1) data the app got from its server.
package com.geetest.sdk;

import org.json.JSONObject;

final class O0000Ooo extends O0000o0o {
    @Override
    boolean O000000o(O000OOo session) {
        JSONObject api1 = session.O00000o == null ? null : session.O00000o.getApi1Json();
        String challenge = api1 == null ? "" : api1.optString("challenge");
        if (challenge.isEmpty()) {
            O00000o0(session, "201", "API1 result has no challenge");
            return false;
        }
        session.O00000oo.O00000o0 = challenge;
        session.O00000oo.O0000O0o = api1.optString("gt");
        session.O00000oo.O00000o = api1.optInt("success", 1) != 1;
        return true;
    }
}
