/*
 * Serves game lists, search results, like/follow state and download records by combining Room DAOs
 * with the network Api, and exposes results through LiveData fields or suspend functions. Paged
 * list requests run through RxJava with CommonObserver. A successful page is cached with gameDao,
 * converted by toShowData, marked by withState against local installs and download records, then
 * posted to one LiveData chosen from location and gameType. Like and follow state lives in two
 * in-memory id sets: queryLikedGames fills likedIds, toggle updates either set, and toShowData
 * reads both, so items converted before the sets are filled show 0 for both flags. One shared
 * instance comes from getInstance.
 */
package com.nn.common.db.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import android.os.Handler
import android.os.Looper
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

import com.nn.common.bean.DataError
import com.nn.common.bean.GameNewData
import com.nn.common.bean.GameShowData
import com.nn.common.bean.NResponse
import com.nn.common.db.dao.AppDatabase
import com.nn.common.db.table.DownloadInfo
import com.nn.common.db.table.GameBean
import com.nn.common.net.core.Api
import com.nn.common.net.download.DownloadState as CommonDownloadState
import com.nn.common.net.tool.CommonObserver
import com.nn.common.net.tool.RespType
import com.nn.common.net.tool.Status
import com.nn.common.net.tool.Transformer
import com.nn.common.utils.GameUtils
import com.nn.common.utils.addCommonParams
import com.nn.datalayer.net.retroft.download.DownloadState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class GameRepository(private val database: AppDatabase) {

    private val gameDao = database.gameDao()
    val downloadDao = database.downloadDao()
    val games = gameDao.getGames()
    /**
     * Holds null while no report result is pending. reportGame posts retData on success or false
     * on error, and clearReportData resets it to null.
     */
    val reportGameResult = MutableLiveData<Boolean?>()

    suspend fun loadGameBeanById(gameId: String)= gameDao.loadGameBeanById(gameId)

    /**
     * The result is not returned here. It arrives later in reportGameResult, and the game name is
     * sent under the "content" key together with the common params.
     */
    fun reportGame(userId: String, gameName: String) {
        val params = mutableMapOf<String, Any>()
        params["userId"] = userId
        params["content"] = gameName
        Api.getInstance().reportGame(params.addCommonParams)
            .compose(Transformer.defaultScheduler())
            .subscribe(object : CommonObserver<NResponse<Boolean>>() {
                override fun onSuccess(t: NResponse<Boolean>) {
                    reportGameResult.postValue(t.retData)
                }

                override fun onError(respType: Int, errorMsg: String) {
                    reportGameResult.postValue(false)
                }
            })
    }

    fun clearReportData() {
        // This uses setValue rather than postValue, so it has to be called on the main thread.
        reportGameResult.value = null
    }

    /**
     * Like the wrappers below, this moves the DAO call onto Dispatchers.IO so callers may suspend
     * from the main thread.
     */
    suspend fun loadRealGameByIds(gameBaseIds: List<String>) =
        withContext(Dispatchers.IO) { gameDao.loadRealGameByIds(gameBaseIds) }

    suspend fun loadDownloadInfoById(gameBaseId: String) =
        withContext(Dispatchers.IO) { downloadDao.loadDownloadInfoById(gameBaseId) }

    suspend fun loadAllRecord() = withContext(Dispatchers.IO) { downloadDao.loadAllRecord() }

    suspend fun saveDownloadInfo(downloadInfo: DownloadInfo) {
        withContext(Dispatchers.IO) { downloadDao.insertRecord(downloadInfo) }
    }

    suspend fun deleteDownloadInfo(gameBaseId: String) {
        withContext(Dispatchers.IO) { downloadDao.deleteRecord(gameBaseId) }
    }

    /**
     * Returns the DAO's LiveData directly, with no dispatcher switch.
     */
    fun gameDetailDownloadInfo(gameBaseId: String) =
            downloadDao.getGameDownloadLiveData(gameBaseId)

    suspend fun deleteDownloads(gameBaseIds: List<String>) {
        withContext(Dispatchers.IO) { downloadDao.deleteRecords(gameBaseIds) }
    }

    suspend fun resetAllDownloadingState() {
        withContext(Dispatchers.IO) { downloadDao.resetAllDownloadingState() }
    }

    // ---------- 游戏库列表、搜索、点赞关注（GameListViewModel） ----------
    // location: 0 全部，1、2 按服务器的区服分类；gameType 1 为预上线游戏
    private val requestError = MutableLiveData<DataError>()
    /**
     * loadGameList fills one of these four lists and loadSearchList fills one of the three search
     * lists. Each response replaces the whole value; pages are not appended.
     */
    private val allData = MutableLiveData<MutableList<GameShowData>>()
    private val externalData = MutableLiveData<MutableList<GameShowData>>()
    private val civilData = MutableLiveData<MutableList<GameShowData>>()
    private val preOnlineData = MutableLiveData<MutableList<GameShowData>>()
    private val searchError = MutableLiveData<DataError>()
    private val searchData = MutableLiveData<MutableList<GameShowData>>()
    private val searchDataExternal = MutableLiveData<MutableList<GameShowData>>()
    private val searchDataCivil = MutableLiveData<MutableList<GameShowData>>()
    private val newDatas = MutableLiveData<MutableList<GameNewData>>()
    private val likedGames = MutableLiveData<MutableList<GameShowData>>()
    private val followedGames = MutableLiveData<MutableList<GameShowData>>()
    /**
     * These sets are backed by ConcurrentHashMap because the Rx callbacks in toggle and
     * queryLikedGames write to them while toShowData may read them on other threads.
     */
    private val likedIds: MutableSet<String> = Collections.newSetFromMap(ConcurrentHashMap<String, Boolean>())
    private val followedIds: MutableSet<String> = Collections.newSetFromMap(ConcurrentHashMap<String, Boolean>())

    fun getError(): LiveData<DataError> = requestError
    fun getAllData(): LiveData<MutableList<GameShowData>> = allData
    fun getExternalData(): LiveData<MutableList<GameShowData>> = externalData
    fun getCivilData(): LiveData<MutableList<GameShowData>> = civilData
    fun getPreOnlineData(): LiveData<MutableList<GameShowData>> = preOnlineData
    fun getSearchError(): LiveData<DataError> = searchError
    fun getSearchData(): LiveData<MutableList<GameShowData>> = searchData
    fun getSearchDataExternal(): LiveData<MutableList<GameShowData>> = searchDataExternal
    fun getSearchDataCivil(): LiveData<MutableList<GameShowData>> = searchDataCivil
    fun getLikedGames(): LiveData<MutableList<GameShowData>> = likedGames
    fun getFollowedGames(): LiveData<MutableList<GameShowData>> = followedGames
    fun allNewDatas(): LiveData<MutableList<GameNewData>> = newDatas

    /** 已加载的全部游戏按 location 分组 */
    fun allGames(): LiveData<LinkedHashMap<Int, MutableList<GameShowData>>> =
        allData.map { list -> list.groupByTo(LinkedHashMap()) { it.location } }

    /** 正在下载的记录（等待中、下载中） */
    fun getDownloadingGames(): LiveData<MutableList<DownloadInfo>> = liveData(Dispatchers.IO) {
        // The records are filtered in memory. Only WAITING and DOWNLOADING records from
        // CommonDownloadState are kept, and the result is emitted once per returned LiveData.
        emit(downloadDao.loadAllRecord().filter { it.state == CommonDownloadState.WAITING || it.state == CommonDownloadState.DOWNLOADING }.toMutableList())
    }

    /**
     * Missing fields fall back as follows: gamePic becomes "", location becomes 0, and the server
     * address is that of the first area or null. hasLiked and hasFollowed are copied from the id
     * sets at conversion time, so a game whose id is in likedIds gets hasLiked = 1 and keeps it
     * even if the set changes later.
     */
    private fun GameBean.toShowData() = GameShowData(gameBaseId, 1, name, packName, gamePic ?: "", gameThumb, 0, 0,
        location ?: 0, areaDTOS?.firstOrNull()?.serverAddr, downloadUrl, _packageName = packName, formatProgress = null,
        formatSpeed = null, letter = "", localType = 0, hasLiked = if (gameBaseId in likedIds) 1 else 0,
        hasFollowed = if (gameBaseId in followedIds) 1 else 0, signature = signature, subLable = null)

    /** 按本地安装和下载记录标记游戏的下载状态 */
    private suspend fun withState(games: List<GameShowData>): MutableList<GameShowData> {
        // Local installs and download records are loaded once per call and keyed by id.
        // GameUtils.checkState then marks each game in place, and a new mutable list of the same
        // objects is returned.
        val locals = database.localGameDao().suspendLocalGames().associateBy { it.gameId }
        val downloads = downloadDao.suspendDownloads().associateBy { it._id }
        games.forEach { GameUtils.checkState(database, it, locals, downloads) }
        return games.toMutableList()
    }

    /**
     * Both the list and the error LiveData are passed in, so the same request code serves the game
     * library and search with separate outputs.
     */
    private fun requestGames(location: Int, pageNo: Int, pageSize: Int, hot: Int, name: String, gameType: Int,
                             data: MutableLiveData<MutableList<GameShowData>>, error: MutableLiveData<DataError>) {
        val params = mutableMapOf<String, Any>("location" to location, "pageNo" to pageNo, "pageSize" to pageSize,
            "hot" to hot, "name" to name, "gameType" to gameType)
        Api.getInstance().getGameList(params)
            .compose(Transformer.ioScheduler())
            .subscribe(object : CommonObserver<NResponse<List<GameBean>>>() {
                override fun onSuccess(t: NResponse<List<GameBean>>) {
                    val beans = t.retData.orEmpty()
                    // An empty page posts an empty list and also a DataError whose type is
                    // RespType.SUCCESS and whose code is DATA_EMPTY. Observers therefore tell "no
                    // data" apart from a failure by the error code.
                    if (beans.isEmpty()) {
                        data.postValue(mutableListOf())
                        error.postValue(DataError(RespType.SUCCESS, DataError.ErrorCode.DATA_EMPTY, ""))
                        return
                    }
                    // Beans are cached locally before conversion, which lets like/follow lists and
                    // local searches find them later.
                    gameDao.insertGames(beans)
                    // runBlocking is used because withState suspends and onSuccess does not. It
                    // blocks the observer's thread until marking finishes.
                    data.postValue(runBlocking { withState(beans.map { it.toShowData() }) })
                }

                override fun onError(respType: Int, errorMsg: String) {
                    error.postValue(DataError(respType, DataError.ErrorCode.DEFAULT, errorMsg))
                }
            })
    }

    /**
     * gameType is checked first. For example, location 1 with gameType 1 goes to preOnlineData,
     * not externalData. Errors always go to requestError.
     */
    fun loadGameList(location: Int, pageNo: Int, pageSize: Int, hot: Int, name: String, gameType: Int) {
        val data = when {
            gameType == 1 -> preOnlineData
            location == 1 -> externalData
            location == 2 -> civilData
            else -> allData
        }
        requestGames(location, pageNo, pageSize, hot, name, gameType, data, requestError)
    }

    /**
     * Only location chooses the target here, and gameType is passed to the request unchanged.
     * Errors go to searchError, so they stay separate from the library list errors.
     */
    fun loadSearchList(location: Int, pageNo: Int, pageSize: Int, hot: Int, name: String, gameType: Int) {
        val data = when (location) {
            1 -> searchDataExternal
            2 -> searchDataCivil
            else -> searchData
        }
        requestGames(location, pageNo, pageSize, hot, name, gameType, data, searchError)
    }

    /** 全部游戏分组（最近、热门、按首字母的全部） */
    suspend fun loadGameListAll() {
        withContext(Dispatchers.IO) {
            val response = Api.getInstance().getGameListAll()
            // On failure, newDatas keeps its previous value and only requestError is posted.
            if (response.status != Status.SUCCESS) {
                requestError.postValue(DataError(response.type, DataError.ErrorCode.DEFAULT, response.retMsg ?: ""))
                return@withContext
            }
            val gson = Gson()
            val type = object : TypeToken<List<GameShowData>>() {}.type
            // The games of each group are serialized to a JSON tree and parsed back as
            // List<GameShowData>, so whatever element type the response holds becomes GameShowData
            // before withState marks it.
            val groups = response.retData.orEmpty().map { (title, games) ->
                GameNewData(title, withState(gson.fromJson<List<GameShowData>>(gson.toJsonTree(games), type)))
            }
            newDatas.postValue(groups.toMutableList())
        }
    }

    /**
     * Each call returns a new LiveData that emits once. Matching ids come from the local table, so
     * only games cached by earlier list requests can be found.
     */
    private fun localSearch(name: String, location: Int): LiveData<MutableList<GameShowData>> = liveData(Dispatchers.IO) {
        val ids = gameDao.searchGameIds(name, location)
        emit(withState(gameDao.loadGameBeanByIds(ids).map { it.toShowData() }))
    }

    fun loadSearchListAllLocal(name: String) = localSearch(name, 0)
    fun loadSearchListExternalLocal(name: String) = localSearch(name, 1)
    fun loadSearchListCivilLocal(name: String) = localSearch(name, 2)

    /**
     * Returns null when the game is not in the local table. Otherwise it returns the single
     * converted and state-marked item.
     */
    suspend fun queryGame(gameId: String): GameShowData? = withContext(Dispatchers.IO) {
        gameDao.loadGameBeanById(gameId)?.let { withState(listOf(it.toShowData())).first() }
    }

    /**
     * Reflects only the in-memory likedIds, which stays empty until queryLikedGames or a like
     * toggle succeeds.
     */
    fun queryGameLike(gameId: String): Int = if (gameId in likedIds) 1 else 0

    /** 加入下载列表，等待下载 */
    suspend fun addTask(info: GameShowData) {
        withContext(Dispatchers.IO) {
            // Sets the state on the caller's object before spiltDownloadInfo builds the rows, so
            // the caller sees WAITING as well.
            info._downloadState = DownloadState.WAITING
            downloadDao.insertDownloads(info.spiltDownloadInfo())
        }
    }

    suspend fun pauseDownload(id: String) {
        withContext(Dispatchers.IO) {
            // Every download record with a matching _id is paused and written back one by one.
            downloadDao.suspendDownloads().filter { it._id == id }.forEach {
                it._downloadState = DownloadState.PAUSE
                downloadDao.updateDownloadState(it)
            }
        }
    }

    /** 下载中、等待中的记录改为暂停 */
    suspend fun resetDownloadState() {
        withContext(Dispatchers.IO) {
            // Changes only DOWNLOADING and WAITING records to PAUSE. Other states are left as they
            // are.
            downloadDao.suspendDownloads().filter { it._downloadState == DownloadState.DOWNLOADING || it._downloadState == DownloadState.WAITING }
                .forEach {
                    it._downloadState = DownloadState.PAUSE
                    downloadDao.updateDownloadState(it)
                }
        }
    }

    /**
     * setValue, so call this on the main thread.
     */
    fun cleanRequestError() {
        requestError.value = null
    }

    fun cleanSearchError() {
        searchError.value = null
    }

    /**
     * status 1 adds the id to likedIds once the server confirms. Any other value removes it.
     */
    fun toggleGameLike(gameId: String, status: Int) =
        toggle(Api.getInstance().gameLike(mutableMapOf<String, Any>("gameId" to gameId, "status" to status)), gameId, status, likedIds, likedGames) { it.hasLiked = status }

    fun toggleGameFollow(gameId: String, status: Int) =
        toggle(Api.getInstance().gameFollow(mutableMapOf<String, Any>("gameId" to gameId, "status" to status)), gameId, status, followedIds, followedGames) { it.hasFollowed = status }

    private fun toggle(call: io.reactivex.Observable<NResponse<Boolean>>, gameId: String, status: Int, ids: MutableSet<String>,
                       games: MutableLiveData<MutableList<GameShowData>>, mark: (GameShowData) -> Unit) {
        call.compose(Transformer.ioScheduler()).subscribe(object : CommonObserver<NResponse<Boolean>>() {
            override fun onSuccess(t: NResponse<Boolean>) {
                // A false or null retData leaves the sets and lists unchanged.
                if (t.retData != true) return
                if (status == 1) ids += gameId else ids -= gameId
                // The liked or followed list is rebuilt from the local table. Ids whose games were
                // never cached are silently left out.
                games.postValue(gameDao.loadGameBeanByIds(ids.toList()).map { it.toShowData() }.toMutableList())
                // 列表中的点赞、关注状态同步
                Handler(Looper.getMainLooper()).post {
                    listOf(allData, externalData, civilData, preOnlineData).forEach { live ->
                        live.value?.let { list ->
                            list.filter { it.gameId == gameId }.forEach(mark)
                            // Items are changed in place by mark. Assigning a copy gives observers
                            // a new list instance that holds those changed items.
                            live.value = list.toMutableList()
                        }
                    }
                }
            }

            override fun onError(respType: Int, errorMsg: String) {
                requestError.postValue(DataError(respType, DataError.ErrorCode.DEFAULT, errorMsg))
            }
        })
    }

    /** 查询点赞过的游戏 */
    fun queryLikedGames() {
        Api.getInstance().queryLikedGames()
            .compose(Transformer.ioScheduler())
            .subscribe(object : CommonObserver<NResponse<Array<String>>>() {
                override fun onSuccess(t: NResponse<Array<String>>) {
                    // Replaces rather than merges, so likes removed on the server disappear from
                    // likedIds.
                    likedIds.clear()
                    likedIds += t.retData.orEmpty()
                    likedGames.postValue(gameDao.loadGameBeanByIds(likedIds.toList()).map { it.toShowData() }.toMutableList())
                }

                override fun onError(respType: Int, errorMsg: String) {
                    requestError.postValue(DataError(respType, DataError.ErrorCode.DEFAULT, errorMsg))
                }
            })
    }

    /** 下载管理：有下载记录的游戏 */
    fun reloadDmData(): LiveData<MutableList<GameShowData>> = liveData(Dispatchers.IO) {
        // Every record not in IDLE counts, including paused ones. Ids with no cached game bean are
        // dropped.
        val ids = downloadDao.suspendDownloads().filter { it._downloadState != DownloadState.IDLE }.map { it._id }
        emit(withState(gameDao.loadGameBeanByIds(ids).map { it.toShowData() }))
    }

    /** 渠道是否禁止下载，失败时为 null */
    suspend fun checkChannelForbidDownload(channel: String, versionName: String): String? = withContext(Dispatchers.IO) {
        // This is a blocking execute() run on IO. retData is returned only for a successful HTTP
        // response whose retCode equals "100", and any exception yields null.
        try {
            val response = Api.getInstance().isChannelForbidDownload(channel, versionName).execute()
            if (response.isSuccessful && response.body()?.retCode == "100") response.body()?.retData else null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    companion object {
        @Volatile
        private var instance: GameRepository? = null

        /**
         * Double-checked locking on a volatile field. After the first call, the database argument
         * is ignored.
         */
        fun getInstance(database: AppDatabase): GameRepository {
            return instance ?: synchronized(this) {
                instance ?: GameRepository(database).also { instance = it }
            }
        }
    }

}
