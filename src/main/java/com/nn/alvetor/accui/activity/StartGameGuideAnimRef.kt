/*
 * Gives a settable reference to the activity's startGameGuideAnim for reading or replacing it.
 */
package com.nn.alvetor.accui.activity

import android.view.animation.ScaleAnimation
import kotlin.reflect.KMutableProperty0

internal fun startGameGuideAnimRef(activity: AccelerateActivity): KMutableProperty0<ScaleAnimation> {
    return activity::startGameGuideAnim
}
