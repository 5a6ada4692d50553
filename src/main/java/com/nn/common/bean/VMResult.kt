/*
 * Mutable result in which only code is required; msg defaults to empty, type to -1 and ext to
 * null.
 */
package com.nn.common.bean

data class VMResult(var code: Int, var msg: String = "", var type: Int = -1, var ext: Any? = null)
