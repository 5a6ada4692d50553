/*
 * Integer codes grouped by tens (10s, 20s, 30s), with NO_TYPE at -1 outside every group; each
 * value is distinct.
 */
package com.nn.common.constant

object Type {
    const val NO_TYPE = -1
    const val GT = 10
    const val GT_API1 = 11
    const val GT_API2 = 12
    const val ONE_LOGIN = 21
    const val VC_LOGIN = 22
    const val NN_LOGIN = 23
    const val UPDATE_LOGIN = 24
    const val BIND_PHONE_NUMBER = 25
    const val UPDATE_PHONE_STEP_1 = 31
    const val UPDATE_PHONE_STEP_2 = 32
}
