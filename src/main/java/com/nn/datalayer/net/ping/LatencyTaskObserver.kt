/*
 * Drives a LatencyTask from its owner's lifecycle: it starts on start, stops on stop and is
 * released on destroy.
 */
package com.nn.datalayer.net.ping

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.nn.datalayer.net.latency.LatencyTask

class LatencyTaskObserver(private val task: LatencyTask, private val owner: LifecycleOwner) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> task.start()
            Lifecycle.Event.ON_STOP -> task.stop()
            Lifecycle.Event.ON_DESTROY -> {
                task.release()
                // Because the observer removes itself after release, a destroyed owner keeps no
                // reference to the task through this observer.
                owner.lifecycle.removeObserver(this)
            }
            else -> {
            }
        }
    }
}
