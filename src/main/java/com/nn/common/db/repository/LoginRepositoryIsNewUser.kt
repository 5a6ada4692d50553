/*
 * Queries the server and sets the shared newUser flag, true for any utype other than OLD_USER.
 */
package com.nn.common.db.repository

import com.nn.common.bean.NResponse
import com.nn.common.bean.NewUserBean
import com.nn.common.constant.newUser
import com.nn.common.net.core.Api

suspend fun loginRepositoryIsNewUser() {
    val apiResponse: NResponse<NewUserBean> = Api.instance.isNewUser()
    // Any other retCode leaves newUser unchanged.
    if (apiResponse.retCode == "100") {
        newUser = apiResponse.retData!!.utype != NewUserBean.OLD_USER
    }
}
