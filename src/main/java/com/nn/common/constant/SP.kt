/*
 * Name of the accelerate log store and the key used inside it.
 */
package com.nn.common.constant

object SP {
    const val ACCELERATE_LOG = "accelerate_log"
    const val ACCELERATE_LOG_KEY = "accelerate_log_key"
}
