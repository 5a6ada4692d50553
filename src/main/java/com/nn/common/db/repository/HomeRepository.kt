/*
 * Serves the home page, game search, feedback, game ranking and community home by combining the
 * Api network client, the app database and a Preferences DataStore. Most suspend methods switch to
 * Dispatchers.IO, call the Api, cache returned games through gameDao().insertGames and publish
 * results with postValue on the shared LiveData fields. Several methods read those LiveData values
 * back and change them in place, so results depend on call order. findActiveChannel and
 * lastMessageIdMore do nothing until appIndexInfoPage has posted community data, and gameSearch2
 * only gets hot games after hotSearch has posted.
 */
package com.nn.common.db.repository

import android.text.TextUtils
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.nn.common.bean.AppBean2
import com.nn.common.bean.CommunityServerResult
import com.nn.common.bean.NResponse
import com.nn.common.bean.home.GameSearchDefaultBean
import com.nn.common.bean.home.GameSearchResultBean
import com.nn.common.bean.home.HomeBean
import com.nn.common.datastore.DataStoreTool
import com.nn.common.datastore.PreferencesKeys
import com.nn.common.db.dao.AppDatabase
import com.nn.common.db.paging.GameRankPagingSource
import com.nn.common.db.table.GameBean
import com.nn.common.db.table.HistoryBean
import com.nn.common.db.table.TagBean
import com.nn.common.net.core.Api
import com.nn.common.net.tool.Status
import com.nn.common.utils.SAUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * Repository，管理多个数据源
 */
class HomeRepository private constructor(
    private val database: AppDatabase, private val dataStore: DataStore<Preferences>
) {
    companion object {
        /**
         * Volatile makes a finished instance visible to threads that read it outside the
         * synchronized block.
         */
        @Volatile
        private var instance: HomeRepository? = null
        /**
         * The database and dataStore given on the first call are kept; arguments passed on later
         * calls are ignored once an instance exists.
         */
        fun getInstance(database: AppDatabase, dataStore: DataStore<Preferences> = DataStoreTool.dataStore) =
            instance ?: synchronized(this) {
                instance ?: HomeRepository(database, dataStore).also { instance = it }
            }
    }

    /**
     * Emits the string stored under GLOBAL_CONFIG, or null until getConfig has saved one.
     */
    val globalConfig: Flow<String?> = dataStore.data.map {
        it[PreferencesKeys.GLOBAL_CONFIG]
    }

    /**
     * A null value means nothing has been posted yet, which loadHomeData uses to decide whether to
     * show placeholder blocks first.
     */
    val homeData: MutableLiveData<List<HomeModel>> by lazy {
        MutableLiveData<List<HomeModel>>()
    }

    /**
     * Holds search history plus hot games; deleteHistory and gameSearch2 read and reuse its
     * current value.
     */
    val hotSearch: MutableLiveData<GameSearchDefaultBean> by lazy {
        MutableLiveData<GameSearchDefaultBean>()
    }

    suspend fun getConfig() {
        withContext(Dispatchers.IO) {
            val data = Api.instance.dict(3, "html", "report_url")
            // Only a successful response is saved, so a failed request leaves the previously
            // stored config unchanged.
            if (data.status == Status.SUCCESS) {
                DataStoreTool.dataStore.edit { settings ->
                    settings[PreferencesKeys.GLOBAL_CONFIG] = data.retData!!
                }
            }
        }
    }

    suspend fun loadHomeData() {
        withContext(Dispatchers.IO) {
            // Before anything is loaded, a skeleton is posted: one empty banner, then blocks "1",
            // "2" and "3", each filled with five blank games so the layout can render
            // placeholders.
            if (homeData.value == null) {
                val newHomeDataList = ArrayList<HomeModel>()
                newHomeDataList.add(HomeModel.BannerItem(emptyList()))
                newHomeDataList.add(HomeModel.HorizontalItem(HomeBean("1", createEmptyList(), "", 1)))
                newHomeDataList.add(
                    HomeModel.VerticalItem(
                        HomeBean(
                            "2", createEmptyList(), "", 2
                        )
                    )
                )
                newHomeDataList.add(HomeModel.HorizontalItem(HomeBean("3", createEmptyList(), "", 1)))
                homeData.postValue(newHomeDataList)
            }
            // Counts requests that ended in NET_ERROR; only when both the banner and the block
            // requests fail this way is the old list kept.
            var errCount = 0
            val newHomeDataList = ArrayList<HomeModel>()
            val netList = Api.instance.homeBanner("3")
            if (netList.status == Status.SUCCESS) {
                newHomeDataList.add(HomeModel.BannerItem(netList.retData!!))
            } else if (netList.status == Status.NET_ERROR) {
                errCount++
                newHomeDataList.add(HomeModel.BannerItem(emptyList()))
            } else {
                newHomeDataList.add(HomeModel.BannerItem(emptyList()))
            }
            val data = Api.instance.homeData("")
            if (data.status == Status.SUCCESS) {
                val gameList: ArrayList<GameBean> = ArrayList()
                data.retData!!.forEach {
                    // showType 1 becomes a horizontal block and 2 a vertical one; blocks of any
                    // other type are not shown, though their games are still cached below.
                    if (it.showType == 1) {
                        newHomeDataList.add(HomeModel.HorizontalItem(it))
                    } else if (it.showType == 2) {
                        newHomeDataList.add(HomeModel.VerticalItem(it))
                    }
                    gameList.addAll(it.columnList)
                }
                //入库
                database.gameDao().insertGames(gameList)
            } else if (data.status == Status.NET_ERROR) {
                errCount++
            }
            // Example: both requests return NET_ERROR, so errCount is 2 and the current value is
            // posted again. If only the banner fails, the new list holds an empty banner followed
            // by the blocks. If the block request fails without a network error, only the banner
            // is shown.
            if (errCount == 2) {
                homeData.postValue(homeData.value)
            } else {
                homeData.postValue(newHomeDataList)
            }
        }
    }

    /**
     * Supplies five blank GameBean items, which serve as placeholder rows in the skeleton blocks.
     */
    private fun createEmptyList(): List<GameBean> {
        val list = ArrayList<GameBean>()
        list.add(GameBean())
        list.add(GameBean())
        list.add(GameBean())
        list.add(GameBean())
        list.add(GameBean())
        return list
    }

    /**
     * 更新具体区块和游戏
     * @param code 区块标识
     * @return 区块位置 -1:更新数据失败，不需要刷新UI
     */
    /**
     * 获取公告列表
     */
    suspend fun getAnnouncementMsgList() = withContext(Dispatchers.IO) { Api.instance.getAnnouncementMsgList() }

    /**
     * Returns the index in homeData of the block whose code matches, or -1. The matching item is
     * changed in place and nothing is posted, so the caller must refresh that position itself.
     * Example: for [Banner, Horizontal "1", Vertical "2"] and code "2" with a non-empty result, it
     * returns 2.
     */
    suspend fun updateBlockWithCode(code: String) = withContext(Dispatchers.IO) {
        var updatePosition = -1
        val data = Api.instance.homeData(code)
        if (data.status == Status.SUCCESS) {
            homeData.value?.let { models ->
                for ((index, item) in models.withIndex()) {
                    if (item is HomeModel.VerticalItem && item.data.code == code) {
                        // An empty result clears a vertical block's games but still reports its
                        // position; a horizontal block is left as it is and -1 is returned.
                        if (data.retData!!.isEmpty()) {
                            item.data.columnList = emptyList()
                        } else {
                            item.data = data.retData!![0]
                            //入库
                            database.gameDao().insertGames(item.data.columnList)
                        }
                        updatePosition = index
                        break
                    }
                    if (item is HomeModel.HorizontalItem && item.data.code == code) {
                        if (data.retData!!.isEmpty()) break
                        item.data = data.retData!![0]
                        updatePosition = index
                        break
                    }
                }
            }
        }
        updatePosition
    }

    /**
     * 展示详情
     * @param code 区块标识
     */
    suspend fun homeBlockDetail(code: String) = withContext(Dispatchers.IO) {
        val data = Api.instance.homeBlockDetail(code)
        // The raw response is returned either way; games are cached only when the request
        // succeeded.
        if (data.status == Status.SUCCESS) {
            //入库
            database.gameDao().insertGames(data.retData!!)
        }
        return@withContext data
    }

    /**
     * 获取历史记录
     */
    private suspend fun getHistory() = withContext(Dispatchers.Default) {
        database.historyDao().select(type = 0)
    }

    /**
     * 添加历史记录
     */
    suspend fun addHistory(content: String) {
        withContext(Dispatchers.Default) {
            //过滤空格
            val cont = content.trim()
            // Only trimmed keys of 1 to 12 characters are saved: "  abc  " is stored as "abc",
            // while a 13-character key or blank input is ignored.
            if (!TextUtils.isEmpty(cont) && cont.length <= 12) {
                database.historyDao().insert(HistoryBean(cont))
            }
        }
    }

    /**
     * 清空历史记录，并刷新UI
     */
    suspend fun deleteHistory() {
        withContext(Dispatchers.Default) {
            // The table is cleared first, then the posted search bean loses its history and is
            // re-posted so observers redraw; with no bean posted yet, only the table is cleared.
            database.historyDao().deleteAll()
            hotSearch.value?.let {
                it.historyList = null
                hotSearch.postValue(it)
            }
        }
    }

    /**
     * 热搜，同时获取历史搜索
     */
    suspend fun hotSearch() {
        withContext(Dispatchers.IO) {
            val data = getHistory()
            // Keeps at most the first nine history entries, e.g. 12 rows leave 9; the cast
            // requires the DAO to return an ArrayList.
            if (data.size > 9) (data as ArrayList<HistoryBean>).subList(9, data.size).clear()
            val netList = Api.instance.hotSearch()
            //缓存热搜列表
            netList.retData?.let {
                database.gameDao().insertGames(it)
            }
            hotSearch.postValue(GameSearchDefaultBean(data, netList.retData))
        }
    }

    /**
     * 过滤游戏信息
     */
    suspend fun gameSearch2(
        searchKey: String, isHistory: Boolean, directPath: Int
    ) = withContext(Dispatchers.IO) {
        val params = mapOf("name" to searchKey, "location" to "1,2,3")
        val data = Api.instance.gameSearch2(params)
        // Returns a result bean only on success with at least one game, otherwise null; both
        // outcomes are reported through saSearchButton, with retMsg on failure.
        if (data.status == Status.SUCCESS && !data.retData.isNullOrEmpty()) {
            database.gameDao().insertGames(data.retData)
            val res = GameSearchResultBean()
            res.result = data.retData
            // Hot games come from the last hotSearch post, so they stay unset if hotSearch has not
            // run.
            hotSearch.value?.let {
                res.hot = it.gameList
            }
            SAUtils.saSearchButton(true, searchKey, "", isHistory, directPath)
            return@withContext res
        }
        SAUtils.saSearchButton(false, searchKey, data.retMsg ?: "", isHistory, directPath)
        return@withContext null
    }

    /**
     * 添加反馈
     * @param content 反馈内容
     */
    suspend fun gameReport(content: String) = withContext(Dispatchers.IO) {
        val params = mapOf("platform" to 2, "content" to content)
        return@withContext Api.instance.gameReport(params)
    }

    /**
     * Each page loads 20 rank entries, and the first load is also 20; a new GameRankPagingSource
     * is created for the given type whenever the pager needs a fresh source.
     */
    fun gameRank(type: Int): Flow<PagingData<GameBean>> {
        return Pager(
            config = PagingConfig(
                pageSize = 20,
                // 这是是否在项目中使用PlaceHolder，不使用
                enablePlaceholders = false,
                // 初始化加载数量
                initialLoadSize = 20
            ),
            pagingSourceFactory = { GameRankPagingSource(database, type) }
        ).flow
    }

    //----------------------------- 社区首页 -----------------------------
    val communityHomeData = MutableLiveData<NResponse<AppBean2>>()
    /**
     * Stays null until the first successful findUserServerList call.
     */
    val findUserLiveData = MutableLiveData<NResponse<CommunityServerResult>?>()
    /** 活跃频道已加载到的页码 */
    private var activePage = 1

    /** 社区首页数据，force 为 false 且已有数据时不再请求 */
    suspend fun appIndexInfoPage(force: Boolean) = withContext(Dispatchers.IO) {
        // A request is skipped when a successful result is already posted, unless forced; success
        // resets activePage so the next findActiveChannel asks for page 2.
        if (!force && communityHomeData.value?.status == Status.SUCCESS) return@withContext
        val result = Api.instance.appIndexInfoPage()
        if (result.status == Status.SUCCESS) activePage = 1
        communityHomeData.postValue(result)
    }

    /** 用户已加入的社区，refresh 为 false 且已有数据时不再请求 */
    suspend fun findUserServerList(userId: Int, refresh: Boolean) = withContext(Dispatchers.IO) {
        // Any existing value skips the request unless refreshing; failures are never posted, so
        // the earlier value remains.
        if (!refresh && findUserLiveData.value != null) return@withContext
        val result = Api.instance.findUserServerList(userId)
        if (result.status == Status.SUCCESS) findUserLiveData.postValue(result)
    }

    /** 加载下一页活跃频道，追加到首页数据 */
    suspend fun findActiveChannel() = withContext(Dispatchers.IO) {
        val home = communityHomeData.value ?: return@withContext
        val bean = home.retData ?: return@withContext
        // Requests page activePage + 1 with 20 entries; the counter advances only when a non-empty
        // page arrives, e.g. activePage 1 asks for page 2 and becomes 2 on success.
        val result = Api.instance.findActiveChannel(activePage + 1, 20)
        val more = result.retData?.list
        if (result.status == Status.SUCCESS && !more.isNullOrEmpty()) {
            activePage++
            bean.activeChannelList = bean.activeChannelList + more
            communityHomeData.postValue(home)
        }
    }

    /** 为活跃频道拉取最近消息（轮流分到三行滚动显示） */
    suspend fun lastMessageIdMore() = withContext(Dispatchers.IO) {
        val home = communityHomeData.value ?: return@withContext
        home.retData?.activeChannelList?.forEach { channel ->
            val result = Api.instance.lastMessageId(channel.channelId, 0, 1, 15)
            val list = result.retData?.dataList
            if (result.status == Status.SUCCESS && list != null) {
                // Messages are dealt round-robin into three rows: with seven messages, row one
                // gets indices 0, 3 and 6, row two 1 and 4, and row three 2 and 5.
                channel.dataList1 = list.filterIndexed { i, _ -> i % 3 == 0 }
                channel.dataList2 = list.filterIndexed { i, _ -> i % 3 == 1 }
                channel.dataList3 = list.filterIndexed { i, _ -> i % 3 == 2 }
            }
        }
        // Posted once after all channels, even if every request failed.
        communityHomeData.postValue(home)
    }

    /** 社区游戏标签 */
    suspend fun gameTagList(): List<TagBean>? = withContext(Dispatchers.IO) {
        val result = Api.instance.gameTagList()
        // Any non-success status yields null, so callers cannot tell a failure from missing data.
        if (result.status == Status.SUCCESS) result.retData else null
    }

    suspend fun newsClick(newsId: Int) = withContext(Dispatchers.IO) {
        // Returns the raw Api response without caching or posting anything.
        Api.instance.newsClick(newsId)
    }
}
