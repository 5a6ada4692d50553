/*
 * Backs the rental home screen as a process-wide singleton holding four LiveData fields that
 * screens observe. loadRentHomeData fetches the home payload on the IO dispatcher, picks three
 * categories by id, turns two of them into letter-grouped maps through handleGroupData, and posts
 * every result to those fields. The banner, tab and customer-service loaders just return their
 * network responses on IO. The goods list is exposed as a paged Flow.
 */
package com.nn.common.db.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.nn.common.bean.AliCustomerServiceBean
import com.nn.common.bean.Data
import com.nn.common.bean.NResponse
import com.nn.common.bean.RentBannerBean
import com.nn.common.bean.RentGame
import com.nn.common.bean.RentGoodsLabelBean
import com.nn.common.bean.RentHomeDatas
import com.nn.common.db.dao.AppDatabase
import com.nn.common.db.paging.RentHomeGoodsPagingSource
import com.nn.common.net.core.Api
import com.nn.common.net.tool.Status
import com.nn.common.utils.CLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
class RentHomeRepository private constructor(private val database: AppDatabase) {

    companion object {
        /**
         * Volatile so the unlocked first read in getInstance(database) sees an instance published
         * by another thread.
         */
        @Volatile
        private var instance: RentHomeRepository? = null

        // 单例模式
        fun getInstance(): RentHomeRepository? {
            // Stays null until getInstance(database) or setInstance has run.
            return instance
        }

        /**
         * Passing null clears the singleton, so the next getInstance(database) builds a new
         * repository.
         */
        fun setInstance(instance: RentHomeRepository?) {
            this.instance = instance
        }

        fun getInstance(
            database: AppDatabase
        ): RentHomeRepository {
            // Double-checked locking: once an instance exists, the database argument of later
            // calls is ignored.
            return instance ?: synchronized(this) {
                instance ?: RentHomeRepository(database).also {
                    setInstance(it)
                }
            }
        }
    }

    //预上线
    val mPreOnlineGames: MutableLiveData<List<RentHomeDatas.PreClass>> =
        MutableLiveData<List<RentHomeDatas.PreClass>>()

    //热门
    val mHotGames: MutableLiveData<RentHomeDatas.Category> =
        MutableLiveData<RentHomeDatas.Category>()

    //pc端
    val mPcGames: MutableLiveData<LinkedHashMap<String, List<RentGame>>> =
        MutableLiveData<LinkedHashMap<String, List<RentGame>>>()

    //手游
    val mMobileGames: MutableLiveData<LinkedHashMap<String, List<RentGame>>> =
        MutableLiveData<LinkedHashMap<String, List<RentGame>>>()

    // 获取banner
    suspend fun loadBanner(): NResponse<List<RentBannerBean>> = withContext(context = Dispatchers.IO) {
        var request = mapOf(
            Pair("limit", 5),
            Pair("type", 3)
        )
        Api.getInstance2().rentBannerList(request)
    }

    // 首页数据
    suspend fun loadRentHomeData(): NResponse<RentHomeDatas> = withContext(context = Dispatchers.IO) {
        val request = mapOf<String, String>()
        //热门
        //pc端
        //手游分类列表
        Api.getInstance2().loadRentHomeData(request).apply {
            // On any other status all four LiveData fields get null, so observers can clear their
            // sections.
            if (this.status == Status.SUCCESS) {
                val pClassList = retData?.preClassList

                var hotCategory: RentHomeDatas.Category? = null
                // Only the first category with a matching id is used; if none matches, null is
                // posted for that section.
                retData?.categoryList?.firstOrNull { it?.id == "17" }?.let {
                    hotCategory = it
                }

                var pcCategory: RentHomeDatas.Category? = null
                retData?.categoryList?.firstOrNull { it?.id == "1" }?.let {
                    pcCategory = it
                }

                var mCategory: RentHomeDatas.Category? = null
                retData?.categoryList?.firstOrNull { it?.id == "84" }?.let {
                    mCategory = it
                }

                // 预上线
                mPreOnlineGames.postValue(pClassList?.filterNotNull())
                // 热门
                mHotGames.postValue(hotCategory)
                // 先处理分类数据
                val pcGroupMap: LinkedHashMap<String, List<RentGame>> = handleGroupData(pcCategory)
                CLog.d("pcGroupMap size=${pcGroupMap.size}")
                // pc端
                mPcGames.postValue(pcGroupMap)
                val mbGroupMap: LinkedHashMap<String, List<RentGame>> = handleGroupData(mCategory)
                CLog.d("mobileGroupMap size=${mbGroupMap.size}")
                // 手游
                mMobileGames.postValue(mbGroupMap)
            } else {
                mHotGames.postValue(null)
                mPcGames.postValue(null)
                mMobileGames.postValue(null)
                mPreOnlineGames.postValue(null)
            }
        }
    }

    /**
     * 处理分类游戏数据
     */
    private fun handleGroupData(category: RentHomeDatas.Category?): LinkedHashMap<String, List<RentGame>> {
        // Keys are inserted in display order: recent_visit, hot, each initial letter in ascending
        // order, then "#".
        val groupMap: LinkedHashMap<String, List<RentGame>> = linkedMapOf()
        category?.recentData?.apply {
            if (isNotEmpty()) {
                groupMap["recent_visit"] = this
            }
        }
        category?.hotData?.apply {
            if (isNotEmpty()) {
                groupMap["hot"] = this
            }
        }
        category?.classes?.run {
            // sortedBy places entries with a null game_ucfirst before all others.
            var leftData: MutableList<RentGame> = sortedBy {
                it.game_ucfirst
            }.toMutableList()
            var specialList: MutableList<RentGame> = mutableListOf()
            // The first entry whose initial is at least "A" splits the list; null initials count
            // as "#". Example: initials ["1","A","A","B"] give specialList ["1"], then A with 2
            // games and B with 1.
            leftData.firstOrNull {
                val first = (it.game_ucfirst ?: "#")
                first >= "A"
            }?.let {
                val endIndex = leftData.indexOf(it)
                specialList = leftData.subList(0, endIndex).toMutableList()
                leftData.removeAll(specialList)

                // Each pass removes at least the head entry, so the loop ends; equal initials sit
                // together after sorting.
                while (leftData.size > 0) {
                    val gameUcfirst = leftData[0].game_ucfirst
                    gameUcfirst?.let { letter: String ->
                        val filter = leftData.filter { game ->
                            game.game_ucfirst == letter
                        }
                        groupMap[letter] = filter
                        leftData.removeAll(filter)
                    }
                }
                // The non-letter entries are put back here so they land under "#" after every
                // letter group.
                leftData = specialList
            }
            // If no initial reaches "A", the let block is skipped and the whole sorted list goes
            // under "#".
            if (leftData.isNotEmpty()) {//开头非字母的数据
                groupMap["#"] = leftData
            }
        }
        return groupMap
    }

    // 商品标签
    suspend fun loadGameTabs(): NResponse<List<RentGoodsLabelBean>> = withContext(context = Dispatchers.IO) {
        val request = mapOf<String, String>()
        Api.getInstance2().loadGameTabs(request)
    }

    // 商品列表
    fun loadGoodsByClassId(class_id: Int): Flow<PagingData<Data>> {
        // Pages of 10 items, with the next page requested when the user is within 4 items of the
        // loaded end.
        return Pager(
            config = PagingConfig(
                pageSize = 10,
                enablePlaceholders = false,
                initialLoadSize = 10,
                prefetchDistance = 4
            ),
            pagingSourceFactory = {
                RentHomeGoodsPagingSource(class_id, 0, 0, 0, 0, "", "", "", "")
            }
        ).flow
    }

    // 阿里获取客服信息
    suspend fun loadServiceData(): NResponse<AliCustomerServiceBean> = withContext(context = Dispatchers.IO) {
        var request = mapOf<String, String>()
        // Uses Api.getInstance() with an empty parameter map, unlike the other loaders, which use
        // getInstance2().
        Api.getInstance().getAliCloudService(request)
    }

}
