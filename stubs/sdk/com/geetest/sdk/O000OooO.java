// Stand-in for an internal class of the Geetest GT3 captcha SDK (com.geetest.sdk), which no registry serves;
// the name is the one GT3GeetestUtils (in the app's tree) uses.
// The captcha result: challenge, validate and seccode.
package com.geetest.sdk;

final class O000OooO {
    String O000000o;
    String O00000Oo;
    String O00000o0;
}
