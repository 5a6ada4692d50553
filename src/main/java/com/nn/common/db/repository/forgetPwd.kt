/*
 * Validates the password-reset inputs in order and stops at the first failure, setting the given
 * response to ERROR with a localized message; if every check passes, it sends the request and
 * returns the server's response instead.
 */
package com.nn.common.db.repository

import android.text.TextUtils
import com.nn.common.bean.NResponse
import com.nn.common.net.core.Api
import com.nn.common.net.tool.Status
import com.nn.common.utils.I18nUtils
import com.nn.common.utils.MD5Util
import java.util.regex.Matcher
import java.util.regex.Pattern

suspend fun forgetPwd(
    telNum: String, response: NResponse<*>,
    smsCode: String, password1: String, password2: String,
    countryCode: Int
): NResponse<*> {
    if (TextUtils.isEmpty(telNum)) {
        response.status = Status.ERROR
        response.retMsg = I18nUtils.noEmpty4()
        return response
    }

    if (TextUtils.isEmpty(smsCode)) {
        response.status = Status.ERROR
        response.retMsg = I18nUtils.noEmpty3()
        return response
    }

    if (TextUtils.isEmpty(password1) || TextUtils.isEmpty(password2)) {
        response.status = Status.ERROR
        response.retMsg = I18nUtils.noEmpty2()
        return response
    }

    if (password1 != password2) {
        response.status = Status.ERROR
        response.retMsg = I18nUtils.passError2()
        return response
    }

    // Allows 6 to 20 characters, but not all digits, all lowercase, all uppercase, or all outside
    // letters, digits and parentheses, so abcdef fails and abc123 passes.
    var pattern: Pattern? = Pattern.compile ("^(?![0-9]+$)(?![a-z]+$)(?![A-Z]+$)(?!([^(0-9a-zA-Z)])+$).{6,20}$");
    var matcher: Matcher? = pattern!!.matcher(password2)
    if (!matcher!!.find()) {
        response.status = Status.ERROR
        response.retMsg = I18nUtils.passError1()
        return response
    }

    var args = mutableMapOf<String, Any?>()
    args["countryCode"] = countryCode
    //密码md5
    args["pwdEncry"] = MD5Util.encodeByMD5(password2)
    args["smsCode"] = smsCode
    args["smsCodeKey"] = ""
    args["telNum"] = telNum

    return Api.getInstance().forgetPwd(args)
}
