// Stand-in for an internal class of the Geetest GT3 captcha SDK (com.geetest.sdk), which no registry serves;
// the name is the one GT3GeetestUtils (in the app's tree) uses.
// One step of the verification chain; a step that passes hands the session to the next one.
package com.geetest.sdk;

abstract class O0000o0o {
    O0000o0o O00000Oo;

    /** Runs this step; false stops the chain. */
    abstract boolean O000000o(O000OOo session);

    final void O00000Oo(O000OOo session) {
        if (O000000o(session) && O00000Oo != null) {
            O00000Oo.O00000Oo(session);
        }
    }

    /** Ends the session with an error shown by its dialog. */
    static void O00000o0(O000OOo session, String code, String desc) {
        O000o0o.O000000o(code + "-->" + desc);
        String challenge = session.O00000oo == null ? null : session.O00000oo.O00000o0;
        GT3ErrorBean error = new GT3ErrorBean(code, desc, System.currentTimeMillis() - session.O0000O0o,
                challenge, "stand-in", GT3GeetestUtils.getVersion());
        if (session.O00000oO != null) {
            session.O00000oO.O000000o(error);
        } else if (session.O0000OOo != null) {
            session.O0000OOo.onFailed(error);
        }
    }
}
