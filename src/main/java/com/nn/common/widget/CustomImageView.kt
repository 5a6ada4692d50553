package com.nn.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * 尺寸变化时通知监听者的图片控件（轮播页用它按图片大小调整高度）
 */
class CustomImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    interface OnSizeChangeListener {
        fun onSizeChange(view: CustomImageView, width: Int, height: Int)
    }

    var onSizeChangeListener: OnSizeChangeListener? = null

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        onSizeChangeListener?.onSizeChange(this, w, h)
    }
}
