package com.nn.datalayer.db.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 说明: 用户信息表
 *
 */
@Entity(tableName = "users")
data class UserBean(
    @PrimaryKey
    val userId: String, var token: String, var userUrl: String,
    var telNum: String, var nickName: String, val nnNumber: Int?, val countryCode: Int?,
    val password: String?, val email: String?,
    val userType: String?, var sex: String?, var birthday: String?, val regionCode: String?,
    val isLimitFree: Int?, val createTime: String?, val updaeTime: String?, var localTimeStamp: Long,
    var provinceId: Int?, var cityId: Int?, var provinceName: String?, var cityName: String?
)
