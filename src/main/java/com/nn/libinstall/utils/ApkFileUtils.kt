package com.nn.libinstall.utils

import android.content.Context
import android.os.Environment
import java.io.File

private const val APKS_CACHE_DIR = "apks_cache"

/**
 * 存放从 apks/xapk 解出的 apk 的目录（先清空），建不出来时为 null
 */
fun Context.createApksCacheDir(name: String): File? {
    val dir = File(File(cacheDir, APKS_CACHE_DIR), name)
    if (dir.exists()) dir.deleteRecursively()
    return if (dir.mkdirs()) dir else null
}

fun deleteApksCacheDir(context: Context, name: String) {
    File(File(context.cacheDir, APKS_CACHE_DIR), name).deleteRecursively()
}

/**
 * 外部存储的 Android/obb 目录，未挂载时用数据目录的上级目录，不存在则创建
 */
fun getMobileAndroidObbDir(): String {
    val root = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
        Environment.getExternalStorageDirectory().path
    } else {
        Environment.getDataDirectory().parentFile.toString()
    }
    val path = root + File.separator + "Android" + File.separator + "obb"
    createOrExistsDir(path)
    return path
}

fun createOrExistsDir(path: String?): Boolean {
    if (path.isNullOrEmpty()) return false
    val dir = File(path)
    return if (dir.exists()) dir.isDirectory else dir.mkdirs()
}
