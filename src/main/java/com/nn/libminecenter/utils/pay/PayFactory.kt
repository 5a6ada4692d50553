/*
 * Maps a PayType to a payment handler; every call builds a new instance, because getInstance
 * constructs one.
 */
package com.nn.libminecenter.utils.pay

object PayFactory {

    fun createPay(payType: PayType): BasePay {
        return when(payType){
            PayType.ALIPAY -> AliPay.getInstance()
            PayType.WX -> WxPay.getInstance()
        }
    }

}
