/*
 * Pings all candidate nodes concurrently and picks the one with the lowest delay. It writes that
 * node's index into curIndex, saves the node as JSON under "lastAccNode", and logs the IPs and the
 * sniffing duration.
 */
package com.nn.common.db.repository

import com.google.gson.Gson
import com.nn.common.bean.AccelerateNode
import com.nn.common.utils.SPUtils

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * 嗅探线路
 */
internal suspend fun AccelerateRepository.sniffingNode(
    scope: CoroutineScope,
    nodes: MutableList<AccelerateNode>,
    curIndex: Ref.IntRef
) {
    val ips = mutableListOf<String?>()
    nodes.forEach {
        ips.add(it.proxyIp)
    }
    saveAccelerateLogs("sniffing ping：$ips")
    val pingStartTime = System.currentTimeMillis()
    val pingJobs = mutableListOf<Deferred<Unit>>()
    for (i in nodes.indices) {
        pingJobs.add(scope.async { sniffingPing(nodes[i]) })
    }
    // awaitAll makes sure every ping has finished before networkDelay is read below.
    pingJobs.awaitAll()
    var delay = nodes[0].networkDelay?.toInt() ?: Int.MAX_VALUE
    if (nodes.size > 1) {
        // Only a strictly lower delay moves the index, so ties keep the earlier node and nodes
        // with a null delay are skipped; for example, delays of 80, 40 and 60 select index 1.
        for (i in 1..nodes.lastIndex) {
            nodes[i].networkDelay?.also {
                if (delay > it.toInt()) {
                    delay = it.toInt()
                    curIndex.element = i
                }
            }
        }
    }
    val pingDuration = System.currentTimeMillis() - pingStartTime
    saveSniffingTimeDuration(pingDuration)
    val curNode = nodes[curIndex.element]
    SPUtils.put("lastAccNode", Gson().toJson(curNode))
}
