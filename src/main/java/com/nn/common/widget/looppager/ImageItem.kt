package com.nn.common.widget.looppager

/**
 * 只有一张图片的轮播项
 */
class ImageItem : LoopBean {
    private var imageUrl: String? = null

    fun setImageUrl(url: String?) {
        imageUrl = url
    }

    override fun getImageUrl(): String? = imageUrl
}
