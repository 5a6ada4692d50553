/*
 * Describes one stored image file with its address, size and status; isSelected is the only field
 * that can be reassigned.
 */
package com.nn.common.bean

data class HeadData(
    val filePath: String,
    val fileSize: Int,
    val groupName: String,
    val httpUrl: String,
    val id: Int,
    val originalFilename: String,
    val remoteIp: String,
    val status: Int,
    var isSelected: Boolean
)
