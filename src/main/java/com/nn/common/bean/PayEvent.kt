/*
 * Carries a payment outcome as an integer code, with a result string that is empty by default.
 */
package com.nn.common.bean

data class PayEvent(val resultCode : Int, val result : String = "")
