package com.sysatix.feature.mine

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore


class MineFragmentSpecialInlinedActivityViewModelsDefaultClosure constructor (
    private val fragment : Fragment
): Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore {
      return fragment.requireActivity().viewModelStore
  }
}
