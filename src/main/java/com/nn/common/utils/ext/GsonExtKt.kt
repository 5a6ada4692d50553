/*
 * Parses JSON into T, keeping generic type arguments through a reified TypeToken.
 */
package com.nn.common.utils.ext

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

inline fun <reified T> Gson.fromJson(json: String): T {
    return this.fromJson(json, object : TypeToken<T>() {}.type)
}
