/*
 * Shows collected log text in a scrolling view and lets the user copy it, refresh it, and save
 * debug settings. initData fills the log view through LogStore.observe and loads the saved debug
 * flag, IP, port and password into their fields. initViews wires the switch and the confirm button
 * that write those values back to SpHelper preferences. The options menu copies the displayed text
 * or re-runs initData.
 */
package com.nn.accelerator.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.widget.ScrollView
import androidx.core.content.ContextCompat
import com.nn.accelerator.R
import com.nn.base.BaseActivity
import kotlinx.android.synthetic.main.activity_log.*
import shared.library.tools.util.LogStore
import shared.library.tools.util.Toaster
import shared.storage.prefs.helper.SpHelper

class LogActivity : BaseActivity() {

    private fun copyToClipboard(context: Context, text: String) {
        try {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText(null, text)
            clipboard.setPrimaryClip(clipData)
            Toaster.toast("复制成功")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun adjustStatusBar() {
        // Copies what the view currently shows, not a fresh read from LogStore.
        val msg = tv_logcat.text.toString()
        copyToClipboard(this, msg)
    }

    override fun initData() {
        // Show the collected logs and scroll to the newest line
        LogStore.observe(!GameAccelerateActivity2.isAccelerating()) {
            tv_logcat.text = it
            tv_logcat.movementMethod = ScrollingMovementMethod()
            // Posting the scroll lets the new text be laid out first, so fullScroll reaches the
            // true bottom.
            Handler(Looper.getMainLooper()).post {
                sv_logcat.fullScroll(ScrollView.FOCUS_DOWN)
            }
        }
        sw.isChecked = SpHelper.prefs(this).getBoolean("isdebug",false)
        // A missing key gives an empty field.
        val ip = SpHelper.prefs(this).getString("debug_ip", "")
        val port = SpHelper.prefs(this).getString("debug_port", "")
        val pass = SpHelper.prefs(this).getString("debug_pass", "")
        tv_ip.setText(ip)
        tv_port.setText(port)
        tv_pass.setText(pass)
    }

    override fun initViews() {
        // The switch saves at once, separately from the confirm button below.
        sw.setOnCheckedChangeListener { _, isChecked ->
            SpHelper.prefs(this).edit().putBoolean("isdebug", isChecked).apply()
        }
        // Fields are checked in order IP, port, password; the first empty one shows its toast and
        // nothing is saved.
        tv_sure.setOnClickListener {
            if(TextUtils.isEmpty(tv_ip.text)){
                Toaster.toast("IP不能为空")
                return@setOnClickListener
            }
            if(TextUtils.isEmpty(tv_port.text)){
                Toaster.toast("端口不能为空")
                return@setOnClickListener
            }
            if(TextUtils.isEmpty(tv_pass.text)){
                Toaster.toast("密码不能为空")
                return@setOnClickListener
            }
            // Each value is written with its own edit and apply.
            SpHelper.prefs(this).edit().putString("debug_ip", tv_ip.text.toString()).apply()
            SpHelper.prefs(this).edit().putString("debug_port", tv_port.text.toString()).apply()
            SpHelper.prefs(this).edit().putString("debug_pass", tv_pass.text.toString()).apply()
            Toaster.toast("配置成功，请注意开启debug模式")
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.log_menu, menu)
        val copyText = getString(R.string.copy_logs)
        val refreshText = getString(R.string.log_refresh)
        val copy = SpannableStringBuilder(copyText)
        copy.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.black)), 0, copyText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val refresh = SpannableStringBuilder(refreshText)
        refresh.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.store_text_color_black)), 0, refreshText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Titles are set by position, so item 0 of log_menu must be copy and item 1 refresh.
        menu?.getItem(0)?.title = copy
        menu?.getItem(1)?.title = refresh
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == R.id.log_copy) {
            adjustStatusBar()
        } else if (item?.itemId == R.id.log_refresh) {
            // Re-running initData also reloads the saved settings, replacing any unsaved edits in
            // the fields.
            initData()
        }
        // Returns true for every item, including ones matched by neither branch.
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_log
    }

}
