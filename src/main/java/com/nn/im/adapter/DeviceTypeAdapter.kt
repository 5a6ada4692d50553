/*
 * Converts device types between JSON integer codes and the protobuf DeviceType enum through
 * Moshi's annotated adapter methods. fromJson and toJson are exact inverses over codes 0 to 6, so
 * 3 reads as ANDROID and writes back as 3; any other input throws IllegalArgumentException.
 */
package com.nn.im.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import src.main.protobuf.CMessageProtobuf

class DeviceTypeAdapter {
    @FromJson
    fun fromJson(type: Int): CMessageProtobuf.DeviceType {
        // Unknown codes such as 7 or -1 throw instead of falling back to NONE.
        return when (type) {
            0 -> CMessageProtobuf.DeviceType.E_DEVICE_TYPE_NONE
            1 -> CMessageProtobuf.DeviceType.E_DEVICE_TYPE_PC
            2 -> CMessageProtobuf.DeviceType.E_DEVICE_TYPE_WEB
            3 -> CMessageProtobuf.DeviceType.E_DEVICE_TYPE_ANDROID
            4 -> CMessageProtobuf.DeviceType.E_DEVICE_TYPE_IOS
            5 -> CMessageProtobuf.DeviceType.E_DEVICE_TYPE_MAC
            6 -> CMessageProtobuf.DeviceType.E_DEVICE_TYPE_IPAD
            else -> throw IllegalArgumentException("fromJson fail, reason : UNRECOGNIZED DeviceType")
        }
    }

    @ToJson
    fun toJson(deviceType: CMessageProtobuf.DeviceType):Int {
        // The else branch catches any enum constant not listed above, which also throws.
        return when (deviceType) {
            CMessageProtobuf.DeviceType.E_DEVICE_TYPE_NONE -> 0
            CMessageProtobuf.DeviceType.E_DEVICE_TYPE_PC -> 1
            CMessageProtobuf.DeviceType.E_DEVICE_TYPE_WEB -> 2
            CMessageProtobuf.DeviceType.E_DEVICE_TYPE_ANDROID -> 3
            CMessageProtobuf.DeviceType.E_DEVICE_TYPE_IOS -> 4
            CMessageProtobuf.DeviceType.E_DEVICE_TYPE_MAC -> 5
            CMessageProtobuf.DeviceType.E_DEVICE_TYPE_IPAD -> 6
            else -> throw IllegalArgumentException("fromJson fail, reason : UNRECOGNIZED DeviceType")
        }
    }
}
