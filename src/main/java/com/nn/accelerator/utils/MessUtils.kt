/*
 * Builds placeholder beans: a CommunityBean with blank and zero fields for the head, and an all
 * TagBean.
 */
package com.nn.accelerator.utils

import com.nn.accelerator.R
import com.nn.accelerator.application.App
import com.nn.common.db.table.CommunityBean
import com.nn.common.db.table.TagBean

object MessUtils {

    /**
     * 构造头部的CommunityBean
     */
    fun newHead(): CommunityBean {
        return CommunityBean(
            "", "", "", "", 0,
            "", 0, "", 0,
            0, 0, 0L, "",
            0, 0, 0, "",
            0, "default", 0, 0
        )
    }

    /**
     * 构造“全部”的TagBean
     */
    fun newAllTag(): TagBean {
        // The label comes from resources on each call, so it follows the current locale.
        val allStr = App.appCtx.resources.getString(R.string.all)
        return TagBean(-1, 1, allStr)
    }
}
