/*
 * Each invoke returns the hosting activity's defaultViewModelProviderFactory, so activity-scoped
 * view models are built by that factory; it throws if the fragment is detached.
 */
package com.sysatix.feature.trend

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * ViewModelFactory provider for activity scope
 */
class TrendFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val fragment: Fragment
): Function0<ViewModelProvider.Factory> {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
