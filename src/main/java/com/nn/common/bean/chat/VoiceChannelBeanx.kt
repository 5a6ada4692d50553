/*
 * Serializable data class for a channel summary with an icon, name, tag, member strings and ratio.
 */
package com.nn.common.bean.chat

import java.io.Serializable
import java.util.ArrayList

data class VoiceChannelBeanx(
    val icon: String,
    val name: String,
    val tag:String,
    val memberCount: Int,
    val members: ArrayList<String>,
    val ratio:Float

) : Serializable
