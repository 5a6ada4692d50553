// Stand-in for an internal class of the Geetest GT3 captcha SDK (com.geetest.sdk), which no registry serves;
// the name is the one GT3GeetestUtils (in the app's tree) uses.
// Log-text builder.
package com.geetest.sdk;

final class O000000o {
    private O000000o() {
    }

    static StringBuilder O000000o(String prefix) {
        return new StringBuilder(prefix);
    }
}
