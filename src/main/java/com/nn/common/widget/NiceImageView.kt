package com.nn.common.widget

import android.content.Context
import android.util.AttributeSet

/**
 * 圆角头像图片
 */
class NiceImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RoundImageView(context, attrs, defStyleAttr)
