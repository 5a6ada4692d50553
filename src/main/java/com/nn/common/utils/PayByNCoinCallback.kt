/*
 * Runs after the second confirmation of an N-coin recharge: when the user agrees, it pays the
 * order in the dialog's lifecycle scope and reports the result.
 */
package com.nn.common.utils

import com.nn.common.R
import com.nn.common.bean.DurationOrderBean
import com.nn.common.net.tool.GlobalCEH
import com.nn.common.net.tool.Status
import kotlinx.coroutines.launch

class PayByNCoinCallback(
    private val rechargeDialog: DialogUtil.FastDurationRechargeDialog,
    private val retData: DurationOrderBean
) : Function1<Boolean, Unit> {
    /**
     * p1 is the answer from the confirmation; when it is false nothing happens.
     */
    override fun invoke(p1: Boolean) {
        //N币充值二次确认回调
        if (p1) {
            // The coroutine is tied to the dialog's lifecycleScope and uses the GlobalCEH
            // exception handler.
            rechargeDialog.lifecycleScope.launch(GlobalCEH) {
                //购买时长
                val progressDialog = DialogUtil.showProgressDialog(rechargeDialog.mContext, false)
                // The order number falls back to an empty string when retData.orderNo is null.
                val nResponse =
                    rechargeDialog.vasViewModel.payOrder(
                        retData.orderNo.orEmpty(),
                        -1,
                        null,
                        null
                    )
                // On success a single-button notice is shown whose button does nothing more.
                if (nResponse.status == Status.SUCCESS) {
                    //支付成功
                    DialogUtil.showSingleButtonDialog(
                        rechargeDialog.mContext,
                        rechargeDialog.mContext.getString(R.string.common_pay_duration_ok),
                        null,
                        true
                    ) {
                    }
                    // postValue hands the response to fastRechargeResult, so observers of that
                    // LiveData receive it on the main thread.
                    rechargeDialog.vasViewModel.fastRechargeResult.postValue(nResponse)
                } else {
                    // On failure the server's retMsg is shown as a toast.
                    ToastUtil.show(nResponse.retMsg)
                }
                // The progress dialog is closed only once the success or failure branch has run.
                progressDialog.dismiss()
            }
        }
    }
}
