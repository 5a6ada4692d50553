/*
 * Serves the home, search, ranking and community screens by wrapping HomeRepository. Observable
 * state (config, home blocks, hot search, community data, tags) comes from repository-owned
 * LiveData or Flow fields. Methods that return Unit launch repository work in viewModelScope and
 * discard its return value, so callers only see results through those observable fields. Suspend
 * methods return their results to the caller instead, and the paging methods build Flows cached in
 * viewModelScope.
 */
package com.nn.common.db.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.nn.common.bean.AppBean2
import com.nn.common.bean.CommunityServerResult
import com.nn.common.bean.ExerciseBean
import com.nn.common.bean.NResponse
import com.nn.common.bean.NewBean
import com.nn.common.bean.home.GameSearchDefaultBean
import com.nn.common.bean.home.GameSearchResultBean
import com.nn.common.db.repository.HomeModel
import com.nn.common.db.repository.HomeRepository
import com.nn.common.db.paging.ExercisePagingSource
import com.nn.common.db.paging.NewPagingSource
import com.nn.common.db.table.GameBean
import com.nn.common.db.table.TagBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class HomeViewModel(
    private val repository: HomeRepository
) : ViewModel() {

    /**
     * asLiveData collects the repository Flow only while this LiveData has active observers.
     */
    val globalConfig = repository.globalConfig.asLiveData()

    val homeData: LiveData<List<HomeModel>> = repository.homeData

    val hotSearch: LiveData<GameSearchDefaultBean?> = repository.hotSearch

    suspend fun getConfig() {
        repository.getConfig()
    }

    fun loadHomeData() {
        // Fire-and-forget: the launched job is cancelled when the ViewModel is cleared, and any
        // result must reach observers through homeData.
        viewModelScope.launch {
            repository.loadHomeData()
        }
    }

    suspend fun updateBlockWithCode(code: String): Int {
        return repository.updateBlockWithCode(code)
    }

    suspend fun homeBlockDetail(code: String): NResponse<MutableList<GameBean>> {
        return repository.homeBlockDetail(code)
    }

    suspend fun getAnnouncementMsgList() = repository.getAnnouncementMsgList()

    fun addHistory(content: String) {
        viewModelScope.launch {
            repository.addHistory(content)
        }
    }

    fun deleteHistory() {
        viewModelScope.launch {
            repository.deleteHistory()
        }
    }

    fun hotSearch() {
        viewModelScope.launch {
            repository.hotSearch()
        }
    }

    suspend fun gameSearch2(
        searchKey: String,
        isHistory: Boolean,
        directPath: Int
    ): GameSearchResultBean? {
        return repository.gameSearch2(searchKey, isHistory, directPath)
    }

    suspend fun gameReport(content: String): NResponse<String> {
        return repository.gameReport(content)
    }

    fun gameRank(type: Int): Flow<PagingData<GameBean>> {
        // Each call wraps a new repository Flow in its own cache, so callers should keep the
        // returned Flow rather than call again on every collection.
        return repository.gameRank(type).cachedIn(viewModelScope)
    }

    //----------------------------- 社区首页 -----------------------------
    val communityHomeData: LiveData<NResponse<AppBean2>> = repository.communityHomeData

    val findUserLiveData: LiveData<NResponse<CommunityServerResult>?> = repository.findUserLiveData

    /** 游戏标签，观察时加载一次 */
    val tag: LiveData<List<TagBean>?> = liveData { emit(repository.gameTagList()) }

    fun appIndexInfoPage() {
        // Passes false for a normal load; forceAppIndexInfoPage passes true.
        viewModelScope.launch { repository.appIndexInfoPage(false) }
    }

    /**
     * Suspend form with the flag set to true, so the caller can wait for the forced reload and
     * receive the repository's result.
     */
    suspend fun forceAppIndexInfoPage() = repository.appIndexInfoPage(true)

    /**
     * userId and refresh are passed through unchanged, and the result is expected on
     * findUserLiveData.
     */
    fun findUserServerList(userId: Int, refresh: Boolean) {
        viewModelScope.launch { repository.findUserServerList(userId, refresh) }
    }

    fun findActiveChannel() {
        viewModelScope.launch { repository.findActiveChannel() }
    }

    fun lastMessageIdMore() {
        viewModelScope.launch { repository.lastMessageIdMore() }
    }

    /**
     * Pages of 20 with placeholders off; the factory lambda builds a fresh ExercisePagingSource
     * whenever the Pager needs a new source, such as after invalidation.
     */
    fun exercise(): Flow<PagingData<ExerciseBean>> =
        Pager(PagingConfig(20, enablePlaceholders = false)) { ExercisePagingSource() }.flow.cachedIn(viewModelScope)

    /**
     * Same paging setup as exercise, but over NewPagingSource; each call creates a separate Pager
     * and cache.
     */
    fun news(): Flow<PagingData<NewBean>> =
        Pager(PagingConfig(20, enablePlaceholders = false)) { NewPagingSource() }.flow.cachedIn(viewModelScope)

    /**
     * The click is reported without waiting, and its outcome is not returned to the caller.
     */
    fun newsClick(newsId: Int) {
        viewModelScope.launch { repository.newsClick(newsId) }
    }
}
