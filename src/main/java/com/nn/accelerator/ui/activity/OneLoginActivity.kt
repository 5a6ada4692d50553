/*
 * Shows the activity_one_login layout with no view setup and initializes the status bar through
 * StatusBarHelper.
 */
package com.nn.accelerator.ui.activity

import com.nn.accelerator.R
import com.nn.base.BaseActivity
import shared.core.base.util.StatusBarHelper

class OneLoginActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_one_login
    }

    override fun initViews() {

    }

    override fun initStatusBar() {
        StatusBarHelper.init(this, true)
    }
}
