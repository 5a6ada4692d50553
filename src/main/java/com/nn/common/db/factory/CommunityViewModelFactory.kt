package com.nn.common.db.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.nn.common.db.repository.CommunityRepository
import com.nn.common.db.viewmodel.CommunityViewModel

/**
 * 用 CommunityRepository 创建 CommunityViewModel
 */
class CommunityViewModelFactory(private val repository: CommunityRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CommunityViewModel(repository) as T
    }
}
