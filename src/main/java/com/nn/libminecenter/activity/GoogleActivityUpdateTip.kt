/*
 * Checks whether every game in the adapter's current list, except the given one, has an installed
 * package. If they all do, it sets the tip text on the main dispatcher.
 */
package com.nn.libminecenter.activity

import com.nn.common.utils.ApkUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun GoogleActivity.updateTipOnDefault(gameBaseId: String) = UpdateTipTask(this, gameBaseId).run()

private class UpdateTipTask(
    private val activity: GoogleActivity,
    private val gameBaseId: String
) {
    suspend fun run() {
        var allInstalled = true
        activity.adapter.currentList.forEach {
            // The given id is skipped, so its own install state never blocks the tip.
            if (it.gameBaseId != gameBaseId && ApkUtils.getVersionCode(activity, it.packName) < 0) allInstalled = false
        }
        withContext(Dispatchers.Main){
            if (allInstalled) activity.binding.tvTip.text = "谷歌服务框架运行环境已搭建"
        }
    }
}
