/*
 * Hosts the task screen by binding mine_activity_task as its content view; its view model, data
 * and listener hooks from the base activity are left empty.
 */
package com.nn.libminecenter.activity

import androidx.databinding.DataBindingUtil

import com.nn.common.base.BaseActivity
import com.nn.libminecenter.R
import com.nn.libminecenter.databinding.MineActivityTaskBinding

class TaskActivity : BaseActivity<MineActivityTaskBinding>() {

    override fun dataBinding(): MineActivityTaskBinding {
        return DataBindingUtil.setContentView<MineActivityTaskBinding>(this, R.layout.mine_activity_task)
    }

    override fun initViewModel() {

    }

    override fun initData() {

    }

    override fun initListener() {
    }

}
