/*
 * Serves a rental search screen from one shared instance. Search histories are kept in the disk
 * cache as JSON arrays of RentHistory under two keys. Catalogue lookups go through Api and are
 * published to the MutableLiveData fields. Goods listings are exposed as a paging Flow, and order
 * and payment calls return their NResponse straight to the caller. The add methods read, change
 * and rewrite a whole list, while getHotClass and getHistory3 read and sort it for display, so a
 * new entry shows only after an add finishes and a read runs again.
 */
package com.nn.common.db.repository

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nn.common.bean.Data
import com.nn.common.bean.GoodsCollect
import com.nn.common.bean.MobileLogin
import com.nn.common.bean.NResponse
import com.nn.common.bean.OrderDetail
import com.nn.common.bean.OrderPay
import com.nn.common.bean.OrderState
import com.nn.common.bean.RentArea
import com.nn.common.bean.RentAttrsItem
import com.nn.common.bean.RentCategory
import com.nn.common.bean.RentDefaultSearch
import com.nn.common.bean.RentGoodsDetail
import com.nn.common.bean.RentHistory
import com.nn.common.bean.RentSearchItem
import com.nn.common.bean.RentSearchItem2
import com.nn.common.bean.RentServer
import com.nn.common.db.dao.AppDatabase
import com.nn.common.db.diskcache.DiskLruCacheTool
import com.nn.common.db.paging.GoodPagingSource
import com.nn.common.net.core.Api
import com.nn.common.net.tool.Status
import java.util.Collections
import kotlin.jvm.Volatile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

class RentSearchRepository private constructor(
    private val database: AppDatabase
) {

    /**
     * Observers get results only through these fields. Values are sent with postValue from
     * background dispatchers, so they reach observers later on the main thread, and a second quick
     * post can replace one not yet delivered.
     */
    val liveDataSearchList = MutableLiveData<RentDefaultSearch>()
    val liveDataSearching = MutableLiveData<List<RentSearchItem2>>()
    val liveDataGoodsDetail = MutableLiveData<NResponse<RentGoodsDetail>>()
    val liveDataCategory = MutableLiveData<RentCategory>()
    val liveDataArea = MutableLiveData<List<RentArea>>()
    val liveDataServer = MutableLiveData<List<RentServer>>()
    val liveDataAttrs = MutableLiveData<List<RentAttrsItem>>()
    val liveDataHistory = MutableLiveData<List<RentHistory>>()

    suspend fun getHotClass() {
        withContext(Dispatchers.IO) {
            // Starts with three empty lists, so a missing history or a failed hot-class request
            // still posts a complete object with empty parts.
            var mRentDefaultSearch = RentDefaultSearch(
                emptyList(),
                emptyList(),
                emptyList()
            )
            // Reads the list written by addHistory. A blank value, such as the one removeHistory
            // stores, leaves the history list empty.
            val history = DiskLruCacheTool.getInstance().get(history1)
            if (!TextUtils.isEmpty(history)) {
                var mytype = object : TypeToken<List<RentHistory>>() {}.type
                var mutableList: MutableList<RentHistory> =
                    Gson().fromJson(history, mytype)
                // Sorts by RentHistory's own comparison, so the display order is whatever that
                // ordering defines, not the stored order.
                Collections.sort(mutableList)
                mRentDefaultSearch.historyList = mutableList
            }
            val result = Api.getInstance2().getHotClass()
            // On any status other than SUCCESS the game lists stay empty but the object is still
            // posted below. On SUCCESS, retData is asserted non-null, and a null there throws
            // inside the coroutine.
            if (result.status == Status.SUCCESS) {
                val listMobile = mutableListOf<RentSearchItem>()
                val listPc = mutableListOf<RentSearchItem>()
                // type "1" is a PC game, type "2" a mobile game
                result.retData!!.forEach {
                    // Items whose type matches neither value are left out of both lists.
                    if (it.type == "1") {
                        listPc.add(it)
                    } else if (it.type == "2") {
                        listMobile.add(it)
                    }
                }
                mRentDefaultSearch.mobileGames = listMobile
                mRentDefaultSearch.pcGames = listPc
            }
            liveDataSearchList.postValue(mRentDefaultSearch)
        }
    }

    suspend fun getHistory3() {
        // Uses the second key, which getHotClass never reads. Unlike getHotClass, it posts an
        // empty list when nothing is stored, so observers always receive a value.
        withContext(Dispatchers.Default) {
            val history = DiskLruCacheTool.getInstance()
                .get(history3)
            var listHistory: MutableList<RentHistory> = mutableListOf()
            if (!TextUtils.isEmpty(history)) {
                var mytype = object : TypeToken<List<RentHistory>>() {}.type
                listHistory = Gson().fromJson(history, mytype)
                listHistory.sort()
            }
            liveDataHistory.postValue(listHistory)
        }
    }

    suspend fun addHistory(content: String) {
        withContext(Dispatchers.Default) {
            val gson = Gson()
            var listHistory: MutableList<RentHistory> = mutableListOf()
            val history = DiskLruCacheTool.getInstance().get(history1)
            if (!TextUtils.isEmpty(history)) {
                var mytype = object : TypeToken<List<RentHistory>>() {}.type
                listHistory = gson.fromJson(history, mytype)
            }
            // Matching is by exact content. A repeated search only gets a new time and keeps its
            // place in the stored list, so the same content is never stored twice.
            var existing = listHistory.firstOrNull { it.content == content }
            if (existing != null) {
                existing.time = System.currentTimeMillis()
            } else {
                listHistory.add(
                    RentHistory(
                        content,
                        System.currentTimeMillis()
                    )
                )
            }
            // With ten stored entries, a new keyword makes eleven and removeFirst drops the entry
            // at index 0, the one first stored. A refreshed keyword leaves the count at ten and
            // removes nothing.
            if (listHistory.size > 10) {
                listHistory.removeFirst()
            }
            val string = Gson().toJson(listHistory)
            DiskLruCacheTool.getInstance().put(history1, string)
        }
    }

    /**
     * Same read, update and trim steps as addHistory, applied to the history3 key that getHistory3
     * reads.
     */
    suspend fun addHistory3(content: String) {
        withContext(Dispatchers.Default) {
            val gson = Gson()
            var listMyHistory: MutableList<RentHistory> = mutableListOf()
            val myHistory = DiskLruCacheTool.getInstance().get(history3)
            if (!TextUtils.isEmpty(myHistory)) {
                var mytype =
                    object : TypeToken<List<RentHistory>>() {}.type
                listMyHistory = gson.fromJson(myHistory, mytype)
            }
            var myexisting = listMyHistory.firstOrNull { it.content == content }
            if (myexisting != null) {
                myexisting.time = System.currentTimeMillis()
            } else {
                listMyHistory.add(
                    RentHistory(
                        content,
                        System.currentTimeMillis()
                    )
                )
            }
            if (listMyHistory.size > 10) {
                listMyHistory.removeFirst()
            }
            val string = Gson().toJson(listMyHistory)
            DiskLruCacheTool.getInstance().put(history3, string)
        }
    }

    /**
     * Stores a blank value instead of deleting the entry, and the readers' isEmpty checks treat
     * that as no history.
     */
    suspend fun removeHistory() {
        withContext(Dispatchers.Default) {
            DiskLruCacheTool.getInstance().put(history1, "")
        }
    }

    suspend fun removeHistory3() {
        withContext(Dispatchers.Default) {
            DiskLruCacheTool.getInstance().put(history3, "")
        }
    }

    /**
     * Posts only when retCode equals the string shown; any other code leaves liveDataSearching
     * unchanged. A null retData is posted as an empty list, so observers can clear old results.
     */
    suspend fun classes(content: String) {
        withContext(Dispatchers.IO) {
            val params: MutableMap<String, Any> = mutableMapOf()
            params["type"] = 2
            params["k"] = content
            val result = Api.getInstance2().classes(params)
            if (result.retCode == "100") {
                if (result.retData == null) {
                    liveDataSearching.postValue(emptyList())
                } else {
                    liveDataSearching.postValue(result.retData)
                }
            }
        }
    }

    /**
     * Posts the response whatever its status, so observers must check the status themselves. On
     * success, the goods' hostname is first copied into the shared companion field, and a null
     * retData there throws.
     */
    suspend fun goodsDetail(goods_id: Int) {
        withContext(Dispatchers.IO) {
            val params: MutableMap<String, Any> = mutableMapOf()
            params["goods_id"] = goods_id
            val result = Api.getInstance2().goodsDetail(params)
            if (result.status == Status.SUCCESS) {
                hostname = result.retData!!.hostname
            }
            liveDataGoodsDetail.postValue(result)
        }
    }

    /**
     * The category, area, server and attribute lookups all post only on SUCCESS. On failure their
     * LiveData keeps its previous value.
     */
    suspend fun getMobileCategory() {
        withContext(Dispatchers.IO) {
            val result = Api.getInstance2().getMobileCategory()
            if (result.status == Status.SUCCESS) {
                liveDataCategory.postValue(result.retData)
            }
        }
    }

    suspend fun gameAreaList(gameId: Int) {
        withContext(Dispatchers.IO) {
            val params: MutableMap<String, Any> = mutableMapOf()
            params["gameId"] = gameId
            val result = Api.getInstance2().gameAreaList(params)
            if (result.status == Status.SUCCESS) {
                liveDataArea.postValue(result.retData)
            }
        }
    }

    suspend fun gameServer(areaId: Int) {
        withContext(Dispatchers.IO) {
            val params: MutableMap<String, Any> = mutableMapOf()
            params["areaId"] = areaId
            val result = Api.getInstance2().gameServer(params)
            if (result.status == Status.SUCCESS) {
                liveDataServer.postValue(result.retData)
            }
        }
    }

    suspend fun getMobileAttrs(class_id: Int) {
        withContext(Dispatchers.IO) {
            val params: MutableMap<String, Any> = mutableMapOf()
            params["class_id"] = class_id
            val result = Api.getInstance2().getMobileAttrs(params)
            if (result.status == Status.SUCCESS) {
                liveDataAttrs.postValue(result.retData)
            }
        }
    }

    /**
     * Pager calls the factory each time the paging source is invalidated, building a new
     * GoodPagingSource with the same filters. Changing any filter therefore needs a new call and a
     * new Flow. Pages are requested ten items at a time without placeholders.
     */
    fun goods(
        class_id: Int, business_id: Int,
        game_id: Int, area_id: Int,
        server_id: Int,
        attributes: String, sortby: String,
        keywords: String, game_ucfirst: String,
    ): Flow<PagingData<Data>> {
        return Pager(
            config = PagingConfig(
                pageSize = 10,
                enablePlaceholders = false
            ),
            pagingSourceFactory = {
                GoodPagingSource(
                    class_id, business_id, game_id,
                    area_id, server_id, attributes,
                    sortby, keywords, game_ucfirst,
                )
            }
        ).flow
    }

    /**
     * The LOADING response is only an initial value: once withContext returns it has been replaced
     * by the API result. An exception from the API call goes to the caller instead. The order
     * methods below follow the same pattern.
     */
    suspend fun updateCollect(goods_id: Int): NResponse<GoodsCollect> {
        var mNResponse = NResponse<GoodsCollect>(Status.LOADING)
        withContext(Dispatchers.IO) {
            val params: MutableMap<String, Any> = mutableMapOf()
            params["goods_id"] = goods_id
            mNResponse = Api.getInstance2().updateCollect(params)
        }
        return mNResponse
    }

    /**
     * Sends platform fixed at 2 together with the caller's values. Like the order calls after it,
     * it goes through getInstance3 rather than getInstance2.
     */
    suspend fun pcPay(
        channel: String,
        goods_id: Int,
        package_id: Int,
        goods_num: Int,
        is_qr: Int,
    )
            : NResponse<OrderPay> {
        var mNResponse = NResponse<OrderPay>(Status.LOADING)
        withContext(Dispatchers.IO) {
            val params: MutableMap<String, Any> = mutableMapOf()
            params["channel"] = channel
            params["goods_id"] = goods_id
            params["package_id"] = package_id
            params["goods_num"] = goods_num
            params["platform"] = 2
            params["is_qr"] = is_qr
            mNResponse = Api.getInstance3().pcPay(params)
        }
        return mNResponse
    }

    suspend fun detail(order_id: String): NResponse<OrderDetail> {
        var mNResponse = NResponse<OrderDetail>(Status.LOADING)
        withContext(Dispatchers.IO) {
            val params: MutableMap<String, Any> = mutableMapOf()
            params["order_id"] = order_id
            mNResponse = Api.getInstance3().detail(params)
        }
        return mNResponse
    }

    suspend fun payCheck(order_id: String): NResponse<OrderState> {
        var mNResponse = NResponse<OrderState>(Status.LOADING)
        withContext(Dispatchers.IO) {
            val params: MutableMap<String, Any> = mutableMapOf()
            params["order_id"] = order_id
            mNResponse = Api.getInstance3().payCheck(params)
        }
        return mNResponse
    }

    suspend fun unlockOrder(order_id: String): NResponse<out Any> {
        var mNResponse = NResponse<Any>(Status.LOADING)
        withContext(Dispatchers.IO) {
            val params: MutableMap<String, Any> = mutableMapOf()
            params["order_id"] = order_id
            mNResponse = Api.getInstance3().unlockOrder(params)
        }
        return mNResponse
    }

    suspend fun mobileLogin(order_id: String): NResponse<MobileLogin> {
        var mNResponse = NResponse<MobileLogin>(Status.LOADING)
        withContext(Dispatchers.IO) {
            val params: MutableMap<String, Any> = mutableMapOf()
            params["order_id"] = order_id
            mNResponse = Api.getInstance3().mobileLogin(params)
        }
        return mNResponse
    }

    companion object {
        /**
         * Disk cache keys. history1 holds the list read by getHotClass and written by addHistory;
         * history3 holds the list used by getHistory3 and addHistory3.
         */
        const val history1 = "rent_search_history"
        const val history3 = "rent_search_history3"

        /**
         * Volatile makes a newly built instance visible to every thread for the unlocked first
         * check in getInstance.
         */
        @Volatile
        private var instance: RentSearchRepository? = null
        /**
         * Written by goodsDetail on each successful response and shared by all callers. It keeps
         * its initial value until one succeeds.
         */
        var hostname: String = ""

        /**
         * The second check inside synchronized stops two threads that both passed the first check
         * from each creating a repository. The database passed on later calls is ignored once an
         * instance exists.
         */
        fun getInstance(database: AppDatabase) =
            instance ?: synchronized(this) {
                instance ?: RentSearchRepository(database).also { instance = it }
            }
    }
}
