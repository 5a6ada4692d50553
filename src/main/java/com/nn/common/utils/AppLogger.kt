package com.nn.common.utils

import android.util.Log

object AppLogger {
    fun debug(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
