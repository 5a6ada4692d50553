package com.nn.common.db.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.nn.common.db.repository.IMFriendRepository
import com.nn.common.db.viewmodel.IMFriendViewModel

/**
 * 用 IMFriendRepository 创建 IMFriendViewModel
 */
class IMFriendViewModelFactory(private val repository: IMFriendRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return IMFriendViewModel(repository) as T
    }
}
