/*
 * Builds the local file name and path for a downloaded game package under the app's external files
 * directory, and deletes such a file; FileUtils calls the delete after an MD5 mismatch.
 */
package com.nn.common.utils

import com.nn.common.base.BaseApplication

import java.io.File

object GameFileUtil {
    fun getFileName(
        gameBaseId: String,
        versionCode: Long?,
        downloadUrl: String,
        location: Int?
    ): String {
        // For example, with id g1, version 3 and URL ending in /b.apk, location 2 gives g1_3.apk
        // and any other location gives g1_3_b.apk; a null version is written as null.
        return if (location == 2) {//location为2时，文件名不包含下载地址中的文件名
            buildString {
                append(gameBaseId)
                append("_")
                append(versionCode)
                append(".apk")
            }
        } else {
            buildString {
                append(gameBaseId)
                append("_")
                append(versionCode)
                append("_")
                append(downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1))
            }
        }
    }

    fun getFilePath(
        gameBaseId: String,
        versionCode: Long?,
        downloadUrl: String?,
        location: Int?
    ): String? {
        return if (downloadUrl != null) {
            // The result is null when the URL is null or the external files directory is
            // unavailable.
            BaseApplication.appCtx.getExternalFilesDir(null)
                ?.run { absolutePath + File.separator + getFileName(gameBaseId, versionCode, downloadUrl, location) }
        } else null

    }

    fun deleteGameFile(savePath: String?) {
        if (savePath == null) return
        // Blank paths and files that do not exist are ignored.
        if (savePath.isNotBlank()) {
            File(savePath).takeIf { file -> file.exists() }?.delete()
        }
    }
}
