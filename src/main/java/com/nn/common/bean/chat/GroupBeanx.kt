/*
 * Implements Serializable; members uses ArrayList, itself Serializable, so whole instances can be
 * serialized.
 */
package com.nn.common.bean.chat

import java.io.Serializable

data class GroupBeanx(
    val icon: String,
    val name: String,
    val tag: String,
    val memberCount: Int,
    val members: ArrayList<String>,
    val ratio: Float
): Serializable
