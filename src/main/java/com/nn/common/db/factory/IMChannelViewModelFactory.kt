package com.nn.common.db.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.nn.common.db.repository.IMChannelRepository
import com.nn.common.db.viewmodel.IMChannelViewModel

/**
 * 用 IMChannelRepository 创建 IMChannelViewModel
 */
class IMChannelViewModelFactory(private val repository: IMChannelRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return IMChannelViewModel(repository) as T
    }
}
