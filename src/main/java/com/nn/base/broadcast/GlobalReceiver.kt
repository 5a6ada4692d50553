/*
 * Re-runs the one-login token pre-fetch on the minute tick broadcast whenever more than 290
 * seconds have passed since the last recorded tick.
 */
package com.nn.base.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.geetest.onelogin.OneLoginHelper
import com.nn.common.utils.CLog

class GlobalReceiver : BroadcastReceiver() {
    companion object {
        var lastTickTime = 0L
    }
    override fun onReceive(context: Context?, intent: Intent?) {
        CLog.d("收到广播：${intent?.action}")
        if (intent?.action == Intent.ACTION_TIME_TICK) {
            //距上次预取号超过290秒时重新预取号
            val now = System.currentTimeMillis()
            if (now - lastTickTime > 290000) {
                // The first tick only records the time; ticks arrive each minute, so a fetch
                // follows on the fifth tick after that, since 300 s > 290 s.
                if (lastTickTime == 0L) {
                    lastTickTime = now
                    return
                }
                CLog.d("极验登录重新预取号")
                lastTickTime = now
                OneLoginHelper.with().preGetToken("YOUR_ONELOGIN_APP_ID", 5000, null)
            }

        }
    }

}
