/*
 * Invoking it runs fragment.initData in the fragment's lifecycle scope, which cancels that work on
 * destroy.
 */
package com.nn.alvetor.accui.fragment

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

class LocalGameInitDataAction(private val fragment: LocalGameFragment) : () -> Unit {
    override fun invoke() {
        fragment.lifecycleScope.launch {
            fragment.initData()
        }
    }
}
