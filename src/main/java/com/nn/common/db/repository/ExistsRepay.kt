/*
 * Reports whether a repay exists: the server's flag on success status, otherwise false.
 */
package com.nn.common.db.repository

import com.nn.common.net.core.Api
import com.nn.common.net.tool.Status

internal suspend fun AccelerateRepository.existsRepay(): Boolean {
    with(Api.getInstance().existsRepay()) {
        return if (status == Status.SUCCESS) retData!! else false
    }
}
