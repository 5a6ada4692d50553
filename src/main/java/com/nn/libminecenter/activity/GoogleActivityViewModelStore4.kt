/*
 * Returns the activity's viewModelStore on each invoke, so the activity owns the store.
 */
package com.nn.libminecenter.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class GoogleActivityViewModelStore4(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
