package com.nn.common.widget

import android.content.Context
import android.util.AttributeSet

/**
 * 投诉图片（圆角）
 */
class MyImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RoundImageView(context, attrs, defStyleAttr)
