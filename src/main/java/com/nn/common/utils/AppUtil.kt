/*
 * Groups stateless helpers that query the Android system for callers: connectivity, VPN and
 * operator state, installed packages and launch intents, this app's version and manifest
 * meta-data, status bar height and icon colour, running services, asset text and Build fields.
 * Methods that need a system service take a Context, Activity or Application from the caller. The
 * binding version helpers instead read BaseApplication.appCtx, so that must be set before they
 * run. Nothing is kept between calls. Several methods catch lookup failures and return an empty
 * string, 0, false or 6 rather than throwing, while getVersionCode, isServiceRun and
 * readTextFromAssets let exceptions reach the caller.
 */
package com.nn.common.utils

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.View

import com.nn.common.R
import com.nn.common.base.BaseApplication

/**
 * The lint suppression covers the whole object, which holds no fields, so every method works only
 * through its arguments or BaseApplication.appCtx.
 */
@SuppressLint("StaticFieldLeak")
object AppUtil {
    //获取演示的Activity
    fun getActivity(ctx: Context?): Activity? {
        // A null context gives null at once.
        if (ctx == null) return null
        // Activity is itself a ContextWrapper, so the loop below would also find it; this branch
        // only returns it sooner.
        if (ctx is Activity) {
            return ctx
        } else {
            var context = ctx
            // Unwraps through baseContext until an Activity appears, and stops when the chain
            // reaches a context that is not a wrapper, giving null; e.g. a wrapper around the
            // application context never yields an Activity.
            while (context is ContextWrapper) {
                if (context is Activity) {
                    return context
                }
                context = context.baseContext
            }
        }
        return null
    }

    /**
     * 网络已连接
     * @param context
     * @return
     */
    fun isNetworkConnected(context: Context?): Boolean {
        if (context != null) {
            val mConnectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Only the active network is consulted, so with no active network or a null context
            // the result is false.
            val mNetworkInfo = mConnectivityManager.activeNetworkInfo
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable
            }
        }
        return false
    }

    /**
     * vpn连接
     * @param context
     * @return
     */
    fun isAnyVpnConnected(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A network matches when its capabilities report the VPN transport and lack NOT_VPN;
        // capabilities are fetched separately for each test, and a null from either lookup makes
        // that network not match because both sides compare with true or false explicitly; a null
        // network array gives false.
        return connectivityManager.allNetworks?.any {
            (connectivityManager.getNetworkCapabilities(it)
                ?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true) && connectivityManager.getNetworkCapabilities(
                it
            )
                ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN) == false
        } ?: false
    }

    //启动应用的设置
    fun startPackageLaunch(context: Context, packName: String) {
        // An empty name returns before touching the package manager.
        if (TextUtils.isEmpty(packName)) {
            return;
        };
        val packageManager = context.packageManager
        // The launch intent is null when the package is not installed or has no launcher entry,
        // and then a toast is shown instead.
        var resolveIntent = packageManager.getLaunchIntentForPackage(packName)
        if (resolveIntent != null) {
            context.startActivity(resolveIntent)
        } else {
            ToastUtil.show(R.string.common_find_fail);
        }
    }

    /**
     * True when at least one activity resolves the intent; with flags 0 the query does not limit
     * itself to activities declaring the default category.
     */
    fun isIntentAvailable(context: Context, intent: Intent): Boolean = context.packageManager
        .queryIntentActivities(intent, 0).size > 0

    fun getAllPackages(context: Context): List<String> {
        val list = mutableListOf<String>()
        // Names are gathered through applicationInfo in the order the package manager returns the
        // packages.
        val packages = context.packageManager.getInstalledPackages(0)
        for (packageInfo in packages) {
            list.add(packageInfo.applicationInfo.packageName)
        }
        return list
    }

    /**
     * 获取包名versionName
     */
    fun getVersionName(context: Context): String {
        try {
            // The lookup is for this app's own package; if it fails, the error is printed and an
            // empty string returned.
            return context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * 获取包名versionName
     */
    fun getVersionNameForBinding(): String {
        try {
            // Prefixes the version name, e.g. 1.2.0 becomes V1.2.0; on failure the empty result
            // carries no prefix.
            return "V" + (BaseApplication.appCtx.packageManager
                .getPackageInfo(BaseApplication.appCtx.packageName, 0).versionName)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * 获取包名versionName
     */
    fun getVersionNameForBinding2(): String {
        try {
            // Same lookup as above with a longer prefix, e.g. Version 1.2.0.
            return "Version " + (BaseApplication.appCtx.packageManager
                .getPackageInfo(BaseApplication.appCtx.packageName, 0).versionName)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return ""
    }

    //获取当前包的版本号
    fun getVersionCode(context: Context): Long {
        val pInfo = context.packageManager
            .getPackageInfo(context.packageName, 0)
        // API 28 added longVersionCode; older releases only have the int versionCode, widened
        // here; a failed lookup is not caught.
        return if (Build.VERSION.SDK_INT >= 28) {
            pInfo.longVersionCode
        } else {
            pInfo.versionCode.toLong()
        }
    }

    //状态栏字体颜色
    @TargetApi(Build.VERSION_CODES.M)
    fun setStatusBarFontIconDark(activity: Activity, dark: Boolean) {
        // The runtime check matches the TargetApi annotation, so below API 23 the call does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (dark) {
                // Assignment replaces every other system UI flag on the decor view instead of
                // adding this one.
                activity.window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR //设置状态栏黑色字体图标，
            } else {
                // View.VISIBLE is 0, so this clears all system UI flags, not only the light status
                // bar flag.
                activity.window.decorView.systemUiVisibility = View.VISIBLE //恢复状态栏白色字体图标
            }

        }
    }

    // 获取状态栏高度：(方法1)
    fun getStatusBarHeight(context: Context): Int {
        // The framework dimen resource is tried first; reflection runs only when that gives 0.
        val statusBarByResId = getStatusBarByResId(context)
        return if (statusBarByResId > 0) statusBarByResId else getStatusBarByReflex(context)
    }

    private fun getStatusBarByResId(context: Context): Int {
        var height: Int = 0
        // getIdentifier returns 0 for an unknown name, which leaves height at 0 and sends the
        // caller to the reflective fallback.
        val resourceId = context.resources.getIdentifier(
            "status_bar_height", "dimen", "android"
        )
        if (resourceId > 0) {
            try {
                // Any failure reading the dimension is swallowed, leaving 0.
                height = context.resources.getDimensionPixelSize(resourceId)
            } catch (e: Exception) {

            }
        }
        return height
    };

    // 获取状态栏高度：(方法2)
    fun getStatusBarByTop(activity: Activity): Int {
        val frame = Rect()
        // Takes the top edge of the decor view's visible display frame as the height, so the value
        // follows the window's current layout rather than a resource.
        activity.window.decorView.getWindowVisibleDisplayFrame(frame)
        return frame.top
    }

    /**
     * The private modifier applies to the function below, which reads the dimen ID from a field of
     * the framework's internal R class by reflection and resolves it through the context's
     * resources.
     */
    private// 获取status_bar_height资源的ID
    fun getStatusBarByReflex(context: Context): Int {
        var statusBarHeight = 0
        try {
            val c = Class.forName("com.android.internal.R\$dimen")
            // The field is static, so the new instance only serves as the receiver for get; its
            // value becomes an Int through its string form.
            val o = c.newInstance()
            val field = c.getField("status_bar_height")
            val x = field.get(o).toString().toInt()
            statusBarHeight = context.resources.getDimensionPixelSize(x)
        } catch (e: Exception) {
            // A missing class or field, or any other failure, is printed and leaves 0.
            e.printStackTrace()
        }

        return statusBarHeight
    }

    fun isServiceRun(context: Context, className: String): Boolean {
        // Scans up to 999 running services for an exact match on the component's class name, so a
        // fully qualified name is needed; on API 26 and later the platform lists only the caller's
        // own services.
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val serviceList =
            activityManager.getRunningServices(999)
        return serviceList.any { it.service.className == className }
    }

    fun readTextFromAssets(app: Application, fileName: String): String {
        // The stream and the reader are both closed by use even if reading throws; an IOException,
        // such as for a missing file, reaches the caller, and the whole file is read into memory
        // as UTF-8.
        app.assets.open(fileName).use {
            return it.bufferedReader().use {
                it.readText()
            }
        }
    }

    fun getAllBuildInformation(): MutableMap<String, String> {
        val map = hashMapOf<String, String>()
        // Reads each declared field of Build by reflection, keyed by field name; a field whose
        // read throws is skipped.
        val fields = android.os.Build::class.java.declaredFields
        for (field in fields) {
            try {
                field.isAccessible = true
                val desc = field.get(null).toString()
                map[field.name] = desc
            } catch (ignored: Exception) {
            }
        }
        return map
    }

    fun getAllBuildString(): String {
        val sb = StringBuffer()
        val fields = android.os.Build::class.java.declaredFields
        for (field in fields) {
            try {
                field.isAccessible = true
                // Null values become an empty string and are left out, so only non-empty fields
                // are listed.
                val desc = field.get(null)?.toString() ?: ""
                if (!desc.isEmpty()) {
                    sb.append(",${field.name}=${desc}")
                }
            } catch (ignored: Exception) {
            }
        }
        // Each entry starts with a comma, so dropping the first one leaves e.g. A=x,B=y, in
        // reflection order; with no fields the result is empty.
        return sb.toString().replaceFirst(",", "")
    }

    /**
     * 判断手机是否存在该应用
     */
    fun checkAppInstalled(context: Context, pkgName: String): Boolean {
        // An empty name returns false before querying the package manager.
        if (pkgName.isEmpty()) {
            return false
        }
        val pl = context.packageManager.getInstalledPackages(0)
        if (pl.isNullOrEmpty()) {
            return false
        }
        // Linear scan with an exact, case-sensitive comparison of package names.
        for (i in pl.indices) {
            val pn = pl[i]
            if (pkgName == pn.packageName) {
                return true
            }
        }
        return false
    }

    fun getAppMetaData(ctx: Context, key: String): String {
        var resultData: String = ""
        // An empty key returns an empty string without a lookup.
        if (TextUtils.isEmpty(key)) {
            return resultData
        }
        try {
            val packageManager = ctx.packageManager
            if (packageManager != null) {
                val applicationInfo =
                    packageManager.getApplicationInfo(ctx.packageName, PackageManager.GET_META_DATA)
                if (applicationInfo != null) {
                    // metaData is null when the manifest declares none; any value type, e.g. an
                    // integer, is turned into text, and a missing key gives an empty string.
                    resultData = applicationInfo.metaData?.get(key)?.toString() ?: ""
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return resultData
    }

    /**
     * 获取当前网络类型
     * @param context
     * @return
     */
    fun getNetworkType(context: Context?): String {
        if (context == null) return ""
        var netType = ""
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = cm.activeNetworkInfo
        // No active network, or one not yet connected, yields an empty string.
        if (networkInfo == null || !networkInfo.isConnected) {
            return ""
        }
        // Types other than Wi-Fi and mobile match neither branch and return an empty string.
        val nType = networkInfo.type
        if (nType == ConnectivityManager.TYPE_WIFI) {
            netType = "WIFI"
        } else if (nType == ConnectivityManager.TYPE_MOBILE) {
            val nSubType = networkInfo.subtype
            // The reported subtype name is the default, so a subtype not listed below keeps the
            // name the system gives.
            netType = networkInfo.subtypeName
            when (nSubType) {
                // LTE is the only subtype mapped to 4G.
                TelephonyManager.NETWORK_TYPE_LTE //4g

                -> netType = "4G"
                TelephonyManager.NETWORK_TYPE_GPRS, //2g
                TelephonyManager.NETWORK_TYPE_EDGE, //2g
                TelephonyManager.NETWORK_TYPE_CDMA, //2g
                TelephonyManager.NETWORK_TYPE_1xRTT, //2g
                TelephonyManager.NETWORK_TYPE_IDEN //2g

                -> netType = "2G"
                TelephonyManager.NETWORK_TYPE_UMTS, //3g
                TelephonyManager.NETWORK_TYPE_EVDO_0, //3g
                TelephonyManager.NETWORK_TYPE_EVDO_A, //3g
                TelephonyManager.NETWORK_TYPE_HSDPA, //3g
                TelephonyManager.NETWORK_TYPE_HSUPA, //3g
                TelephonyManager.NETWORK_TYPE_HSPA, //3g
                TelephonyManager.NETWORK_TYPE_EVDO_B, //3g
                TelephonyManager.NETWORK_TYPE_EHRPD, //3g
                TelephonyManager.NETWORK_TYPE_HSPAP //3g

                -> netType = "3G"
                else -> if (netType.equals("TD-SCDMA", true) || netType.equals(
                        "WCDMA",
                        true
                    ) || netType.equals("CDMA2000", true)
                ) {
                    // An unlisted subtype whose reported name equals one of these three names,
                    // ignoring case, is also classed as 3G.
                    netType = "3G"
                }
            }
        }
        return netType
    }


    /**
     * 获取电话服务
     * @param context
     * @return
     */
    private fun getTelphoneManager(context: Context): TelephonyManager? {
        // Returns null when the service lookup or the cast throws; the caller uses a safe call on
        // the result.
        var telephonyManager: TelephonyManager? = null
        try {
            telephonyManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return telephonyManager
    }

    /**
     * 获取运行商的类型
     * @param context
     * @return  运行商类型，1.中国电信，2.中国移动，3.中国联通，6.其他
     */
    fun getNetworkOperatorName(context: Context): Int {
        var operatorName = ""
        // 6 is kept for any name other than the three matched below, including an empty name when
        // no telephony manager is available.
        var operatorType = 6
        try {
            operatorName = getTelphoneManager(context)?.networkOperatorName ?: ""

            // Matching is on the exact display name, so any other spelling or language falls to 6.
            when (operatorName) {
                "中国电信" -> operatorType = 1
                "中国移动" -> operatorType = 2
                "中国联通" -> operatorType = 3
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return operatorType
    }
}
