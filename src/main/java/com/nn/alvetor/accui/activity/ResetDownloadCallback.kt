package com.nn.alvetor.accui.activity

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * 收到重置下载状态的通知后，重新读取当前游戏的下载状态并刷新下载按钮
 */
class ResetDownloadCallback(private val activity: GameDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.lifecycleScope.launch {
            if (activity.binding.game != null) {
                activity.binding.state = activity.loadGameState()
            }
        }
    }
}
