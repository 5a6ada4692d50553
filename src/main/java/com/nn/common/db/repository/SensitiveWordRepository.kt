/*
 * Keeps a word filter that masks sensitive words in text. The filter is built from words already
 * in the local table, or, when that table is empty, from words fetched page by page from the
 * server and then stored. Until getSensitiveWords has built the filter, queryWords returns text
 * unchanged. One shared instance comes from getInstance.
 */
package com.nn.common.db.repository

import com.nn.common.db.dao.AppDatabase
import com.nn.common.db.dao.SensitiveWordDao
import com.nn.common.db.table.SensitiveWord
import com.nn.common.net.core.Api
import com.nn.common.utils.Logger
import com.nn.common.utils.SensitiveWordFilter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 *
 * 敏感词黑名单
 **/
class SensitiveWordRepository private constructor(database: AppDatabase){


    private val sensitiveWordDao:SensitiveWordDao = database.sensitiveWordDao()

    /**
     * Null until getSensitiveWords builds it, and stays null when the stored table is read back
     * empty.
     */
    private  var filter:SensitiveWordFilter?=null

    companion object{
        @Volatile
        private var instance: SensitiveWordRepository? = null

        @JvmStatic
        fun getInstance(database: AppDatabase): SensitiveWordRepository =
                instance?: synchronized(this) {
                    instance?: SensitiveWordRepository(database).also { instance= it }
                }
    }

    private fun initSensitiveWordFilter(){
        Logger.i("数据库查询")
        var start = System.currentTimeMillis()
        val words = sensitiveWordDao.queryWords()
        var end = System.currentTimeMillis()
        Logger.i("数据库查询消耗时间为：${end - start}")
        Logger.i("数据库大小: ${words.size}")
        // An empty result leaves filter unset, so queryWords keeps returning its input untouched.
        if(words.isEmpty()){
            Logger.e("数据库敏感词为空")
        }else{
            Logger.i("初始化敏感词库")
            start = System.currentTimeMillis()
            filter = SensitiveWordFilter(words)
            end = System.currentTimeMillis()
            Logger.i("初始化敏感词库消耗时间为：${end - start}")
            Logger.i("敏感词库大小：${filter?.sensitiveWordMap?.toMutableMap()?.size}")
        }
    }

    suspend fun getSensitiveWords(){
        withContext(Dispatchers.IO){
            /**
             *  先从本地拉取 如果本地没有，则向网管获取敏感词库
             * **/

            val count = sensitiveWordDao.count()

            // Any stored row skips the network fetch; the filter is built from the stored words.
            if(count>0){
                Logger.e("不需要拉取敏感词库: $count")
                initSensitiveWordFilter()
                return@withContext
            }

            /**
             * 获取所有敏感词
             * 获取敏感词的时候，可以顺便获取几页所有的敏感词
             * 例如，一页可以获取500个敏感词
             *
             * **/
            val allWords = mutableListOf<SensitiveWord>()
            val contentWords = mutableListOf<String>()
            // Starts at Int.MAX_VALUE so the loop keeps going until the first response supplies
            // the real page count; e.g. a reply with pages = 3 leads to requests for pages 1, 2
            // and 3, each asking for 500 words.
            var pages = Int.MAX_VALUE
            var pageNo = 1
            while(pageNo <= pages){
                Logger.i("pageNo: $pageNo, pages: $pages")
                val result = Api.getInstance4().getSensitiveWords(pageNo, 500)
                // Any other code or a missing body stops paging; words gathered from earlier pages
                // are still stored and used to build the filter below.
                if(result.retCode == "100" && result.retData != null){
                    pages = result.retData.pages
                    allWords.addAll(result.retData.records)
                    result.retData.records.forEach {
                        contentWords.add(it.content)
                    }
                }else{
                    break
                }
                pageNo ++
            }

            /**
             * 将敏感词加入数据库
             * **/
            Logger.i("allWords: ${allWords.size}, pages: $pages")
            // Storing the words makes the next call take the count > 0 branch and skip the
            // network.
            sensitiveWordDao.insert(allWords)

            /**
             * 初始化敏感词库
             * **/
            Logger.i("初始化敏感词库 ${contentWords.size}")
            var start = System.currentTimeMillis()
            // Built from the content strings only, even when paging stopped early or returned
            // nothing.
            filter = SensitiveWordFilter(contentWords)
            var end = System.currentTimeMillis()
            Logger.i("初始化敏感词库消耗时间为：${end - start}")
            Logger.i("敏感词库大小：${filter?.sensitiveWordMap?.toMutableMap()?.size}")
        }
    }

    fun queryWords(content:String):String{
        Logger.i("替换敏感词")
        val start = System.currentTimeMillis()

        // Falls through to return the original content when filter is null or replaceSensitiveWord
        // gives null.
        filter?.let {
            val res = it.replaceSensitiveWord(content, 2, "*")
            res?.let { newMsg ->
                val end = System.currentTimeMillis()
                Logger.i("替换敏感词结果：$newMsg")
                Logger.i("替换敏感词消耗时间为：${end - start}")
                return newMsg
            }
        }

        return content
    }


    /**
     * 根据待替换的内容长度，生成替换内容
     * **/
    private fun generateReplaceWords(src:String):String{
        // Emits one asterisk per character, e.g. "abc" gives "***"; an empty string gives an empty
        // result.
        val length = src.length
        val buffer = StringBuilder()
        var index = length
        while(index > 0){
            buffer.append("*")
            index--
        }
        return buffer.toString()
    }

}
