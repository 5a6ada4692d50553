package com.nn.common.db.diskcache

import com.nn.common.base.BaseApplication
import java.io.File

/**
 * 磁盘字符串缓存（租号搜索历史），每个 key 一个文件，存放在 cacheDir/rent_search_history 下
 */
class DiskLruCacheTool private constructor(private val dir: File) {

    companion object {
        private const val DIR_NAME = "rent_search_history"

        @Volatile
        private var instance: DiskLruCacheTool? = null

        fun getInstance(): DiskLruCacheTool = instance ?: synchronized(this) {
            instance ?: DiskLruCacheTool(File(BaseApplication.appCtx.cacheDir, DIR_NAME)).also { instance = it }
        }
    }

    /**
     * 没有缓存时返回 null
     */
    @Synchronized
    fun get(key: String): String? {
        val file = fileOf(key)
        return if (file.exists()) file.readText() else null
    }

    /**
     * 先写临时文件再改名，写到一半不会留下半截内容
     */
    @Synchronized
    fun put(key: String, value: String) {
        dir.mkdirs()
        val tmp = File(dir, fileOf(key).name + ".tmp")
        tmp.writeText(value)
        tmp.renameTo(fileOf(key))
    }

    private fun fileOf(key: String) = File(dir, key.toByteArray().joinToString("") { "%02x".format(it) })
}
