/*
 * Passes the user id and friend uid straight to friendDelete as separate arguments rather than a
 * map, and stores the reply in the holder.
 */
package com.nn.common.db.repository

import com.nn.common.net.core.Api
import kotlin.jvm.internal.Ref

class IMSettingRepositoryFriendDelete(private val response: Ref.ObjectRef<Any>,private val userId: Int,private val friendUid: Long){

    suspend fun invoke() {
            response.element = Api.getInstance4().friendDelete(userId,friendUid)
    }

}
