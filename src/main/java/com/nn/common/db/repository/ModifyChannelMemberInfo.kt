/*
 * Sends a member's new channel nickname to the Api and returns the result through
 * response.element.
 */
package com.nn.common.db.repository

import com.nn.common.net.core.Api
import kotlin.jvm.internal.Ref

fun modifyChannelMemberInfo(
    channelMemberId: String?,
    channelNickname: String?,
    response: Ref.ObjectRef<Any?>
) {
    // The map accepts nulls, so a null id or nickname is still stored under its key rather than
    // skipped.
    val map = mutableMapOf<String, Any?>()
    map["channelMemberId"] = channelMemberId
    map["channelNickname"] = channelNickname
    response.element = Api.getInstance4().modifyChannelMemberInfo(map)
}
