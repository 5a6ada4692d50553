/*
 * Supplies the activity's default ViewModel factory each time it is invoked, as a factory-producer
 * function.
 */
package com.nn.alvetor.accui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer5(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
