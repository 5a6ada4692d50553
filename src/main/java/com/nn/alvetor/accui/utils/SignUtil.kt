/*
 * Reads the signing certificates of an installed package through PackageManager and returns the
 * result of Md5.getMessageDigest on the first certificate's bytes. getSign is the entry point and
 * getRawSignature does the lookup. Both report failures through errout, which, like stdout, only
 * writes a debug line through CLog.
 */
package com.nn.alvetor.accui.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import com.nn.common.utils.CLog

object SignUtil {

    const val TAG = "SignUtil"

    fun getSign(packageName: String, context: Context): String? {
        val appContext = context.applicationContext
        val signs = getRawSignature(appContext, packageName)
        // An empty package name, an unknown package or an empty signature array all reach this
        // branch and return null.
        if (signs.isNullOrEmpty()) {
            errout("signs is null")
            return null
        }
        // Only the first certificate is digested, and any others are ignored.
        val first = signs[0]
        val s = Md5.getMessageDigest(first?.toByteArray())
        stdout(s)
        return s
    }

    private fun getRawSignature(context: Context, packageName: String?): Array<Signature?>? {
        if (!packageName.isNullOrEmpty()) {
            val packageManager = context.packageManager
            val packageInfo: PackageInfo?
            try {
                packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            } catch (e: PackageManager.NameNotFoundException) {
                errout("包名没有找到...")
                return null
            }
            if (packageInfo == null) {
                errout("信息为 null, 包名 = $packageName")
                return null
            }
            return packageInfo.signatures
        }
        errout("获取签名失败，包名为 null")
        return null
    }

    private fun stdout(code: String?) {
        CLog.d("stdout() called with: code = [$code]")
    }

    private fun errout(reason: String) {
        CLog.d("errout() called with: reason = [$reason]")
    }

}
