/*
 * Complaint type option with a mutable selection flag.
 */
package com.nn.common.bean

data class ComplainTypeInfo(val id: Int, val is_image: Int, val title: String) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var checked = false
}
