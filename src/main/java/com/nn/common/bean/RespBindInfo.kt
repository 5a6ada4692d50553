/*
 * Bind response carrying a user id, unionId, token and an integer isBind flag.
 */
package com.nn.common.bean

data class RespBindInfo(val userId:Int,
                        val unionId:String,
                        val token:String,
                        val isBind:Int) {
}
