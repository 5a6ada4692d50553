/*
 * Mode values 0 and 1 that choose what a selector list sets.
 */
package com.nn.common.constant

object SelectorListActivityType {
    const val SET_ADMIN_TYPE = 0
    const val SET_NO_SPEAK_TYPE = 1
}
