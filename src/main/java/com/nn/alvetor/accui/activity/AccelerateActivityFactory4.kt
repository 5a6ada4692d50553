/*
 * On each invoke, returns the held activity's current default ViewModel factory without caching it
 * between calls or creating another.
 */
package com.nn.alvetor.accui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class AccelerateActivityFactory4(private val activity: ComponentActivity): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }

}
