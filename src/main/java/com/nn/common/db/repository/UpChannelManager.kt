/*
 * Sends the channel member id to the server in a one-entry map and stores the raw response in the
 * caller's reference.
 */
package com.nn.common.db.repository

import com.nn.common.net.core.Api
import kotlin.jvm.internal.Ref

suspend fun upChannelManager(
    channelMemberId:String,
    response:Ref.ObjectRef<Any?>
){
    val map= mutableMapOf<String,String>()
    map["channelMemberId"]=channelMemberId
    response.element=Api.getInstance4().upChannelManager(map)


}
