/*
 * Helpers for local files around downloads: creating, writing and reading text files, checking a
 * downloaded file's MD5 against a server value, and checking free storage before a download or
 * install. Both MD5 checks share one private hashing step that runs on the Default dispatcher, so
 * they must be called from a coroutine. On a mismatch, one check resets the Aria task state and
 * the other deletes the saved file through GameFileUtil. The space checks read StatFs and require
 * 1.5 times the file size to be free.
 */
package com.nn.common.utils

import android.os.Environment
import android.os.StatFs
import android.text.TextUtils

import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask
import com.arialyy.aria.util.FileUtil
import com.nn.common.db.table.DownloadInfo

import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.FileWriter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object FileUtils {
    /**
     * 在指定目录下创建文件，已存在则直接返回
     */
    fun createFile(filePath: String, fileName: String): File? {
        var file: File? = null
        try {
            file = File(filePath, fileName)
            // An existing file is returned untouched, and only a missing one is created.
            if (!file.exists()) {
                file.createNewFile()
            }
        } catch (e: Exception) {
            CLog.e("Unable to create file:" + filePath + "/" + fileName + ", " + e.message)
            // Any failure, such as a missing directory, is logged and turned into a null result
            // instead of an exception.
            file = null
        }
        return file
    }

    fun writeFile(content: String, filePath: String, append: Boolean): Boolean {
        var result = true
        val f = File(filePath)
        var fw: FileWriter
        try {
            // Missing parent directories are created first so that opening the FileWriter on a new
            // path does not fail.
            if (f.parentFile == null || !f.parentFile.exists()) {
                f.parentFile?.mkdirs()
            }
            // With append true the content is added to the end; with false the file is truncated
            // and overwritten.
            fw = FileWriter(f, append)
            try {
                fw.write(content)
                fw.flush()
            } finally {
                fw.close()
            }
        } catch (e: Exception) {
            CLog.e("Write file failed:" + filePath + ", " + e.message)
            // Errors are logged and reported as false rather than thrown to the caller.
            result = false
        }
        return result
    }

    fun readFile(filePath: String): String {
        val f = File(filePath)
        var fr: FileReader? = null
        var br: BufferedReader? = null
        var str = ""
        try {

            fr = FileReader(f)
            br = BufferedReader(fr)

            var tmpStr: String?
            var lineCount = 0
            // readLine strips line terminators and a newline is inserted only between lines, so
            // "a\r\nb\n" comes back as "a\nb" with no trailing newline.
            while (br.readLine().also { tmpStr = it } != null) {
                if (lineCount++ > 0) str += "\n"
                str += tmpStr
            }

        } catch (e: Exception) {
            // On error the text read so far is returned, which is empty if the file could not be
            // opened.
            e.printStackTrace()
        } finally {
            br?.close()
            fr?.close()
        }
        return str
    }

    suspend fun checkoutFileMD5(serverMD5: String?, task: DownloadTask?): Boolean {
        // With no server hash there is nothing to compare, so the file is accepted.
        if (serverMD5.isNullOrEmpty()) return true
        val md5 = calculateFileMd5(task?.filePath)
        // The comparison ignores case. A null computed hash, from a null task or path, never
        // equals the non-empty server value and counts as a mismatch.
        val result = serverMD5.equals(md5, true)
        if (!result) {
            Aria.download(this).load(task?.key).resetState()
        }
        return result
    }

    suspend fun checkoutFileMD5(serverMD5: String?, task: DownloadInfo?): Boolean {
        if (serverMD5.isNullOrEmpty()) return true
        val md5 = calculateFileMd5(task?.savedPath)
        val result = serverMD5.equals(md5, true)
        if (!result) {
            GameFileUtil.deleteGameFile(task?.savedPath)
        }
        return result
    }

    private suspend fun calculateFileMd5(filePath: String?): String? {
        if (filePath.isNullOrEmpty()) return null
        // Hashing runs on Dispatchers.Default so that reading the whole file does not block the
        // caller's thread.
        return withContext(Dispatchers.Default){ MD5Util.getFileMD5(File(filePath)) }
    }

    fun checkMemorySpace(path: String, fileSize: Long): Boolean {
        val file = File(path)
        var checkMemPath = path
        // StatFs needs an existing path, so for a file not yet created its parent directory is
        // created if needed and measured instead.
        if (!file.exists()) {
            if (!file.parentFile.exists()) {
                FileUtil.createDir(file.parentFile.path)
            }
            checkMemPath = file.parentFile.path
        }
        val stat = StatFs(checkMemPath)
        val blockSize = stat.blockSizeLong
        // Free bytes are block size times available blocks, and they must cover 1.5 times the file
        // size; for example, a 100 MB file needs 150 MB free.
        val availableBlocks = stat.availableBlocksLong
        //给apk解压预留额外的空间
        return fileSize * 1.5 <= blockSize * availableBlocks
    }

    fun checkSDMemorySpace(target: String?): Boolean {
        if (TextUtils.isEmpty(target)) {
            return true
        }
        val file = File(target)
        // An empty or nonexistent target passes. Otherwise 1.5 times the existing file's length
        // must fit in the free space of external storage.
        return file.takeIf { it.exists() }?.run {
            val length = this.length()
            val stat = StatFs(Environment.getExternalStorageDirectory().absolutePath)
            val blockSize = stat.blockSizeLong
            val availableBlocks = stat.availableBlocksLong
            //给预留额外的空间
            length * 1.5 <= blockSize * availableBlocks
        } ?: true
    }

    fun getFileName(url: String?): String {
        // The slash search starts at index 20, and the returned tail keeps that slash. A null URL
        // or no slash found gives an empty string.
        url?.let { it ->
            val startIndex = it.indexOf("/", 20)
            if (startIndex != -1) {
                return url.substring(startIndex)
            }
        }
        return ""
    }
}
