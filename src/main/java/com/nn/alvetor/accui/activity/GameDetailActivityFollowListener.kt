/*
 * Follow toggle for the detail screen. It flips the button's selection and label at once, then
 * saves the change through mineViewModel in a coroutine and sets isChange afterwards. The click is
 * reported to SAUtils without waiting for that save.
 */
package com.nn.alvetor.accui.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.nn.common.utils.NoDoubleClickListener
import com.nn.common.utils.SAUtils
import com.nn.alvetor.R
import kotlinx.coroutines.launch

class GameDetailActivityFollowListener(private val activity: GameDetailActivity) :
    NoDoubleClickListener() {
    override fun onNoDoubleClick(v: View) {
        //收藏
        if (activity.mGame == null) {
            return
        }

        val textView = activity.binding.tvFollow
        textView.isSelected = !textView.isSelected
        // Moving to selected shows acc_no_follow and sends "0"; moving to unselected shows
        // acc_yes_follow and sends "1". This matches loadPage, where an isStar of 0 selects the
        // button.
        val isStarCode: String
        if (textView.isSelected) {
            textView.text = textView.context.getString(R.string.acc_no_follow)
            isStarCode = "0"
        } else {
            textView.text = textView.context.getString(R.string.acc_yes_follow)
            isStarCode = "1"
        }
        activity.lifecycleScope.launch {
            activity.mineViewModel.changeFollow(
                activity.mGame!!.gameBaseId,
                isStarCode
            )
            activity.isChange = true
        }
        // The game is not re-checked here; it was non-null at entry.
        SAUtils.saDetailsButton(4, activity.directPath, activity.mGame!!.gameBaseId)
    }

}
