/*
 * Wraps a ComponentActivity as a Function0 that yields its ViewModelStore, so the store can be
 * supplied lazily to consumers.
 */
package com.nn.accelerator.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

/**
 * 提供 Activity 的 ViewModelStore
 */
class MainActivityStoreLambda4(private val activity: ComponentActivity) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    /**
     * Goes back to the activity each time; nothing is cached.
     */
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
