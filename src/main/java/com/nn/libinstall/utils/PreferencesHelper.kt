package com.nn.libinstall.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

/**
 * 安装相关设置，存在默认 SharedPreferences 中
 */
class PreferencesHelper private constructor(context: Context) {
    private val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    companion object {
        const val KEY_SIGN_APKS = "sign_apks"
        const val KEY_EXTRACT_ARCHIVES = "extract_archives"
        const val KEY_INSTALLER = "installer"

        @Volatile
        private var instance: PreferencesHelper? = null

        fun getInstance(context: Context): PreferencesHelper {
            return instance ?: synchronized(this) {
                instance ?: PreferencesHelper(context.applicationContext).also { instance = it }
            }
        }
    }

    fun shouldSignApks(): Boolean = prefs.getBoolean(KEY_SIGN_APKS, false)

    fun shouldExtractArchives(): Boolean = prefs.getBoolean(KEY_EXTRACT_ARCHIVES, false)

    /**
     * 0 为系统安装会话，1 为 root 安装；没有 root 时总是 0
     */
    fun getInstaller(): Int = if (RootUtil.checkRootExecutable()) prefs.getInt(KEY_INSTALLER, 0) else 0
}
