package com.nn.accelerator.widget.im.emoji

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.nn.accelerator.application.App

/**
 * 表情管理：assets/emoji 下每个目录是一个分类
 */
object EmojiManager {

    val categories: List<EmojiCategory> by lazy {
        (App.appCtx.assets.list("emoji") ?: emptyArray()).mapIndexed { i, name ->
            EmojiCategory(name, name, true, i)
        }.filter { it.hasEmojis() }
    }

    /**
     * 分类中可显示的表情个数
     */
    @JvmStatic
    fun getDisplayCount(category: EmojiCategory): Int = category.count

    @JvmStatic
    fun getDisplayDrawable(context: Context, index: Int, category: EmojiCategory): Drawable? =
        category.emojis?.getOrNull(index)?.let { load(context, it) }

    /**
     * 按文本中的标记（如 [smile]）找表情图，找不到返回 null
     */
    @JvmStatic
    fun getDrawable(context: Context, tag: String): Drawable? =
        categories.asSequence().flatMap { it.emojis.orEmpty().asSequence() }.firstOrNull { it.tag == tag }
            ?.let { load(context, it) }

    private fun load(context: Context, item: EmojiItem): Drawable? = try {
        context.assets.open("emoji/${item.category}/${item.fileName}").use {
            BitmapDrawable.createFromStream(it, item.fileName)
        }
    } catch (e: Exception) {
        null
    }
}
