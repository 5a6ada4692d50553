/*
 * Sends the channel id as a one-entry map to exitChanel; the reply goes into the holder passed in
 * at construction.
 */
package com.nn.common.db.repository

import com.nn.common.net.core.Api
import kotlin.jvm.internal.Ref

class IMSettingRepositoryExitChanel(private val channelId:Long,private val response: Ref.ObjectRef<Any>) {

    suspend fun invoke(){
        var fields = mutableMapOf<String, Long>()
        fields.put("channelId", channelId)
        response.element = Api.getInstance4().exitChanel(fields)
    }
}
