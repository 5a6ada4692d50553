package com.nn.common.db.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.nn.common.db.repository.RentHomeRepository
import com.nn.common.db.viewmodel.RentHomeViewModel

/**
 * 用 RentHomeRepository 创建 RentHomeViewModel
 */
class RentHomeViewModelFactory(private val repository: RentHomeRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return RentHomeViewModel(repository) as T
    }
}
