/*
 * Each invoke returns the hosting activity's ViewModelStore, so view models are scoped to the
 * activity; requireActivity throws if the fragment is not attached.
 */
package com.sysatix.feature.trend

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * ViewModelStore provider for activity scope
 */
class TrendFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment
): Function0<ViewModelStore> {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
