/*
 * Header image URL plus a mutable checked flag; equals, hashCode and copy ignore the flag.
 */
package com.nn.common.bean

data class GroupHeaderBean(
    val headUrl: String
) {
    var isChecked:Boolean = false
}
