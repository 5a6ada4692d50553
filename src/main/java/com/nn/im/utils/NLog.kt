package com.nn.im.utils

import android.util.Log
import com.nn.im.constant.IMConst

/**
 * IM 日志，tag 固定为 NNIM；IMConst.isDebug 为 false 时只输出 warn 和 error
 */
object NLog {
    private const val TAG = "NNIM"

    fun d(msg: String) {
        if (IMConst.isDebug) Log.d(TAG, msg)
    }

    fun i(msg: String) {
        if (IMConst.isDebug) Log.i(TAG, msg)
    }

    fun i(tag: String, msg: String) {
        if (IMConst.isDebug) Log.i(TAG, "$tag: $msg")
    }

    fun w(msg: String) {
        Log.w(TAG, msg)
    }

    fun e(msg: String) {
        Log.e(TAG, msg)
    }
}
