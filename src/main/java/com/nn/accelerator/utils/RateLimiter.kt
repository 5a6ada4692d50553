/*
 * Grants each key a fetch at most once per timeout on the uptime clock; both public methods lock
 * the instance.
 */
package com.nn.accelerator.utils

import android.os.SystemClock
import androidx.collection.ArrayMap
import java.util.concurrent.TimeUnit

/**
 * 一个简单的类，用于限制不是严格必要的数据请求
 * 一个键与它上次获取的时间戳相关联.
 */
class RateLimiter<KEY>(timeout: Int, timeUnit: TimeUnit) {
    private val timestamps = ArrayMap<KEY, Long>()
    private val timeout = timeUnit.toMillis(timeout.toLong())

    @Synchronized
    fun shouldFetch(key: KEY): Boolean {
        val lastFetched = timestamps[key]
        val now = now()
        if (lastFetched == null) {
            timestamps[key] = now
            return true
        }
        // With a timeout of 600000 ms and a last grant at 0, a call at 600000 is refused and one
        // at 600001 is allowed.
        if (now - lastFetched > timeout) {
            timestamps[key] = now
            return true
        }
        return false
    }

    private fun now():Long {
        return SystemClock.uptimeMillis()
    }

    @Synchronized
    fun reset(key: KEY) {
        timestamps.remove(key)
    }
}
