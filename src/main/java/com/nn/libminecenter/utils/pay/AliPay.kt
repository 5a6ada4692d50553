/*
 * Pays through the Alipay SDK when cenName is "ali", and otherwise sends the order string to
 * UnifyPayPlugin on channel "02". The SDK's result map is parsed by PayResult and posted on
 * EventBus as a PayEvent: 0 for status "9000", -1 for anything else.
 */
package com.nn.libminecenter.utils.pay

import android.app.Activity
import android.text.TextUtils
import android.util.Log

import com.alipay.sdk.app.PayTask
import com.chinaums.pppay.unify.UnifyPayPlugin
import com.chinaums.pppay.unify.UnifyPayRequest
import com.nn.common.bean.PayEvent

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.doAsync

class AliPay : BasePay() {

    override fun pay(activity: Activity, cenName: String, orderStr: String) {
        if (cenName == "ali"){
            // payV2 blocks until the payment screen finishes, so it runs off the main thread, and
            // the PayEvent is posted from that background thread.
            doAsync {
                val task = PayTask(activity)
                val result = task.payV2(orderStr, true)
                val payResult = PayResult(result)
                val resultInfo = payResult.result
                val resultStatus = payResult.resultStatus
                Log.d("AliPay","PayResult::"+ payResult)
                // "9000" marks a successful payment
                EventBus.getDefault().post(PayEvent(if (TextUtils.equals(resultStatus, "9000")) 0 else -1))
            }
        }else{
            // This branch posts no PayEvent.
            val unifyPayRequest = UnifyPayRequest()
            unifyPayRequest.payChannel = "02"
            unifyPayRequest.payData = orderStr
            UnifyPayPlugin.getInstance(activity).sendPayRequest(unifyPayRequest)
        }



    }

    companion object {
        fun getInstance() = AliPay()
    }
}
