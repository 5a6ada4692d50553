/*
 * Chooses button backgrounds through the app-wide context for a community join state or a PC timer
 * status.
 */
package com.nn.accelerator.utils

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.nn.accelerator.R
import com.nn.accelerator.application.App
import com.nn.common.bean.CommunityState

object BgUtil {

    fun getCommunityEntryBtnBg(joinState: CommunityState?): Drawable? {
        // A null state and every state other than 1 fall through to the white background.
        if (joinState != null) {
            if (joinState.state == 1)
                return ContextCompat.getDrawable(App.appCtx, R.drawable.shape_gray_bg1)
        }
        return ContextCompat.getDrawable(App.appCtx, R.drawable.shape_white_bg1)
    }

    fun getPCTimeBtnBg(status: Int?): Drawable? {
        // Status 1 gives start, 0 gives pause, and anything else, null included, gives timeout.
        return if (status == 1) {
            ContextCompat.getDrawable(App.appCtx, R.drawable.btn_pc_start_bg)
        } else if (status == 0) {
            ContextCompat.getDrawable(App.appCtx, R.drawable.btn_pc_pause_bg)
        } else {
            ContextCompat.getDrawable(App.appCtx, R.drawable.btn_pc_timeout_bg)
        }
    }
}
