/*
 * Requests bypass data from the shared Api instance and returns the response unchanged.
 */
package com.nn.common.db.repository

import com.nn.common.net.core.Api

internal suspend fun AccelerateRepository.getByPass() = Api.getInstance().getByPass()
