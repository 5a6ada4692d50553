/*
 * Updates the local game list after a game is installed or updated. In recommend mode it waits a
 * second and reloads the whole list; otherwise it moves the game's entry to the head of the list,
 * saves its last use time and scrolls to the top a second later.
 */
package com.nn.alvetor.accui.fragment

import android.os.Handler
import com.nn.common.bean.acc.LocalGameUpdateParam
import com.nn.common.utils.CLog
import kotlinx.coroutines.delay

internal suspend fun LocalGameFragment.handleLocalGameUpdate(param: LocalGameUpdateParam) {
    CLog.i("有新游戏安装或更新 isRecommend=" + isRecommend)
    if (isRecommend) {
        delay(1000)
        loadLocalGameList()
    } else {
        val bean = mViewModel.loadGameBeanByPackageName(param.packName)
        if (bean != null) {
            // Entries with any other location leave the list unchanged.
            if (bean.location == 1 || bean.location == 2) {
                if (mDataMap == null || mDataMap?.containsKey(bean.packName ?: "") != true) { // 新游戏
                    mDataList?.add(0, bean)
                    mDataMap?.put(param.packName, bean)
                    mViewModel.saveLocalGameLastUseTime(param.packName)
                    mAdapter.notifyItemInserted(0)
                    Handler().postDelayed(ScrollToTopRunnable(this@handleLocalGameUpdate), 1000)
                } else {
                    val index = mAdapter.getIndex(bean)
                    // Index 0 is already at the head, and negative indexes are skipped; moving the
                    // item at index 3 shifts positions 0 to 3, so index + 1 = 4 items are
                    // refreshed.
                    if (index > 0) {
                        val movedBean = mDataList?.removeAt(index)
                        if (movedBean != null) {
                            mDataList?.add(0, movedBean)
                            mViewModel.saveLocalGameLastUseTime(param.packName)
                            mAdapter.notifyItemRangeChanged(0, index + 1)
                            Handler().postDelayed(ScrollToTopRunnable(this@handleLocalGameUpdate), 1000)
                        }
                    }
                }
            }
        }
    }
}
