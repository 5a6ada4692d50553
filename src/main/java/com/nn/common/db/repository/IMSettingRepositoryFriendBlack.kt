/*
 * Sends the friend uid and user id as a field map to friendBlack; the caller reads the reply from
 * the holder after invoke returns.
 */
package com.nn.common.db.repository

import com.nn.common.net.core.Api
import kotlin.jvm.internal.Ref

class IMSettingRepositoryFriendBlack(val friendUid: Long, val userId: Int, val response: Ref.ObjectRef<Any>) {
    suspend fun invoke(){
        var fields = mutableMapOf<String, Any>()
        fields.put("friendUid", friendUid)
        fields.put("userId", userId)
        response.element = Api.getInstance4().friendBlack(fields)
    }
}
