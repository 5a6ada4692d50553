package com.nn.common.db.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.nn.common.db.repository.OrderRepository
import com.nn.common.db.viewmodel.OrderViewModel

/**
 * 用 OrderRepository 创建 OrderViewModel
 */
class OrderViewModelFactory(private val repository: OrderRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return OrderViewModel(repository) as T
    }
}
