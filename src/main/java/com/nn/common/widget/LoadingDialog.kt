package com.nn.common.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.nn.common.R

/**
 * 加载中弹框：转圈 + 提示文字，不可取消
 */
class LoadingDialog(context: Context) : Dialog(context, R.style.CommonDialog) {

    private val textView = TextView(context)

    init {
        val padding = context.resources.getDimensionPixelSize(R.dimen.dp_16)
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            setBackgroundResource(R.drawable.common_shape_black_bg6)
            addView(ProgressBar(context))
            addView(textView)
        }
        textView.setTextColor(context.resources.getColor(R.color.common_FFFFFF, null))
        textView.text = "加载中..."
        setContentView(layout)
        setCancelable(false)
    }

    fun setLoadingText(text: String) {
        textView.text = text
    }
}
