/*
 * Reacts to a boolean outcome for the given game and area. On true it launches a coroutine in the
 * activity's lifecycle scope that asks loginViewModel to recover the time count status, then
 * requests an acceleration node; unlike the mobile path it sends no sensor report. On false it
 * clears isAccelerateStarting and restores the default UI.
 */
package com.nn.alvetor.accui.activity

import androidx.lifecycle.lifecycleScope
import com.nn.common.bean.acc.AreaDTOS
import com.nn.common.db.table.GameBean
import com.nn.common.net.tool.GlobalCEH
import com.nn.common.net.tool.Status
import com.nn.common.utils.ToastUtil
import kotlinx.coroutines.launch

internal class PcAccTimeCallback(private val activity: AccelerateActivity, private val game: GameBean, private val gameArea: AreaDTOS): (Boolean) -> Unit{
    override fun invoke(isSuccess: Boolean) {
        if (isSuccess) {
            activity.lifecycleScope.launch(GlobalCEH) {
                val nResponse = activity.loginViewModel.recoverTimeCountStatus()
                // SUCCESS and UPDATE both let node selection go ahead; any other status shows
                // retMsg, resets state and logs the failure.
                if (nResponse.status !=Status.SUCCESS && nResponse.status != Status.UPDATE) {
                    ToastUtil.show(nResponse.retMsg)
                    activity.isAccelerateStarting = false
                    activity.setAccDefaultUI()
                    activity.accelerateViewModel.saveAccLog("failure","请求恢复PC端时长接口失败",game)
                    return@launch
                }
                activity.getAccelerateNode(game,gameArea)
            }
        } else {
            activity.isAccelerateStarting = false
            activity.setAccDefaultUI()
        }
    }
}
