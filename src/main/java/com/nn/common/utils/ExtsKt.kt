/*
 * Small Kotlin extensions and helpers: a response length that works on all API levels, a map of
 * common request parameters, click debouncing, and null-to-empty strings. lastClickTime is
 * file-level state shared by every isFastClick caller.
 */
@file:JvmName("ExtsKt")

package com.nn.common.utils

import android.os.Build
import com.nn.common.base.BaseApplication
import java.net.URLConnection

/**
 * Shared by all callers, so a click anywhere opens the window for every other caller.
 */
private var lastClickTime:  Long = 0

val URLConnection.responseLength: Long
    get() {
        val isAtLeastN = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
        return if (isAtLeastN) {
            this.contentLengthLong
        } else {
            this.contentLength.toLong()
        }
    }

/**
 * Puts the values into the receiver and returns the receiver itself, so each read overwrites the
 * same keys and refreshes timeStamp.
 */
val MutableMap<String, Any>.addCommonParams: MutableMap<String, Any>
    get() {
        put("appName", "nn_accelerator")
        put("deviceId", DeviceUtil.getDeviceUUID(BaseApplication.appCtx).nonNull)
        put("platform", 2)
        put("osVersion", DeviceUtil.systemAndroidVersion.nonNull)
        put("latitude", NNLocationManager.latitude)
        put("longitude", NNLocationManager.longitude)
        put("timeStamp", System.currentTimeMillis())
        put("version", ApkUtils.getVersionCode(BaseApplication.appCtx))
        put("appId", "YOUR_APP_ID")
        return this
    }

fun isFastClick(delay: Long = 500): Boolean {
    var flag = true
    val currentClickTime = System.currentTimeMillis()
    // Only accepted clicks move lastClickTime. With a 500 ms delay, taps at 1000 and 1300 give
    // false then true, and a tap at 1600 is accepted again.
    if ((currentClickTime - lastClickTime) > delay) {
        flag = false
        lastClickTime = currentClickTime
    }
    return flag
}

val String?.nonNull: String
    get() {
        return this ?: ""
    }
