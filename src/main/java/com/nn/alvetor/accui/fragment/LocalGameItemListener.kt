/*
 * Handles clicks on local game list items. The item opens the detail screen, the tip runs its
 * banner action and the intro opens introUrl in a browser. The acceleration button chooses between
 * an update prompt and the acceleration screen by comparing installed and latest versions and,
 * when an update exists, checking whether this game is the one being accelerated. Every route into
 * AccelerateActivity checks login first and otherwise opens the one-login route.
 */
package com.nn.alvetor.accui.fragment

import android.content.Intent
import android.net.Uri

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.nn.common.base.BaseApplication
import com.nn.common.db.table.BannerBean
import com.nn.common.db.table.GameBean
import com.nn.common.utils.ApkUtils
import com.nn.common.utils.BannerActionUtil
import com.nn.common.utils.SPUtils
import com.nn.alvetor.accui.activity.AccelerateActivity
import com.nn.alvetor.accui.activity.GameDetailActivity
import com.nn.alvetor.accui.adapter.LocalGameAdapter
import com.nn.alvetor.accui.dialog.GameUpdateDialog

class LocalGameItemListener(
    private val fragment: LocalGameFragment
) : LocalGameAdapter.LocalGameItemChildClickListener {
    /**
     * Does nothing when the bean or its gameBaseId is null; otherwise opens the detail screen with
     * 2 and false.
     */
    override fun onItemClick(gameBean: GameBean?) {
        gameBean?.gameBaseId?.let {
            GameDetailActivity.start(
                fragment.requireContext(),
                it, 2,
                false
            )
        }
    }

    override fun onItemAccClick(gameBean: GameBean?) {
        val installedVersionCode = ApkUtils.getVersionCode(
            fragment.requireContext(),
            gameBean?.packName
        )
        // An update is needed only when an installed version exists (greater than 0) and is older.
        // Installed 5 against latest 7 gives true; installed 0, or a null bean version read as 0,
        // gives false.
        val needUpdate = if (installedVersionCode > 0 &&
            installedVersionCode < (gameBean?.versionCode ?: 0L)
        ) {
            //需要进行更新,当前版本小于最新版本号
            true
        } else {
            false
        }
        if (needUpdate) {
            //检查当前正在加速的游戏是否就是该游戏
            val openAcc =
                if (ApkUtils.isVpnProcessRunning()) {
                    // While the VPN process runs, the saved "lastAccGame" JSON is compared by
                    // gameBaseId; an empty value or a different game makes openAcc false.
                    val lastGameInfo = SPUtils.get("lastAccGame", "")
                    if (lastGameInfo.isNotEmpty()) {
                        val lastGame = Gson().fromJson(lastGameInfo, GameBean::class.java)
                        (lastGame != null && lastGame.gameBaseId != null && lastGame.gameBaseId == gameBean?.gameBaseId)
                    } else {
                        false
                    }
                } else
                    false
            // When this game is already being accelerated, the update dialog is skipped and the
            // user goes straight to acceleration.
            if (openAcc) {
                if (fragment.loginViewModel.isLogin()) {
                    gameBean?.gameBaseId?.let {
                        AccelerateActivity.start(fragment.requireContext(), it)
                    }
                } else
                    ARouter.getInstance().build("/login/OneLoginActivity")
                        .navigation()
            } else {
                //当前游戏处于非加速状态，展示联运游戏更新对话框
                GameUpdateDialog(
                    fragment.requireContext(),
                    gameBean?.gameThumb
                ) {
                    // When the dialog callback gets true, it opens the detail screen with its last
                    // flag set to true. When it gets false, it follows the same login check as the
                    // acceleration path.
                    if (it) {
                        //选择GMS内升级
                        gameBean?.gameBaseId?.let { gameId ->
                            GameDetailActivity.start(
                                fragment.requireContext(),
                                gameId, 2,
                                true
                            )
                        }
                    } else {
                        //选择直接进入加速界面
                        if (fragment.loginViewModel.isLogin()) {
                            gameBean?.gameBaseId?.let {
                                AccelerateActivity.start(fragment.requireContext(), it)
                            }
                        } else
                            ARouter.getInstance().build("/login/OneLoginActivity")
                                .navigation()
                    }
                }.show()
            }
        } else {
            //非更新状态下，进入加速界面
            if (fragment.loginViewModel.isLogin()) {
                gameBean?.gameBaseId?.let {
                    AccelerateActivity.start(fragment.requireContext(), it)
                }
            } else
                ARouter.getInstance().build("/login/OneLoginActivity")
                    .navigation()
        }
    }

    override fun onItemTipClick(gameBean: GameBean?, tip: BannerBean?) {
        // A null tip is ignored.
        if (tip != null) {
            BannerActionUtil.onBannerClick(tip)
        }
    }

    override fun onItemIntroClick(gameBean: GameBean?) {
        try {
            val nowUrl = gameBean?.introUrl
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            // The intent starts from the application context, so Android requires NEW_TASK.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.data = Uri.parse(nowUrl)
            BaseApplication.appCtx.startActivity(intent)
        } catch (e: Exception) {
            // A null URL or no activity able to view it ends up here; the failure is only printed.
            e.printStackTrace()
        }
    }
}
