/*
 * Shows MiEntryFragment, and when it reports continue, stores a preference flag, opens
 * InstallActivity with the install path and package extras copied from the incoming intent, then
 * finishes.
 */
package com.nn.accelerator.ui.activity

import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager

import androidx.databinding.DataBindingUtil

import com.nn.accelerator.R
import com.nn.accelerator.databinding.ActivityMiBinding
import com.nn.accelerator.ui.fragment.MiEntryFragment
import com.nn.common.base.BaseActivity

class MiActivity : BaseActivity<ActivityMiBinding>(), MiEntryFragment.OnContinueListener {

    override fun dataBinding(): ActivityMiBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_mi)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Adding only on first creation avoids a second copy, since the fragment manager restores
        // the fragment itself after recreation; commitNow attaches it before onCreate returns.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.mi_fragment_container, MiEntryFragment())
                .commitNow()
        }
    }

    override fun onContinue() {
        // 标记用户已看过警告页
        PreferenceManager.getDefaultSharedPreferences(this)
            .edit()
            .putBoolean("miui_warning_shown", true)
            .apply()

        val intent = Intent(this, InstallActivity::class.java)
        // 传递安装文件路径和包名
        intent.putExtra("INSTALL_FILE_PATH", getIntent().getStringExtra("INSTALL_FILE_PATH"))
        intent.putExtra("INSTALL_PKG_NAME", getIntent().getStringExtra("INSTALL_PKG_NAME"))
        startActivity(intent)
        // Finishing removes this screen, so backing out of the install screen does not return
        // here.
        finish()
    }

}
