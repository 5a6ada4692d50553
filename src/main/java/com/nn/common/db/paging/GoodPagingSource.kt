/*
 * Loads goods listings page by page for the Paging library through the second API instance, at 20
 * items per page. The query map holds only the filters that are set. Each successful load also
 * writes two companion fields shared by every instance: the hostname from the response and whether
 * page 1 came back empty. Readers of those fields see the latest successful response from any
 * instance.
 */
package com.nn.common.db.paging

import android.text.TextUtils
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.nn.common.bean.Data
import com.nn.common.net.core.Api

class GoodPagingSource(private val class_id: Int, private val business_id: Int, private val game_id: Int, private val area_id: Int,
                       private val server_id: Int, private val attributes: String, private val sortby: String,private val keywords: String,private val game_ucfirst: String) : PagingSource<Int, Data>() {
    companion object {
        /**
         * rent_hostname holds the hostname from the last successful response. isEmpty is true only
         * after a page-1 response with no items.
         */
        var rent_hostname = ""
        var isEmpty: Boolean = false
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Data> {
        val page = params.key ?: 1
        return try {
            val options: MutableMap<String, Any> = mutableMapOf()
            options["page"] = page
            options["page_size"] = 20
            // Zero means no filter, so the key is left out of the request rather than sent as 0.
            if (class_id != 0) {
                options["class_id"] = class_id
            }
            if (business_id != 0) {
                options["business_id"] = business_id
            }
            if (game_id != 0) {
                options["game_id"] = game_id
            }
            if (area_id != 0) {
                options["area_id"] = area_id
            }
            if (server_id != 0) {
                options["server_id"] = server_id
            }
            // Empty strings are left out the same way. TextUtils.isEmpty also counts null as
            // empty.
            if (!TextUtils.isEmpty(attributes)) {
                options["attributes"] = attributes
            }
            if (!TextUtils.isEmpty(sortby)) {
                options["sortby"] = sortby
            }
            if (!TextUtils.isEmpty(keywords)) {
                options["keywords"] = keywords
            }
            if (!TextUtils.isEmpty(game_ucfirst)){
                options["game_ucfirst"] = game_ucfirst
            }
            val response = Api.getInstance2().goods(options)
            val data = response.retData
            // If retData is null, the !! throws, the catch returns an Error, and neither shared
            // field changes.
            rent_hostname = response.retData!!.hostname
            // Example: page 1 with no items sets isEmpty to true, and any later page resets it to
            // false.
            isEmpty = page == 1 && (data == null||data.data.isEmpty())
            LoadResult.Page(
                data = data!!.data,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (data.data.isNotEmpty()) page + 1 else null
            )
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }
    }

    /**
     * 刷新时从第一页重新加载
     */
    override fun getRefreshKey(state: PagingState<Int, Data>): Int? = null
}
