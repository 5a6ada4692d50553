/*
 * Holds community cards and active channels in reassignable lists, and is marked Serializable.
 */
package com.nn.common.bean

import java.io.Serializable

data class AppBean2(var communityCard: List<AppCommunityCard>, var activeChannelList: List<ChannelBean>): Serializable
