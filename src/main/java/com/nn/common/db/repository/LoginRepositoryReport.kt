/*
 * Reports the Sensors Data anonymous id together with the registered user id, and returns the API
 * response.
 */
package com.nn.common.db.repository

import com.nn.common.net.core.Api
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

suspend fun loginRepositoryReport(userId: Int) =
    Api.instance.report(mutableMapOf(
        "anonymousId" to SensorsDataAPI.sharedInstance().anonymousId,
        "registerId" to userId))
