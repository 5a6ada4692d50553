/*
 * Invoking it starts the activity's initData in a coroutine on its lifecycleScope, which is
 * cancelled when the activity is destroyed.
 */
package com.nn.alvetor.accui.activity

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class InitDataAction(private val activity: GameDetailActivity) : Function0<Unit> {
    override fun invoke() {
        activity.lifecycleScope.launch {
            activity.initData()
        }
    }
}
