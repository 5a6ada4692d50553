/*
 * Packs the alias, friend uid and user id into a field map for friendAlias and stores the reply in
 * the shared holder for the caller to read.
 */
package com.nn.common.db.repository

import com.nn.common.net.core.Api
import kotlin.jvm.internal.Ref

class IMSettingRepositoryFriendAlias(val alias: String, val friendUid: Long, val userId: Int, val response: Ref.ObjectRef<Any>) {
    suspend fun invoke(){
        var fields = mutableMapOf<String, Any>()
        fields.put("alias", alias)
        fields.put("friendUid", friendUid)
        fields.put("userId", userId)
        response.element = Api.getInstance4().friendAlias(fields)
    }
}
