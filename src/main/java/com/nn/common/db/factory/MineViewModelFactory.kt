package com.nn.common.db.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.nn.common.db.repository.MineRepository
import com.nn.common.db.viewmodel.MineViewModel

/**
 * 用 MineRepository 创建 MineViewModel
 */
class MineViewModelFactory(private val repository: MineRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MineViewModel(repository) as T
    }
}
