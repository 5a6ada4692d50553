package com.nn.common.db.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.nn.common.db.repository.MoreRepository
import com.nn.common.db.viewmodel.MoreViewModel

/**
 * 用 MoreRepository 和游戏标签创建 MoreViewModel
 */
class MoreViewModelFactory(private val repository: MoreRepository, private val gameTagId: Int) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MoreViewModel(repository, gameTagId) as T
    }
}
