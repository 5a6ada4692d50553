/*
 * Requests an upgrade for the bean's package and toasts the reply, and retCode "100" also sets
 * isFirstUrge.
 */
package com.nn.alvetor.accui.activity

import com.nn.common.db.table.GameBean
import com.nn.common.utils.ToastUtil

internal class UpgradeRequest(private val bean: GameBean,
                private val activity: AccelerateActivity) {

    suspend fun run() {
        // packName must be non-null, or !! throws first.
        val upgrade = activity.accelerateViewModel.upgrade(bean.packName!!)
        if (upgrade.retCode == "100") {
            ToastUtil.show(upgrade.retData)
            activity.isFirstUrge = true
        } else {
            ToastUtil.show(upgrade.retMsg)
        }
    }
}
