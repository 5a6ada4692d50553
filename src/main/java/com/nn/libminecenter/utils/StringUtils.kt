/*
 * Maps a possibly null PCUserInfo and order amounts to display text and view visibility, reading
 * every string from the application context's resources. The PC time helpers check the CD-key flag
 * first, so it overrides expiry and pause status. A null user gets a fixed fallback.
 */
package com.nn.libminecenter.utils

import android.view.View
import com.nn.common.base.BaseApplication
import com.nn.common.db.table.PCUserInfo
import com.nn.libminecenter.R

object StringUtils {
    /**
     * PC 时长按钮文字
     */
    fun getPCTimeBtnText(pcUser: PCUserInfo?) : String {
        return when {
            pcUser == null -> "未获取"
            pcUser.hasCDKeyTime == true -> {
                BaseApplication.appCtx.resources.getString(R.string.mine_see_more)
            }
            else -> {
                // A null or non-positive expiry shows the resume text whatever the pause status.
                // Only a positive expiry with pause_status_id 0 shows the pause text; 1, null or
                // any other id shows resume.
                if ( (pcUser.expiry_time_samp ?: 0) <=  0 ) {
                    BaseApplication.appCtx.resources.getString(R.string.mine_resume_time)
                } else {
                    when (pcUser.pause_status_id) {
                        0 -> {
                            BaseApplication.appCtx.resources.getString(R.string.mine_pause_time)
                        }
                        1 -> {
                            BaseApplication.appCtx.resources.getString(R.string.mine_resume_time)
                        }
                        else -> {
                            BaseApplication.appCtx.resources.getString(R.string.mine_resume_time)
                        }
                    }
                }
            }
        }
    }

    /**
     * PC 时长状态文字
     */
    fun getPCTimeStateText(pcUser: PCUserInfo?) : String {
        return when {
            pcUser == null -> {
                ""
            }
            pcUser.hasCDKeyTime == true -> {
                BaseApplication.appCtx.resources.getString(R.string.mine_cdkey_time)
            }
            else -> {
                // Unlike the button text, expiry is not checked here. Status 1 reads as paused,
                // and every other value, null included, reads as resumed.
                when (pcUser.pause_status_id) {
                    1 -> {
                        BaseApplication.appCtx.resources.getString(R.string.mine_first_page_status_paused)
                    }
                    else -> {
                        BaseApplication.appCtx.resources.getString(R.string.mine_first_page_status_resumed)
                    }
                }
            }
        }
    }

    /**
     * 订单页余额格式化
     */
    fun getOrderBalance(balance: String?): String {
        // The argument goes through String.format with the default locale, so the resource pattern
        // decides where and how the value appears.
        val s = BaseApplication.appCtx.resources.getString(R.string.order_buy_balance)
        return String.format(s, balance)
    }

    /**
     * 租机订单详情列表页
     */
    fun getRentOrderDeposit(deposit: String?): String {
        val s = BaseApplication.appCtx.resources.getString(R.string.order_detail_list_label_deposit)
        return String.format(s, deposit)
    }

    fun getRentOrderAmt(amount: String?) : String {
        val s = BaseApplication.appCtx.resources.getString(R.string.order_detail_goods_amount)
        return String.format(s, amount)
    }

    fun getRentOrderDetailDeposit(deposit: String?) : String {
        val s = BaseApplication.appCtx.resources.getString(R.string.order_detail_goods_deposit)
        return String.format(s, deposit)
    }

    /**
     * 无 PC 用户信息时隐藏
     */
    fun getPCTabVisibility(pcUser: PCUserInfo?) :Int {
        // GONE also removes the tab from layout, not just from sight.
        return if(pcUser == null) View.GONE else View.VISIBLE
    }


}
