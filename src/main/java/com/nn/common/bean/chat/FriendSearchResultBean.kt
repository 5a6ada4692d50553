package com.nn.common.bean.chat

/**
 * @PackageName：com.nn.common.bean.chat
 * @Description：好友搜索结果
 */
data class FriendSearchResultBean(
    val records: List<FriendRecommendBean>,
)
