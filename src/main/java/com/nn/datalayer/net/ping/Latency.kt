/*
 * Starts latency measurements for a host, ties each one to a lifecycle owner, and returns its
 * result as LiveData. A single process-wide instance, built lazily by getInstance, keeps every
 * running task in a set until its owner is destroyed. Starting, stopping and releasing each task
 * follow the owner through LatencyTaskObserver.
 */
package com.nn.datalayer.net.ping

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.nn.datalayer.net.latency.LatencyTask

class Latency private constructor() : ViewModel() {

    /**
     * Guarded by the instance lock, both in observeLatency and in the destroy callback.
     */
    private val tasks = mutableSetOf<LatencyTask>()

    @Synchronized
    fun observeLatency(host: String, count: Int, owner: LifecycleOwner): LiveData<Long> {
        val task = LatencyTask(host, count)
        owner.lifecycle.addObserver(LatencyTaskObserver(task, owner))
        tasks.add(task)
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                synchronized(this@Latency) { tasks.remove(task) }
            }
        })
        task.start()
        return task.result()
    }

    companion object {
        @Volatile
        private var instance: Latency? = null

        fun getInstance(): Latency {
            return instance
                ?: synchronized(this) {
                    instance
                        ?: Latency().also { instance = it }
                }
        }
    }
}
