/*
 * Tracks which games are being accelerated and wraps the network and database calls that the
 * acceleration flow uses. Added games sit in an in-memory map. Per-game RxJava timers post elapsed
 * time through gameNode, and removing or clearing a game disposes its timer and posts the emptied
 * node. Proxy candidates are pinged with the system ping binary, and the parsed rtt and loss
 * figures become delay, stability and a derived score, which are published through accelerateInfo.
 * Each request step records how long it took, so a failure can be reported with every timing
 * through DataCollectionManager.
 */
package com.nn.common.db.repository

import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.google.gson.Gson
import com.nn.common.base.BaseApplication
import com.nn.common.bean.AccelerateNode
import com.nn.common.bean.ByPassBean
import com.nn.common.bean.DataError
import com.nn.common.bean.GameDomain
import com.nn.common.bean.GameNode
import com.nn.common.bean.GeoNodeBean
import com.nn.common.bean.NResponse
import com.nn.common.bean.acc.GameDetailBean
import com.nn.common.bean.home.AccNodeAndRuleBean
import com.nn.common.db.dao.AppDatabase
import com.nn.common.db.paging.GameListPagingSource
import com.nn.common.db.table.BannerBean
import com.nn.common.db.table.GameBean
import com.nn.common.net.core.Api
import com.nn.common.net.tool.Status
import com.nn.common.utils.ApkUtils
import com.nn.common.utils.CLog
import com.nn.common.utils.DateUtils
import com.nn.common.utils.SPUtils
import com.nn.common.utils.addCommonParams
import com.nn.monitor.DataCollectionManager
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import org.json.JSONObject
import kotlin.random.Random

/**
 * Shared as one instance through getInstance. The LiveData fields are written with postValue from
 * background threads and reset with setValue by the clear methods.
 */
class AccelerateRepository(private val database: AppDatabase) {
    /**
     * Set by sniffingNode to the candidate with the lowest delay. Its toString is attached to the
     * failure logs written later in the same run.
     */
    var sniffedNode: AccelerateNode? = null
    /**
     * Handle of the periodic ping task started by startPingTask. ping(AccelerateNode) fills in
     * defaults and posts results only while this is non-null, so cancelPingTask also silences any
     * ping that is still running.
     */
    private var subscribe: Disposable? = null

    val gameNode = MutableLiveData<GameNode>()
    /**
     * Plain mutable map that addGameNode fills, keyed by gameId. alreadyGameListData posts this
     * same map object, so observers see its later changes too.
     */
    private val alreadyGameList = mutableMapOf<String, GameNode>()
    val alreadyGameListData = MutableLiveData<Map<String, GameNode>>()
    /**
     * Receives each node that removeGameNode drops. clearStop resets it to null.
     */
    val stopGameNode = MutableLiveData<GameNode?>()

    /**
     * 开始累积计时
     * @param initSeconds 初始累积的秒数
     */
    fun startAccumulationTimer(areaId: String, initSeconds: Long) {
        // The map is read here with areaId as the key. An unknown key returns without starting any
        // timer.
        val currentNode = alreadyGameList[areaId]
        if (currentNode == null) {
            return
        }

        // Disposing the previous timer first keeps one counter per node, so calling this again
        // restarts the count instead of stacking a second one.
        currentNode.disposable?.dispose()
        // interval(0, 1) emits 0 at once and then once a second, so with initSeconds 90 the first
        // post formats 90 seconds, the next 91, and so on.
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    // Keeping the disposable on the node lets removeGameNode and
                    // clearAlreadyGameList stop this timer later.
                    currentNode.disposable = d
                }

                override fun onNext(aLong: Long) {
                    currentNode.countTime = DateUtils.timeFormatString(aLong + initSeconds)
                    gameNode.postValue(currentNode)
                }

                // An error ends the stream silently, and the last posted countTime stays as it
                // was.
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    fun addGameNode(packName: String, gameName: String, iconUrl: String, gameId: String) {
        // A duplicate id is ignored, so the existing node and its running timer are kept.
        if (alreadyGameList.containsKey(gameId)) {
            return
        }

        alreadyGameList[gameId] = GameNode(packName, gameName, iconUrl, gameId)

        alreadyGameListData.postValue(alreadyGameList)
    }

    fun isGameRunning(gameId: String?): Boolean {
        if (gameId == null) {
            return false
        }
        return alreadyGameList[gameId] != null
    }

    fun isGameRunningByPackName(packName: String?): Boolean {
        if (packName == null) {
            return false
        }
        // Linear scan that returns true at the first node whose packName matches.
        alreadyGameList.keys.forEach { gameId ->
            val gameNode = alreadyGameList[gameId]
            if (gameNode?.packName == packName) {
                return true
            }
        }
        return false
    }

    /**
     * 停止某个游戏的加速
     * @param areaId 游戏的区ID
     */
    fun removeGameNode(areaId: String): Boolean {
        // With nothing tracked it returns false at once and posts nothing.
        if (alreadyGameList.size == 0) {
            return false
        }
        // The explicit iterator allows removal during the loop. Every entry whose areaId matches
        // is removed, not only the first.
        val iterator = alreadyGameList.iterator()
        while (iterator.hasNext()) {
            val alreadyGameNodeEntry = iterator.next()
            if (alreadyGameNodeEntry.value.areaId == areaId) {
                // countTime is cleared and the node posted before its timer is disposed, so
                // observers receive the emptied display.
                alreadyGameNodeEntry.value.countTime = ""
                gameNode.postValue(alreadyGameNodeEntry.value)
                alreadyGameNodeEntry.value.disposable?.dispose()
                alreadyGameNodeEntry.value.disposable = null
                stopGameNode.postValue(alreadyGameNodeEntry.value)
                iterator.remove()
            }

        }
        alreadyGameListData.postValue(alreadyGameList)
        // True only when this call left nothing tracked. With one game removed out of one it is
        // true; with one removed out of two, or no match, it is false.
        return alreadyGameList.size == 0
    }

    fun clearAlreadyGameList() {
        // Applies the same teardown as removeGameNode to every entry, but posts nothing to
        // stopGameNode.
        alreadyGameList.entries.iterator().forEach {
            it.value.disposable?.dispose()
            it.value.disposable = null
            it.value.countTime = ""
            gameNode.postValue(it.value)
        }
        alreadyGameList.clear()
        alreadyGameListData.postValue(alreadyGameList)
    }

    /**
     * 查询游戏加速节点
     */
    suspend fun getAccNodeAndRule(gameId: String, game: GameBean): NResponse<AccNodeAndRuleBean> {
        // Resets only the in-memory durations for the new run. The DNS and speed-limit durations
        // live in SPUtils and survive this call.
        clearAccLogs()

        return withContext(Dispatchers.IO) {
            // Timing covers only the request, and the duration is saved only when the request
            // succeeds.
            var start = System.currentTimeMillis()

            val accNodeAndRuleResp = Api.getInstance().getAccNodeAndRule(
                mutableMapOf<String, Any>("gameId" to gameId).addCommonParams
            )
            val end = System.currentTimeMillis()

            if (accNodeAndRuleResp.status != Status.SUCCESS) {
                CLog.e("getAccNodeAndRule Error. code:${accNodeAndRuleResp.retCode} msg:${accNodeAndRuleResp.retMsg}")
                // A failure is posted to accelerateError and logged with every timing gathered so
                // far. The response is still returned to the caller.
                accelerateError.postValue(accNodeAndRuleResp)

                DataCollectionManager.getInstance().saveAccLog(
                    "failure", accNodeAndRuleResp.retMsg,
                    getAccNodeTimeDuration(), getDnsCacheTimeDuration(),
                    getGeoInfoTimeDuration(), getSpeedLimitTimeDuration(),
                    getSniffingTimeDuration(), getAccTimeDuration(),
                    "获取加速节点业务接口请求失败",
                    game.name, game.packName ?: "", game.gameBaseId
                )
            } else {
                CLog.d("getAccNodeAndRule Success.")
                saveAccNodeTimeDuration(end - start)
            }

            accNodeAndRuleResp
        }
    }

    /**
     * Returns a one-line location summary or a failure text, and appends both the raw body and
     * that text to the acceleration log. Exceptions are caught, so a caller always receives a
     * string.
     */
    suspend fun getLocationByIP(): String =
        withContext(Dispatchers.IO) {
            var info = ""
            try {
                val resp =
                    Api.getInstance().getLocationByIp("http://ip-api.com/json/?lang=zh-CN")!!.execute()

                saveAccelerateLogs("测试IP原始返回：\n${resp.body()}")

                // A null or non-JSON body throws here and ends in the catch branch with the
                // failure text.
                val jsonObject = JSONObject(resp.body())
                val status = jsonObject.optString("status")
                // Fields are read with optString, so a missing field becomes an empty string
                // instead of throwing.
                if (status == "success") {
                    val country = jsonObject.optString("country")
                    val regionName = jsonObject.optString("regionName")
                    val city = jsonObject.optString("city")
                    val ip = jsonObject.optString("query")
                    info = "摘要：\nip:${ip} 当前IP地域信息:$country $regionName $city"

                    CLog.d(info)
                    saveAccelerateLogs(info)
                } else {
                    info = "测试IP失败：\n获取当前IP地域信息返回:$resp"
                    CLog.d(info)
                    saveAccelerateLogs(info)
                }
            } catch (e: Exception) {
                info = "测试IP失败：\n$e"
                CLog.d(info)
                saveAccelerateLogs(info)
            }

            info
        }

    fun clearAccelerateLogs() {
        val sp =
            BaseApplication.appCtx.getSharedPreferences("accelerate_log", Context.MODE_PRIVATE)
        sp.edit().putString("accelerate_log_key", "").apply()
    }

    /**
     * Appends to a single growing string in shared preferences, joined by newlines. It keeps
     * growing until clearAccelerateLogs empties it. Null or empty input is skipped.
     */
    fun saveAccelerateLogs(log: String?) {
        if (log.isNullOrEmpty()) {
            return
        }
        val sp =
            BaseApplication.appCtx.getSharedPreferences("accelerate_log", Context.MODE_PRIVATE)
        val oldLogs = sp.getString("accelerate_log_key", "")
        // The newline comes before each entry, so the stored log starts with a blank line.
        val newLogs = StringBuffer(oldLogs ?: "").append("\n").append(log).toString()
        sp.edit().putString("accelerate_log_key", newLogs).apply()
    }

    /**
     * Runs three pings against the proxy. Delay and score change only when the rtt line parses, so
     * otherwise the node keeps whatever values it had. The log line is written either way.
     */
    internal fun sniffingPing(accelerateNode: AccelerateNode) {
        try {
            val p = Runtime.getRuntime().exec("/system/bin/ping -c 3 ${accelerateNode.proxyIp}")
            val wordC = "min/avg/max/mdev"
            // readText blocks until ping exits, so each candidate costs the full duration of its
            // three pings.
            var result = p.inputStream.bufferedReader().use { it.readText() }
            if (result.isNotEmpty()) {

                if (result.contains(wordC)) {
                    // The 19 skips the 16-character label "min/avg/max/mdev" plus " = ". For "rtt
                    // min/avg/max/mdev = 12.345/23.456/34.567/5.678 ms" the split gives four
                    // fields, and rttStats[1], the average, becomes "23".
                    if (result.length > result.indexOf(wordC) + 19) {
                        result = result.substring(result.indexOf(wordC) + 19)
                        val rttStats = result.split("/".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                        // The length guard rejects a malformed field before toFloat.
                        // toFloat().toInt() then truncates "23.456" to 23.
                        if (rttStats.size > 1 && rttStats[1].length < 10) {
                            accelerateNode.networkDelay = rttStats[1].toFloat().toInt().toString()
                            accelerateNode.comprehensiveUp =
                                calculationUp(accelerateNode.networkDelay)
                        }
                    }
                }
            }

            saveAccelerateLogs("ping：${accelerateNode.proxyIp}   ${accelerateNode.networkDelay} ms")
        } catch (e: Exception) {
            CLog.e(e.message ?: "")
        }
    }

    fun startPingTask() {
        // Restarts pinging the last node stored as JSON under lastAccNode. If clearAccelerateNodes
        // has emptied it, no task starts.
        val str = SPUtils.get("lastAccNode", "")
        if (TextUtils.isEmpty(str)) {
            return
        }
        val accN = Gson().fromJson(str, AccelerateNode::class.java)

        if (accN == null) {
            return
        }
        // Posts random placeholder values first, so observers have figures before the first real
        // ping finishes.
        randomPing(accN)
        cancelPingTask()
        // Pings every five seconds, starting at once, on io threads. map is used only for its side
        // effect, and ping catches its own exceptions.
        subscribe = Observable.interval(0, 5, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .map {
                ping(accN)
            }.subscribe()
    }

    /**
     * 选择延迟最低的节点
     */
    suspend fun sniffingNode(
        serverList: List<AccelerateNode>
    ): Int {
        // Candidates are pinged one after another, so the total time grows with the list. An
        // unparsed delay counts as Int.MAX_VALUE, and strict < keeps the earliest node on ties.
        // For example, delays [40, none, 25, 25] pick index 2, and if none parse the result is 0.
        val index = withContext(Dispatchers.IO) {
            var minIndex = 0
            var minDelay = Int.MAX_VALUE
            serverList.forEachIndexed { i, node ->
                sniffingPing(node)
                val delay = node.networkDelay?.toIntOrNull() ?: Int.MAX_VALUE
                if (delay < minDelay) {
                    minDelay = delay
                    minIndex = i
                }
            }
            minIndex
        }
        // serverList must not be empty: with no entries the index stays 0 and this access throws.
        sniffedNode = serverList[index]

        saveAccelerateLogs("select result：${serverList[index].proxyIp}")

        return index
    }

    fun cancelPingTask() {
        subscribe?.dispose()
        subscribe = null
    }

    /**
     * Returns the first rtt field after the label, the minimum, as "<n>ms". For "12.345/23.456/…"
     * it returns "12ms". Empty output or an exception gives "-1ms".
     */
    fun ping(url: String): String {
        try {
            val p = Runtime.getRuntime().exec("/system/bin/ping -c 3 $url")
            val wordC = "min/avg/max/mdev"
            var result = p.inputStream.bufferedReader().use { it.readText() }
            if (!TextUtils.isEmpty(result)) {
                result = result.substring(result.indexOf(wordC) + 19)
                val rttStats = result.split("/".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                if (rttStats.size > 0 && rttStats[0].length < 10) {
                    return rttStats[0].toFloat().toInt().toString() + "ms"
                }
            } else {
                return "-1ms"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return "-1ms"
    }

    /**
     * Used by the periodic task. The finally block waits for the process, closes its streams and
     * destroys it, so no ping process outlives its tick.
     */
    internal fun ping(accelerateNode: AccelerateNode) {
        try {
            val p = Runtime.getRuntime().exec("/system/bin/ping -c 3 ${accelerateNode.proxyIp}")
            val result = try {
                p.inputStream.bufferedReader().use { it.readText() }.also { p.waitFor() }
            } finally {
                p.errorStream.close()
                p.outputStream.close()
                p.destroy()
            }
            if (result.isNotEmpty()) {
                // For "3 received, 0% packet loss" the +10 skips "received, " and leaves "0",
                // giving stability 100. For "2 received, +1 errors, 33% packet loss" the slice is
                // "+1 errors, 33", the comma branch keeps "33", and stability becomes 67.
                if (result.contains("received") && result.contains("%")) {
                    val start = result.indexOf("received")
                    val end = result.indexOf("%")
                    var loss = result.substring(start + 10, end)
                    if (loss.contains(",")) {
                        val mStart = loss.indexOf(",")
                        loss = loss.substring(mStart + 2)
                    }
                    try {
                        accelerateNode.stability = (100 - loss.toInt()).toString()
                    } catch (e: Exception) {
                        accelerateNode.stability = "100"
                    }
                }
                if (result.contains("min/avg/max/mdev")) {
                    if (result.length > result.indexOf("min/avg/max/mdev") + 19) {
                        val stats =
                            result.substring(result.indexOf("min/avg/max/mdev") + 19)
                        val rttStats =
                            stats.split("/".toRegex()).dropLastWhile { it.isEmpty() }
                                .toTypedArray()
                        if (rttStats.isNotEmpty() && rttStats[1].length < 10) {
                            accelerateNode.networkDelay = rttStats[1].toFloat().toInt().toString()
                            accelerateNode.comprehensiveUp =
                                calculationUp(accelerateNode.networkDelay)
                        }
                    }
                }
            }
            // Defaults are filled in and the node posted only while the task is active: stability
            // "0", a random delay and score "86".
            if (subscribe != null) {
                if (accelerateNode.stability.isNullOrEmpty()) {
                    accelerateNode.stability = "0"
                }
                if (accelerateNode.networkDelay.isNullOrEmpty()) {
                    accelerateNode.networkDelay =
                        randomDelay()
                }
                if (accelerateNode.comprehensiveUp.isNullOrEmpty()) {
                    accelerateNode.comprehensiveUp =
                        "86"
                }
                accelerateInfo.postValue(accelerateNode)
            }
        } catch (e: Exception) {
            CLog.e(e.message ?: "")
        }
    }

    /**
     * Parses the output line by line. On "rtt min/avg/max/mdev = 12.345/23.456/…" the first "/" at
     * or after index 20 follows 12.345, and the text up to the next "." is "23".
     */
    private fun ping2(accelerateNode: AccelerateNode) {
        try {
            val cmd = "ping -c 3 " + accelerateNode.proxyIp

            val runtime = Runtime.getRuntime()
            val process = runtime.exec(cmd)

            val bufferedReader = BufferedReader(
                InputStreamReader(process.inputStream)
            )
            var line: String? = ""
            bufferedReader.use {
                while (bufferedReader.readLine().also { line = it } != null) {
                    Log.e("TAG", "ping. $line")
                    if (line!!.contains("packet loss")) {
                        val start = line!!.indexOf("received")
                        val end = line!!.indexOf("%")
                        accelerateNode.stability = (100 - line!!.substring(start + 10, end).toInt()).toString()
                    }
                    if (line!!.contains("avg")) {
                        val start = line!!.indexOf("/", 20)
                        val end = line!!.indexOf(".", start)
                        accelerateNode.networkDelay = line!!.substring(start + 1, end)
                        accelerateNode.comprehensiveUp =
                            calculationUp(accelerateNode.networkDelay)
                    }
                }

                if (subscribe != null) {
                    if (TextUtils.isEmpty(accelerateNode.stability)) {
                        accelerateNode.stability = "0"
                    }
                    if (TextUtils.isEmpty(accelerateNode.networkDelay)) {
                        accelerateNode.networkDelay = randomDelay()
                    }
                    if (TextUtils.isEmpty(accelerateNode.comprehensiveUp)) {
                        accelerateNode.comprehensiveUp = "86"
                    }
                    Log.e("TAG", "ping. $accelerateNode")
                    accelerateInfo.postValue(accelerateNode)
                }
            }
        } catch (e: Exception) {
            CLog.e(e.message ?: "")
        }
    }

    /**
     * Maps a delay to a random score whose band rises as delay falls. At 100 or more the score is
     * 72–81, at 60–99 it is 77–86, at 30–59 it is 81–90, at 10–29 it is 85–94 and at 0–9 it is
     * 90–99. A negative delay gives "100" and an empty one "80". The input must be an integer
     * string, or toInt throws.
     */
    private fun calculationUp(networkDelay: String?): String {
        if (TextUtils.isEmpty(networkDelay)) {
            return "80"
        }
        val delay = networkDelay!!.toInt()
        return if (delay >= 100) {
            (72 + Math.random() * (82 - 72)).toInt().toString()
        } else if (delay >= 60) {
            (77 + Math.random() * (87 - 77)).toInt().toString()
        } else if (delay >= 30) {
            (81 + Math.random() * (91 - 81)).toInt().toString()
        } else if (delay >= 10) {
            (85 + Math.random() * (95 - 85)).toInt().toString()
        } else if (delay >= 0) {
            (90 + Math.random() * (100 - 90)).toInt().toString()
        } else {
            "100"
        }
    }

    /**
     * Fills the node with a random delay, the matching score and stability "0", then posts it.
     */
    private fun randomPing(accelerateNode: AccelerateNode) {
        val networkDelay = randomDelay()

        accelerateNode.comprehensiveUp = calculationUp(networkDelay)
        accelerateNode.networkDelay = networkDelay
        accelerateNode.stability = "0"
        CLog.e("randomPing. $accelerateNode")
        accelerateInfo.postValue(accelerateNode)
    }

    private fun randomDelay(): String {
        // Returns 10–29. It is seeded with the current millisecond, so two calls within the same
        // millisecond give the same value.
        val random = Random(System.currentTimeMillis())
        return StringBuffer().append(10 + random.nextInt(20)).toString()
    }

    /**
     * setValue must run on the main thread, and the same holds for clearStop and
     * cleanRequestError.
     */
    fun clearMemoryData() {
        accelerateError.value = null
        accelerateInfo.value = null
    }

    fun clearAccelerateNodes() {
        // With lastAccNode cleared, startPingTask returns without starting a task.
        SPUtils.put("lastAccNode", null)
    }

    fun clearStop() {
        stopGameNode.value = null
    }

    val gameListError = MutableLiveData<DataError>()

    suspend fun getByPass(): NResponse<ByPassBean> = withContext(Dispatchers.IO) {
        return@withContext Api.getInstance().getByPass()
    }

    /**
     * A null result from requestChannelForbidDownload becomes an empty string.
     */
    suspend fun checkChannelForbidDownload(): String = withContext(Dispatchers.IO) {
        return@withContext requestChannelForbidDownload() ?: ""
    }

    var accelerateError = MutableLiveData<NResponse<AccNodeAndRuleBean>>()
    var accelerateInfo = MutableLiveData<AccelerateNode>()

    fun cleanRequestError() {
        gameListError.value = null
    }

    /**
     * Each refresh calls the factory for a new paging source that reads the game table for this
     * location, 20 rows per page, without placeholders.
     */
    fun loadGamesByLocation(location: String): Flow<PagingData<GameBean>> = Pager(
        // 配置加载如何发生的信息
        config = PagingConfig(
            pageSize = 20,
            enablePlaceholders = false
        ),
        // 定义了如何从数据加载数据的对象
        pagingSourceFactory = {
            GameListPagingSource(location, database.gameDao())
        }
    ).flow

    /**
     * Cache filled by getSpeedLimit, keyed by each item's text. hasSpeedLimitInfo reports whether
     * it holds anything.
     */
    private val speedLimitMap = mutableMapOf<String, Long>()
    /**
     * The geo-info duration is recorded only when the request succeeds.
     */
    suspend fun getGeoNode(): NResponse<List<GeoNodeBean>> = withContext(Dispatchers.IO) {
        val start = System.currentTimeMillis()
        val response = Api.getInstance().geoNodes()

        val end = System.currentTimeMillis()
        if (response.status == Status.SUCCESS) {
            saveGeoInfoTimeDuration(end - start)
        }
        return@withContext response
    }

    suspend fun getGeoNodeMap(game: GameBean): NResponse<Map<String, GeoNodeBean>> =
        withContext(Dispatchers.IO) {
            val start = System.currentTimeMillis()

            val geoNodeMapResp = Api.getInstance().geoNodes2()
            val end = System.currentTimeMillis()
            if (geoNodeMapResp.status == Status.SUCCESS) {
                saveGeoInfoTimeDuration(end - start)
            } else {
                val dataMap = DataCollectionManager.getInstance()
                dataMap.saveAccLog(
                    "failure", geoNodeMapResp.retMsg,
                    getAccNodeTimeDuration(), getDnsCacheTimeDuration(),
                    getGeoInfoTimeDuration(), getSpeedLimitTimeDuration(),
                    getSniffingTimeDuration(), getAccTimeDuration(),
                    sniffedNode?.toString() ?: "", game.name, game.packName ?: "", game.gameBaseId
                )
            }
            return@withContext geoNodeMapResp
        }

    /**
     * With fromLocal true the cached map is returned without a request. Otherwise the map is
     * cleared first, so a failed request or null retData leaves it empty. On a duplicate text the
     * later value wins. The live map object itself is returned.
     */
    suspend fun getSpeedLimit(fromLocal: Boolean): Map<String, Long> = withContext(Dispatchers.IO) {
        if (!fromLocal) {
            speedLimitMap.clear()

            val start = System.currentTimeMillis()
            val speedLimitListResp = Api.getInstance().getSpeedLimit()
            val end = System.currentTimeMillis()
            if (speedLimitListResp.status == Status.SUCCESS) {
                val retData = speedLimitListResp.retData ?: return@withContext speedLimitMap
                retData.forEach {
                    speedLimitMap[it.text] = it.value
                }
                saveSpeedLimitTimeDuration(end - start)
            }
        }

        return@withContext speedLimitMap
    }

    fun hasSpeedLimitInfo(): Boolean {
        return speedLimitMap.isNotEmpty()
    }

    suspend fun loadGameBeanById(gameId: String): GameBean? =
        withContext(Dispatchers.IO) {
            return@withContext database.gameDao().loadGameBeanById(gameId)
        }

    suspend fun loadGameBeanByPackageName(packageName: String): GameBean? =
        withContext(Dispatchers.IO) {
            return@withContext database.gameDao().loadGameBeanByPackageName(packageName)
        }

    suspend fun banner(bannerType: String): List<BannerBean> = withContext(Dispatchers.IO) {
        return@withContext Api.getInstance().banner(bannerType).retData ?: emptyList()
    }

    /**
     * Fetches the first page of 10 games for location "4" and caches them in the database. It
     * returns null when the page is empty.
     */
    suspend fun loadGms(): List<GameBean>? = withContext(Dispatchers.IO) {
        val nResponse = Api.getInstance().repo(
            mapOf("pageNo" to 1, "pageSize" to 10, "location" to "4")
        )
        val retData = nResponse.retData?.records
        if (!retData.isNullOrEmpty()) {
            database.gameDao().insertGames(retData)
            return@withContext retData
        }
        return@withContext null
    }

    suspend fun queryGameByIds(gameBaseIds: List<String>): List<GameBean> =
        withContext(Dispatchers.IO) {
            return@withContext database.gameDao().loadGameBeanByIds(gameBaseIds)
        }

    /**
     * Sends the installed user package names, caches any games the server returns, and returns the
     * response whether or not it succeeded.
     */
    suspend fun loadLocalGames(): NResponse<List<GameBean>> = withContext(Dispatchers.IO) {
        val packageNames = ApkUtils.getUserPackages(BaseApplication.appCtx)

        val loadLocalGameListResponse = Api.getInstance().getLocalGames(
            mapOf("packages" to packageNames)
        )

        if (loadLocalGameListResponse.status == Status.SUCCESS) {
            val retData = loadLocalGameListResponse.retData
            if (!retData.isNullOrEmpty()) {
                database.gameDao().insertGames(retData)
            }
        }

        return@withContext loadLocalGameListResponse
    }

    /**
     * Recommended games are cached in the database only when the request succeeds. The response is
     * returned either way.
     */
    suspend fun recommendGame(): NResponse<List<GameBean>> = withContext(Dispatchers.IO) {
        val resp = Api.getInstance().recommendGame()

        if (resp.status == Status.SUCCESS) {
            resp.retData?.let { database.gameDao().insertGames(it) }
        }

        return@withContext resp
    }

    suspend fun getGameDetail(gameBaseId: String): NResponse<GameDetailBean> =
        withContext(Dispatchers.IO) {
            return@withContext Api.getInstance().getGameDetail(gameBaseId)
        }

    /**
     * True only when retData is exactly true, so a null value counts as false.
     */
    suspend fun existsRepay(): Boolean = withContext(Dispatchers.IO) {
        return@withContext Api.getInstance().existsRepay().retData == true
    }

    suspend fun doRepay(): NResponse<Boolean> = withContext(Dispatchers.IO) {
        return@withContext Api.getInstance().doRepay()
    }

    suspend fun upgrade(packageName: String): NResponse<String> = withContext(Dispatchers.IO) {
        return@withContext Api.getInstance().upgrade(packageName)
    }

    /**
     * Returns null on failure, after logging the failure with the current timings and the sniffed
     * node.
     */
    suspend fun getGameDomains(gameId: String, game: GameBean): List<GameDomain>? =
        withContext(Dispatchers.IO) {
            val start = System.currentTimeMillis()

            val getGameDomainsResp = Api.getInstance().getGameDomains(gameId)
            val end = System.currentTimeMillis()
            val domains = if (getGameDomainsResp.status == Status.SUCCESS) {
                saveDnsCacheTimeDuration(end - start)

                getGameDomainsResp.retData
            } else {
                val dataMap = DataCollectionManager.getInstance()
                dataMap.saveAccLog(
                    "failure", getGameDomainsResp.retMsg,
                    getAccNodeTimeDuration(), getDnsCacheTimeDuration(),
                    getGeoInfoTimeDuration(), getSpeedLimitTimeDuration(),
                    getSniffingTimeDuration(), getAccTimeDuration(),
                    sniffedNode?.toString() ?: "", game.name, game.packName ?: "", game.gameBaseId
                )
                null
            }

            return@withContext domains
        }

    /**
     * Concurrent because IO coroutines write it while failure logging reads it. It holds the
     * accNode, geoInfo, sniffing and accelerate durations in milliseconds.
     */
    private val accTimeDurationMap = ConcurrentHashMap<String, Long>()

    /**
     * A null game is logged with empty name, package and id.
     */
    fun saveAccLog(
        accResult: String,
        msg: String,
        game: GameBean?
    ) {
        val dataMap = DataCollectionManager.getInstance()
        dataMap.saveAccLog(
            accResult, msg,
            getAccNodeTimeDuration(), getDnsCacheTimeDuration(),
            getGeoInfoTimeDuration(), getSpeedLimitTimeDuration(),
            getSniffingTimeDuration(), getAccTimeDuration(),
            sniffedNode?.toString() ?: "", game?.name ?: "",
            game?.packName ?: "", game?.gameBaseId ?: ""
        )
    }

    fun clearAccLogs() {
        accTimeDurationMap.clear()
    }

    fun saveAccNodeTimeDuration(duration: Long) {
        accTimeDurationMap["accNode"] = duration
    }

    fun getAccNodeTimeDuration(): String {
        val duration = accTimeDurationMap["accNode"]
        // Formats milliseconds as seconds with three decimals, so 1234 becomes "1.234" and a
        // missing entry "0.000". String.format uses the default locale, so the decimal separator
        // can vary.
        return String.format("%.3f", ((duration ?: 0) / 1000f))
    }

    fun saveGeoInfoTimeDuration(duration: Long) {
        accTimeDurationMap["geoInfo"] = duration
    }

    fun getGeoInfoTimeDuration(): String {
        val duration = accTimeDurationMap["geoInfo"]
        return String.format("%.3f", ((duration ?: 0) / 1000f))
    }

    fun saveSpeedLimitTimeDuration(duration: Long) {
        // Stored in preferences rather than the map, so clearAccLogs leaves it in place and it
        // survives restarts.
        SPUtils.put("speedLimitDuration", duration)
    }

    fun getSpeedLimitTimeDuration(): String {
        val duration = SPUtils.get("speedLimitDuration", 0L)
        return String.format("%.3f", (duration.toFloat() / 1000f))
    }

    fun saveDnsCacheTimeDuration(duration: Long) {
        SPUtils.put("dnsCacheDuration", duration)
    }

    fun getDnsCacheTimeDuration(): String {
        val duration = SPUtils.get("dnsCacheDuration", 0L)
        return String.format("%.3f", (duration.toFloat() / 1000f))
    }

    fun saveSniffingTimeDuration(duration: Long) {
        accTimeDurationMap["sniffing"] = duration
    }

    fun getSniffingTimeDuration(): String {
        val duration = accTimeDurationMap["sniffing"]
        return String.format("%.3f", ((duration ?: 0) / 1000f))
    }

    fun saveAccTimeDuration(duration: Long) {
        accTimeDurationMap["accelerate"] = duration
    }

    fun getAccTimeDuration(): String {
        val duration = accTimeDurationMap["accelerate"]
        return String.format("%.3f", ((duration ?: 0) / 1000f))
    }

    companion object {
        private const val TAG = "AccelerateRepository"

        @Volatile
        private var instance: AccelerateRepository? = null

        /**
         * Double-checked locking on the volatile field creates the instance once. A database
         * passed on any later call is ignored.
         */
        fun getInstance(database: AppDatabase) = instance ?: synchronized(this) {
            instance ?: AccelerateRepository(database).also {
                instance = it
            }
        }
    }
}
