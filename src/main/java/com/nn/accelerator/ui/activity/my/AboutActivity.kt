/*
 * Shows the about screen, where one formatted version string fills two labels and each tappable
 * row gets its own action. The rows start an update check, copy a fixed plain-text clip to the
 * clipboard, or open WebActivity with a title and an address passed as extras. All of these
 * handlers are attached in initListener.
 */
package com.nn.accelerator.ui.activity.my

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.nn.accelerator.R
import com.nn.accelerator.databinding.ActivityAboutBinding
import com.nn.common.activity.WebActivity
import com.nn.common.base.BaseActivity
import com.nn.common.constant.URLs
import com.nn.common.update.UpdateManager
import com.nn.common.utils.AppUtil
import com.nn.common.utils.ToastUtil
import kotlinx.coroutines.launch

class AboutActivity : BaseActivity<ActivityAboutBinding>() {

    /**
     * Inflates activity_about, sets it as the content view through data binding and returns the
     * generated binding.
     */
    override fun dataBinding(): ActivityAboutBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_about)
    }

    /**
     * Looked up only when the cl_wechat row is first tapped, then reused for later taps.
     */
    private val clipboard by lazy {
        getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }
    /**
     * Built once with the label "text", so every copy tap places the same clip.
     */
    private val clipData by lazy {
        ClipData.newPlainText("text", "accelerator")
    }

    override fun initListener() {
        // Formats the version name into the R.string.version template once, so both labels show
        // the identical string.
        val version = getString(R.string.version, AppUtil.getVersionName(this))
        findViewById<TextView>(R.id.tv_cur_version).text = version
        findViewById<TextView>(R.id.tv_version_text).text = version
        findViewById<ConstraintLayout>(R.id.cl_version_update).setOnClickListener {
            // Launched in lifecycleScope, so the check is cancelled if the activity is destroyed
            // while it runs.
            lifecycleScope.launch { UpdateManager.getInstance().checkVersion(this@AboutActivity, true) }
        }
        findViewById<ConstraintLayout>(R.id.cl_mark).setOnClickListener {

        }
        findViewById<ConstraintLayout>(R.id.cl_wechat).setOnClickListener {
            clipboard.setPrimaryClip(clipData)
            ToastUtil.show(R.string.copy_to_shear_plate)
        }
        findViewById<ConstraintLayout>(R.id.cl_website).setOnClickListener {
            // The WEB_TITLE and WEB_URL extra keys must match the keys WebActivity reads its page
            // title and address from.
            val intent = Intent(this, WebActivity::class.java)
            intent.putExtra("WEB_TITLE", getString(R.string.web_title_text))
            intent.putExtra("WEB_URL", "https://m.accelerator.example")
            startActivity(intent)
        }
        findViewById<TextView>(R.id.tv_service_agreement).setOnClickListener {
            val intent = Intent(this, WebActivity::class.java)
            intent.putExtra("WEB_TITLE", getString(R.string.License))
            intent.putExtra("WEB_URL", URLs.LICENSE_URL)
            startActivity(intent)
        }
    }

}
