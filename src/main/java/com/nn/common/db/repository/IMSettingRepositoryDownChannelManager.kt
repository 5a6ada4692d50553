/*
 * Wraps the channel member id in a one-entry map for downChannelManager and stores the reply in
 * the shared holder.
 */
package com.nn.common.db.repository

import com.nn.common.net.core.Api
import kotlin.jvm.internal.Ref

class IMSettingRepositoryDownChannelManager(val channelMemberId: String, val response: Ref.ObjectRef<Any>) {

    suspend fun invoke() {
        var fields = mutableMapOf<String, String>()
        fields.put("channelMemberId", channelMemberId)
        response.element = Api.getInstance4().downChannelManager(fields)
    }
}
