/*
 * Reads and writes UserStatus as a JSON object with keys deviceType and status, passing each value
 * to the adapter the given Moshi instance returns for its type. fromJson accepts the keys in any
 * order, skips unknown keys, and throws JsonDataException when a key is missing or its value is
 * null; toJson always writes both keys in a fixed order.
 */
package com.nn.im.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import src.main.protobuf.CMessageProtobuf

class UserStatusJsonAdapter(moshi: Moshi) : JsonAdapter<UserStatus>() {
    /**
     * selectName returns a key's index in this list, so 0 and 1 below mean deviceType and status,
     * and -1 means any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deviceType", "status")

    private val listOfDeviceTypeAdapter: JsonAdapter<List<CMessageProtobuf.DeviceType>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CMessageProtobuf.DeviceType::class.java),
            emptySet(), "deviceType")

    private val userStatusTypeAdapter: JsonAdapter<CMessageProtobuf.UserStatusType> =
        moshi.adapter(CMessageProtobuf.UserStatusType::class.java, emptySet(), "status")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("UserStatus").append(')')
    }
    override fun fromJson(reader: JsonReader): UserStatus {
        // Both start null so a missing key can be detected after the loop; a repeated key
        // overwrites the earlier value.
        var deviceType: List<CMessageProtobuf.DeviceType>? = null
        var status: CMessageProtobuf.UserStatusType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    deviceType = listOfDeviceTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceType", "deviceType", reader)
                }
                1 -> {
                    status = userStatusTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object holding only status reaches here with deviceType still null and throws, naming
        // the missing property.
        return UserStatus(
            deviceType = deviceType ?: throw Util.missingProperty("deviceType", "deviceType", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UserStatus?) {
        // A null UserStatus is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deviceType")
        listOfDeviceTypeAdapter.toJson(writer, value.deviceType)
        writer.name("status")
        userStatusTypeAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
