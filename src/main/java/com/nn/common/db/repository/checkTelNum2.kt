/*
 * Boolean form of the phone check: false when empty, else whether it is 11 digits starting with 1
 * then 3 to 9.
 */
package com.nn.common.db.repository

import android.text.TextUtils
import java.util.regex.Matcher
import java.util.regex.Pattern

suspend fun checkTelNum2(telNum: String): Boolean {
    if (TextUtils.isEmpty(telNum)) {
        return false
    }

    var pattern: Pattern? = Pattern.compile("^1[3-9]\\d{9}$")
    var matcher: Matcher? = pattern!!.matcher(telNum)
    return matcher!!.find()
}
