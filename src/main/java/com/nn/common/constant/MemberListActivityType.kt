/*
 * Two integer codes, zero and one, for group or channel member lists.
 */
package com.nn.common.constant

object MemberListActivityType {
    const val GROUP_TYPE = 0
    const val CHANNEL_TYPE = 1
}
