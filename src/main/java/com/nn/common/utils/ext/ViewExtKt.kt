/*
 * Small View helpers for visibility, snapshots and clearing text.
 */
package com.nn.common.utils.ext

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

@Deprecated("use View.drawToBitmap()")
fun View.toBitmap(scale: Float = 1f, config: Bitmap.Config = Bitmap.Config.ARGB_8888) : Bitmap? {
    // An ImageView holding a bitmap drawable returns that bitmap directly, so scale and config
    // have no effect in that case.
    if (this is ImageView && drawable is BitmapDrawable) {
        return (drawable as BitmapDrawable).bitmap
    }
    clearFocus()
    // Bitmap size is the view size times scale, e.g. scale 0.5 on a 200x100 view gives 100x50. The
    // canvas is filled white and scaled to match before the view draws onto it.
    return createBitmapSafely(
        (width * scale).toInt(),
        (height * scale).toInt(),
        config,
        1
    )?.also { bitmap ->
        Canvas().apply {
            setBitmap(bitmap)
            save()
            drawColor(Color.WHITE)
            scale(scale, scale)
            this@toBitmap.draw(this)
            restore()
            setBitmap(null)
        }
    }
}

/**
 * On OutOfMemoryError it requests a GC and retries up to retryCount more times, then returns null;
 * toBitmap allows one retry.
 */
fun createBitmapSafely(
    width: Int,
    height: Int,
    config: Bitmap.Config,
    retryCount: Int
): Bitmap? {
    try {
        return Bitmap.createBitmap(width, height, config)
    } catch (e: OutOfMemoryError) {
        e.printStackTrace()
        if (retryCount > 0) {
            System.gc()
            return createBitmapSafely(width, height, config, retryCount - 1)
        }
        return null
    }
}

/**
 * Returns the view so calls can be chained.
 */
fun TextView.clear() : TextView {
    text = ""
    return this
}

fun EditText.clear() : EditText {
    setText("")
    return this
}
