/*
 * Supplies the host activity's default ViewModelProvider.Factory; requireActivity throws when the
 * fragment is not attached.
 */
package com.sysatix.feature.mine

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider


class MineFragmentSpecialInlinedActivityViewModelsDefaultFactoryClosure constructor (
    private val fragment : Fragment
): Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
