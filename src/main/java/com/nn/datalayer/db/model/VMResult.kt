/*
 * Mutable result holder: only code is required; other fields have defaults.
 */
package com.nn.datalayer.db.model

data class VMResult(
    var code: Int,
    var msg: String = "",
    var type: Int = -1,
    var ext: Any? = null,
)
