// Stand-in for an internal class of the Geetest GT3 captcha SDK (com.geetest.sdk), which no registry serves;
// the name is the one GT3GeetestUtils (in the app's tree) uses.
// Step 4: reports the session's statistics to the listener.
package com.geetest.sdk;

import org.json.JSONObject;

final class O0000o0 extends O0000o0o {
    @Override
    boolean O000000o(O000OOo session) {
        if (session.O0000OOo != null) {
            JSONObject stats = new JSONObject();
            try {
                stats.put("challenge", session.O00000oo.O00000o0);
                stats.put("host", session.O00000oo.O0000oO);
                stats.put("offline", session.O00000oo.O00000o);
            } catch (Exception ignored) {
            }
            session.O0000OOo.onStatistics(stats.toString());
        }
        return true;
    }
}
