/*
 * Hands callers the MutableLiveData that CommonRepository keeps for a bus tag, typed as the caller
 * requests.
 */
package com.nn.common.db.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.nn.common.db.repository.CommonRepository

class CommonViewModel(private val repository: CommonRepository) : ViewModel()  {


    fun <T> obtainLiveData(busTag: String): MutableLiveData<T> {
        return repository.obtainLiveData(busTag)
    }
}
