/*
 * Groups four read-only lists (active channels, articles, channels, and servers typed as
 * CommunityBean) into one value compared field by field.
 */
package com.nn.common.bean

import com.nn.common.db.table.CommunityBean

data class AppBean(
    val activeChannelList: List<ChannelBean>,
    val articleList: List<ArticleBean>,
    val channelList: List<ChannelBean>,
    val serverList: List<CommunityBean>
)
