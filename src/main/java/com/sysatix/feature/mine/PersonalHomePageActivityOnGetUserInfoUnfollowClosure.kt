/*
 * Unfollow action for the personal home page; it delegates to activity.subscribe and leaves the
 * state change to the unfollowed closure.
 */
package com.sysatix.feature.mine

import com.sysatix.entity.UserInfoBean

class PersonalHomePageActivityOnGetUserInfoUnfollowClosure(private val activity: PersonalHomePageActivity, private val bean: UserInfoBean): () -> Unit {
  override fun invoke() {
    // Subscribes to the user in activity.mid with action "remove"; the nested closure runs only
    // after that request succeeds.
    activity.subscribe(activity.mid, "remove", PersonalHomePageActivityOnGetUserInfoUnfollowedClosure(bean, activity))
  }
}
