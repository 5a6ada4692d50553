package com.nn.t.home.db.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.nn.t.home.db.repository.THomeRepository
import com.nn.t.home.db.viewmodel.THomeViewModel

/**
 * 用 THomeRepository 创建 THomeViewModel
 */
class THomeViewModelFactory(private val repository: THomeRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return THomeViewModel(repository) as T
    }
}
