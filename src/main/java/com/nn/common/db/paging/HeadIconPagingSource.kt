/*
 * Pages avatar icons for one group from the network. The group "all" is fetched in a single call
 * over three fixed group names and kept in a weak reference shared by every instance, while other
 * groups are requested 50 per page.
 */
package com.nn.common.db.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.nn.common.bean.HeadData
import com.nn.common.net.core.Api
import java.lang.ref.WeakReference

class HeadIconPagingSource(private val groupName:String):PagingSource<Int, HeadData>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, HeadData> {
        return try {
            val position = params.key ?: 1
            // For "all", page 1 holds every icon and page 2 comes back empty, so nextKey becomes
            // null and loading stops.
            val datas = if(groupName == "all"){
                if(position == 1) {
                    // A reference that was cleared or never set yields null here, which triggers a
                    // fresh request whose result is then cached.
                    allHeadIcon?.get()?:let {
                        val paramsMap = mapOf("groupNames" to listOf("channel_avatar_boy","channel_avatar_girl","channel_avatar_animal"))
                        val data = Api.getInstance().queryAllHeadIcon(paramsMap).retData!!
                        allHeadIcon = WeakReference(data)
                        data
                    }
                }else{
                    emptyList()
                }
            }else{
                val params = mapOf("groupName" to groupName, "page" to mapOf(
                    "currentPage" to position,
                    "pageSize" to 50
                ))
                // A null retData throws inside the try and surfaces as LoadResult.Error.
                Api.getInstance().queryHeadIcon(params).retData!!.dataList
            }
            LoadResult.Page(
                data = datas,
                prevKey = if (position == 1) null else position - 1,
                nextKey = if (datas.isEmpty()) null else position + 1
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
    companion object {
        // Cached "all" group icons, released when memory is needed
        private var allHeadIcon: WeakReference<List<HeadData>>? = null
    }

    /**
     * 刷新时从第一页重新加载
     */
    override fun getRefreshKey(state: PagingState<Int, HeadData>): Int? = null
}
