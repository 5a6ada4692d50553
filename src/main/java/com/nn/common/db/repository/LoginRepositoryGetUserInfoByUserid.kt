/*
 * Follows the same flow as loginRepositoryGetUserInfoAfterLogin, except the token and user id come
 * from the caller rather than a login response.
 */
package com.nn.common.db.repository

import com.nn.common.bean.NResponse
import com.nn.common.constant.TEMP_TOKEN
import com.nn.common.db.table.UserBean
import com.nn.common.net.core.Api
import com.nn.common.net.tool.Status
import kotlin.jvm.internal.Ref

suspend fun loginRepositoryGetUserInfoByUserid(token: String, userid: Int, response: Ref.ObjectRef<NResponse<*>>) {
    //保存token，并获取用户信息
    TEMP_TOKEN = token
    val map: MutableMap<String, Any> = mutableMapOf(
        "userId" to userid
    )
    response.element = Api.instance.getUserInfoByUserid(map)
    // On failure the error response stays in the ref, and TEMP_TOKEN still holds the new token.
    if (response.element.status == Status.SUCCESS) {
        val userInfo = response.element.retData as UserBean
        //用保存的token覆盖用户信息中的token
        userInfo.token = TEMP_TOKEN
    }
}
