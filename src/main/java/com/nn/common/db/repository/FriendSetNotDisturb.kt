/*
 * Passes friendUid, userId and status unchanged to the Api call and leaves its result in
 * response.element.
 */
package com.nn.common.db.repository

import com.nn.common.net.core.Api
import kotlin.jvm.internal.Ref

fun friendSetNotDisturb(response: Ref.ObjectRef<Any?>, friendUid: Long, userId: Int, status: Int) {
    response.element = Api.getInstance4().friendSetNotDisturb(friendUid, userId, status)
}
