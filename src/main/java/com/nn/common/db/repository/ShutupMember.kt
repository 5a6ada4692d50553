/*
 * Sends a channel id, a Long duration and a member id to the Api as a map, leaving its result in
 * response.element.
 */
package com.nn.common.db.repository

import com.nn.common.net.core.Api
import kotlin.jvm.internal.Ref

fun shutupMember(
    channelId: Long,
    duration: Long,
    channelMemberId: String?,
    response: Ref.ObjectRef<Any?>
) {
    // A null channelMemberId is not dropped; it is stored under its key.
    val map = mutableMapOf<String, Any?>()
    map["channelId"] = channelId
    map["duration"] = duration
    map["channelMemberId"] = channelMemberId
    response.element = Api.getInstance4().shutupMember(map)
}
