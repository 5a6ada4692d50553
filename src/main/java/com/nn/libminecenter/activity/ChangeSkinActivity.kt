/*
 * Shows the skin-changing screen: the toolbar's back arrow goes through onBackPressed, and a
 * listener is attached to the theme radio group.
 */
package com.nn.libminecenter.activity

import androidx.databinding.DataBindingUtil
import com.nn.common.base.BaseActivity
import com.nn.libminecenter.R
import com.nn.libminecenter.databinding.ActivityChangeSkinBinding

/**
 * 更换皮肤
 */
class ChangeSkinActivity : BaseActivity<ActivityChangeSkinBinding>() {

    override fun dataBinding(): ActivityChangeSkinBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_change_skin)
    }

    override fun initListener() {
        // Calling onBackPressed lets the back arrow take the same path as a back press.
        binding.changeSkinToolBar.setNavigationOnClickListener {
            onBackPressed()
        }
        //切换主题
        binding.rgSkinThemes.setOnCheckedChangeListener { group, checkedId ->

        }
    }

}
