/*
 * Loads the game whose id the launching intent carries and decides whether it must replace the
 * game a running VPN process is accelerating, staging preSwitchGame, preSwitchAreaId and
 * shouldSwitchGame when it must. A missing id or unknown game shows a dialog whose action calls
 * onBackPressed. Without the VPN process the game is shown at once; every path that gets past the
 * lookups ends by registering the VPN receiver and calling showUrge.
 */
package com.nn.alvetor.accui.activity

import com.google.gson.Gson
import com.nn.common.db.table.GameBean
import com.nn.common.utils.ApkUtils
import com.nn.common.utils.CLog
import com.nn.common.utils.DialogUtil
import com.nn.common.utils.SPUtils

/**
 * 数据初始化相关
 * **/
internal suspend fun AccelerateActivity.loadGameData() {
    val gameBaseId = intent.getStringExtra("GAME_BASE_ID")
    if (gameBaseId == null) {
        DialogUtil.showDialog(this, null, "游戏数据未找到", false, null, false) { onBackPressed() }
        return
    }
    val gameBean = accelerateViewModel.loadGameBeanById(gameBaseId)
    if (gameBean == null) {
        DialogUtil.showDialog(this, null, "游戏数据未找到", false, null, false) { onBackPressed() }
        return
    }
    val gameAreaId = intent.getStringExtra("GAME_AREA_ID")
    CLog.d("set shouldSwitchGame-----------")
    if (ApkUtils.isVpnProcessRunning()) {
        val lastGame = SPUtils.get("lastAccGame", "")
        val lastAreaId = SPUtils.get("lastAccAreaId", "")
        //上次加速了游戏
        if (lastGame.isNotEmpty()) {
            val lastGameBean = Gson().fromJson<GameBean>(lastGame, GameBean::class.java)
            // A null parse result also counts as different. Example: last game A in area 1;
            // opening A with no area keeps it, opening A in area 2 switches.
            if (gameBean.gameBaseId != lastGameBean?.gameBaseId
                || (!gameAreaId.isNullOrEmpty() && (gameAreaId != lastAreaId))
            ) {
                //上次加速的游戏与本次打开的游戏不同则需要切换
                preSwitchGame = gameBean
                preSwitchAreaId = gameAreaId
                shouldSwitchGame = true
                CLog.d("SwitchGame-----------1")
            } else {
                CLog.d("不做处理，让onVpnRunning广播回调处理UI")
                registerVpnReceiver()
                showUrge()
                return
            }
        } else {
            //上次没加速游戏，则本次需要切换
            preSwitchGame = gameBean
            preSwitchAreaId = gameAreaId
            shouldSwitchGame = true
            CLog.d("SwitchGame-----------2")
        }
    } else {
        //未加速，直接显示本次启动的游戏
        updateGameInfo(gameBean, gameAreaId)
        CLog.d("未加速，显示本次启动的游戏-----------")
    }
    registerVpnReceiver()
    showUrge()
}
