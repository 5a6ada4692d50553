package com.nn.common.bean.mine

/**
 * isIncr and isUpdate are Int flags, not Boolean; incrUrl goes with incrBaseVersion.
 */
data class GrayBean(
    val appName: String,// 客户端名称
    val content: String,// 版本描述
    val createTime: String,// 创建时间
    val incrBaseVersion: Int,// 增量更新时的底包版本号
    val incrUrl: String,// 增量更新的下载地址
    val isIncr: Int,// 是否是增量升级
    val isUpdate: Int,// 是否可升级
    val platform: Int,// 手机平台
    val tips: String,
    val url: String,// 下载地址
    val version: Int,// 版本号 数字类型
    val versionName: String// 版本名
)
