// Stand-in for an internal class of the Geetest GT3 captcha SDK (com.geetest.sdk), which no registry serves;
// the name is the one GT3GeetestUtils (in the app's tree) uses.
// A pending result delivery; GT3GeetestUtils.destory cancels all pending ones.
package com.geetest.sdk;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

final class O000O0OO {
    static final List<O000O0OO> O00000Oo = new CopyOnWriteArrayList<>();
    /** Cancelled. */
    volatile boolean O00000o0;
}
