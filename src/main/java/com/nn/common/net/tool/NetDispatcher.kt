/*
 * Lazily created singleton exposing a coroutine dispatcher backed by a fixed pool of 10 threads,
 * created once with the instance.
 */
package com.nn.common.net.tool

import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * 网络调度器
 */
class NetDispatcher private constructor(){

    companion object {
        val instance: NetDispatcher by lazy (LazyThreadSafetyMode.SYNCHRONIZED) {
            NetDispatcher()
        }
    }

    var NET: CoroutineDispatcher
    init {
        NET = Executors.newFixedThreadPool(10).asCoroutineDispatcher()
    }
}
