/*
 * Validates the phone, SMS code and password, then registers by phone with the MD5-hashed password
 * and leaves the outcome in the caller's ObjectRef.
 */
package com.nn.common.db.repository

import android.text.TextUtils
import com.nn.common.bean.NResponse
import com.nn.common.net.core.Api
import com.nn.common.net.tool.Status
import com.nn.common.utils.I18nUtils
import com.nn.common.utils.MD5Util
import kotlin.jvm.internal.Ref

suspend fun loginRepositoryRegisterByPhone(telNum: String, response: Ref.ObjectRef<NResponse<*>>, smsCode: String, pwd: String, countryCode:Int) {
    // The checks run in the order phone, code, password. The first empty value marks the response
    // as ERROR with its message and returns before any network call.
    if (TextUtils.isEmpty(telNum)) {
        // The ref must already hold a response, because validation writes into that object rather
        // than replacing it.
        response.element.status = Status.ERROR
        response.element.retMsg = I18nUtils.noEmpty4()
        return
    }
    if (TextUtils.isEmpty(smsCode)) {
        response.element.status = Status.ERROR
        response.element.retMsg = I18nUtils.noEmpty3()
        return
    }
    if (TextUtils.isEmpty(pwd)) {
        response.element.status = Status.ERROR
        response.element.retMsg = I18nUtils.noEmpty2()
        return
    }
    val pwdMD5: String = MD5Util.encodeByMD5(pwd)
    val map = mutableMapOf(
        "countryCode" to countryCode,
        "smsCode" to smsCode,
        "smsCodeKey" to "",
        "telNum" to telNum,
        "pwd" to pwdMD5
    )
    response.element = Api.instance.registerByPhone(map)
}
