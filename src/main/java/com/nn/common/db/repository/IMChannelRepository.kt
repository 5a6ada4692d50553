/*
 * Keeps two LiveData streams of chat channel lists, one for groups and one for channels, and fills
 * them from a remote API or from the local database through the channel DAO. Remote loads merge
 * three lists from the response, replace the stored rows of that kind and post the merged list as
 * REMOTE_SUCCESS, or post REMOTE_ERROR with a message. Local reads and row edits post to the same
 * streams with LOCAL_* tags, so observers must check the load type to tell a full list from a
 * partial change.
 */
package com.nn.common.db.repository

import androidx.lifecycle.MutableLiveData
import com.nn.common.bean.NResponse
import com.nn.common.bean.chat.GameLabelFilterBean
import com.nn.common.bean.chat.LoadDataBean
import com.nn.common.bean.chat.LoadDataType
import com.nn.common.db.dao.AppDatabase
import com.nn.common.db.table.ChatChannel
import com.nn.common.net.core.Api
import com.nn.common.net.tool.Status
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IMChannelRepository(private val database: AppDatabase) {
    
    
    private val channelDao=database.channelDao()
    /**
     * Posts come from IO threads, hence postValue; several posts made before the main thread runs
     * are merged, and observers see only the latest.
     */
    val group=MutableLiveData<LoadDataBean<List<ChatChannel>>>()
    val channel=MutableLiveData<LoadDataBean<List<ChatChannel>>>()
    
    suspend  fun getGroup()= withContext(Dispatchers.IO) {
        try {
            val response = Api.instance4.getGroup()
               when(response.status){
                Status.SUCCESS->{
                    if(null!=response.retData){
                        // Order is chatChannels, then myChannels, then recommendChanels, with no
                        // de-duplication; lists of 2, 1 and 0 items give one list of 3.
                        val mList=ArrayList<ChatChannel>()
                        if(response.retData.chatChannels?.isNotEmpty()==true){
                            mList.addAll(response.retData.chatChannels)
                        }
                        if(response.retData.myChannels?.isNotEmpty()==true){
                            mList.addAll(response.retData.myChannels)
                        }
                        if(response.retData.recommendChanels?.isNotEmpty()==true){
                            mList.addAll(response.retData.recommendChanels)
                        }
                        // If all three lists are empty, or retData is null, nothing is deleted and
                        // nothing is posted, so observers get no signal and the stored rows stay.
                        if (mList.isNotEmpty()) {
                            // Delete and insert commit together: readers never see an empty table
                            // in between, and if the insert throws the delete rolls back before
                            // the catch posts REMOTE_ERROR.
                            database.runInTransaction {
                                channelDao.deleteAllGroup()
                                channelDao.insert(mList)
                            }
                            group.postValue(LoadDataBean(LoadDataType.REMOTE_SUCCESS, mList))
                        }
                    }
                }
                else->{
                    // Any status other than SUCCESS posts the server's retMsg with no data.
                    group.postValue(LoadDataBean(LoadDataType.REMOTE_ERROR,null,null, response.retMsg))
                }
            }
        }catch (e:Exception){
            // Network or database exceptions are printed and posted as REMOTE_ERROR.
            if (e is CancellationException) throw e
            e.printStackTrace()
            // A null exception message falls back to toString so the error text is never null.
            group.postValue(LoadDataBean(LoadDataType.REMOTE_ERROR,null,null, e.message ?: e.toString()))
        }
    }
    
    
    /**
     * Same flow as getGroup, but it clears only channel rows via deleteAllChannel and posts to
     * channel.
     */
    suspend fun getChannel()= withContext(Dispatchers.IO) {
        try {
            val response = Api.instance4.getChannel()
            when(response.status){
                Status.SUCCESS->{
                    if(null!=response.retData){
                        val mList=ArrayList<ChatChannel>()
                        if(response.retData.chatChannels?.isNotEmpty()==true){
                            mList.addAll(response.retData.chatChannels)
                        }
                        if(response.retData.myChannels?.isNotEmpty()==true){
                            mList.addAll(response.retData.myChannels)
                        }
                        if(response.retData.recommendChanels?.isNotEmpty()==true){
                            mList.addAll(response.retData.recommendChanels)
                        }
                        if (mList.isNotEmpty()){
                            database.runInTransaction {
                                channelDao.deleteAllChannel()
                                channelDao.insert(mList)
                            }
                            channel.postValue(LoadDataBean(LoadDataType.REMOTE_SUCCESS,mList))
                        }
                    }
                }
                else->{
                    channel.postValue(LoadDataBean(LoadDataType.REMOTE_ERROR,null,null, response.retMsg))
                }
            }
        }catch (e:Exception){
            // Rethrowing keeps coroutine cancellation from being reported as a network error.
            if (e is CancellationException) throw e
            e.printStackTrace()
            channel.postValue(LoadDataBean(LoadDataType.REMOTE_ERROR,null,null, e.message ?: e.toString()))
        }
    }
    /**
     * Posts whatever selectGroup returns, even an empty list.
     */
    suspend fun getLocalGroup() = withContext(Dispatchers.IO){
        group.postValue(LoadDataBean(LoadDataType.LOCAL_SELECT, channelDao.selectGroup()))
    }
    
    suspend fun getLocalChannel() = withContext(Dispatchers.IO) {
        channel.postValue(LoadDataBean(LoadDataType.LOCAL_SELECT, channelDao.selectChannel()))
    }
    
    // channelType: 1 = channel, 2 = group
    suspend fun insert( channelType: Int, vararg chatChannel: ChatChannel)= withContext(Dispatchers.IO) {
        // The posted data holds only the passed rows, not the full table, so observers must merge
        // it into what they already hold; calling with no channels posts an empty list.
        val retData = LoadDataBean(LoadDataType.LOCAL_INSERT,  chatChannel.toList())
        channelDao.insert(chatChannel.toList())
        // Any channelType other than 1 or 2 still writes the database but posts nothing.
        when(channelType){
            1->channel.postValue(retData)
            2->group.postValue(retData)
        }
    }
    suspend fun update( channelType: Int, vararg chatChannel: ChatChannel)= withContext(Dispatchers.IO) {
        val retData = LoadDataBean(LoadDataType.LOCAL_UPDATE,  chatChannel.toList())
        channelDao.update(chatChannel.toList())
        when(channelType){
            1->channel.postValue(retData)
            2->group.postValue(retData)
        }
    }
    suspend fun delete( channelType: Int, vararg chatChannel: ChatChannel)= withContext(Dispatchers.IO) {
        val retData = LoadDataBean(LoadDataType.LOCAL_DELETE,  chatChannel.toList())
        channelDao.delete(chatChannel.toList())
        when(channelType){
            1->channel.postValue(retData)
            2->group.postValue(retData)
        }
    }
        
    /**
     * Returns the response directly without touching the streams or the database; exceptions reach
     * the caller instead of being posted.
     */
    suspend fun getGameLabel(): NResponse<List<GameLabelFilterBean>> = withContext(Dispatchers.IO) {
        Api.instance4.getGameLabel()
    }
    
    
    companion object {
        @Volatile
        private var instance: IMChannelRepository? = null
        /**
         * Double-checked locking: the database passed on later calls is ignored once the instance
         * exists.
         */
        fun getInstance(database: AppDatabase) = instance ?: synchronized(this) {
            instance ?: IMChannelRepository(database).also { instance = it }
        }
    }
}
