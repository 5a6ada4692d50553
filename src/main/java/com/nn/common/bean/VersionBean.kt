/*
 * Carries app version data: names, numeric version, platform, download url, content and tips.
 */
package com.nn.common.bean

data class VersionBean(
    val appName: String?,
    val content: String,
    val isUpdate: Int,
    val platform: Int,
    val url: String,
    val version: Long,
    val versionName: String,
    val tips: String
)
