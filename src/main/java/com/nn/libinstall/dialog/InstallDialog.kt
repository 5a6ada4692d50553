package com.nn.libinstall.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * 安装进行中的提示框：转圈加一行状态文字，不可取消
 */
class InstallDialog(context: Context) : Dialog(context) {
    private val contentView = TextView(context)

    init {
        val padding = (context.resources.displayMetrics.density * 20).toInt()
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            addView(ProgressBar(context))
            addView(contentView)
        }
        contentView.gravity = Gravity.CENTER
        contentView.setPadding(0, padding / 2, 0, 0)
        setContentView(layout)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    fun setContentText(text: String) {
        contentView.text = text
    }
}
