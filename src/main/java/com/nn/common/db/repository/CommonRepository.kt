/*
 * Holds one process-wide map from tag strings to LiveData, so code using the same tag shares one
 * observable value, with entries created on first request.
 */
package com.nn.common.db.repository

import androidx.lifecycle.MutableLiveData

class CommonRepository {
    private val liveDataMap = HashMap<String, MutableLiveData<Any>>()

    companion object {
        @Volatile
        private var instance: CommonRepository? = null
        @JvmStatic
        fun getInstance(): CommonRepository =
            instance ?: synchronized(this) {
                instance ?: CommonRepository().also { instance = it }
            }
    }

    /**
     * The cast is unchecked, so every caller of a given tag must ask for the same T.
     */
    fun <T> obtainLiveData(busTag: String): MutableLiveData<T> {
        var liveData = liveDataMap[busTag]
        if (liveData == null) {
            liveData = MutableLiveData()
            liveDataMap[busTag] = liveData
        }
        return liveData as MutableLiveData<T>
    }

}
