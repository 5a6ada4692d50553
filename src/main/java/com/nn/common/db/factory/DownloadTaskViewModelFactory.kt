package com.nn.common.db.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.nn.common.db.repository.GameRepository
import com.nn.common.db.viewmodel.DownloadTaskViewModel

/**
 * 用 GameRepository 创建 DownloadTaskViewModel
 */
class DownloadTaskViewModelFactory(private val repository: GameRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return DownloadTaskViewModel(repository) as T
    }
}
