// Stand-in for the Geetest GT3 captcha SDK's captcha page view (com.geetest.sdk.dialog.views), which no
// registry serves. A plain WebView; the stand-in flow loads no captcha page into it.
package com.geetest.sdk.dialog.views;

import android.content.Context;
import android.webkit.WebView;

public class GT3GtWebView extends WebView {
    public GT3GtWebView(Context context) {
        super(context);
    }
}
