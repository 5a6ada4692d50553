/*
 * Configures a Geetest GT3 captcha, wires its SDK callbacks to a LoginViewModel and starts the
 * custom flow. A button click asks the view model to register, and the dialog's JSON result is
 * parsed and passed on for validation. Closing the dialog or a failure posts an error response of
 * type GT to the view model's geetest data.
 */
package com.nn.common.utils

import com.geetest.sdk.GT3ConfigBean
import com.geetest.sdk.GT3ErrorBean
import com.geetest.sdk.GT3GeetestUtils
import com.geetest.sdk.GT3Listener
import com.google.gson.Gson
import com.nn.common.bean.NResponse
import com.nn.common.bean.ReqGeetest
import com.nn.common.constant.GEETEST_STATUS
import com.nn.common.constant.NetType
import com.nn.common.db.viewmodel.LoginViewModel
import com.nn.common.net.tool.Status

object GeetestUtils {

    fun gtVerity(gt3ConfigBean: GT3ConfigBean?, gt3GeetestUtils: GT3GeetestUtils?, viewModel: LoginViewModel?, closeListener: (()->Unit)? = null) {

        // The dialog cannot be dismissed by an outside touch, and the load and webview timeouts
        // are both set to 10000.
        gt3ConfigBean?.apply {
            pattern = 1
            isCanceledOnTouchOutside = false
            lang = null
            timeout = 10000
            webviewTimeout = 10000
            listener = object : GT3Listener() {
                /**
                 * 验证码加载完成
                 */
                override fun onDialogReady(duration: String) {
                    CLog.i("gt onDialogReady")
                }

                /**
                 * 验证结果
                 * @param result 验证结果
                 */
                override fun onDialogResult(result: String) {
                    CLog.i("gt onDialogResult $result")
                    // The result JSON is mapped onto ReqGeetest and stamped with GEETEST_STATUS
                    // before it goes to validation.
                    val reqGeetest: ReqGeetest = Gson().fromJson(result, ReqGeetest::class.java)
                    reqGeetest.apply { gt_server_status = GEETEST_STATUS }
                    viewModel?.geetestValidate(reqGeetest)
                }

                override fun onStatistics(result: String) {
                    CLog.i("gt onStatistics")
                }

                /**
                 * 验证码被关闭
                 */
                override fun onClosed(num: Int) {
                    CLog.i("gt onClosed")
                    // The caller's close callback runs before the error is posted. onFailed posts
                    // the same response, so observers cannot tell a close from a failure by the
                    // response alone.
                    closeListener?.invoke()
                    viewModel?.geetest?.apply{postValue(NResponse(Status.ERROR, NetType.GT))}
                }

                /**
                 * 验证成功
                 */
                override fun onSuccess(result: String) {
                    CLog.i("gt onSuccess")
                }

                /**
                 * 验证失败
                 */
                override fun onFailed(errorBean: GT3ErrorBean) {
                    CLog.i("gt onFailed")
                    viewModel?.geetest?.apply{postValue(NResponse(Status.ERROR, NetType.GT))}
                }

                override fun onButtonClick() {
                    CLog.i("gt onButtonClick")
                    // A click on the captcha button starts registration through the view model;
                    // with no view model nothing is requested.
                    viewModel?.geetestRegister()
                }

                override fun onReceiveCaptchaCode(code: Int) {
                }

            }
        }
        gt3GeetestUtils?.apply {
            // The bean already carries the listener set above, and init must receive it before
            // startCustomFlow begins the flow.
            init(gt3ConfigBean)
            startCustomFlow()
        }

    }
}
