package com.nn.libinstall.installer

import android.content.Context
import com.nn.libinstall.model.apksource.ApkSource
import java.io.File
import java.util.zip.ZipFile

/**
 * 由 apk 文件或 apks/xapk/zip 压缩包构造 [ApkSource]
 */
class ApkSourceBuilder(private val context: Context) {
    private var apkFiles: List<File>? = null
    private var zipFile: File? = null
    private var signingEnabled = false
    private var zipExtractionEnabled = false
    private var zipSourceEnabled = false
    private var readZipViaZipFileEnabled = false

    fun fromApkFiles(apkFiles: List<File>): ApkSourceBuilder {
        this.apkFiles = apkFiles
        zipFile = null
        return this
    }

    fun fromZipFile(zipFile: File): ApkSourceBuilder {
        this.zipFile = zipFile
        apkFiles = null
        return this
    }

    /**
     * 重新签名不在本安装器内：apk 始终按原签名安装，此开关只被记录
     */
    fun setSigningEnabled(enabled: Boolean): ApkSourceBuilder {
        signingEnabled = enabled
        return this
    }

    fun setZipExtractionEnabled(enabled: Boolean): ApkSourceBuilder {
        zipExtractionEnabled = enabled
        return this
    }

    fun setZipSourceEnabled(enabled: Boolean): ApkSourceBuilder {
        zipSourceEnabled = enabled
        return this
    }

    fun setReadZipViaZipFileEnabled(enabled: Boolean): ApkSourceBuilder {
        readZipViaZipFileEnabled = enabled
        return this
    }

    fun build(): ApkSource {
        val files = apkFiles
        if (files != null) {
            return object : ApkSource {
                override fun getApkFiles(): List<File> = files
            }
        }
        val zip = zipFile ?: throw IllegalStateException("No source set")
        return ZipApkSource(context, zip)
    }

    /**
     * 压缩包里的每个 .apk 条目解出到缓存目录后安装，close 时删除
     */
    private class ZipApkSource(context: Context, private val zip: File) : ApkSource {
        private val outDir = File(context.cacheDir, "apk_source_" + zip.nameWithoutExtension)

        override fun getApkFiles(): List<File> {
            outDir.deleteRecursively()
            outDir.mkdirs()
            val result = mutableListOf<File>()
            ZipFile(zip).use { zipFile ->
                for (entry in zipFile.entries()) {
                    if (entry.isDirectory || !entry.name.endsWith(".apk")) continue
                    // 只取文件名，条目路径中的 ".." 不会写出缓存目录
                    val out = File(outDir, File(entry.name).name)
                    zipFile.getInputStream(entry).use { input ->
                        out.outputStream().use { input.copyTo(it) }
                    }
                    result.add(out)
                }
            }
            return result
        }

        override fun close() {
            outDir.deleteRecursively()
        }
    }
}
