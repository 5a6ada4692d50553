/*
 * Returns the activity's ViewModelStore each time it is invoked, as a store-producer function.
 */
package com.nn.alvetor.accui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer2(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
