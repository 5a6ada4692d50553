/*
 * Opens the fragment's remaining-time dialog in PC or phone mode and fills its countdown from the
 * cached user info. It then suspends on a settings request and uses the result to set the
 * auto-switch toggle. The first time each mode is opened, a stored preference flag is set and
 * setAutoSwitchTime2(isPc, true) runs once.
 */
package com.nn.libminecenter.fragment

import com.nn.common.net.tool.Status
import com.nn.common.utils.DialogUtil
import com.nn.common.utils.SPUtils
import com.nn.common.utils.ToastUtil
import com.nn.libminecenter.R
import com.nn.libminecenter.dialog.RemainTimeMoreDialog

/**
 * Top-level, so one value is shared by every MineFragment instance in the process.
 */
private var remainTimeMoreDialogIsPc = false

/**
 * The dialog is built once and reused; its toggle callback uses the isPc value of the latest
 * call.
 */
internal suspend fun MineFragment.openRemainTimeMoreDialog(isPc: Boolean) {
        remainTimeMoreDialogIsPc = isPc
        if (remainTimeMoreDialog == null) {
            remainTimeMoreDialog = RemainTimeMoreDialog(requireContext(), { autoSwitchTime ->
                if (autoSwitchTime) {
                    DialogUtil.showSureDlg(requireContext(), "温馨提示", getString(R.string.mine_auto_switch_time_off_tip), getString(R.string.common_dialog_ok),
                        false
                    ) { status ->
                        if (status) {
                            setAutoSwitchTime(remainTimeMoreDialogIsPc, !autoSwitchTime)
                        }
                    }
                } else {
                    setAutoSwitchTime(remainTimeMoreDialogIsPc, !autoSwitchTime)
                }
            })
        }
            // Each mode has its own key, so the one-time enable runs at most once per mode for as
            // long as the stored flag stays true.
            if (isPc) {
                val pcDurationSwitch =SPUtils.get("pc_duration_check",false)
                if (!pcDurationSwitch) {
                    SPUtils.put("pc_duration_check",true)
                    setAutoSwitchTime2(isPc,true)
                }
            } else {
                val phoneDurationSwitch =SPUtils.get("phone_duration_check",false)
                if (!phoneDurationSwitch) {
                    SPUtils.put("phone_duration_check",true)
                    setAutoSwitchTime2(isPc,true)
                }
            }
        // The dialog is shown before the settings request, so the toggle updates only when the
        // result comes back.
        remainTimeMoreDialog?.show()
        if (!isPc) { // 手机端
            // Remaining time is the expiry stamp minus phoneCDTime, with a null stamp read as 0;
            // for example, 5000 minus 1200 passes 3800.
            loginViewModel.pcUserInfo.value?.let {bean->
                remainTimeMoreDialog?.setupTime(mainTypeface,(bean.mobile_expiry_time_samp ?: 0) - bean.phoneCDTime)
            }
            val pcUserSettingInfoResponse = loginViewModel.getPcUserSettingInfo()
            when (pcUserSettingInfoResponse.status) {
                Status.SUCCESS -> {
                    // The toggle is on only when the flag is exactly 1; null data or any other
                    // value passes false.
                    remainTimeMoreDialog?.setAutoSwitchTimeEnable(pcUserSettingInfoResponse.data?.is_use_mobile_pause_time == 1)
                }
                Status.TOKEN_EXPIRE -> {
                    // On token expiry only the message is toasted, and every other status shows a
                    // dialog with the error code and message.
                    ToastUtil.show(pcUserSettingInfoResponse.msg)
                }
                else -> {
                    DialogUtil.showSingleButtonDialog(requireContext(),
                        "获取设置信息失败", "错误码：${pcUserSettingInfoResponse.code}\n${pcUserSettingInfoResponse.msg}",false, null, false)
                }
            }
        } else { // pc端
            // The PC branch mirrors the phone branch but uses expiry_time_samp, cdKeyTime and
            // is_use_pause_time.
            loginViewModel.pcUserInfo.value?.let {bean->
                remainTimeMoreDialog?.setupTime(mainTypeface,(bean.expiry_time_samp ?: 0) - bean.cdKeyTime)
            }
            val pcUserSettingInfoResponse = loginViewModel.getPcUserSettingInfo()
            when (pcUserSettingInfoResponse.status) {
                Status.SUCCESS -> {
                    remainTimeMoreDialog?.setAutoSwitchTimeEnable(pcUserSettingInfoResponse.data?.is_use_pause_time == 1)
                }
                Status.TOKEN_EXPIRE -> {
                    ToastUtil.show(pcUserSettingInfoResponse.msg)
                }
                else -> {
                    DialogUtil.showSingleButtonDialog(requireContext(),
                        "获取设置信息失败", "错误码：${pcUserSettingInfoResponse.code}\n${pcUserSettingInfoResponse.msg}",false, null, false)
                }
            }
        }
    }
