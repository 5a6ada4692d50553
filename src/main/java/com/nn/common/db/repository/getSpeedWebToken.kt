/*
 * Obtains a web token in two steps, retrying up to three times: fetch a signed payload, then post
 * its fields to the passport/web/token endpoint. Success stores account_token in the shared
 * WEB_TOKEN and stops; each stage's outcome is reported through SAUtils.saWebToken and failures
 * are logged.
 */
package com.nn.common.db.repository

import com.nn.common.constant.NetConfigs
import com.nn.common.constant.WEB_TOKEN
import com.nn.common.net.core.Api
import com.nn.common.net.tool.Status
import com.nn.common.utils.CLog
import com.nn.common.utils.SAUtils

suspend fun getSpeedWebToken() {
    // 0..2 is inclusive, so there are at most three attempts, run back to back with no delay.
    for(i in 0..2){
        val sign = Api.getInstance().getSpeedWebTokenSign()
        if ( sign.status == Status.SUCCESS ){
            SAUtils.saWebToken(1,1,"")
            // A success with null retData throws here rather than retrying.
            val bean = sign.retData!!
            val url = NetConfigs.WH_BASE_URL + "passport/web/token"
            val params =  mutableMapOf<String, Any?>()
            params["app_id"] = bean.app_id
            params["ts"] = bean.ts
            params["sign"] =bean.sign
            params["user_id"]=bean.user_id
            params["src_channel"] = bean.src_channel
            params["country_code"]=bean.country_code
            params["phone"]=bean.phone
            params["nn_number"] = bean.nn_number
            val webToken = Api.getInstance().getWebToken(url,params)
            if ( webToken.status == Status.SUCCESS ){
                SAUtils.saWebToken(2,1,"")
                // This likewise throws if data is null on success.
                webToken.data!!.run {
                    WEB_TOKEN = this.account_token
                }
                CLog.d( "获取webtoken成功" )
                break
            }else{
                SAUtils.saWebToken(2,2,webToken.msg ?: "")
                CLog.d( "武汉getWebToken失败-->code=${webToken.code} msg=${webToken.msg}" )
            }
        }else{
            SAUtils.saWebToken(1,2,sign.retMsg ?: "")
            CLog.d( "深圳getSpeedWebTokenSign失败-->retCode=${sign.retCode} retMsg=${sign.retMsg}" )
        }

    }
}
