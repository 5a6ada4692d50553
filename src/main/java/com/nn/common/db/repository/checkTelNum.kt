/*
 * Validates a phone number and records the outcome in the given response instead of returning it:
 * status ERROR with a localized message, or SUCCESS.
 */
package com.nn.common.db.repository

import android.text.TextUtils
import com.nn.common.bean.NResponse
import com.nn.common.net.tool.Status
import com.nn.common.utils.I18nUtils
import java.util.regex.Matcher
import java.util.regex.Pattern

suspend fun checkTelNum(telNum: String, response: NResponse<*>) {
    if (TextUtils.isEmpty(telNum)) {
        response.status = Status.ERROR
        response.retMsg = I18nUtils.phoneError1()
        return
    }

    // Requires exactly 11 digits, the first 1 and the second 3 to 9, so 13812345678 passes and
    // 12812345678 fails.
    var pattern: Pattern? = Pattern.compile("^1[3-9]\\d{9}$")
    var matcher: Matcher? = pattern!!.matcher(telNum)
    if (!matcher!!.find()) {
        response.status = Status.ERROR
        response.retMsg = I18nUtils.phoneError2()
        return
    }

    response.status = Status.SUCCESS
}
