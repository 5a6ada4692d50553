/*
 * Hands out the activity's default ViewModelProvider.Factory through a no-argument function,
 * reading it only when invoked.
 */
package com.nn.libminecenter.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class UpdatePhoneActivityDefaultFactory(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
