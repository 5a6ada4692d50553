package com.nn.common.bean.other

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * Parcelize writes every constructor property to a Parcel; Serializable separately allows Java
 * object serialization.
 */
@Parcelize
data class BannerBean(
    val gameBaseId: String?,//游戏ID
    val bannerType: Int,//类型
    val hits: Int,//点击量
    val id: Int,
    val imgUrl: String,//图片地址
    val target: String,//跳转地址
    val targetType: Int,//跳转类型
    val intro: String,//简介
    val tips: String,//提示性的标题
    val title: String//标题
) : Parcelable, Serializable
