/*
 * Loads rental goods pages for Paging from a remote API, keyed by a 1-based page number. Each load
 * builds a query map from the page, the requested size and whichever filters are set. It reads the
 * goods list and host name from the response and stores them in companion state shared by all
 * instances.
 */
package com.nn.common.db.paging

import android.text.TextUtils
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.nn.common.bean.Data
import com.nn.common.bean.NResponse
import com.nn.common.bean.RentGood
import com.nn.common.net.core.Api

class RentHomeGoodsPagingSource(private val class_id: Int, private val business_id: Int, private val game_id: Int, private val area_id: Int,
                                private val server_id: Int, private val attributes: String, private val sortby: String, private val keywords: String, private val game_ucfirst: String) : PagingSource<Int, Data>() {
    companion object {
        var isEmpty = false
        /**
         * Overwritten by every successful load, so it holds the host name from the most recent
         * response of any instance.
         */
        var rent_hostname = ""
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Data> {
        val position = params.key ?: 1
        try {
                val map: MutableMap<String, Any> = mutableMapOf()

                map["page"] = position
                map["page_size"] = params.loadSize

                // Zero ids and empty strings are left out of the query, so a filter reaches the
                // API only when set. For example, game_id 0 sends no game_id key.
                if (class_id != 0) map["class_id"] = class_id
                if (business_id != 0) map["business_id"] = business_id
                if (game_id != 0) map["game_id"] = game_id
                if (area_id != 0) map["area_id"] = area_id
                if (server_id != 0) map["server_id"] = server_id
                if (TextUtils.isEmpty(attributes)) {} else map["attributes"] = attributes
                if (TextUtils.isEmpty(sortby)) {} else map["sortby"] = sortby
                if (TextUtils.isEmpty(keywords)) {} else map["keywords"] = keywords
                if (TextUtils.isEmpty(game_ucfirst)) {} else map["game_ucfirst"] = game_ucfirst
                val response: NResponse<RentGood> = Api.getInstance2().goods(map = map)
                // No response code is checked. A null retData throws and is returned through the
                // catch as an error.
                val dataList: List<Data> = response.retData!!.data
                rent_hostname = response.retData!!.hostname
                // True only when page 1 comes back empty; later pages always clear it.
                isEmpty = if (position == 1) dataList.isNullOrEmpty() else false
            // The next key stays set while any item comes back, so paging ends only after an empty
            // page.
            return LoadResult.Page(
                    data = dataList,
                    prevKey = if (position == 1) null else position - 1,//上一页
                    nextKey = if (dataList.isNotEmpty()) position + 1 else null//下一页
            )
        } catch (exception: Exception) {
            isEmpty = false
            return LoadResult.Error(exception)
        }
    }

    /**
     * 刷新时从第一页重新加载
     */
    override fun getRefreshKey(state: PagingState<Int, Data>): Int? = null
}
