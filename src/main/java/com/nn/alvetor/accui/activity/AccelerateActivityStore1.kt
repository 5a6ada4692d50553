/*
 * Function object that returns the wrapped activity's ViewModelStore, looked up anew on every
 * invoke.
 */
package com.nn.alvetor.accui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class AccelerateActivityStore1(private val activity: ComponentActivity): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
