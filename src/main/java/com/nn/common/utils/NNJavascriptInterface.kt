/*
 * Exposes pay() to JavaScript in any WebView this object is added to.
 */
package com.nn.common.utils

import android.webkit.JavascriptInterface

class NNJavascriptInterface {

    @JavascriptInterface
    fun pay() {

    }

}
