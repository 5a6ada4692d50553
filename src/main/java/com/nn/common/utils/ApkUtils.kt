/*
 * Gathers static helpers around the Android package, connectivity and activity services: it reads
 * this app's label and version, looks up other installed packages, checks network, VPN, service
 * and process state, and launches another app. The only shared state is a cached map of installed
 * packages, which getAllPackages fills once and reuses until a forced refresh. The suspend helpers
 * run their package scans on background dispatchers, so they must be called from a coroutine. Name
 * and version lookups catch failures and return null, 0 or -1 instead of throwing.
 */
package com.nn.common.utils

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.nn.common.R
import com.nn.common.base.BaseApplication
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ApkUtils {
    /**
     * Keyed by package name and null until the first scan. getAllPackages replaces it with a new
     * map rather than changing it in place.
     */
    private var allPackages: Map<String, ApplicationInfo>? = null

    /**
     * 获取应用程序名称
     */
    fun getAppName(context: Context): String? {
        try {
            val packageManager = context.packageManager
            val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            // labelRes is a resource id, which is resolved against this context's resources to get
            // the label text.
            val labelRes = packageInfo.applicationInfo.labelRes
            return context.resources.getString(labelRes)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 获取应用程序版本名称信息
     */
    fun getVersionName(context: Context): String? {
        try {
            val packageManager = context.packageManager
            val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            return packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * A null or empty name and a package that is not installed both give null, so callers cannot
     * tell the two apart.
     */
    fun getVersionNameByPackage(context: Context, packageName: String?): String? {
        if (packageName.isNullOrEmpty()) {
            return null
        }
        try {
            val packageManager = context.packageManager
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            return packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Returns 0 when the lookup fails, whereas the two-argument overload returns -1.
     */
    fun getVersionCode(context: Context): Long {
        var versionCode: Long = 0
        try {
            val pm = context.packageManager
            val pi = pm.getPackageInfo(context.packageName, 0)
            // From API 28 (P), longVersionCode holds the full 64-bit code; older releases only
            // expose the 32-bit versionCode, which is widened here.
            versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                pi.longVersionCode
            } else {
                pi.versionCode.toLong()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return versionCode
    }

    /**
     * -1 stands for an empty name, a missing package or any other exception, which is logged as a
     * warning; isApkInstalled treats only a positive result as installed.
     */
    fun getVersionCode(context: Context, packageName: String?): Long {
        if (packageName.isNullOrEmpty()) {
            return -1
        }
        var versionCode: Long = -1
        try {
            val pm = context.packageManager
            val pi = pm.getPackageInfo(packageName, 0)
            versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                pi.longVersionCode
            } else {
                pi.versionCode.toLong()
            }
        } catch (e: Exception) {
            e.message?.let { CLog.w(it) }
        }
        return versionCode
    }

    /**
     * Scans on Dispatchers.Default only when force is true or nothing is cached yet; otherwise it
     * returns the cached map at once. A repeated package name keeps the last entry seen.
     */
    suspend fun getAllPackages(context: Context, force: Boolean = false): Map<String, ApplicationInfo>? {
        if (force || allPackages == null) {
            withContext(Dispatchers.Default) {
                val map = mutableMapOf<String, ApplicationInfo>()
                context.packageManager.getInstalledPackages(0).forEach {
                    map[it.packageName] = it.applicationInfo
                }
                allPackages = map
            }
        }
        return allPackages
    }

    /**
     * Builds a fresh list on every call without caching, keeping only packages whose flags lack
     * FLAG_SYSTEM.
     */
    suspend fun getUserPackages(context: Context): MutableList<String> {
        val list = mutableListOf<String>()
        withContext(Dispatchers.Default) {
            val packages = context.packageManager.getInstalledPackages(0)
            packages.forEach {
                // The bitwise AND is nonzero only when the system flag is set, and such packages
                // are skipped by the empty branch.
                if (it.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0) {
                    // 过滤掉系统应用，系统应用相关的不需要关注
                } else {
                    list.add(it.applicationInfo.packageName)
                }
            }
        }
        return list
    }

    //判断手机APK是否被安装
    private suspend fun isApkInstalled(pkgName: String?): Boolean {
        // The package counts as installed only when its version code is above zero. For example,
        // an empty name or a failed lookup gives -1, which yields false.
        var isInstalled = false
        withContext(Dispatchers.IO) {
            if (!pkgName.isNullOrEmpty()) {
                isInstalled = getVersionCode(BaseApplication.appCtx, pkgName) > 0
            }
        }
        CLog.d("isApkInstalled ---->packageName=$pkgName, installed=$isInstalled")
        return isInstalled
    }

    /**
     * 判断网络连接状态
     */
    fun isNetworkConnected(context: Context?): Boolean {
        context?.apply {
            val cm = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Only the active network is checked, and a null context or no active network returns
            // false.
            val netInfo = cm.activeNetworkInfo
            if (netInfo != null) {
                return netInfo.isAvailable
            }
        }
        return false
    }

    /**
     * 判断服务是否开启
     */
    fun isServiceRun(context: Context, className: String): Boolean {
        var isRun = false
        val activityManager = context
                .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Asks the system for up to 999 running services, compares each by class name and stops at
        // the first match.
        val servieceList = activityManager.getRunningServices(999)
        val size = servieceList.size
        for (i in 0 until size) {
            if (servieceList[i].service.className == className) {
                isRun = true
                break
            }
        }
        return isRun
    }

    /**
     * 判断某个进程是否正在运行
     */
    fun isProcessRunning(context: Context, processName: String): Boolean {
        var res = false
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Matches the exact process name among the app processes the system reports.
        for (run in activityManager.runningAppProcesses) {
            if (run.processName == processName) {
                res = true
                break
            }
        }
        return res
    }

    fun isVpnProcessRunning(): Boolean {
        try {
            // Two conditions must both hold: state.txt in the app's external files directory must
            // contain exactly "1", with no trimming, so "1\n" fails, and some network must
            // currently be a VPN. A missing file or any read error returns false.
            val tunFile = File(BaseApplication.appCtx.getExternalFilesDir(null), "state.txt")
            if (!tunFile.exists()) {
                return false
            }
            val content = tunFile.readText()
            return if (content == "1" && isAnyVpnConnected(BaseApplication.appCtx)) {
                true
            } else {
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    fun isAnyVpnConnected(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // 获取所有网络
        val networks = connectivityManager.allNetworks

        // 遍历所有网络，检查是否有VPN连接
        if (networks != null) {
            // A network counts only if it has the VPN transport and lacks NET_CAPABILITY_NOT_VPN,
            // and the first such network returns true.
            for (network in networks) {
                val capabilities = connectivityManager.getNetworkCapabilities(network)
                if (capabilities != null) {
                    // 检查是否是VPN连接
                    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                        // 排除带有NOT_VPN能力的网络
                        if (!capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)) {
                            return true
                        }
                    }
                }
            }
        }
        // 没有找到VPN连接
        return false
    }

    fun startPackageLaunch(context: Context, packName: String?) {
        try {
            // An empty or null name returns silently, a package with no launcher intent shows a
            // toast, and a failure to start is caught and printed.
            if (TextUtils.isEmpty(packName)) return
            val pm = context.packageManager
            val launchIntent = pm.getLaunchIntentForPackage(packName!!)
            if (launchIntent != null) {
                context.startActivity(launchIntent)
            } else {
                ToastUtil.show(R.string.common_find_fail)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun gotoLoginPage() {
        // Navigates by route path through ARouter, so this string must match the path the login
        // page is registered under.
        ARouter.getInstance().build("/login/OneLoginActivity").navigation()
    }
}
