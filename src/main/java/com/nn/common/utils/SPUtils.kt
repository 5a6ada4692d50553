/*
 * Stores and reads app settings in one private SharedPreferences file, and keeps every value as a
 * string. String and primitive values are written with toString, and anything else is written as
 * Gson JSON. get turns the string back using the runtime type of the default value passed to it,
 * so the default chosen at read time decides how a stored value is parsed. Each call reopens the
 * file through init, which also caches it in sp. Every write goes through SPCompat, which applies
 * the edit by reflection when apply exists and otherwise commits it. The context-free overloads
 * use the application context.
 */
package com.nn.common.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.nn.common.base.BaseApplication
import java.lang.reflect.Method

object SPUtils {
    /**
     * Set by init on each access; it stays null until the first call that goes through init.
     */
    var sp: SharedPreferences? = null

    const val FILE_NAME = "sp_local_config"

    /**
     * Fetches the preferences for FILE_NAME in private mode on every call instead of reusing sp,
     * so every public method comes through here first.
     */
    private fun init(context: Context): SharedPreferences {
        sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
        return sp!!
    }

    fun <E> put(key: String, value: E) {
        put(BaseApplication.appCtx, key, value)
    }

    fun <E : Any> get(key: String, defaultValue: E): E {
        return get(BaseApplication.appCtx, key, defaultValue)
    }


    fun <E> put(context: Context, key: String, value: E) {
        val edit = init(context).edit()
        // Numbers are stored in toString form, so 1.5 becomes "1.5". Reading must use the same
        // kind of default: that string read with an Int default would not parse.
        if (value is String || value is Int || value is Boolean || value is Float || value is Long || value is Double) {
            edit.putString(key, value.toString())
        } else {
            // Any other type, including collections and data objects, is written as JSON. A null
            // value also takes this branch.
            edit.putString(key, Gson().toJson(value))
        }
        SPCompat.apply(edit)
    }

    @SuppressWarnings("unchecked")
    fun <E : Any> get(context: Context, key: String, defaultValue: E): E {
        // A missing key returns defaultValue itself, so a missing Int key with default 5 returns 5.
        val string = init(context).getString(key, null) ?: return defaultValue
        // The stored string is parsed by the type of defaultValue, not by what was written. A
        // string that is not a valid number for an Int, Float, Long or Double default throws
        // NumberFormatException. A Boolean default yields true only for "true" in any letter case.
        return if (defaultValue is String) string as E
        else if (defaultValue is Int) Integer.valueOf(string!!) as E
        else if (defaultValue is Boolean) java.lang.Boolean.valueOf(string) as E
        else if (defaultValue is Float) java.lang.Float.valueOf(string!!) as E
        else if (defaultValue is Long) java.lang.Long.valueOf(string!!) as E
        else if (defaultValue is Double) java.lang.Double.valueOf(string!!) as E
        else Gson().fromJson(string, defaultValue.javaClass) as E
    }


    fun remove(context: Context, key: String?) {
        val edit = init(context).edit()
        edit.remove(key)
        SPCompat.apply(edit)
    }

    /**
     * Removes every key in the file, including all those listed in Keys.
     */
    fun clear(context: Context) {
        val edit = init(context).edit()
        edit.clear()
        SPCompat.apply(edit)
    }

    fun contains(context: Context, key: String?): Boolean {
        return init(context).contains(key)
    }

    fun contains(key: String?): Boolean {
        return contains(BaseApplication.appCtx, key)
    }

    /**
     * Entries written by put come back as their stored strings, not as parsed types.
     */
    fun getAll(context: Context): MutableMap<String, *> {
        return init(context).all
    }

    fun saveObject(key: String, value: Any) {
        put(key, value)
    }

    /**
     * 省略了传context，默认为application的context
     */
    fun <T : Any> readObject(key: String, clazz: Class<T>): T? {
        // clazz.newInstance() supplies the default, so clazz needs an accessible no-argument
        // constructor. Any exception, from that or from parsing, is printed and gives null. A
        // missing key returns that fresh instance.
        return try {
            get(key, clazz.newInstance())
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


    private object SPCompat {
        /**
         * Looked up once when SPCompat is first used, then reused for every write.
         */
        private val S_APPLY_METHOD: Method? = findApplyMethod()

        /**
         * 反射查找apply的方法
         *
         * @return Method
         */
        private fun findApplyMethod(): Method? {
            try {
                val clz = SharedPreferences.Editor::class.java
                return clz.getMethod("apply")
            } catch (e: NoSuchMethodException) {
                e.printStackTrace()
            }

            return null
        }

        /**
         * 如果找到则使用apply执行，否则使用commit
         *
         * @param editor SharedPreferences.Editor
         */
        fun apply(editor: SharedPreferences.Editor) {
            // If the lookup returned null or invoking apply throws, control falls through to
            // commit, which writes on the calling thread.
            try {
                if (S_APPLY_METHOD != null) {
                    S_APPLY_METHOD.invoke(editor)
                    return
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            editor.commit()
        }
    }

    /**
     * Key names passed to put and get. Each constant is the exact string stored in the file, so
     * renaming one leaves values saved under the old name unreachable through it.
     */
    object Keys {
        // ------ 加速页 ------
        const val isUrge = "isUrge"//是否催办
        const val spaConfigs = "spa_configs" //缓存配置信息
        const val lastConfigsTime = "spa_configs_time" //配置信息更新的时间
        const val remainAccSetting = "remain_acc_setting" //上次加速设置 - 保留

        const val lastAccGame = "lastAccGame" //上次加速的游戏 - 保留
        const val lastAccAreaId = "lastAccAreaId" //上次加速的分区
        const val lastAccNode = "lastAccNode" //上次加速的节点
        const val isStartGameGuideShown = "isStartGameGuideShown"// 引导‘开始游戏’按钮是否已显示
        const val localGameLastUseTime = "localGameLastUseTime"// 最后一次使用本地游戏开始加速的时间

        // ------ 限制冲浪 ------
        const val speedLimitDuration = "speedLimitDuration" //限速的时间

        const val forbidDownload = "forbid_download" // 不允许下载新配置
        const val isCustomerServiceGuideShown = "isCustomerServiceGuideShown";// 引导‘联系客服’按钮是否已显示

        const val SAVE_GRAY_VERSION = "save_gray_version" // 预发时灰度版本号

        const val isAgreePrivacy = "isAgreePrivacy"//是否同意了隐私协议

        const val ENABLE_DOUBLE_SPEED = "enable_double_speed" //加速两个游戏开关

        const val AFTER_START_GAME = "after_start_game" //是否开启加速引导

        const val showXiaoMi = "showXiaoMi"

        const val MINE_MESSAGE = "mine_message"//个人中心信息缓存

        const val ENV_CONFIG= "env_config"//记录环境配置

        const val PERSONALIZATION="personalization"//记录个性化推荐

        const val PHONE_DURATION_CHECK = "phone_duration_check"//记录是否已经显示过手机防沉迷提示

        const val PC_DURATION_CHECK = "pc_duration_check"//记录是否已经显示过PC防沉迷提示
    }
}
