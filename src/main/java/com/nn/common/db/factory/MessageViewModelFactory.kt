package com.nn.common.db.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.nn.common.db.repository.MessageRepository
import com.nn.common.db.viewmodel.MessageViewModel

/**
 * 用 MessageRepository 创建 MessageViewModel
 */
class MessageViewModelFactory(private val repository: MessageRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MessageViewModel(repository) as T
    }
}
