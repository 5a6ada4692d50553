/*
 * Fetches SPA configs from the server and caches them in SPUtils as JSON along with the save time;
 * a failed request keeps the old cache.
 */
package com.nn.common.db.repository

import com.google.gson.Gson
import com.nn.common.bean.SPAConfigBean
import com.nn.common.net.core.Api
import com.nn.common.net.tool.Status
import com.nn.common.utils.SPUtils

// 获取SPA配置并缓存
suspend fun getSPAConfig() {
    var map: Map<String, SPAConfigBean>? = null

    var response = Api.getInstance().getSPAConfig("1,3")
    if (response.status == Status.SUCCESS) {

        // The configs are cached only when exactly two entries come back.
        if (response.retData != null && response.retData!!.size == 2) {
            map = response.retData
            SPUtils.put("spa_configs", Gson().toJson(map))
            SPUtils.put("spa_configs_time",System.currentTimeMillis())
        }
    }
}
