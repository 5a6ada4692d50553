package com.nn.accelerator.widget.im.emoji

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.nn.accelerator.utils.MoonUtil

/**
 * 消息输入框：输入中的表情标记（[name]）显示为表情图
 */
class EmojiEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * 插入一个表情标记
     */
    fun insertEmoji(tag: String) {
        val start = selectionStart.coerceAtLeast(0)
        val text = (text?.toString() ?: "").let { it.substring(0, start) + tag + it.substring(start) }
        MoonUtil.identifyFaceExpression(context, this, text, 0)
        setSelection(start + tag.length)
    }
}
