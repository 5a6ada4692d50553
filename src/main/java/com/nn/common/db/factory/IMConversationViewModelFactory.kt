package com.nn.common.db.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.nn.common.db.repository.IMConversationRepository
import com.nn.common.db.viewmodel.IMConversationViewModel

/**
 * 用 IMConversationRepository 创建 IMConversationViewModel
 */
class IMConversationViewModelFactory(private val repository: IMConversationRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return IMConversationViewModel(repository) as T
    }
}
