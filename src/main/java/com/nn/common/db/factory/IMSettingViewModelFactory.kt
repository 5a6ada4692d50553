package com.nn.common.db.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.nn.common.db.repository.IMSettingRepository
import com.nn.common.db.viewmodel.IMSettingViewModel

/**
 * 用 IMSettingRepository 创建 IMSettingViewModel
 */
class IMSettingViewModelFactory(private val repository: IMSettingRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return IMSettingViewModel(repository) as T
    }
}
