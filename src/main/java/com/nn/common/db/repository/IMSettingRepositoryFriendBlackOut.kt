/*
 * Builds the same request as the friendBlack call, the friend uid plus the user id in a map, but
 * sends it to friendBlackOut.
 */
package com.nn.common.db.repository

import com.nn.common.net.core.Api
import kotlin.jvm.internal.Ref

class IMSettingRepositoryFriendBlackOut(val friendUid: Long, val userId: Int, val response: Ref.ObjectRef<Any>) {
    suspend fun invoke(){
        var fields = mutableMapOf<String, Any>()
        fields.put("friendUid", friendUid)
        fields.put("userId", userId)
        response.element = Api.getInstance4().friendBlackOut(fields)
    }
}
