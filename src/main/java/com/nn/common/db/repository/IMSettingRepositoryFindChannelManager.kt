/*
 * Works as a no-argument factory that builds a new ChannelManagerPagingSource for one channel each
 * time it is invoked.
 */
package com.nn.common.db.repository

import androidx.paging.PagingSource
import com.nn.common.bean.ChannelManageItem
import com.nn.common.db.paging.ChannelManagerPagingSource

class IMSettingRepositoryFindChannelManager(val channelId: Long): () -> PagingSource<Int, ChannelManageItem> {
    override fun invoke()=ChannelManagerPagingSource(channelId)

}
