/*
 * Handles the result of the VPN permission request. On approval it launches NNVpnService with the
 * game's details, config JSON and DNS. On refusal it shows a ProxyPermissionDialog whose first
 * callback retries or abandons the attempt, and whose second opens a feedback web page.
 */
package com.nn.alvetor.accui.activity

import android.app.Activity.RESULT_OK
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.nn.common.utils.CLog
import com.nn.common.utils.FeedbackUtil
import com.nn.common.utils.SAUtils
import com.nn.alvetor.R
import com.nn.alvetor.accui.dialog.ProxyPermissionDialog
import com.nn.alvetor.service.NNVpnService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class VpnPermissionLauncherCallback(private val activity: AccelerateActivity) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // Anything but RESULT_OK, including a dismissed system prompt, goes to the dialog branch.
        if (result.resultCode == RESULT_OK) {
            if (activity.proxyConfig != null) {
                // True only for location 3; a missing game or location gives false, so location 2
                // gives false.
                val isLocationThree = activity.handleGame?.location?.run {
                    this == 3
                } ?: false
                // A null configJson falls to the elvis branch and calls doOnAccError instead of
                // starting the service.
                activity.proxyConfig?.configJson?.run {
                    activity.accStartTime = System.currentTimeMillis()

                    // Missing game fields are passed as empty strings.
                    NNVpnService.start(
                        activity, activity.handleGame?.packName ?: "",
                        activity.handleGame?.gameBaseId ?: "",
                        activity.handleGame?.name ?: "",
                        this, activity.proxyConfig?.dns, isLocationThree
                    )
                } ?: activity.doOnAccError()
            }
            // Sent as true whenever permission is granted, even when proxyConfig was null and
            // nothing started.
            SAUtils.saAcceleratorRightButton(true)
        } else {
            CLog.e("加速失败")

            // The dialog is built once and kept on the activity, so later refusals reuse it.
            if (activity.proxyPermissionDialog == null) {
                activity.proxyPermissionDialog =
                    ProxyPermissionDialog(activity,
                        {
                            if (it) {
                                activity.reqVpnPermissionAndStartProxy()
                            } else {
                                // Clears the starting flag, reports the error and logs a cancel
                                // entry for handleGame.
                                activity.isAccelerateStarting = false
                                activity.doOnAccError()
                                activity.accelerateViewModel.saveAccLog("cancel", "用户未授予VPN权限，无法启动加速", activity.handleGame)
                                SAUtils.saAcceleratorRightButton(false)
                            }
                        },
                        {
                            activity.lifecycleScope.launch {
                                // The URL, which carries the login token, is built off the main
                                // thread, then navigation resumes on the main thread.
                                val feedbackUrl = withContext(Dispatchers.Default) {
                                    FeedbackUtil.buildFeedbackUrl(activity, activity.feedbackBaseUrl, activity.loginViewModel.token())
                                }

                                ARouter.getInstance().build("/common/WebActivity")
                                    .withString("WEB_TITLE", activity.getString(R.string.acc_user_feedback))
                                    .withString("WEB_URL", feedbackUrl)
                                    .navigation()
                            }
                        })
            }
            activity.proxyPermissionDialog?.show()
        }
    }
}
