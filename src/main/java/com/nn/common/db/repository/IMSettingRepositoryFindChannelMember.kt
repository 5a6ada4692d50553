/*
 * Works as a factory that returns a new MemberPagingSource on each call, since the paging library
 * needs a fresh source after each invalidation.
 */
package com.nn.common.db.repository

import androidx.paging.PagingSource
import com.nn.common.bean.chat.MemberBean
import com.nn.common.db.paging.MemberPagingSource

class IMSettingRepositoryFindChannelMember(val channelId: Long): () -> PagingSource<Int, MemberBean> {
    override fun invoke()=MemberPagingSource(channelId)
}
