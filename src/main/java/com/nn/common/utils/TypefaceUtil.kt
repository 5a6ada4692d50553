/*
 * Exposes three font faces from the app's assets, each loaded on first access and then reused.
 */
package com.nn.common.utils

import android.graphics.Typeface
import com.nn.common.base.BaseApplication

object TypefaceUtil {
    val bernier by lazy { Typeface.createFromAsset(BaseApplication.appCtx.assets, "fonts/bernier.ttf") }
    val truenobd by lazy { Typeface.createFromAsset(BaseApplication.appCtx.assets, "fonts/truenobd.ttf") }
    val alternate by lazy { Typeface.createFromAsset(BaseApplication.appCtx.assets, "fonts/alternate.ttf") }
}
