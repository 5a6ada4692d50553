package com.nn.accelerator.application

import android.app.ActivityManager
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Process
import com.elvishew.xlog.LogLevel
import com.elvishew.xlog.XLog
import com.nn.common.base.BaseApplication
import com.nn.common.struct.FunctionManager
import com.nn.monitor.DataCollectionManager

/**
 * 应用入口（清单中的 Application）。BaseApplication 负责 appCtx、defaultSp 和 ARouter 初始化，
 * 需要用户同意隐私协议后才能做的初始化放在 initOnPrivacyGranted。
 */
open class App : BaseApplication() {

    companion object {
        lateinit var appCtx: App

        val instance: App
            get() = appCtx

        val defaultSp: SharedPreferences
            get() = BaseApplication.defaultSp

        //应用商店渠道，来自Walle渠道信息，没有时为"common"
        val appStoreChannel: String
            get() = getChannelName()

        fun getContext(): Context = appCtx
    }

    override fun onCreate() {
        super.onCreate()
        appCtx = this
        //日志，BaseActivity等处直接使用XLog
        XLog.init(if (logToggle) LogLevel.ALL else LogLevel.NONE)
        //网络恢复时在主线程调用 on_net_connected；启动时已有网络的那次首回调不算
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) cm.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            var first = cm.activeNetwork != null
            override fun onAvailable(network: Network) {
                if (!first) Handler(Looper.getMainLooper()).post { FunctionManager.getInstance().invokeFunction("on_net_connected") }
                first = false
            }
        })
    }

    fun getContext(): Context = this

    //当前是否主进程
    fun isMainProcess(): Boolean {
        val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val processName = am.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
        return processName == null || processName == packageName
    }

    //同意隐私协议后的初始化
    fun initOnPrivacyGranted() {
        //数据采集带上网络类型和运营商
        DataCollectionManager.inject(this)
    }
}
