/*
 * Supplies the activity's default ViewModel factory on demand, as a no-argument function usable
 * wherever a factory provider is expected.
 */
package com.sysatix.feature.mine

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class PersonalHomePageActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    return activity.defaultViewModelProviderFactory
  }
}
