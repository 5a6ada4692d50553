/*
 * Pays through WeChat when cenName is "wx", parsing orderStr as JSON into a PayBean and sending a
 * PayReq built from it. Any other channel forwards the raw orderStr to UnifyPayPlugin on channel
 * "01". Unlike AliPay, neither branch posts a PayEvent, because sendReq returns before the payment
 * has an outcome.
 */
package com.nn.libminecenter.utils.pay

import android.app.Activity

import com.chinaums.pppay.unify.UnifyPayPlugin
import com.chinaums.pppay.unify.UnifyPayRequest
import com.google.gson.Gson
import com.nn.common.bean.PayBean
import com.nn.common.constant.Constants
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WxPay : BasePay() {
    override fun pay(activity: Activity, cenName: String, orderStr: String) {
        if (cenName == "wx"){
            // orderStr must be JSON with PayBean's fields; malformed JSON makes Gson throw, and an
            // empty string gives a null bean, so reading bean.appId throws.
            var bean = Gson().fromJson<PayBean>(orderStr, PayBean::class.java)
            // The shared Constants value is overwritten with the app id of the latest order before
            // the API object is created, so later readers of WX_APP_KEY see that id.
            Constants.WX_APP_KEY = bean.appId
            val api = WXAPIFactory.createWXAPI(activity, Constants.WX_APP_KEY)
            // registerApp runs before sendReq; the safe calls skip both if createWXAPI returned
            // null.
            api?.registerApp(Constants.WX_APP_KEY)
            // Each request field is copied unchanged from the bean, including the server-made
            // sign, so the request matches what was signed.
            val request = PayReq()
            request.appId = bean.appId
            request.partnerId = bean.partnerId
            request.prepayId = bean.prepayId
            request.nonceStr = bean.nonceStr
            request.packageValue = bean.packageValue
            request.timeStamp = bean.timeStamp
            request.sign = bean.sign
            api?.sendReq(request)
        }else{
            var unifyPayRequest = UnifyPayRequest()
            unifyPayRequest.payChannel = "01"
            unifyPayRequest.payData = orderStr
            UnifyPayPlugin.getInstance(activity).sendPayRequest(unifyPayRequest)

        }

    }
    companion object {
        fun getInstance() = WxPay()
    }
}
