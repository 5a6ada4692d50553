/*
 * Wraps a search repository for the UI. It turns name searches for communities, channels and
 * friends into paged flows, and exposes default and post-search results as LiveData owned by the
 * repository. Each paged search first compares its term with one keyword field shared by all three
 * searches, and returns its own cached flow on a match. Otherwise it stores the term, builds a new
 * flow cached in the view model's scope and remembers it. The default and post-search loads are
 * launched in that scope and report back only through the two LiveData fields, and clearing the
 * view model passes on to the repository's cleanup.
 */
package com.nn.common.db.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import com.nn.common.bean.ChannelBean
import com.nn.common.bean.NResponse
import com.nn.common.bean.ResultBean
import com.nn.common.bean.SearchAfterBean
import com.nn.common.bean.SearchDefaultBean
import com.nn.common.db.repository.SearchRepository
import com.nn.common.db.table.CommunityBean
import com.nn.common.utils.I18nUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class SearchViewModel(private val repository: SearchRepository) :
    ViewModel() {

    /**
     *频道关键字缓存
     */
    private var currentChannelSearchResult: Flow<PagingData<ChannelBean>>? = null

    /**
     *社群关键字缓存
     */
    private var currentCommunitySearchResult: Flow<PagingData<CommunityBean>>? = null

    /**
     *好友关键字缓存
     */
    private var currentFriendSearchResult: Flow<PagingData<FriendUiModel>>? = null

    /**
     *关键字
     */
    private var keyword: String? = null

    /**
     * 首次数据
     */
    val searchDefaultLiveData: LiveData<NResponse<SearchDefaultBean>> =
        repository.searchDefaultLiveData

    /**
     * 搜索后数据
     */
    val searchAfterLiveData: LiveData<NResponse<SearchAfterBean>> =
        repository.searchAfterLiveData


    suspend fun removeByUserId(userId: Int): NResponse<ResultBean> = repository.removeByUserId(userId)

    /**
     *
     * 根据要搜索的社群名字查询发现其他社群
     *
     * @param serverName 要查询的社群名字
     */
    fun findPersonBynickName(serverName: String): Flow<PagingData<CommunityBean>> {
        //新的查询关键字和之前的一样，就直接返回之前的结果
        val lastResult = currentCommunitySearchResult
        // Because the keyword field is shared, a cached flow is reused only if no other search
        // changed the term in between: community "a", then channel "b", then community "a" again
        // queries anew.
        if (serverName == keyword && lastResult != null) {
            return lastResult
        }
        //将最新的关键字保存起来，并重新查询
        keyword = serverName
        // cachedIn keeps loaded pages in viewModelScope, so later collectors reuse them instead of
        // restarting paging, and the cache ends with the view model.
        val newResult: Flow<PagingData<CommunityBean>> =
            repository.findServerByName(serverName).cachedIn(viewModelScope)
        currentCommunitySearchResult = newResult
        return newResult
    }

    /**
     *
     * 根据频道名字查找频道
     *
     * @param channelName 要查找的频道名字
     *
     */
    fun findChanelByName(channelName: String): Flow<PagingData<ChannelBean>> {
        //新的查询关键字和之前的一样，就直接返回之前的结果
        val lastResult = currentChannelSearchResult
        if (channelName == keyword && lastResult != null) {
            return lastResult
        }
        //将最新的关键字保存起来，并重新查询
        keyword = channelName
        val newResult: Flow<PagingData<ChannelBean>> =
            repository.findChanelByName(channelName).cachedIn(viewModelScope)
        currentChannelSearchResult = newResult
        return newResult
    }

    /**
     *  根据nickName查询好友和历史数据，列表最前面插入标题
     *  nickName 要查询的nickName
     *  userId 个人用户id
     */
    fun findPersonBynickName(
        nickname: String,
        userId: Int
    ) : Flow<PagingData<FriendUiModel>> {

        val lastResult = currentFriendSearchResult
        if (nickname == keyword && lastResult != null) {
            return lastResult
        }

        keyword = nickname
        // Each user is wrapped as a ChannelUserItem, then a title is inserted where before is
        // null, which is only ahead of the first item, so [A, B] becomes [Title, A, B].
        val friends: Flow<PagingData<FriendUiModel>> = repository.findPersonBynickName(nickname,userId).map { pagingData ->
            pagingData.map { user ->
                FriendUiModel.ChannelUserItem(user)
            }
        }.map { pagingData ->
            pagingData.insertSeparators { before, _ ->
                if (before == null) {
                    FriendUiModel.TitleItem(I18nUtils.friendTitle())
                } else {
                    null
                }
            }
        }

        currentFriendSearchResult = friends.cachedIn(viewModelScope)

        // Returns the flow stored on the line above.
        return currentFriendSearchResult!!
    }

    /**
     *
     * 首次数据
     *
     */
    fun searchDefaultPage() {
        // Nothing is returned here; the result arrives through searchDefaultLiveData.
        viewModelScope.launch {
            repository.searchDefaultPage()
        }
    }


    /**
     *
     * 搜索后数据
     *
     */
    fun searchAfterPage(content: String) {
        viewModelScope.launch {
            repository.searchAfterPage(content)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Lets the repository release what it holds once the view model is cleared.
        repository.onCleared()
    }

}
