/*
 * Ties one community to its articles and channels, and is Serializable so it can sit inside
 * AppBean2's card list.
 */
package com.nn.common.bean

import com.nn.common.db.table.CommunityBean
import java.io.Serializable

data class AppCommunityCard(
    val community: CommunityBean,
    val article: List<ArticleBean>,
    val channel: List<ChannelBean>
):Serializable
