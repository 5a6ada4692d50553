/*
 * Immutable record of one tag: its id, an Int visibility flag and its name.
 */
package com.nn.common.db.table

data class TagBean(
    val gameTagId : Int,
    val isShow : Int,
    val tagName : String
)
