package com.nn.common.db.repository

import androidx.lifecycle.MutableLiveData
import com.nn.common.bean.MsgChannel
import com.nn.common.db.dao.AppDatabase
import com.nn.common.net.core.Api
import com.nn.common.net.tool.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 注意，遵循最少知识原则的， Repository 只应与 ViewModel 或 DataSource 等 数据处理器打交道。
// 通常情况下，ViewModel 通过 Repository 获取并整理完数据，才返回给 View 去展示。显然，UI 界面是不用关心数据最终来源的。
// 在获取之后对数据进行加工或转换也不是 Repository 的事，那是耦合
// 这是指 Repository 通常只与数据供应者打交道，并不包括页面依赖的数据
class PersonalCommunityRepository(private val database: AppDatabase) {
    val msgList = MutableLiveData<List<MsgChannel>>()

    /*获取个人中心留言列表*/
    suspend fun loadMsgList(owner: Int) = withContext(Dispatchers.IO) {

        // The block ends with an if without else, so this function returns Unit. Results reach
        // callers only through msgList.
        val response = Api.getInstance().getMsgList(owner)
        // 如果成功，保存留言列表
        if (response.status === Status.SUCCESS) {
            // Unlike the complain type list, retData is posted without a null check.
            msgList.postValue(response.retData)
        }

    }


    /**
     * 需要确保 Singleton 的对象 PersonalCommunityRepository 是线程安全的
     * 处理方法是给实例加上 volatile 关键字 。java的优化机制是指令重排，
     * 尽管优化的结果不会改变线程中代码的执行结果，但是却可能造成多个线程之间的代码执行结果出现错乱
     * 使用 volatile 关键字可以避免齿轮特定数据无序化执行的问题，ps：Double-Check Locking（DCL）双重检查锁模式
     */
    companion object {

        @Volatile
        private var instance: PersonalCommunityRepository? = null

        /**
         * Only the first call's database is used. The constructor is public, so instances made
         * directly are not shared.
         */
        fun getInstance(database: AppDatabase) = instance ?: synchronized(this) {
            instance ?: PersonalCommunityRepository(database).also { instance = it }
        }
    }

}
