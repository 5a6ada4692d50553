package com.nn.accelerator.utils

import android.content.Context
import android.text.SpannableString
import android.text.style.ImageSpan
import android.widget.TextView
import com.nn.accelerator.widget.im.emoji.EmojiManager

/**
 * 消息文本中的表情标记（[name]）换成表情图
 */
object MoonUtil {

    private val EMOJI_TAG = Regex("\\[[^\\[\\]]+]")

    /**
     * @param align ImageSpan 的对齐方式（0 为 ALIGN_BOTTOM）
     */
    @JvmStatic
    fun identifyFaceExpression(context: Context, textView: TextView, value: String?, align: Int) {
        val text = value ?: ""
        val spannable = SpannableString(text)
        val size = (textView.textSize * 1.3f).toInt()
        EMOJI_TAG.findAll(text).forEach { match ->
            EmojiManager.getDrawable(context, match.value)?.let { drawable ->
                drawable.setBounds(0, 0, size, size)
                spannable.setSpan(ImageSpan(drawable, align), match.range.first, match.range.last + 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        textView.text = spannable
    }
}
