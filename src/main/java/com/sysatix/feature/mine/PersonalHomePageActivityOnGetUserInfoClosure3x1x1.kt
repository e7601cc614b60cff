package com.sysatix.feature.mine

import com.sysatix.entity.UserInfoBean

class PersonalHomePageActivityOnGetUserInfoClosure3x1x1(private val activity: PersonalHomePageActivity, private val bean: UserInfoBean): () -> Unit {
  override fun invoke() {
    // Subscribes to the user in activity.mid with action "remove"; the nested closure runs only
    // after that request succeeds.
    activity.subscribe(activity.mid, "remove", PersonalHomePageActivityOnGetUserInfoClosure3x1x1x1(bean, activity))
  }
}
