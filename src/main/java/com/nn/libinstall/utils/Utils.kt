package com.nn.libinstall.utils

object Utils {
    /**
     * 小写扩展名，没有扩展名时为 null，如 "a.XAPK" -> "xapk"
     */
    @JvmStatic
    fun getExtension(fileName: String?): String? {
        if (fileName == null) return null
        val dot = fileName.lastIndexOf('.')
        if (dot < 0 || dot == fileName.length - 1) return null
        return fileName.substring(dot + 1).lowercase()
    }
}
