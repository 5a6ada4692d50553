/*
 * Sets up process-wide state when the app starts. The companion holds the Application, its default
 * SharedPreferences, a log flag and the distribution channel, and onCreate fills these in before
 * initializing ARouter. The font scale is pinned to 1.0 in the same way as in BaseActivity.
 */
package com.nn.common.base

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.content.res.Resources
import android.preference.PreferenceManager
import android.text.TextUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.meituan.android.walle.WalleChannelReader

open class BaseApplication:Application() {

    companion object{
        /**
         * JvmName avoids a clash between the generated getter and the explicit getAppCtx(). Java
         * callers see appCtx().
         */
        @get:JvmName("appCtx")
        lateinit var appCtx:Application

        fun getAppCtx():Application = appCtx

        lateinit var defaultSp:SharedPreferences

        var logToggle:Boolean=false
        private const val defaultChannel="common"
        var channel:String= ""

        val channelName:String
            @JvmName("channelName") get() = getChannelName()

        //读取渠道名，未设置时从Walle渠道信息中获取
        fun getChannelName():String{
            // The channel is read from Walle only while it is empty and is then cached. If Walle
            // returns no info, "common" is used, so the first call fixes the value for the
            // process.
            if (TextUtils.isEmpty(channel)){
                channel=WalleChannelReader.getChannelInfo(appCtx)?.channel ?: defaultChannel
            }
            return channel
        }
    }

    override fun onCreate() {
        super.onCreate()

        logToggle=false

        // Set before defaultSp, which reads it.
        appCtx=this

        defaultSp=PreferenceManager.getDefaultSharedPreferences(appCtx)

        initARouter()
    }

    //初始化ARouter
    private fun initARouter(){
        ARouter.init(this)
    }

    override fun getResources(): Resources {
        val res=super.getResources()
        if (res.configuration.fontScale!=1.0f){
            val configuration=Configuration()
            configuration.setToDefaults()
            res.updateConfiguration(configuration,res.displayMetrics)
        }
        return res
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        if (newConfig.fontScale!=1.0f){
            resources
        }
        super.onConfigurationChanged(newConfig)
    }

    override fun createConfigurationContext(overrideConfiguration: Configuration): Context {
        // Unlike BaseActivity, resets every field of the caller's configuration, not only
        // fontScale.
        overrideConfiguration.setToDefaults()
        return super.createConfigurationContext(overrideConfiguration)
    }

}
