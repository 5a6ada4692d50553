/*
 * Shows the app version and sets up the About screen's rows: a manual update check, copying a
 * fixed text to the clipboard, and opening the website and license pages in WebActivity. The
 * clipboard service and the clip are each created lazily on the first copy tap and then reused.
 */
package com.nn.accelerator.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.nn.accelerator.R
import com.nn.base.BaseActivity

import lib.common.base.util.StatusBarHelper
import lib.common.base.util.Toaster
import lib.common.main.update.UpdateManager

import org.jetbrains.anko.internals.AnkoInternals

class AboutActivity : BaseActivity() {
    private val clipboard by lazy { getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager }
    private val clipData by lazy { ClipData.newPlainText("text", "acme") }

    override fun initViews() {
        // The version from StatusBarHelper is formatted into R.string.version, and the same text
        // goes to both version views.
        val versionName = getString(R.string.version, StatusBarHelper.getVersion(this))
        findViewById<TextView>(R.id.tv_cur_version).text = versionName
        findViewById<TextView>(R.id.tv_version_text).text = versionName
        findViewById<ConstraintLayout>(R.id.cl_version_update).setOnClickListener {
            UpdateManager.getInstance().checkUpdate(this, true)
        }
        findViewById<ConstraintLayout>(R.id.cl_mark).setOnClickListener {
        }
        findViewById<ConstraintLayout>(R.id.cl_wechat).setOnClickListener {
            // Each tap sets the same lazily built clip again, then confirms with a toast.
            clipboard.setPrimaryClip(clipData)
            Toaster.show(R.string.copy_to_shear_plate)
        }
        findViewById<ConstraintLayout>(R.id.cl_website).setOnClickListener {
            // Both links start WebActivity with the same two extras, web_title and web_url, and
            // differ only in their values.
            AnkoInternals.internalStartActivity(
                this,
                WebActivity::class.java,
                arrayOf(
                    "web_title" to getString(R.string.web_title_text),
                    "web_url" to "https://m.acme.example"
                )
            )
        }
        findViewById<TextView>(R.id.tv_service_agreement).setOnClickListener {
            AnkoInternals.internalStartActivity(
                this,
                WebActivity::class.java,
                arrayOf(
                    "web_title" to this.getString(R.string.License),
                    "web_url" to "https://op.acme.example/app/License.html"
                )
            )
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_about
}
