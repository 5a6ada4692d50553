package com.nn.common.db.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.nn.common.db.repository.SensitiveWordRepository
import com.nn.common.db.viewmodel.SensitiveWordViewModel

/**
 * 用 SensitiveWordRepository 创建 SensitiveWordViewModel
 */
class SensitiveWordViewModelFactory(private val repository: SensitiveWordRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SensitiveWordViewModel(repository) as T
    }
}
