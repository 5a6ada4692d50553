/*
 * Wraps the channel id in a one-entry map for the Api call and returns its result through
 * response.
 */
package com.nn.common.db.repository

import com.nn.common.net.core.Api
import kotlin.jvm.internal.Ref

fun removeChannel(
    channelId: Long,
    response: Ref.ObjectRef<Any?>
) {
    val map = mutableMapOf<String, Any>()
    map["channelId"] = channelId
    response.element = Api.getInstance4().removeChannel(map)
}
