/*
 * Wraps a channel id and user id in a keyed map for the Api call, handing its result back through
 * response.element.
 */
package com.nn.common.db.repository

import com.nn.common.net.core.Api
import kotlin.jvm.internal.Ref

fun kickOutChannel(
    channelId: Long,
    userId: Int,
    response: Ref.ObjectRef<Any?>
) {
    val map = mutableMapOf<String, Any>()
    map["channelId"] = channelId
    map["userId"] = userId
    response.element = Api.getInstance4().kickOutChannel(map)
}
