/*
 * Requests an SMS code for the given country code and phone number.
 */
package com.nn.common.db.repository

import com.nn.common.net.core.Api

suspend fun loginRepositorySendSms(countryCode: Int, telNum: String) =
    Api.instance.sendSms(mutableMapOf(
        "countryCode" to countryCode,
        "telNum" to telNum
    ))
