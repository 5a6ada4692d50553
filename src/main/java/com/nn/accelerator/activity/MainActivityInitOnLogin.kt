/*
 * A suspend extension on MainActivity that asks the accelerate view model whether a repay exists
 * and, if so, builds and shows a GetDurationDialog; the dialog's callback requests the repay and
 * reports the outcome by toast.
 */
package com.nn.accelerator.activity

import androidx.lifecycle.lifecycleScope
import com.nn.common.net.tool.GlobalCEH
import com.nn.common.net.tool.Status
import com.nn.common.utils.ToastUtil
import com.nn.alvetor.accui.dialog.GetDurationDialog
import kotlinx.coroutines.launch

/**
 * 存在补偿时弹出领取时长对话框
 */
suspend fun MainActivity.initOnLogin() {
    // 检查是否有补偿需要领取
    if (accelerateViewModel.existsRepay()) {
        // The dialog is kept in the activity's getDurationDialog property; its callback runs only
        // when the dialog triggers it.
        getDurationDialog =
            GetDurationDialog(this)
            {
                // The callback is not suspend, so the repay request is launched in the activity's
                // lifecycle scope.
                lifecycleScope.launch (GlobalCEH) {
                    val response = accelerateViewModel.doRepay()
                    // A non-success status shows retMsg and stops here.
                    if (response.status != Status.SUCCESS) {
                        ToastUtil.show(response.retMsg)
                        return@launch
                    }
                    // On success, retData true calls switchUi(3) and toasts success; false shows
                    // retMsg instead.
                    if (response.retData!!) {
                        switchUi(3)
                        ToastUtil.show("领取成功")
                    } else {
                        ToastUtil.show(response.retMsg)
                    }
                }
            }
        getDurationDialog?.show()
    }
}
