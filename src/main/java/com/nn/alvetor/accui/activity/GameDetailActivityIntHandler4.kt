/*
 * An Int callback that ignores its argument and does nothing.
 */
package com.nn.alvetor.accui.activity

internal object GameDetailActivityIntHandler4 : Function1<Int, Unit> {

    override fun invoke(value: Int) {

    }
}
