/*
 * Event names and property keys for analytics reporting. The keys are split into business keys and
 * a block of default properties.
 */
package com.nn.common.constant

object UMengConstant {
    /**
     * Event names go under EVENT, and property keys go under KEY.
     */
    object EVENT {
        const val ANNOUNCEMENT_MESSAGE = "announcement_message"
    }

    /**
     * Values are the key strings that get reported, and some differ from the constant names. The
     * accelerate keys send quicken_ prefixes and the logout keys send close_ prefixes, so renaming
     * a constant leaves the reported data unchanged.
     */
    object KEY {
        const val ACCELERATE_START_TIME = "quicken_start_time"
        const val ACCELERATE_END_TIME = "quicken_end_ime"
        const val LOGOUT_SUCCESS = "close_success"
        const val LOGOUT_TIME = "close_time"
        const val START_TIME = "start_time"
        const val START_SUCCESS = "start_success"
        const val LOGIN_FAIL = "login_fail"
        /** 判断是密码重置成功 */
        const val RESET_PASS_SUCCESS = "reset_password_success"

        /** 判断是密码重置失败 */
        const val RESET_PASS_FAIL = "reset_password_fail"
        /**
         * Business-type key for password flows, paired with the reset result keys above.
         */
        const val PASS_BUSINESS_TYPE = "service_type_password"
        /** 登录缓冲时间 */
        const val LOGIN_TIME = "login_time"

        /** 业务标识 */
        const val LOGIN_BUSINESS_TYPE = "service_type"

        /** 判断是控制器登录成功 */
        const val LOGIN_SUCCESS = "login_success"

        /** 判断是控制器下载成功 */
        const val DOWNLOAD_SUCCESS = "download_success"

        /** 判断是控制器下载失败 */
        const val DOWNLOAD_FAIL = "download_fail"

        /**
         * Key for how the user logged in, kept separate from the login result keys.
         */
        const val LOGIN_TYPE = "login_method"

        /**
         * Unlike the other keys, these two report their own upper-case names as values.
         */
        const val LOGOUT_TIME_STAMP = "LOGOUT_TIME_STAMP"
        const val START_TIME_STAMP = "START_TIME_STAMP"



        //////////////////////////////////////////////////////
        // 以下为默认属性

        /** 应用版本号 */
        const val app_version = "app_version"

        /** 设备ID */
        const val device_id = "device_id"

        /** 操作系统 */
        const val os = "os"

        /** 设备名称 */
        const val model = "model"

        /** 设备制造商 */
        const val manufacturer = "manufacturer"

        /** 系统版本号 */
        const val os_version = "os_version"

        const val time = "time"

        /** IP地址 */
        const val ip = "ip"

        /** 国家 */
        const val country = "country"

        /** 省份 */
        const val province = "province"

        /** 城市 */
        const val city = "city"

        /** 网络制式 */
        const val network_type = "network_type"

        /** wifi名字 */
        const val wifi = "wifi"

        /** 运营商 */
        const val carrier = "carrier"

        /** UMENG 唯一 */
        const val distinct_id = "distinct_id"
    }
}
