/*
 * Returns the activity's ViewModelStore each time it is invoked, so ViewModels created through it
 * are scoped to that activity.
 */
package com.sysatix.feature.mine

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class PersonalHomePageActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore {
    return activity.viewModelStore
  }
}
