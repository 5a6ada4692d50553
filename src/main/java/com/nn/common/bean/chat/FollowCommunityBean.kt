/*
 * Holds a community's icon and name, and implements Serializable for Java serialization.
 */
package com.nn.common.bean.chat

import java.io.Serializable

data class FollowCommunityBean(val icon: String, val name: String) : Serializable
