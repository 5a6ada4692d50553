/*
 * Suspends in the caller's coroutine while loadGMSList runs.
 */
package com.nn.alvetor.accui.fragment

/**
 * 游戏安装结束后重新加载下界面数据
 */
internal suspend fun LocalGameFragment.reloadGmsListAfterInstall() {
    loadGMSList()
}
