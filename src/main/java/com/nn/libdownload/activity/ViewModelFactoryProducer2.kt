/*
 * Gives the activity's defaultViewModelProviderFactory on every invoke, fetched at that moment
 * rather than cached when the producer is built.
 */
package com.nn.libdownload.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer2(private val activity: ComponentActivity): Function0<ViewModelProvider.Factory> {

    override operator fun invoke(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory
}
