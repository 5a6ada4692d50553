/*
 * Exposes the game repository's observable lists, errors and results to the UI layer, and forwards
 * user actions such as searching, liking, following and downloading to that repository. Every
 * LiveData field is read once from the repository in the init block, so the load and toggle
 * methods return nothing and callers observe these fields instead. Methods marked suspend must be
 * called from a coroutine. The download-channel check reads the app's own metadata before it asks
 * the repository.
 */
package com.nn.common.db.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.nn.common.base.BaseApplication
import com.nn.common.bean.DataError
import com.nn.common.bean.GameNewData
import com.nn.common.bean.GameShowData
import com.nn.common.db.dao.AppDatabase
import com.nn.common.db.repository.GameRepository
import com.nn.common.db.table.DownloadInfo
import com.nn.common.db.table.GameBean
import com.nn.common.utils.AppUtil

class GameListViewModel : ViewModel() {

    /**
     * Built in init from the application context through BaseApplication, so that context must
     * exist before this ViewModel is created.
     */
    val repository: GameRepository

    val requestError: LiveData<DataError>
    val allData: LiveData<MutableList<GameShowData>>
    val externalData: LiveData<MutableList<GameShowData>>
    val civilData: LiveData<MutableList<GameShowData>>
    val preOnlineData: LiveData<MutableList<GameShowData>>

    val searchError: LiveData<DataError>
    val searchData: LiveData<MutableList<GameShowData>>
    val searchDataExternal: LiveData<MutableList<GameShowData>>
    val searchDataCivil: LiveData<MutableList<GameShowData>>

    val reportGameResult: LiveData<Boolean?>

    val allGames: LiveData<LinkedHashMap<Int, MutableList<GameShowData>>>
    val likedGames: LiveData<MutableList<GameShowData>>
    val followedGames: LiveData<MutableList<GameShowData>>
    val downloadingGames: LiveData<MutableList<DownloadInfo>>

    init {
        // Each field below is assigned exactly once here, so an observer keeps the same LiveData
        // instance for the whole life of this ViewModel.
        repository = GameRepository.getInstance(AppDatabase.getDB(BaseApplication.getAppCtx()))

        requestError = repository.getError()
        allData = repository.getAllData()
        externalData = repository.getExternalData()
        civilData = repository.getCivilData()
        preOnlineData = repository.getPreOnlineData()

        searchError = repository.getSearchError()
        searchData = repository.getSearchData()
        searchDataExternal = repository.getSearchDataExternal()
        searchDataCivil = repository.getSearchDataCivil()

        // Read as a property rather than through a getter. Its value is nullable, and
        // clearReportData is the companion call for resetting it.
        reportGameResult = repository.reportGameResult

        allGames = repository.allGames()
        likedGames = repository.getLikedGames()
        followedGames = repository.getFollowedGames()
        downloadingGames = repository.getDownloadingGames()
    }

    /**
     * Each call returns whatever LiveData the repository hands back, so it is not cached in a
     * field like the ones above.
     */
    fun allNewDatas(): LiveData<MutableList<GameNewData>> {
        return repository.allNewDatas()
    }

    suspend fun queryGame(gameId: String): GameShowData? {
        return repository.queryGame(gameId)
    }

    suspend fun queryGameLike(gameId: String): Int? {
        return repository.queryGameLike(gameId)
    }

    suspend fun loadGameBeanById(gameId: String): GameBean? {
        return repository.loadGameBeanById(gameId)
    }

    suspend fun addTask (info: GameShowData) {
        repository.addTask(info)
    }

    suspend fun pauseTask(info: GameShowData) {
        // Only the game's _id reaches the repository.
        repository.pauseDownload(info._id)
    }

    /**
     * The caller chooses gameType here, while the two game-list loaders below fix it themselves.
     */
    fun loadSearchList(location: Int, pageNo: Int, pageSize: Int, hot: Int, name: String = "", gameType: Int) {
        repository.loadSearchList(location, pageNo, pageSize, hot, name, gameType)
    }

    /**
     * The local searches return a LiveData for each name, so a new query needs a new observer.
     */
    fun loadSearchListAllLocal(name: String): LiveData<MutableList<GameShowData>> {
       return repository.loadSearchListAllLocal(name)
    }

    fun loadSearchListExternalLocal(name: String): LiveData<MutableList<GameShowData>> {
        return repository.loadSearchListExternalLocal(name)
    }

    fun loadSearchListCivilLocal(name: String): LiveData<MutableList<GameShowData>> {
        return repository.loadSearchListCivilLocal(name)
    }

    fun loadGameList(location: Int, pageNo: Int, pageSize: Int, hot: Int, name: String = "") {
        // The fixed final argument 0 is the only difference from loadPreOnlineGameList, which
        // passes 1 to the same repository method.
        repository.loadGameList(location, pageNo, pageSize, hot, name, 0)
    }

    suspend fun loadGameListAll() {
        repository.loadGameListAll()
    }

    fun loadPreOnlineGameList(location: Int, pageNo: Int, pageSize: Int, hot: Int, name: String = "") {
        repository.loadGameList(location, pageNo, pageSize, hot, name, 1)
    }

    fun reportGame(userId: String, gameName: String) {
        repository.reportGame(userId, gameName)
    }

    fun clearReportData() {
        repository.clearReportData()
    }

    suspend fun resetDownloadState() {
        repository.resetDownloadState()
    }

    fun cleanRequestError() {
        repository.cleanRequestError()
    }

    fun cleanSearchError() {
        repository.cleanSearchError()
    }

    fun toggleGameLike(gameId: String, status: Int) {
        repository.toggleGameLike(gameId, status)
    }

    fun querylikeGames() {
        repository.queryLikedGames()
    }

    fun toggleGameFollow(gameId: String, status: Int) {
        repository.toggleGameFollow(gameId, status)
    }

    fun reloadDmData(): LiveData<MutableList<GameShowData>> = repository.reloadDmData()

    /**
     * Returns null without touching the repository when the UMENG_CHANNEL metadata is null or
     * empty. Otherwise the repository's answer is returned.
     */
    suspend fun checkChannelForbidDownload(): String? {
        val channel = AppUtil.getAppMetaData(BaseApplication.getAppCtx(), "UMENG_CHANNEL")
        if (TextUtils.isEmpty(channel)) {
            return null
        }
        // Despite the variable's name, this holds the version name, and it is passed on unchanged.
        val versionCode = AppUtil.getVersionName(BaseApplication.getAppCtx())
        // The non-null assertion relies on the TextUtils.isEmpty check above, which also returns
        // true for null.
        return repository.checkChannelForbidDownload(channel!!, versionCode)
    }

}
