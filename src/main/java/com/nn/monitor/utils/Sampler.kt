package com.nn.monitor.utils

import android.content.Context
import android.net.TrafficStats
import android.os.Handler
import android.os.HandlerThread
import android.os.Process
import android.os.SystemClock
import com.nn.monitor.DataCollectionManager
import java.util.Locale

/**
 * 定时采样本进程的 CPU 占用、内存和流量，交给 [DataCollectionManager.saveSPALog]
 */
class Sampler private constructor() {

    companion object {
        private val INSTANCE: Sampler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { Sampler() }

        fun getInstance(): Sampler = INSTANCE
    }

    private var context: Context? = null
    private var interval = 150_000L
    private var handler: Handler? = null
    private var lastCpuTime = 0L
    private var lastUptime = 0L
    private var lastTraffic = 0L

    private val sampleTask = object : Runnable {
        override fun run() {
            sample()
            handler?.postDelayed(this, interval)
        }
    }

    /**
     * @param intervalMs 两次采样的间隔，毫秒
     */
    fun init(context: Context, intervalMs: Long) {
        this.context = context.applicationContext
        interval = intervalMs
    }

    @Synchronized
    fun start() {
        if (handler != null || context == null) return
        val thread = HandlerThread("monitor-sampler").apply { start() }
        lastCpuTime = Process.getElapsedCpuTime()
        lastUptime = SystemClock.elapsedRealtime()
        lastTraffic = traffic()
        handler = Handler(thread.looper).also { it.postDelayed(sampleTask, interval) }
    }

    private fun sample() {
        val cpuTime = Process.getElapsedCpuTime()
        val uptime = SystemClock.elapsedRealtime()
        // 区间内进程 CPU 时间占墙钟时间的百分比
        val cpu = if (uptime > lastUptime) (cpuTime - lastCpuTime) * 100.0 / (uptime - lastUptime) else 0.0
        val runtime = Runtime.getRuntime()
        val memMb = (runtime.totalMemory() - runtime.freeMemory()) / (1024 * 1024)
        val traffic = traffic()
        val trafficKb = (traffic - lastTraffic).coerceAtLeast(0) / 1024
        lastCpuTime = cpuTime
        lastUptime = uptime
        lastTraffic = traffic
        DataCollectionManager.getInstance().saveSPALog(
            String.format(Locale.ROOT, "%.1f%%", cpu), "${memMb}MB", "${trafficKb}KB")
    }

    private fun traffic(): Long {
        val uid = Process.myUid()
        val rx = TrafficStats.getUidRxBytes(uid).coerceAtLeast(0)
        val tx = TrafficStats.getUidTxBytes(uid).coerceAtLeast(0)
        return rx + tx
    }
}
