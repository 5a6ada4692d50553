/*
 * Replaces stored PC user info with the response data.
 */
package com.nn.common.db.repository

import com.nn.common.bean.PCResponse
import com.nn.common.db.table.PCUserInfo

suspend fun LoginRepository.getPCUserInfo(
    infoResp: PCResponse<PCUserInfo>
) {
    database.pcUserInfoDao().deleteAll()
    // Null data leaves the table empty.
    database.pcUserInfoDao().insert(infoResp.data ?: return)
}
