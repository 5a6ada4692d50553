package com.nn.accelerator.widget.im.emoji

/**
 * 一个表情：assets/emoji/<category>/<fileName>，文本中以 [文件名] 表示
 */
class EmojiItem(val category: String, val fileName: String) {
    val tag: String get() = "[" + fileName.substringBeforeLast('.') + "]"
}
