package com.nn.common.db.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.nn.common.db.repository.ValueAddedServiceRepository
import com.nn.common.db.viewmodel.ValueAddedServiceViewModel

/**
 * 用 ValueAddedServiceRepository 创建 ValueAddedServiceViewModel
 */
class ValueAddedServiceViewModelFactory(private val repository: ValueAddedServiceRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ValueAddedServiceViewModel(repository) as T
    }
}
