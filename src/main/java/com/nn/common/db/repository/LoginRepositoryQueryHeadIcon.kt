/*
 * Returns a factory that builds a new HeadIconPagingSource for the given group each time it is
 * invoked.
 */
package com.nn.common.db.repository

import androidx.paging.PagingSource
import com.nn.common.bean.HeadData
import com.nn.common.db.paging.HeadIconPagingSource

fun loginRepositoryQueryHeadIcon(groupName: String): () -> PagingSource<Int, HeadData> = { HeadIconPagingSource(groupName) }
