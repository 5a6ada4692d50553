package com.nn.common.bean

/**
 * 是否新用户：utype 0、1 为本次注册，2 为老用户；另带性别、生日是否已填写
 */
data class NewUserBean(
    val utype: Int,
    val whether_sex_setting: Boolean,
    val whether_birthday_setting: Boolean
) {
    companion object {
        const val OLD_USER = 2
    }
}
