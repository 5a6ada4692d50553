package com.nn.common.db.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.nn.common.db.repository.CommonRepository
import com.nn.common.db.viewmodel.CommonViewModel

/**
 * 用 CommonRepository 创建 CommonViewModel
 */
class CommonViewModelFactory(private val repository: CommonRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CommonViewModel(repository) as T
    }
}
