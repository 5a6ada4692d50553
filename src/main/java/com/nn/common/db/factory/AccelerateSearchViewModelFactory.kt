package com.nn.common.db.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.nn.common.db.repository.AccelerateSearchRepository
import com.nn.common.db.viewmodel.AccelerateSearchViewModel

/**
 * 用 AccelerateSearchRepository 创建 AccelerateSearchViewModel
 */
class AccelerateSearchViewModelFactory(private val repository: AccelerateSearchRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AccelerateSearchViewModel(repository) as T
    }
}
