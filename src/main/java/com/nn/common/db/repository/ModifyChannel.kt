/*
 * Builds a partial channel update map holding only the fields the caller set, and stores the Api
 * result in response.element.
 */
package com.nn.common.db.repository

import android.text.TextUtils
import com.nn.common.net.core.Api
import kotlin.jvm.internal.Ref

fun modifyChannel(
    channelId: Long,
    channelImgUrl: String?,
    channelName: String?,
    enterType: Int,
    joinType: Int,
    password: String?,
    response: Ref.ObjectRef<Any?>
) {
    val map = mutableMapOf<String, Any>()
    map["channelId"] = channelId
    // Null or empty strings are left out, so the non-null assertions below only run on non-empty
    // text.
    if (!TextUtils.isEmpty(channelImgUrl)) {
        map["channelImgUrl"] = channelImgUrl!!
    }
    if (!TextUtils.isEmpty(channelName)) {
        map["channelName"] = channelName!!
    }
    // Zero means unset here: an enterType of 0 is omitted, while any other value, negatives
    // included, is sent.
    if (enterType != 0) {
        map["enterType"] = enterType
    }
    if (joinType!= 0) {
        map["joinType"] = joinType
    }
    if (!TextUtils.isEmpty(password)) {
        map["password"] = password!!
    }
    response.element = Api.getInstance4().modifyChannel(map)
}
