/*
 * Fills the game detail screen. It binds the game and state, and keeps the state button in step
 * with whether the game is running. Next it lists the labels and fetches the details that set the
 * download button, the follow button and the screenshots. If isAutoUpdate allows it, it also
 * starts the state view's action.
 */
package com.nn.alvetor.accui.activity

import android.view.View
import com.elvishew.xlog.XLog
import com.nn.common.net.tool.Status
import com.nn.alvetor.R

internal suspend fun GameDetailActivity.loadPage() {
    // A true result from loadGameInfo ends loading here, before any observer or request is set up.
    if (loadGameInfo()) {
        return
    }


    // Each list update re-checks the game by package name and rebinds game and state only when it
    // is not running.
    accViewModel.alreadyGameListData.observe(this@loadPage) {
        mGame?.let {
            val accelerating =
                accViewModel.isGameRunningByPackName(it.packName!!)
            XLog.d("game_button isAccelerating = $accelerating")
            if (accelerating) {
                // The tag is "1" while running and "0" otherwise.
                binding.stateView.tag = "${1}"
            } else {
                binding.stateView.tag = "${0}"
                binding.game = mGame
                binding.state = mState
            }
        }
    }

    loadGameState()
    binding.game = mGame
    binding.state = mState

    mGameLabelAdapter.submitList(mGame!!.labelDTOS)


    val response = accViewModel.getGameDetail(mGame!!.gameBaseId)
    // Any non-success status hides the screenshot list and skips the follow button and auto
    // update.
    if (response.status != Status.SUCCESS) {
        binding.rvPic.visibility = View.GONE
        return
    }

    binding.detail = response.retData

    // 栏目含 "ready" 时隐藏下载按钮
    binding.stateView.visibility =
        if (response.retData?.columnCodeList?.contains("ready") == true) View.GONE else View.VISIBLE
    if (loginViewModel.isLogin()) {
        binding.tvFollow.visibility = View.VISIBLE
        // isStar of 0 selects the button; any value but 1, null included, shows acc_no_follow.
        binding.tvFollow.isSelected = response.retData?.isStar == 0
        binding.tvFollow.text = getString(
            when (response.retData?.isStar) {
                1 -> R.string.acc_yes_follow
                else -> R.string.acc_no_follow

            }
        )
    } else {
        binding.tvFollow.visibility = View.GONE
    }
    // A null scrollImgs returns here; "a.jpg,b.jpg" becomes two list items.
    val list = response.retData?.scrollImgs?.split(",") ?: return
    binding.rvPic.visibility = View.VISIBLE
    mGameDetailPicAdapter.submitList(list)

    // A true result from isAutoUpdate(false) calls stateViewClick directly.
    val auto = isAutoUpdate(false)

    if (auto) {
        stateViewClick()
    }
}
