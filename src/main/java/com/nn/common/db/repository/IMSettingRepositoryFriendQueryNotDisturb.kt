/*
 * Queries friendQueryNotDisturb for one user and friend, and leaves the reply in the caller's
 * holder once invoke returns.
 */
package com.nn.common.db.repository

import com.nn.common.net.core.Api
import kotlin.jvm.internal.Ref

class IMSettingRepositoryFriendQueryNotDisturb(val response: Ref.ObjectRef<Any>,val userId: Int,val friendUid: Long) {
    suspend fun invoke(){
        response.element = Api.getInstance4().friendQueryNotDisturb(userId,friendUid)
    }

}
