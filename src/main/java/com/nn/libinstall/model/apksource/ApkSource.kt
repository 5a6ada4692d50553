package com.nn.libinstall.model.apksource

import java.io.Closeable
import java.io.File

/**
 * 一次安装的 apk 来源：安装会话按顺序写入 [getApkFiles] 给出的每个 apk
 */
interface ApkSource : Closeable {

    /**
     * 来源中的全部 apk 文件；压缩包来源在这里解出到缓存目录
     */
    fun getApkFiles(): List<File>

    /**
     * 删除为本次安装解出的临时文件
     */
    override fun close() {}
}
