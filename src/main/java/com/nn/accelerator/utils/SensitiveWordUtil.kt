/*
 * Declares a contains check on text that returns no result.
 */
package com.nn.accelerator.utils

object SensitiveWordUtil {
    fun contains(content:String) {
    }
}
