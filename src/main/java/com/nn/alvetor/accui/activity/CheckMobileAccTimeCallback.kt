/*
 * Reacts to a boolean outcome for the given game and area. On true it launches a coroutine in the
 * activity's lifecycle scope that starts phone timing through loginViewModel, then requests an
 * acceleration node and sends a sensor report with value 1. On false it clears
 * isAccelerateStarting and restores the default acceleration UI without any network call.
 */
package com.nn.alvetor.accui.activity

import androidx.lifecycle.lifecycleScope
import com.nn.common.bean.acc.AreaDTOS
import com.nn.common.db.table.GameBean
import com.nn.common.net.tool.GlobalCEH
import com.nn.common.net.tool.Status
import com.nn.common.utils.ToastUtil
import kotlinx.coroutines.launch

internal class CheckMobileAccTimeCallback(private val activity: AccelerateActivity, private val game: GameBean, private val gameArea: AreaDTOS): (Boolean) -> Unit{
    override fun invoke(isSuccess: Boolean) {
        if (isSuccess) {
            activity.lifecycleScope.launch(GlobalCEH) {
                //移动端需要启动计时
                val nResponse = activity.loginViewModel.startPhoneTime()
                // UPDATE counts as success here; any other status shows retMsg, resets the same
                // state as a false result and saves a failure log.
                if (nResponse.status != Status.SUCCESS && nResponse.status != Status.UPDATE) {
                    ToastUtil.show(nResponse.retMsg)
                    activity.isAccelerateStarting = false
                    activity.setAccDefaultUI()
                    activity.accelerateViewModel.saveAccLog("failure","请求恢复移动端时长接口失败",game)
                    return@launch
                }
                activity.getAccelerateNode(game,gameArea)
                activity.mineViewModel.sensorReport(1)
            }
        } else {
            activity.isAccelerateStarting = false
            activity.setAccDefaultUI()
        }
    }
}
