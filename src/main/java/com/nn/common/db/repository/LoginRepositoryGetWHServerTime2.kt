/*
 * Fetches the server time over the network through the shared Api instance.
 */
package com.nn.common.db.repository

import com.nn.common.constant.NetConfigs
import com.nn.common.net.core.Api

/**
 * The path is appended without a leading slash, so WH_BASE_URL must end with one.
 */
suspend fun loginRepositoryGetWHServerTime2() = Api.instance.getWHServerTime(NetConfigs.WH_BASE_URL + "tools/system_time")
