/*
 * Wraps the activity's back-press handling as a no-argument function object.
 */
package com.nn.alvetor.accui.activity

class BackPressedAction(private val activity: GameDetailActivity) : Function0<Unit> {
    override fun invoke() {
        activity.onBackPressed()
    }
}
