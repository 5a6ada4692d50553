package com.nn.common.db.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.nn.common.db.repository.ChatRepository
import com.nn.common.db.viewmodel.ChatViewModel

/**
 * 用 ChatRepository 创建 ChatViewModel
 */
class ChatViewModelFactory(private val repository: ChatRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ChatViewModel(repository) as T
    }
}
