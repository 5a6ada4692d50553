/*
 * Pages the exercise list from the API twenty items at a time. Here retData is the item list
 * itself, and a missing list or any other exception is returned as a load error.
 */
package com.nn.common.db.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.nn.common.bean.ExerciseBean
import com.nn.common.net.core.Api

class ExercisePagingSource : PagingSource<Int, ExerciseBean>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ExerciseBean> {
        try {
            val page = params.key ?: 1
            val response = Api.instance.exercise(2,  page, 20)
            val dataList = response.retData!!
            return LoadResult.Page(
                data = dataList,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (dataList.isNotEmpty()) {
                    page + 1
                } else {
                    null
                }
            )
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }
    }

    /**
     * 刷新时从第一页重新加载
     */
    override fun getRefreshKey(state: PagingState<Int, ExerciseBean>): Int? = null
}
