package com.nn.libinstall.utils

import java.io.File

object RootUtil {
    private val SU_PATHS = arrayOf("/system/bin/su", "/system/xbin/su", "/sbin/su", "/su/bin/su", "/system/sbin/su", "/vendor/bin/su")

    /**
     * 常见位置存在可执行的 su 即视为已 root
     */
    @JvmStatic
    fun checkRootExecutable(): Boolean = SU_PATHS.any { File(it).let { f -> f.exists() && f.canExecute() } }
}
