/*
 * Turns a ComponentActivity into a Function0, letting callers that take a factory producer defer
 * reading the activity's ViewModel factory until invocation.
 */
package com.nn.accelerator.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * 提供 Activity 默认的 ViewModelProvider.Factory
 */
class MainActivityFactoryLambda5(private val activity : ComponentActivity) : Lambda<ViewModelProvider.Factory>(0),
    Function0<ViewModelProvider.Factory> {
    /**
     * Each call goes back to the activity; no value is stored.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
