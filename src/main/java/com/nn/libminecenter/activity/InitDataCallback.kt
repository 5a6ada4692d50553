/*
 * Invokable callback that runs initData in a coroutine on the activity's lifecycleScope, which is
 * cancelled when the activity is destroyed.
 */
package com.nn.libminecenter.activity

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class InitDataCallback(private val activity: GoogleActivity) : () -> Unit{
    override fun invoke() {
        activity.lifecycleScope.launch {
            activity.initData()
        }
    }
}
