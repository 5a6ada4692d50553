package com.nn.common.db.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.nn.common.db.repository.LoginRepository
import com.nn.common.db.viewmodel.LoginViewModel

/**
 * 用 LoginRepository 创建 LoginViewModel
 */
class LoginViewModelFactory(private val repository: LoginRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return LoginViewModel(repository) as T
    }
}
