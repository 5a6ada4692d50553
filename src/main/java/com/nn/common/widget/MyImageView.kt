package com.nn.common.widget

import android.content.Context
import android.util.AttributeSet
import com.bumptech.glide.Glide

/**
 * 投诉图片（圆角）
 */
class MyImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RoundImageView(context, attrs, defStyleAttr) {

    /**
     * 加载图片（本地路径或网址），圆角为 [radiusDp] dp
     */
    fun setImageUrlRoundCorners(url: String, radiusDp: Int) {
        cornerRadius = radiusDp * resources.displayMetrics.density
        Glide.with(this).load(url).into(this)
    }
}
