/*
 * Calls getIndulge with whetherAvailable set to 1 and returns the response.
 */
package com.nn.common.db.repository

import com.nn.common.net.core.Api

suspend fun getIndulge() = Api.getInstance().getIndulge(mapOf("whetherAvailable" to 1))
