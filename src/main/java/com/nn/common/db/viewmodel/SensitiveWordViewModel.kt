/*
 * Forwards the request to load sensitive words to its repository, from a coroutine.
 */
package com.nn.common.db.viewmodel

import androidx.lifecycle.ViewModel
import com.nn.common.db.repository.SensitiveWordRepository

class SensitiveWordViewModel(val repository: SensitiveWordRepository) : ViewModel() {

    /**
     * 获取敏感词
     */
    suspend fun getSensitiveWords() {
        repository.getSensitiveWords()
    }
}
