/*
 * Returns localized prompt and title strings from the app's resources. Each string is read at call
 * time through BaseApplication.appCtx, so the application context must be set before any call.
 */
package com.nn.common.utils

import com.nn.common.base.BaseApplication

object I18nUtils {

    /**
     * 请填写手机号码
     */
    fun phoneError1(): String {
        // The string is looked up on every call rather than cached, so it follows the current
        // configuration.
        return BaseApplication.appCtx.resources.getString(com.nn.common.R.string.common_input_phone_number)
    }

    /**
     * 手机号格式错误
     */
    fun phoneError2(): String {
        return BaseApplication.appCtx.resources.getString(com.nn.common.R.string.common_phone_format_error)
    }

    /**
     * 已为您匹配参与相关社群
     */
    fun communityTitle(): String {
        return BaseApplication.appCtx.resources.getString(com.nn.common.R.string.common_related_communities)
    }

    /**
     * 已为您匹配相关好友
     */
    fun friendTitle():String{
        return  BaseApplication.appCtx.resources.getString(com.nn.common.R.string.common_related_friends)
    }

    /**
     * 密码错误
     */
    fun passError1() :String{
       return BaseApplication.appCtx.resources.getString(com.nn.common.R.string.common_pass_error1)
    }

    /**
     * 密码错误
     */
    fun passError2():String{
        // This reads common_pass_error2, a separate resource from passError1's common_pass_error1,
        // even though both share the same description.
        return BaseApplication.appCtx.resources.getString(com.nn.common.R.string.common_pass_error2)
    }

    fun noEmpty1():String{
        return BaseApplication.appCtx.resources.getString(com.nn.common.R.string.common_no_empty1)
    }

    fun noEmpty2():String{
        return BaseApplication.appCtx.resources.getString(com.nn.common.R.string.common_no_empty2)
    }

    fun noEmpty3():String{
        return BaseApplication.appCtx.resources.getString(com.nn.common.R.string.common_no_empty3)
    }

    fun noEmpty4():String{
        return BaseApplication.appCtx.resources.getString(com.nn.common.R.string.common_no_empty4)
    }

    /**
     * This returns common_indulge_name_hint, not a common_no_empty string. noEmpty6 likewise
     * returns common_indulge_id_hint.
     */
    fun noEmpty5():String{
        return BaseApplication.appCtx.resources.getString(com.nn.common.R.string.common_indulge_name_hint)
    }

    fun noEmpty6():String{
        return BaseApplication.appCtx.resources.getString(com.nn.common.R.string.common_indulge_id_hint)
    }
}
