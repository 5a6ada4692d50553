/*
 * Sends the country code, SMS code and phone number to checkOldTelnum and returns the server's
 * response unchanged.
 */
package com.nn.common.db.repository

import com.nn.common.net.core.Api

suspend fun checkOldTelnum(
    countryCode: Int, vCode: String, telNum: String
) = Api.getInstance().checkOldTelnum(
    mapOf(
        "countryCode" to countryCode,
        "smsCode" to vCode,
        "telNum" to telNum
    )
)
