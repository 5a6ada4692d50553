/*
 * Exposes AccelerateRepository to UI code; most members forward straight to it, turning null ids
 * into empty strings and unwrapping nullable games with !!. Each LiveData field is the
 * repository's own instance, so observers see whatever the repository posts. loadLocalGames is the
 * only method with its own logic: it merges repository results with last-use times stored in
 * SPUtils under "localGameLastUseTime". It shares this instance's lock with the two methods that
 * write that store, so their read-change-write steps on one instance do not interleave.
 */
package com.nn.common.db.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.nn.common.bean.AccelerateNode
import com.nn.common.bean.ByPassBean
import com.nn.common.bean.DataError
import com.nn.common.bean.GameDomain
import com.nn.common.bean.GameNode
import com.nn.common.bean.GeoNodeBean
import com.nn.common.bean.NResponse
import com.nn.common.bean.acc.GameDetailBean
import com.nn.common.bean.acc.LocalGameResult
import com.nn.common.bean.home.AccNodeAndRuleBean
import com.nn.common.db.repository.AccelerateRepository
import com.nn.common.db.table.BannerBean
import com.nn.common.db.table.GameBean
import com.nn.common.net.tool.GlobalCEH
import com.nn.common.net.tool.Status
import com.nn.common.utils.SPUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AccelerateViewModel(private val repository: AccelerateRepository) : ViewModel() {

    //游戏节点
    val gameNode: LiveData<GameNode> = repository.gameNode
    //游戏列表需要的游戏节点
    val gameNodeList: LiveData<GameNode> = repository.gameNode
    //停止加速的游戏节点
    val stopGameNode: LiveData<GameNode?> = repository.stopGameNode

    /**
     * Same MutableLiveData object as the repository's, so a value set through this field is seen
     * by every observer of the repository field too.
     */
    val alreadyGameListData: MutableLiveData<Map<String, GameNode>> = repository.alreadyGameListData//已加入加速的游戏列表

    val accelerateInfo: LiveData<AccelerateNode> = repository.accelerateInfo

    fun addGameNode(packName: String, gameName: String, iconUrl: String, gameId: String) {
        repository.addGameNode(packName, gameName, iconUrl, gameId)
    }
    val gameListError: LiveData<DataError> = repository.gameListError
    fun isGameRunning(gameId: String?) : Boolean {
        return repository.isGameRunning(gameId)
    }
    fun isGameRunningByPackName(packName: String?) : Boolean {
        return repository.isGameRunningByPackName(packName)
    }
    fun removeGameNode(gameId: String): Boolean {
        return repository.removeGameNode(gameId)
    }
    fun clearAlreadyGameList(){
        repository.clearAlreadyGameList()
    }
    fun startAccumulationTimer(gameId: String, initSeconds: Long){
        repository.startAccumulationTimer(gameId, initSeconds)
    }

    /**
     * A null gameId is sent as an empty string, but a null game throws NullPointerException here
     * before the repository is called.
     */
    suspend fun getAccNodeAndRule(gameId: String?,game:GameBean?): NResponse<AccNodeAndRuleBean> {
        return repository.getAccNodeAndRule(gameId.orEmpty(), game!!)
    }

    fun startPingTask() {
       repository.startPingTask()
    }
    /**
     * A null list is passed on as an empty list, so the repository always receives a non-null
     * list.
     */
    suspend fun sniffingNode(it: List<AccelerateNode>?): Int {
       return repository.sniffingNode(it.orEmpty())
    }
    fun cancelPingTask() {
       repository.cancelPingTask()
    }
    fun clearMemoryData() {
       repository.clearMemoryData()
    }
    fun clearAccelerateNodes() {
       repository.clearAccelerateNodes()
    }
    fun clearStop() {
       repository.clearStop()
    }
    fun getLocationByIP(){
        // Runs in viewModelScope, so the lookup is cancelled when the ViewModel is cleared, and
        // GlobalCEH receives any exception it throws.
        viewModelScope.launch(GlobalCEH) {
            repository.getLocationByIP()
        }
    }
    fun saveAccelerateLogs(logs: String?) {
        repository.saveAccelerateLogs(logs)
    }
    suspend fun getByPass(): NResponse<ByPassBean> {
        return repository.getByPass()
    }
    suspend fun getGeoNode(): NResponse<List<GeoNodeBean>> {
        return repository.getGeoNode()
    }

    suspend fun getGeoNodeMap(game: GameBean?): NResponse<Map<String, GeoNodeBean>> {
        // Throws NullPointerException on a null game, like getAccNodeAndRule and getGameDomains.
        return repository.getGeoNodeMap(game!!)
    }
    suspend fun getSpeedLimit(fromLocal: Boolean = true): Map<String, Long> {
       return repository.getSpeedLimit(fromLocal)
    }
    fun hasSpeedLimitInfo(): Boolean = repository.hasSpeedLimitInfo()

    suspend fun loadGameBeanById(gameId: String?): GameBean? = repository.loadGameBeanById(gameId.orEmpty())
    suspend fun loadGameBeanByPackageName(packageName: String?): GameBean? = repository.loadGameBeanByPackageName(packageName.orEmpty())
    fun saveAccLog(accResult: String, msg: String, game: GameBean?) {
        repository.saveAccLog(accResult, msg, game)
    }
    fun saveAccTimeDuration(accTime: Long) {
       repository.saveAccTimeDuration(accTime)
    }
    suspend fun accBannerBtnList():List<BannerBean>{
        return repository.banner("4")//加速的位置类型为4
    }
    suspend fun checkChannelForbidDownload(): String {
      return repository.checkChannelForbidDownload()
    }
    fun cleanRequestError() {
        repository.cleanRequestError()
    }
    suspend fun getGameDomains(
        gameId: String?,
        game: GameBean?
    ): List<GameDomain> {
       // A null result from the repository becomes an empty list, so callers never get null.
       return  repository.getGameDomains(gameId.orEmpty(), game!!).orEmpty()
    }

    fun loadGamesByLocation(location: String): Flow<PagingData<GameBean>> {
        return repository.loadGamesByLocation(location)
    }
    suspend fun loadGms(): List<GameBean> {
        return repository.loadGms().orEmpty()
    }
    suspend fun queryGameByIds(gameIds: List<String?>?): List<GameBean> {
        // Null ids are dropped before the query, so [null, "7"] queries only ["7"].
        return repository.queryGameByIds(gameIds.orEmpty().filterNotNull())
    }
    /**
     * If the repository call fails, or the fallback recommendation call fails, the result has an
     * empty list, an empty map and isLocalGame false.
     */
    suspend fun loadLocalGames(): LocalGameResult {
        val result = repository.loadLocalGames()

        var gameList: MutableList<GameBean>? = null
        var localGameBeanMap: MutableMap<String, GameBean>? = null
        var isLocalGame = false

        if (result.status == Status.SUCCESS) {
            // The mapping, cache merge and sort run on Dispatchers.Default rather than on the
            // caller's thread.
            withContext(Dispatchers.Default) {
                val localGames = result.retData

                if (!localGames.isNullOrEmpty()) {
                    // 将查询到的游戏转换成Map，方便根据packName获取
                    localGameBeanMap = localGames.associateBy { it.packName.toString() }.toMutableMap()
                    // 从缓存中获取每个游戏的上次使用时间
                    synchronized(this@AccelerateViewModel) {
                    // Read inside the instance lock so a concurrent save or remove on this
                    // instance cannot change the store between this read and the write below.
                    val cachedTimes = SPUtils.get(
                        "localGameLastUseTime",
                        mutableMapOf<String, String>()
                    )

                    // Only times for games in the current result are copied here, so the write
                    // below drops entries for packages no longer listed.
                    val newCachedTimes = mutableMapOf<String, String>()
                    localGameBeanMap?.let { map ->
                        if (map.isEmpty()) {
                            SPUtils.put("localGameLastUseTime", newCachedTimes)
                        } else {
                            map.forEach {
                                // A game with no stored time gets an empty string. Example: stored
                                // {a:"200", x:"100"}, games a and b: a gets "200", b gets "", and
                                // the store becomes {a:"200"}.
                                val lastUseTime = cachedTimes[it.key] ?: ""
                                it.value.localGameLastUseTime = lastUseTime
                                if (lastUseTime.isNotEmpty()){
                                    newCachedTimes[it.key] = lastUseTime
                                }
                            }
                            // The sort that follows compares these times as strings; in descending
                            // order an empty time comes after any stored one, so a comes before b
                            // in the example.
                            SPUtils.put("localGameLastUseTime", newCachedTimes)
                            //按照最后使用时间排序
                            gameList = localGames.sortedByDescending { it.localGameLastUseTime }.toMutableList()
                        }
                    }
                    }
                } else {
                    // Fallback when the repository returned no games: recommended games are used
                    // instead, and isLocalGame is set true only on this path.
                    val recommendGame = repository.recommendGame()
                    if (recommendGame.status == Status.SUCCESS) {
                        isLocalGame = true
                        // retData is assumed non-null on success; a null there throws
                        // NullPointerException.
                        localGameBeanMap = recommendGame.retData!!.associateBy { it.packName.toString() }.toMutableMap()
                        gameList = recommendGame.retData.toMutableList()
                        // Leaves only the withContext block; the method still builds its result at
                        // the end.
                        return@withContext
                    }
                }
            }
        }
        // Null list or map, from a failure or an empty fallback, becomes an empty collection.
        return LocalGameResult(gameList ?: mutableListOf(), localGameBeanMap ?: mutableMapOf(), isLocalGame)
    }

    /**
     * Read, change, then write back. The lock is this ViewModel instance, so it orders these two
     * methods and the cache merge in loadLocalGames on the same instance.
     */
    @Synchronized
    fun saveLocalGameLastUseTime(packName: String) {
        // 从缓存中获取所有游戏的上次使用时间
        val cachedTimes = SPUtils.get("localGameLastUseTime", mutableMapOf<String, String>())
        // 更新当前游戏的使用时间
        cachedTimes[packName] = System.currentTimeMillis().toString()
        // 保存更新后的缓存
        SPUtils.put("localGameLastUseTime", cachedTimes)
    }

    /**
     * After a removal, loadLocalGames gives that game an empty time, so it sorts after games that
     * have a stored time.
     */
    @Synchronized
    fun removeLocalGameLastUseTime(packName: String) {
        // 从缓存中获取所有游戏的上次使用时间
        val cachedTimes = SPUtils.get("localGameLastUseTime", mutableMapOf<String, String>())
        // 尝试移除指定游戏的使用时间记录
        val removedValue = cachedTimes.remove(packName)
        // 如果成功移除了记录，则保存更新后的缓存
        if (removedValue != null) {
            // 确保只有实际发生了变更才进行保存操作
            SPUtils.put("localGameLastUseTime", cachedTimes)
        }
    }

    suspend fun getGameDetail(gameBaseId: String?): NResponse<GameDetailBean>{
        return repository.getGameDetail(gameBaseId.orEmpty())
    }

    suspend fun existsRepay() = repository.existsRepay()
    suspend fun doRepay() = repository.doRepay()
    /**
     * A null package name is sent as an empty string.
     */
    suspend fun upgrade(packageName: String?): NResponse<String> = repository.upgrade(packageName.orEmpty())
}
