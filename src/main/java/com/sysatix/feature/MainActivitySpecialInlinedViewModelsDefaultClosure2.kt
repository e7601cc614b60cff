/*
 * Function object that returns the given activity's ViewModelStore, read from the activity on each
 * call.
 */
package com.sysatix.feature

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class MainActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return this.activity.viewModelStore
    }
}
