/*
 * A no-argument callback that, inside the activity's lifecycle coroutine scope, hides the message
 * badge for good and signals that it did so, but only while the tab at index 2 is selected.
 */
package com.nn.accelerator.activity

import androidx.lifecycle.lifecycleScope
import com.nn.common.net.tool.GlobalCEH
import com.nn.common.struct.FunctionManager
import com.nn.common.struct.FunctionNoParamNoResult
import kotlinx.coroutines.launch

/**
 * 当前处于消息页时隐藏消息角标
 */
class MainActivityInitListener8(private val activity: MainActivity, s: String) : FunctionNoParamNoResult(s) {
    override fun function() {
        activity.lifecycleScope.launch(GlobalCEH) {
            // On any other index the coroutine ends without changing anything.
            if (activity.currentIndex == 2) {
                // The flag is set before the badge refresh, so that refresh runs with it already
                // true.
                activity.alwaysHideMessageBadge = true
                activity.updateMessageBadge()
                // Then invokes whatever FunctionManager holds under the key
                // tab_message_count_hided.
                FunctionManager.getInstance().invokeFunction("tab_message_count_hided")
            }
        }
    }
}
