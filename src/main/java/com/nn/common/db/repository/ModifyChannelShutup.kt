/*
 * Sends a channel id with its isShutup flag to the Api as a map, leaving the result in
 * response.element.
 */
package com.nn.common.db.repository

import com.nn.common.net.core.Api
import kotlin.jvm.internal.Ref

fun modifyChannelShutup(
    channelId: Long,
    isShutup: Int,
    response: Ref.ObjectRef<Any?>
) {
    val map = mutableMapOf<String, Any>()
    map["channelId"] = channelId
    map["isShutup"] = isShutup
    response.element = Api.getInstance4().modifyChannelShutup(map)
}
