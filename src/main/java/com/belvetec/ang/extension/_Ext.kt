package com.belvetec.ang.extension

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

/**
 * 默认偏好设置（加速相关开关：after_start_game、enable_double_speed 等）
 */
val Context.defaultDPreference: SharedPreferences
    get() = PreferenceManager.getDefaultSharedPreferences(this)
