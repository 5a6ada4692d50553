/*
 * Backs the search screens with three paged lookups and two server calls whose results go to
 * shared LiveData. Each find method returns a Pager flow, while searchDefaultPage and
 * searchAfterPage run their Api calls on the IO dispatcher and post to the LiveData fields. A
 * successful search also records its query as history. One instance is shared through getInstance.
 */
package com.nn.common.db.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.nn.common.bean.ChannelBean
import com.nn.common.bean.ChannelUser
import com.nn.common.bean.NResponse
import com.nn.common.bean.ResultBean
import com.nn.common.bean.SearchAfterBean
import com.nn.common.bean.SearchDefaultBean
import com.nn.common.db.dao.AppDatabase
import com.nn.common.db.paging.ChannelPagingSource
import com.nn.common.db.paging.CommunityPagingSource
import com.nn.common.db.paging.FriendPagingSource
import com.nn.common.db.table.CommunityBean
import com.nn.common.net.core.Api
import com.nn.common.net.tool.Status

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

class SearchRepository private constructor(private val database: AppDatabase){

    companion object{
        @Volatile private var instance: SearchRepository? = null

        /**
         * Double-checked locking: the second null check inside synchronized stops two racing
         * callers from building two instances, and the database passed on later calls is ignored.
         */
        fun getInstance(database: AppDatabase) =
            instance ?: synchronized(this) {
                instance ?: SearchRepository(database).also { instance = it}
            }
    }


    /**
     * Posted only on success, so after a failure observers keep the last good default page.
     */
    val searchDefaultLiveData  = MutableLiveData<NResponse<SearchDefaultBean>>()

    /**
     * Posted for every response, failures included, and reset to null by onCleared.
     */
    val searchAfterLiveData  = MutableLiveData<NResponse<SearchAfterBean>>()


    fun findServerByName(serverName: String):Flow<PagingData<CommunityBean>> {
        // Pages of 20 without placeholders; the factory builds a new source whenever the Pager
        // needs one, since a paging source cannot be reused after invalidation.
        return Pager(config = PagingConfig(20, enablePlaceholders = false),
            pagingSourceFactory = { CommunityPagingSource(serverName) }
        ).flow
    }

    fun findChanelByName(channelName: String):Flow<PagingData<ChannelBean>> {
        return Pager(config = PagingConfig(20, enablePlaceholders = false),
            pagingSourceFactory = {
                ChannelPagingSource(channelName)
            }
        ).flow
    }

    fun findPersonBynickName(nickname: String,userId:Int):Flow<PagingData<ChannelUser>> {
        return Pager(config = PagingConfig(20, enablePlaceholders = false),
            pagingSourceFactory = { FriendPagingSource(nickname,userId) }
        ).flow
    }



    suspend fun removeByUserId(userId:Int):NResponse<ResultBean> {
        // LOADING is only a starting value that the Api result replaces; an exception from the
        // call propagates instead.
        var resp = NResponse<ResultBean>(Status.LOADING)

        withContext(Dispatchers.IO){
            resp = Api.getInstance().removeByUserId(userId)

        }
        return resp
    }
    /**
     * Runs inside searchAfterPage's IO context, so this network call is also off the main thread,
     * and its result is not checked.
     */
    private  fun addSearchHistory(content:String){
        var map= mutableMapOf<String,String>()
        map["content"] = content
        Api.getInstance().addSearchHistory(map)

    }


    suspend fun searchDefaultPage(){
        withContext(Dispatchers.IO){

            val resp = Api.getInstance().searchDefaultPage()

            if (resp.status == Status.SUCCESS) {
                searchDefaultLiveData.postValue(resp)
            }

        }
    }


    suspend fun searchAfterPage(content:String){
        withContext(Dispatchers.IO){

            val resp = Api.getInstance().searchAfterPage(content)
            // Posted before the status check so a failed search still reaches observers; postValue
            // is needed because this runs on an IO thread.
            searchAfterLiveData.postValue(resp)
            if (resp.status == Status.SUCCESS) {
                addSearchHistory(content)
            }

        }
    }

    fun onCleared(){
        // setValue must run on the main thread; clearing it keeps a new observer from receiving
        // the previous search's result.
        searchAfterLiveData.value = null
    }


}
