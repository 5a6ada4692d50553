/*
 * Calls channelUserNoTalk with a channel id and a user id, and writes the reply into the holder
 * the caller passed in, to be read after invoke returns.
 */
package com.nn.common.db.repository

import com.nn.common.net.core.Api
import kotlin.jvm.internal.Ref

class IMSettingRepositoryChannelUserNoTalk(
    val response: Ref.ObjectRef<Any>,
    val channelId: Long,
    val userId: Int
) {
    suspend fun invoke() {
        response.element =  Api.getInstance4().channelUserNoTalk(channelId,userId)
    }
}
