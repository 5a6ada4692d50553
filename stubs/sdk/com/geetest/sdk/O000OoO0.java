// Stand-in for an internal class of the Geetest GT3 captcha SDK (com.geetest.sdk), which no registry serves;
// the name is the one GT3GeetestUtils (in the app's tree) uses.
// Dialog layout helper type.
package com.geetest.sdk;

import android.content.Context;

interface O000OoO0 {
    void O00000Oo(Context context);
}
