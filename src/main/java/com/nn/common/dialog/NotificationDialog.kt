/*
 * Prompts the user to turn on notifications, with the same three-quarter-width centred layout as
 * DurationDialog. The open button dismisses the dialog, tries to launch the system notification
 * settings for this app, and then runs the optional listener. The close icon only dismisses and
 * never calls the listener.
 */
package com.nn.common.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.nn.common.R
import com.nn.common.databinding.CommonDialogNotificationBinding
import com.nn.common.tool.DebounceClickListener

/**
 * @title     检测到未开启推送
 **/
class NotificationDialog(context: Context, private val listener: (() -> Unit)? = null) :
    Dialog(context, R.style.CommonDialog) {

    private lateinit var binding: CommonDialogNotificationBinding

    init {
        initView()
    }

    private fun initView() {
        binding = CommonDialogNotificationBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        val window = window
        if (null != window) {
            val attributes = window.attributes
            if (null != attributes) {
                //宽度为屏幕宽度的四分之三
                val screenWidth = context.resources.displayMetrics.widthPixels
                attributes.width = (3 * screenWidth / 4)
            }
            if (null != attributes) {
                attributes.gravity = Gravity.CENTER
            }
        }

        binding.ivClose.setOnClickListener(object : DebounceClickListener() {
            override fun onDebounceClick(view: View) {
                dismiss()
            }
        })

        // The listener runs after the settings launch is attempted, even when that launch threw
        // and was caught.
        binding.tvOpen.setOnClickListener(object : DebounceClickListener() {
            override fun onDebounceClick(view: View) {
                dismiss()
                openNotification()
                //回调监听
                listener?.invoke()
            }
        })
    }

    //跳转到通知设置页面
    private fun openNotification() {
        // Any exception from building or starting the intent, such as no activity handling it, is
        // caught and only printed.
        try {
            val intent = Intent()
            // Branches are tried top to bottom, so each API level takes only the first match: 8.0
            // and later use EXTRA_APP_PACKAGE, 5.0 to 7.1 pass the package and uid as plain
            // extras, and 4.4 opens the app details page.
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> { // android 8.0引导
                    intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                }
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> {// android 5.0-7.1
                    intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    intent.putExtra("app_package", context.packageName)
                    intent.putExtra("app_uid", context.applicationInfo.uid)
                }
                Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT -> { // android 4.4
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    intent.data = Uri.parse("package:${context.packageName}")
                }
                // Reached only below 5.0 other than 4.4; this is the only branch that adds
                // FLAG_ACTIVITY_NEW_TASK.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1 -> {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    intent.data = Uri.fromParts("package", context.packageName, null)
                }
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
