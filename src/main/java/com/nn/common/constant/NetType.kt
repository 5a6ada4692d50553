/*
 * Integer type codes, with NO_TYPE at -1 meaning no type.
 */
package com.nn.common.constant

object NetType {

    const val GT = 10
    const val GT_API1 = 11
    const val GT_API2 = 12
    const val NO_TYPE = -1

}
