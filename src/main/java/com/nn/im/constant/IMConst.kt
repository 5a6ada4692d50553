/*
 * Shared mutable identity values and debug flag; isDebug seeds IMOptions defaults.
 */
package com.nn.im.constant

object IMConst {
    var userId: Int = 0
    var token: String = ""
    var deviceId: String = ""
    var isDebug: Boolean = true
}
