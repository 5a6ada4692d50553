/*
 * A no-argument callback that runs the activity's network-connected handling in a coroutine tied
 * to the activity's lifecycle.
 */
package com.nn.accelerator.activity

import androidx.lifecycle.lifecycleScope
import com.nn.common.net.tool.GlobalCEH
import com.nn.common.struct.FunctionNoParamNoResult
import kotlinx.coroutines.launch

/**
 * 在 Activity 的生命周期协程中通知网络已连接
 */
class MainActivityInitListener7(private val activity: MainActivity, s: String) : FunctionNoParamNoResult(s) {
    override fun function() {
        // lifecycleScope cancels this work once the activity is destroyed, and GlobalCEH is added
        // to the coroutine's context.
        activity.lifecycleScope.launch(GlobalCEH) {
            activity.onNetConnected()
        }
    }
}
