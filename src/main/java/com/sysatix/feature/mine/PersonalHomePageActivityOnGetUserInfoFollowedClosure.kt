/*
 * Runs after following the profile's user succeeds, and marks the follow state as "T".
 */
package com.sysatix.feature.mine

import com.sysatix.entity.UserInfoBean

/**
 * Holds the bean shown on the profile, so its follow flag can be updated.
 */
class PersonalHomePageActivityOnGetUserInfoFollowedClosure(private val activity: PersonalHomePageActivity, private val bean: UserInfoBean):
  () -> Unit {
  override fun invoke() {
    // Pushes "T" to the view model flow and also to the bean, so observers and later reads of the
    // bean agree.
    activity.mPersonalHomePageViewModel.updateFollow("T")
    bean.isFollow = "T"
  }
}
