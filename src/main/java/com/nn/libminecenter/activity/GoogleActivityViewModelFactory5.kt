/*
 * Reads activity.defaultViewModelProviderFactory on every invoke and keeps no state beyond the
 * activity reference.
 */
package com.nn.libminecenter.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class GoogleActivityViewModelFactory5(
    private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
