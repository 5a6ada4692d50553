/*
 * Applies a binary patch to the app's installed APK through a native bspatch call, writing the
 * result to the given path.
 */
package com.nn.accelerator.tool

import android.content.Context

object BsdiffTool {
    init {
        System.loadLibrary("native-lib")
    }

    fun applyPatch(context: Context, patch: String, output: String) {
        val oldApk = context.applicationInfo.sourceDir
        bspatch(oldApk, patch, output)
    }

    external fun bspatch(oldapk: String, patch: String, output: String)
}
