// Stand-in for an internal class of the Geetest GT3 captcha SDK (com.geetest.sdk), which no registry serves;
// the name is the one GT3GeetestUtils (in the app's tree) uses.
// Last step: the stand-in has no puzzle to show, so the captcha counts as passed; the result (challenge,
// validate, seccode) goes to the listener on the main thread, and the app's server checks it. A result not
// delivered within the page timeout, or cancelled by GT3GeetestUtils.destory, is dropped.
package com.geetest.sdk;

import org.json.JSONObject;

import java.security.MessageDigest;

final class O0000o0O extends O0000o0o {
    @Override
    boolean O000000o(final O000OOo session) {
        final O0000OoO dialog = session.O00000oO;
        final O000OooO result = session.O0000Oo;
        result.O000000o = session.O00000oo.O00000o0;
        result.O00000Oo = hex(result.O000000o + "|" + session.O00000oo.O0000O0o);
        result.O00000o0 = result.O00000Oo + "|stand-in";
        final O000O0OO pending = new O000O0OO();
        O000O0OO.O00000Oo.add(pending);
        dialog.O0000OOo = () -> {
            if (O000O0OO.O00000Oo.remove(pending) && !pending.O00000o0) {
                pending.O00000o0 = true;
                O00000o0(session, "204", "captcha page timeout");
            }
        };
        dialog.O0000O0o = () -> {
            dialog.O00000oo.removeCallbacks(dialog.O0000OOo);
            if (!O000O0OO.O00000Oo.remove(pending) || pending.O00000o0 || session.O0000OOo == null) {
                return;
            }
            JSONObject json = new JSONObject();
            try {
                json.put("geetest_challenge", result.O000000o);
                json.put("geetest_validate", result.O00000Oo);
                json.put("geetest_seccode", result.O00000o0);
            } catch (Exception ignored) {
            }
            session.O0000OOo.onDialogResult(json.toString());
        };
        dialog.O00000oo.postDelayed(dialog.O0000OOo, session.O00000oo.O00000oo);
        dialog.O00000oo.post(dialog.O0000O0o);
        return true;
    }

    private static String hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return Integer.toHexString(text.hashCode());
        }
    }
}
