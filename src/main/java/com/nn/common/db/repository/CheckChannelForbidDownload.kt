/*
 * Asks the server whether the app's channel and version forbid downloads and returns its retData,
 * or null when the channel is empty or the request fails or throws.
 */
package com.nn.common.db.repository

import android.text.TextUtils

import com.nn.common.base.BaseApplication
import com.nn.common.net.core.Api
import com.nn.common.utils.AppUtil

internal suspend fun AccelerateRepository.requestChannelForbidDownload(): String? {
    var retData: String? = null
    try {
        val channel = BaseApplication.getChannelName()
        if (TextUtils.isEmpty(channel)) {
            return retData
        }
        val versionName = AppUtil.getVersionName(BaseApplication.getAppCtx())
        val response = Api.getInstance().isChannelForbidDownload(channel, versionName).execute()
        if (response.isSuccessful) {
            // retData is read only when retCode is the string "100"; a null body leaves the result
            // null.
            if (response.body()?.retCode.equals("100")) {
                retData = response.body()?.retData
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return retData
}
