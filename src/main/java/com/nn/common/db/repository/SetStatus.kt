/*
 * Forwards channelId, uid and status unchanged to the Api and stores the result in response.
 */
package com.nn.common.db.repository

import com.nn.common.net.core.Api
import kotlin.jvm.internal.Ref

fun setStatus(response: Ref.ObjectRef<Any?>, channelId: Long, uid: Int, status: Int) {
    response.element = Api.getInstance4().setStatus(channelId, uid, status)
}
