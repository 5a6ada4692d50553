package com.nn.common.extension

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

//默认 SharedPreferences
fun Context.getDefaultDPreference(): SharedPreferences =
    PreferenceManager.getDefaultSharedPreferences(this)

@JvmName("getDefaultDPreferenceOf")
fun getDefaultDPreference(context: Context): SharedPreferences = context.getDefaultDPreference()
