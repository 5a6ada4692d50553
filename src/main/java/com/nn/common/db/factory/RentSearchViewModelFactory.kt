package com.nn.common.db.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.nn.common.db.repository.RentSearchRepository
import com.nn.common.db.viewmodel.RentSearchViewModel

/**
 * 用 RentSearchRepository 创建 RentSearchViewModel
 */
class RentSearchViewModelFactory(private val repository: RentSearchRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return RentSearchViewModel(repository) as T
    }
}
