/*
 * Smaller bind response carrying only the user id and a token.
 */
package com.nn.common.bean

data class RespBindInfo2(val userId:Int,
                         val token:String) {
}
