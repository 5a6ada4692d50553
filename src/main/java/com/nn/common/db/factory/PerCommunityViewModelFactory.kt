package com.nn.common.db.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.nn.common.db.repository.PersonalCommunityRepository
import com.nn.common.db.viewmodel.PersonalCommunityVM

/**
 * 用 PersonalCommunityRepository 创建 PersonalCommunityVM
 */
class PerCommunityViewModelFactory(private val repository: PersonalCommunityRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return PersonalCommunityVM(repository) as T
    }
}
