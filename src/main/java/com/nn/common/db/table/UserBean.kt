package com.nn.common.db.table

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

//公共模块bean
@Entity
data class UserBean(
    @PrimaryKey
    val userId: Int,
    var token: String, //当前用户的token
    var userUrl: String?,
    var telNum: String?,
    var nickName: String?,
    var nnNumber: String?,
    val countryCode: Int?,
    val email: String?,
    val userType: String?,
    var sex: String?,
    var birthday: String?,
    val regionCode: String?,
    val isLimitFree: Int?,
    val createTime: String?,
    val updaeTime: String?,
    var localTimeStamp: Long,//本地存储时间戳

    var provinceId: Int?,
    var cityId: Int?,
    var provinceName: String?,
    var cityName: String?,
    var userUrlNn: String?,
    var signature: String? //个性签名
) {
    //不在数据库存储【password】字段信息！！
    @Ignore
    val password: String = ""
}
