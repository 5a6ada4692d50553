package com.nn.common.db.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.nn.common.db.repository.AccelerateRepository
import com.nn.common.db.viewmodel.AccelerateViewModel

/**
 * 用 AccelerateRepository 创建 AccelerateViewModel
 */
class AccelerateViewModelFactory(private val repository: AccelerateRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AccelerateViewModel(repository) as T
    }
}
