/*
 * Converts user status between JSON integer codes and the protobuf UserStatusType enum through
 * Moshi's annotated adapter methods, keeping 0 offline, 1 online and 2 profile change identical in
 * both directions.
 */
package com.nn.im.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import src.main.protobuf.CMessageProtobuf

class UserStatusAdapter {
    @FromJson
    fun fromJson(type: Int): CMessageProtobuf.UserStatusType {
        // Any other code, such as 3, throws instead of being read.
        return when (type) {
            0 -> CMessageProtobuf.UserStatusType.E_USER_OFFINE
            1 -> CMessageProtobuf.UserStatusType.E_USER_ONLINE
            2 -> CMessageProtobuf.UserStatusType.E_USER_PROFILE_CHANGE
            else -> throw IllegalArgumentException("fromJson fail, reason : Invalid UserStatusType")
        }
    }

    @ToJson
    fun toJson(userStatusType: CMessageProtobuf.UserStatusType):Int {
        // Enum constants not listed here also throw.
        return when (userStatusType) {
            CMessageProtobuf.UserStatusType.E_USER_OFFINE -> 0
            CMessageProtobuf.UserStatusType.E_USER_ONLINE -> 1
            CMessageProtobuf.UserStatusType.E_USER_PROFILE_CHANGE -> 2
            else -> throw IllegalArgumentException("toJson fail, reason: Invalid UserStatusType")
        }
    }
}
