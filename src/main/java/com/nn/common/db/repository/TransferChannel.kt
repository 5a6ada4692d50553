/*
 * Sends channelMemberId, typed Long here rather than String, to the Api in a one-entry map,
 * storing the result in response.
 */
package com.nn.common.db.repository

import com.nn.common.net.core.Api
import kotlin.jvm.internal.Ref

fun transferChannel(
    channelMemberId: Long,
    response: Ref.ObjectRef<Any?>
) {
    val map = mutableMapOf<String, Any>()
    map["channelMemberId"] = channelMemberId
    response.element = Api.getInstance4().transferChannel(map)
}
