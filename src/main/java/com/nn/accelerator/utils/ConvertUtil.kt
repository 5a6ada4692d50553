/*
 * Null-to-display helpers: a missing delay string becomes "00", and whether a GameBean is present
 * becomes a View visibility constant.
 */
package com.nn.accelerator.utils

import android.view.View
import com.nn.common.db.table.GameBean

object ConvertUtil {

    @JvmStatic
    fun nullSetZero(networkDelay: String?): String {
        return networkDelay ?: "00"
    }

    @JvmStatic
    fun nullToHide(gameBean: GameBean?): Int {
        return if (gameBean == null) View.GONE else View.VISIBLE
    }

    @JvmStatic
    fun nullToShow(gameBean: GameBean?): Int {
        // Inverse of nullToHide: only a null bean is VISIBLE.
        return if (gameBean == null) View.VISIBLE else View.GONE
    }
}
