/*
 * Saves the login token in the shared TEMP_TOKEN, fetches the profile for the logged-in userId
 * into the caller's ObjectRef, and on success puts that token onto the returned UserBean.
 */
package com.nn.common.db.repository

import com.nn.common.bean.NResponse
import com.nn.common.constant.TEMP_TOKEN
import com.nn.common.db.table.UserBean
import com.nn.common.net.core.Api
import com.nn.common.net.tool.Status
import kotlin.jvm.internal.Ref

suspend fun loginRepositoryGetUserInfoAfterLogin(loginResponse: NResponse<UserBean>, userInfoResponse: Ref.ObjectRef<NResponse<*>>) {
    //登录成功后，保存token，并获取用户信息
    val userId = loginResponse.retData!!.userId
    TEMP_TOKEN = loginResponse.retData!!.token
    val map: MutableMap<String, Any> = mutableMapOf(
        "userId" to userId
    )
    userInfoResponse.element = Api.instance.getUserInfoByUserid(map)
    if (userInfoResponse.element.status == Status.SUCCESS) {
        val userInfo = userInfoResponse.element.retData as UserBean
        //用登录时保存的token覆盖用户信息中的token
        userInfo.token = TEMP_TOKEN
    }
}
