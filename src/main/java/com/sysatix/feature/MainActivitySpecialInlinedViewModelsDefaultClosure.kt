/*
 * Function object that returns the given activity's default ViewModelProvider.Factory, read from
 * the activity on each call.
 */
package com.sysatix.feature

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class MainActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return this.activity.defaultViewModelProviderFactory
    }
}
