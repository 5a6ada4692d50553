/*
 * Shows the saved accelerator log and a debug proxy form whose values live in the default
 * preferences. initData loads the log text and the saved debug state into the views, and
 * setUiByProtocol fills the form for one protocol number. The switch, spinner and confirm
 * listeners then write back to the same keys. debug_protocol (1 to 3) tells which protocol the
 * shared keys debug_ip, debug_port, debug_user and debug_pass belong to. The options menu copies
 * the log text to the clipboard or reruns initData.
 */
package com.nn.libminecenter.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.switchmaterial.SwitchMaterial
import com.nn.common.base.BaseActivity
import com.nn.common.base.BaseApplication
import com.nn.common.extension.getDefaultDPreference
import com.nn.common.utils.ToastUtil
import com.nn.libminecenter.R
import com.nn.libminecenter.databinding.ActivityLogBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class LogActivity : BaseActivity<ActivityLogBinding>() {

    /**
     * Inflates activity_log as the content view and returns its binding, although the rest of the
     * class still finds views by id.
     */
    override fun dataBinding(): ActivityLogBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_log)
    }

    override fun initListener() {
        // Saves the switch state as "isdebug" and shows or hides the whole config block. Turning
        // it on reloads the form from the saved protocol, so fields edited but not confirmed
        // before turning it off are replaced.
        findViewById<SwitchMaterial>(R.id.sw).setOnCheckedChangeListener { buttonView, isChecked ->
            getDefaultDPreference(this).edit().putBoolean("isdebug", isChecked).apply()
            findViewById<LinearLayout>(R.id.config_layout).visibility = if (isChecked) View.VISIBLE else View.GONE
            if (isChecked) {
                val type = getDefaultDPreference(this).getInt("debug_protocol", 1)
                setUiByProtocol(type)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
        }
        val spinner = findViewById<Spinner>(R.id.spinner)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Spinner position maps to protocol number as position + 1, so position 0 is protocol
            // 1. The spinner entries must stay in the order ShadowSocks, Socks, Vmess so this
            // matches the name mapping in the confirm handler.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val type = getDefaultDPreference(this@LogActivity).getInt("debug_protocol", 1)
                val checkType = position + 1
                // Choosing the saved protocol restores its stored values. Any other choice shows
                // an empty form. For example, with saved type 2, picking position 0 (checkType 1)
                // shows only ss_layout with blank IP, port and password. Picking position 1 again
                // brings back the saved Socks values.
                if (type == checkType) {
                    setUiByProtocol(checkType)
                } else {
                    findViewById<LinearLayout>(R.id.ss_layout).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.socks_layout).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.vmess_layout).visibility = View.GONE
                    // IP and port fields sit outside the per-protocol layouts and are shared by
                    // all three, so they are cleared along with the protocol-specific fields.
                    findViewById<EditText>(R.id.tv_ip).setText("")
                    findViewById<EditText>(R.id.tv_port).setText("")
                    when (checkType) {
                        1 -> {
                            findViewById<LinearLayout>(R.id.ss_layout).visibility = View.VISIBLE
                            findViewById<EditText>(R.id.ss_pass).setText("")
                        }
                        2 -> {
                            findViewById<LinearLayout>(R.id.socks_layout).visibility = View.VISIBLE
                            findViewById<EditText>(R.id.socks_user).setText("")
                            findViewById<EditText>(R.id.socks_pass).setText("")
                        }
                        3 -> {
                            findViewById<LinearLayout>(R.id.vmess_layout).visibility = View.VISIBLE
                            findViewById<EditText>(R.id.vmess_pass).setText("")
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }
        // Validates and saves the form for the protocol currently shown in the spinner. Every
        // empty-field check shows a toast and returns before anything is written.
        findViewById<TextView>(R.id.tv_sure).setOnClickListener { view ->
            val protocolName = findViewById<Spinner>(R.id.spinner).selectedItem.toString()
            // Maps by the selected item's text rather than its position. Any unknown name falls
            // back to 1, so it is validated and saved as ShadowSocks.
            val type = when (protocolName) {
                "ShadowSocks" -> 1
                "Socks" -> 2
                "Vmess" -> 3
                else -> 1
            }
            when (type) {
                1 -> {
                    // Checks run in the order IP, port, then the protocol's own fields, so only
                    // the first empty field is reported.
                    if (TextUtils.isEmpty(findViewById<EditText>(R.id.tv_ip).text)) {
                        ToastUtil.show("IP不能为空")
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        return@setOnClickListener
                    }
                    if (TextUtils.isEmpty(findViewById<EditText>(R.id.tv_port).text)) {
                        ToastUtil.show("端口不能为空")
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        return@setOnClickListener
                    }
                    if (TextUtils.isEmpty(findViewById<EditText>(R.id.ss_pass).text)) {
                        ToastUtil.show("密码不能为空")
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        return@setOnClickListener
                    }
                    // Each key goes through its own edit/apply. The values are not committed
                    // together as one batch.
                    getDefaultDPreference(this).edit().putString("debug_ip", findViewById<EditText>(R.id.tv_ip).text.toString()).apply()
                    getDefaultDPreference(this).edit().putString("debug_port", findViewById<EditText>(R.id.tv_port).text.toString()).apply()
                    getDefaultDPreference(this).edit().putString("debug_pass", findViewById<EditText>(R.id.ss_pass).text.toString()).apply()
                    ToastUtil.show("配置成功")
                }
                2 -> {
                    if (TextUtils.isEmpty(findViewById<EditText>(R.id.tv_ip).text)) {
                        ToastUtil.show("IP不能为空")
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        return@setOnClickListener
                    }
                    if (TextUtils.isEmpty(findViewById<EditText>(R.id.tv_port).text)) {
                        ToastUtil.show("端口不能为空")
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        return@setOnClickListener
                    }
                    if (TextUtils.isEmpty(findViewById<EditText>(R.id.socks_user).text)) {
                        ToastUtil.show("USER配置不能为空")
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        return@setOnClickListener
                    }
                    if (TextUtils.isEmpty(findViewById<EditText>(R.id.socks_pass).text)) {
                        ToastUtil.show("密码不能为空")
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        return@setOnClickListener
                    }
                    getDefaultDPreference(this).edit().putString("debug_ip", findViewById<EditText>(R.id.tv_ip).text.toString()).apply()
                    getDefaultDPreference(this).edit().putString("debug_port", findViewById<EditText>(R.id.tv_port).text.toString()).apply()
                    // Only Socks writes "debug_user". The other protocols leave whatever user was
                    // stored earlier.
                    getDefaultDPreference(this).edit().putString("debug_user", findViewById<EditText>(R.id.socks_user).text.toString()).apply()
                    getDefaultDPreference(this).edit().putString("debug_pass", findViewById<EditText>(R.id.socks_pass).text.toString()).apply()
                    ToastUtil.show("配置成功")
                }
                3 -> {
                    if (TextUtils.isEmpty(findViewById<EditText>(R.id.tv_ip).text)) {
                        ToastUtil.show("IP不能为空")
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        return@setOnClickListener
                    }
                    if (TextUtils.isEmpty(findViewById<EditText>(R.id.tv_port).text)) {
                        ToastUtil.show("端口不能为空")
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        return@setOnClickListener
                    }
                    if (TextUtils.isEmpty(findViewById<EditText>(R.id.vmess_pass).text)) {
                        ToastUtil.show("密码不能为空")
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        return@setOnClickListener
                    }
                    getDefaultDPreference(this).edit().putString("debug_ip", findViewById<EditText>(R.id.tv_ip).text.toString()).apply()
                    getDefaultDPreference(this).edit().putString("debug_port", findViewById<EditText>(R.id.tv_port).text.toString()).apply()
                    getDefaultDPreference(this).edit().putString("debug_pass", findViewById<EditText>(R.id.vmess_pass).text.toString()).apply()
                    ToastUtil.show("配置成功")
                }
            }
            // Reached only when every check above passed, so "debug_protocol" changes only then.
            getDefaultDPreference(this).edit().putInt("debug_protocol", type).apply()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // Overwrites the stored log text in the "accelerate_log" preferences file and blanks the
        // view. A later refresh therefore shows nothing until new log text is written.
        findViewById<TextView>(R.id.clear_log).setOnClickListener { view ->
            BaseApplication.appCtx.getSharedPreferences("accelerate_log", Context.MODE_PRIVATE).edit().putString("accelerate_log_key","").apply()
            findViewById<TextView>(R.id.tv_logcat).text = ""
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * Hides all three protocol layouts and shows only the one for the given number. A number
     * outside 1 to 3 leaves all of them hidden and the fields untouched.
     */
    private fun setUiByProtocol(protocol: Int) {
        findViewById<LinearLayout>(R.id.ss_layout).visibility = View.GONE
        findViewById<LinearLayout>(R.id.socks_layout).visibility = View.GONE
        findViewById<LinearLayout>(R.id.vmess_layout).visibility = View.GONE

        // The same stored values are loaded for every protocol. debug_pass is shared, so a
        // password saved under one protocol appears under another only when debug_protocol says
        // that protocol was last saved.
        val ip = getDefaultDPreference(this).getString("debug_ip", "")?:""
        val port = getDefaultDPreference(this).getString("debug_port", "")?:""
        val user = getDefaultDPreference(this).getString("debug_user", "")?:""
        val pass = getDefaultDPreference(this).getString("debug_pass", "")?:""
        when (protocol) {
            1 -> {
                findViewById<LinearLayout>(R.id.ss_layout).visibility = View.VISIBLE
                findViewById<EditText>(R.id.tv_ip).setText(ip)
                findViewById<EditText>(R.id.tv_port).setText(port)
                findViewById<EditText>(R.id.ss_pass).setText(pass)
            }
            2 -> {
                findViewById<LinearLayout>(R.id.socks_layout).visibility = View.VISIBLE
                findViewById<EditText>(R.id.tv_ip).setText(ip)
                findViewById<EditText>(R.id.tv_port).setText(port)
                findViewById<EditText>(R.id.socks_user).setText(user)
                findViewById<EditText>(R.id.socks_pass).setText(pass)
            }
            3 -> {
                findViewById<LinearLayout>(R.id.vmess_layout).visibility = View.VISIBLE
                findViewById<EditText>(R.id.tv_ip).setText(ip)
                findViewById<EditText>(R.id.tv_port).setText(port)
                findViewById<EditText>(R.id.vmess_pass).setText(pass)
            }
        }
    }

    /**
     * Also serves as the refresh action, so it must be safe to call more than once. Each call
     * reloads the log and resets the debug form from the saved preferences.
     */
    override fun initData() {
        val logcatStr = BaseApplication.appCtx.getSharedPreferences("accelerate_log", Context.MODE_PRIVATE).getString("accelerate_log_key","")
        findViewById<TextView>(R.id.tv_logcat).text = logcatStr ?: ""
        // The scroll is posted instead of run directly, so it happens in a later main-thread
        // message after the new text has been set. Scrolling at once could use the old content
        // height.
        Handler(Looper.getMainLooper()).post {
            findViewById<ScrollView>(R.id.sv_logcat).fullScroll(View.FOCUS_DOWN)
        }
        findViewById<SwitchMaterial>(R.id.sw).isChecked = getDefaultDPreference(this).getBoolean("isdebug",false)
        setUiByProtocol(getDefaultDPreference(this).getInt("debug_protocol",1))
        // Converts the saved protocol number back to a spinner position, e.g. the default 1 gives
        // position 0. This can trigger the spinner listener, which then sees a matching type and
        // calls setUiByProtocol again.
        findViewById<Spinner>(R.id.spinner).setSelection(getDefaultDPreference(this).getInt("debug_protocol",1) - 1)
    }

    /**
     * Rebuilds the first two menu item titles as coloured spans. This relies on log_menu listing
     * the copy item first and the refresh item second.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.log_menu, menu)
        val copyStr = getString(R.string.copy_logs)
        val refreshStr = getString(R.string.log_refresh)

        val copyStrSb = SpannableStringBuilder(copyStr)
        val refreshStrSb = SpannableStringBuilder(refreshStr)

        copyStrSb.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.blue1)), 0, copyStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        refreshStrSb.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.common_3F454E)), 0, refreshStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        menu?.getItem(0)?.title = copyStrSb
        menu?.getItem(1)?.title = refreshStrSb
        return true
    }

    /**
     * Returns true for every item, including ids other than copy and refresh, so no menu item is
     * passed on to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when {
            item.itemId == R.id.log_copy -> {
                copyLog()
            }
            item.itemId == R.id.log_refresh -> {
                // Refresh drops any unsaved form edits, because initData reloads the form from
                // preferences.
                initData()
            }
        }
        SensorsDataAutoTrackHelper.trackMenuItem(this, item)
        return true
    }

    /**
     * Copies exactly what the log view currently shows, which may differ from the stored log if it
     * was cleared or has not been refreshed.
     */
    private fun copyLog() {
        val logTxt = findViewById<TextView>(R.id.tv_logcat).text.toString()
        setClipboard(this, logTxt)
    }

    /**
     * The suppression is there because the only caller always passes this activity as the context.
     */
    @Suppress("SameParameterValue")
    private fun setClipboard(context: Context, content: String) {
        // The success toast comes after setPrimaryClip, so it appears only when the copy did not
        // throw.
        try {
            val cmb: ClipboardManager =
                context.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            cmb.setPrimaryClip(ClipData.newPlainText(null, content))
            ToastUtil.show("复制成功")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
