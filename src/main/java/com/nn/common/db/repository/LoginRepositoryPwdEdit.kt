/*
 * Submits a password change using the phone number and SMS code, and sends only the MD5 hash of
 * the new password.
 */
package com.nn.common.db.repository

import com.nn.common.net.core.Api
import com.nn.common.utils.MD5Util

suspend fun loginRepositoryPwdEdit(countryCode: Int, password: String, code: String, phone: String) = Api.instance.pwdEdit(mapOf(
    "countryCode" to countryCode,
    "pwdEncry" to MD5Util.encodeByMD5(password),
    "smsCode" to code,
    "smsCodeKey" to "",
    "telNum" to phone,
))
