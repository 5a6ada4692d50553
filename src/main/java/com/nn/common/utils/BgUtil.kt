/*
 * Maps a timer status to a button background drawable loaded from the application context: 0 and 1
 * each get their own drawable, and any other value, including null, gets the third.
 */
package com.nn.common.utils

import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.nn.common.R
import com.nn.common.base.BaseApplication

object BgUtil {
    fun getPCTimeBtnBg(status: Int?): Drawable? {
        return when (status){
            0 ->{//已暂停
                ContextCompat.getDrawable(BaseApplication.appCtx, R.drawable.common_btn_pc_pause_bg)
            }
            1 ->{//使用中
                ContextCompat.getDrawable(BaseApplication.appCtx, R.drawable.common_btn_pc_start_bg)
            }
            else ->{//时间使用完
                ContextCompat.getDrawable(BaseApplication.appCtx, R.drawable.common_btn_pc_timeout_bg)
            }
        }
    }

}
