/*
 * Immutable version record; every field, including tips, must be supplied, none defaulted.
 */
package com.nn.datalayer.db.model

data class VersionBean(
    val appName: String,
    val content: String,
    val isUpdate: Int,
    val platform: Int,
    val url: String,
    val version: Long,
    val versionName: String,
    val tips: String,
)
