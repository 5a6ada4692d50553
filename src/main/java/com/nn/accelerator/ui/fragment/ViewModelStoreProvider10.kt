/*
 * Calls the producer on each invocation, casts its result to ViewModelStoreOwner and returns that
 * owner's ViewModelStore.
 */
package com.nn.accelerator.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider10(
    private val ownerProducer: () -> Any
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // A result that is not a ViewModelStoreOwner throws ClassCastException.
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
