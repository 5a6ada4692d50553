/*
 * Takes an integer result: 1 starts a status check in a coroutine, which on SUCCESS or UPDATE goes
 * on to getAccelerateNode and otherwise shows retMsg; any other value ends the attempt by clearing
 * the fragment's isAccelerateStarting flag.
 */
package com.nn.accelerator.ui.fragment

import androidx.lifecycle.lifecycleScope
import com.nn.common.net.tool.Status
import com.nn.common.utils.ToastUtil
import kotlinx.coroutines.launch

class CheckAccelerateTimeCallback(private val outer: CheckAccelerateTime) :
    (Int) -> Unit {
    override fun invoke(it: Int) {
        if (it == 1) {
            // Launched in the fragment's lifecycleScope, so the check is cancelled if that
            // lifecycle is destroyed.
            outer.fragment.lifecycleScope.launch {
                val response = outer.fragment.loginViewModel.recoverTimeCountStatus()
                if (response.status == Status.SUCCESS || response.status == Status.UPDATE) {
                    outer.fragment.getAccelerateNode(outer.type, outer.game)
                } else {
                    ToastUtil.show(response.retMsg)
                    outer.fragment.isAccelerateStarting = false
                }
            }
        } else {
            outer.fragment.isAccelerateStarting = false
        }
    }
}
