/*
 * Pairs a user status type with a list of device types; neither may be null.
 */
package com.nn.im.bean

import com.squareup.moshi.JsonClass
import src.main.protobuf.CMessageProtobuf

@JsonClass(generateAdapter = true)
data class UserStatus(
    val deviceType: List<CMessageProtobuf.DeviceType>,
    val status: CMessageProtobuf.UserStatusType,
)
