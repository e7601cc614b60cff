/*
 * Holds a follow state as an observable string flow, starting at "F".
 */
package com.sysatix.feature.mine

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class PersonalHomePageViewModel: ViewModel() {
  val mFollow = MutableStateFlow("F")

  fun updateFollow(follow: String) {
    mFollow.value = follow
  }
}
