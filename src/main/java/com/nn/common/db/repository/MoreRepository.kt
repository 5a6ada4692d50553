/*
 * Loads community server lists from the network on the IO dispatcher and exposes them to UI code
 * through LiveData. findServerByGameTag writes tag servers into the local database, and
 * tagCommunity reads them back through the DAO. The official server page is grouped in memory and
 * posted to offcialLiveData. getInstance hands out one shared instance, so every caller sees the
 * same offcialLiveData.
 */
package com.nn.common.db.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.nn.common.bean.CommunityAndLabel
import com.nn.common.bean.OffcialBean
import com.nn.common.db.dao.AppDatabase
import com.nn.common.db.table.CommunityBean
import com.nn.common.net.core.Api
import com.nn.common.net.tool.Status
import com.nn.common.utils.CommunityComparator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Collections

class MoreRepository private constructor(private val database: AppDatabase) {
    /**
     * Holds the latest grouped official servers; a failed request leaves the previous value in
     * place.
     */
    val offcialLiveData = MutableLiveData<LinkedHashMap<String, MutableList<CommunityBean>>>()
    fun tagCommunity(gameTagId: Int): LiveData<List<CommunityAndLabel>> {
        return database.communityDao().selectTag(gameTagId)
    }

    suspend fun findServerByGameTag(gameTagId: Int) {
        withContext(Dispatchers.IO) {
            val tagServer =
                Api.getInstance().findServerByGameTag(gameTagId, 0, 1, 20)
            // On any status other than SUCCESS, nothing is written to the database.
            if (tagServer.status == Status.SUCCESS) {
                database.communityDao()
                    .insertGameTagServer(gameTagId, tagServer.retData!!.list)
            }
        }
    }

    suspend fun appAllOffcialServerPage() {
        withContext(Dispatchers.IO) {
            val offcalServer = Api.getInstance().appAllOffcialServerPage()
            if (offcalServer.status == Status.SUCCESS) {
                val offcialBean: OffcialBean = offcalServer.retData!!
                val historyServerList : List<CommunityBean>? = offcialBean.historyServerList
                val hotServerList : List<CommunityBean>? = offcialBean.hotServerList
                val offcialServerList : List<CommunityBean>? = offcialBean.offcialServerList
                //设置首字母 并创建分组
                val offcalServerMaps: LinkedHashMap<String, MutableList<CommunityBean>> =
                    LinkedHashMap()
                // Insertion order fixes group order: recent visits first, then hot, then letter
                // groups in the order their first bean appears after sorting.
                if (!historyServerList.isNullOrEmpty()) {
                    offcalServerMaps["recent_visit"] = historyServerList as MutableList<CommunityBean>
                }
                if (!hotServerList.isNullOrEmpty()) {
                    offcalServerMaps["hot"] = hotServerList as MutableList<CommunityBean>
                }
                if (!offcialServerList.isNullOrEmpty()) {
                    for (bean: CommunityBean in offcialServerList) {
                        bean.letter?.let {
                            // The whole letter must be one uppercase ASCII character, otherwise it
                            // becomes "#"; for example "b" or "AB" map to "#", while "C" stays.
                            if(!it.matches("[A-Z]".toRegex())){
                                bean.letter = "#"
                            }
                        }
                    }
                    Collections.sort(offcialServerList, CommunityComparator())


                    // Beans whose letter is null are skipped and appear in no group; letter keys
                    // are one character long, so they never clash with "recent_visit" or "hot".
                    for (i in offcialServerList.indices) {
                        val bean = offcialServerList[i]
                        val letter = bean.letter
                        if (letter != null) {
                            if (offcalServerMaps.containsKey(letter)) {
                                offcalServerMaps[letter]?.add(bean)
                            } else {
                                offcalServerMaps[letter] = mutableListOf(bean)
                            }
                        }
                    }
                }

                // postValue is used because this runs on an IO thread, where setValue is not
                // allowed.
                offcialLiveData.postValue(offcalServerMaps)
            }
        }
    }


    suspend fun getNowOfficialCommunity():List<CommunityAndLabel> {
        return database.communityDao().nowSelectOfficial()
    }

    companion object {
        // For Singleton instantiation
        @Volatile
        private var instance: MoreRepository? = null

        fun getInstance(database: AppDatabase): MoreRepository {
            // Double-checked locking on the volatile field; the database passed on the first call
            // is kept and later arguments are ignored.
            return instance ?: synchronized(this) {
                instance ?: MoreRepository(database).also { instance = it }
            }
        }
    }
}
