/*
 * Adapts a node ping to an RxJava Function that ignores the incoming Long and, on each apply,
 * pings the bound node through the repository.
 */
package com.nn.common.db.repository

import com.nn.common.bean.AccelerateNode

import io.reactivex.functions.Function

internal class StartPingTaskObserver(
    private val node: AccelerateNode,
    private val repository: AccelerateRepository
) : Function<Long, Unit> {

    override fun apply(t: Long) {
        repository.ping(node)
    }
}
