package com.nn.common.bean

data class RespUpload(
    val crc32: Int,
    val filePath: String,
    val fileSize: Int,
    val groupName: String,
    val httpUrl: String,
    val id: Int,
    val originalFilename: String,
    val remoteIp: String,
    val scaleX: Int,
    val scaleY: Int,
    val status: Int,
    val thumbHeight: Int,
    val thumbPath: String,
    val thumbWidth: Int
)
