/*
 * Sends the six constructor values as one field map through addShortUrl and leaves the reply in
 * the caller's holder.
 */
package com.nn.common.db.repository

import com.nn.common.net.core.Api
import kotlin.jvm.internal.Ref

class IMSettingRepositoryAddShortUrl(val busType: Int, val channelId: Long, val content: String, val duration: Int, val serverId: Long, val userId: Int, val response: Ref.ObjectRef<Any>) {
    suspend fun invoke(){
        val fields = mutableMapOf<String, Any>()
        fields.put("busType", busType)
        fields.put("channelId", channelId)
        fields.put("content", content)
        fields.put("duration", duration)
        fields.put("serverId", serverId)
        fields.put("userId", userId)
        // The reply is only in response.element after this suspend call returns; nothing here
        // catches a thrown error, so it reaches the caller.
        response.element = Api.getInstance4().addShortUrl(fields)
    }
}
