package com.nn.common.utils

/**
 * 敏感词过滤（DFA）：词库建成一棵按字符展开的树，逐字匹配后替换
 */
class SensitiveWordFilter(words: Collection<String>) {

    companion object {
        /** 最短匹配：命中最短的词即停止 */
        const val MIN_MATCH = 1

        /** 最长匹配：尽量匹配更长的词 */
        const val MAX_MATCH = 2

        private const val IS_END = "isEnd"
    }

    /**
     * 词树：每层为 字符 -> 下一层，IS_END 为 true 表示有词在此结束
     */
    val sensitiveWordMap: HashMap<Any, Any> = HashMap(words.size)

    init {
        words.forEach { addWord(it) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun addWord(word: String) {
        if (word.isEmpty()) return
        var node = sensitiveWordMap
        for (c in word) {
            node = node.getOrPut(c) { hashMapOf<Any, Any>(IS_END to false) } as HashMap<Any, Any>
        }
        node[IS_END] = true
    }

    /**
     * 从 begin 开始命中的敏感词长度，0 表示没有命中
     */
    @Suppress("UNCHECKED_CAST")
    fun checkSensitiveWord(txt: String, begin: Int, matchType: Int): Int {
        var node: Map<Any, Any> = sensitiveWordMap
        var length = 0
        var matched = 0
        for (i in begin until txt.length) {
            node = node[txt[i]] as? Map<Any, Any> ?: break
            length++
            if (node[IS_END] == true) {
                matched = length
                if (matchType == MIN_MATCH) break
            }
        }
        return matched
    }

    /**
     * 把命中的每个字符替换为 replaceChar
     */
    fun replaceSensitiveWord(txt: String, matchType: Int, replaceChar: String): String? {
        val result = StringBuilder(txt.length)
        var i = 0
        while (i < txt.length) {
            val length = checkSensitiveWord(txt, i, matchType)
            if (length > 0) {
                repeat(length) { result.append(replaceChar) }
                i += length
            } else {
                result.append(txt[i])
                i++
            }
        }
        return result.toString()
    }
}
