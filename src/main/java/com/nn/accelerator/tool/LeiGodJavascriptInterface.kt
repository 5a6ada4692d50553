/*
 * Declares a JavaScript-callable pay method for a WebView bridge.
 */
package com.nn.accelerator.tool

import android.webkit.JavascriptInterface

class LeiGodJavascriptInterface {
    @JavascriptInterface
    fun pay() {
    }

}
