/*
 * Looks up an installed package's signatures through PackageManager and returns the result of
 * Md5.getMessageDigest on the first one. It returns null when the name is null or empty, when the
 * package is unknown, or when no signatures come back. getSign calls getRawSignature, and both log
 * each outcome at debug level under TAG.
 */
package com.nn.accelerator.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.util.Log
import com.nn.alvetor.accui.utils.Md5

/**
 * @see 获取APP的签名工具类
 */
object SignUtil {
    const val TAG = "SignUtil"

    /**
     * @param packageName 包名
     */
    fun getSign(packageName: String, context: Context): String? {
        val applicationContext = context.applicationContext
        val signs = getRawSignature(applicationContext, packageName)
        return if (signs != null && signs.isNotEmpty()) {
            // Only the first signature is digested; any further entries in the array are ignored.
            val code = Md5.getMessageDigest(signs[0]?.toByteArray())
            stdout(code)
            code
        } else {
            errout("signs is null")
            null
        }
    }

    /**
     * @param pkgName 包名
     */
    private fun getRawSignature(context: Context, pkgName: String?): Array<Signature>? {
        var signs: Array<Signature>? = null
        if (pkgName == null || pkgName.isEmpty()) {
            errout("获取签名失败，包名为 null")
            return null
        }
        val pkgMgr = context.packageManager
        var info: PackageInfo? = null
        try {
            info = pkgMgr.getPackageInfo(
                pkgName,
                PackageManager.GET_SIGNATURES
            )
        } catch (e: PackageManager.NameNotFoundException) {
            // A package that is not installed ends here and becomes null instead of an exception.
            errout("包名没有找到...")
            return null
        }
        if (info == null) {
            errout("信息为 null, 包名 = $pkgName")
            return null
        }
        signs = info.signatures
        return signs
    }

    /**
     * Both helpers log with Log.d, so failures reported through errout are also debug-level
     * entries.
     */
    private fun stdout(code: String?) {
        Log.d(TAG, "stdout() called with: code = [$code]")
    }

    private fun errout(reason: String?) {
        Log.d(TAG, "errout() called with: reason = [$reason]")
    }
}
