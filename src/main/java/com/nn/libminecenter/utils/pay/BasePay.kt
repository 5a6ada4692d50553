/*
 * Declares the single pay entry point that AliPay and WxPay implement and that PayFactory returns.
 */
package com.nn.libminecenter.utils.pay

import android.app.Activity

abstract class BasePay {

    abstract fun pay(activity: Activity,cenName :String,orderStr: String)
}
