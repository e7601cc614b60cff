/*
 * Success step of the unfollow flow, passed to subscribe by the unfollow closure. It resets the
 * follow flag on both the profile bean and the view model.
 */
package com.sysatix.feature.mine

import com.sysatix.entity.UserInfoBean

/**
 * Marks the user as no longer followed once unfollowing has succeeded.
 */
internal class PersonalHomePageActivityOnGetUserInfoUnfollowedClosure(
        private val userInfoBean: UserInfoBean,
        private val activity: PersonalHomePageActivity
) : () -> Unit {

    /**
     * Runs only after the unfollow request succeeds.
     */
    override fun invoke() {
        // Both the stored profile and the view model are set to "F", so the next tap follows again
        // and the button shows the unfollowed style.
        userInfoBean.isFollow = "F"
        // Mirrors the followed closure, which sets "T" in the same two places.
        activity.mPersonalHomePageViewModel.updateFollow("F")
    }
}
