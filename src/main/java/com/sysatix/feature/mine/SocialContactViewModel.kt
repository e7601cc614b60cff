/*
 * Holds the follow and fans counts as state flows that start at zero and hand their current value
 * to each new collector. onSubscribe and onUnSubscribe shift the follow count by one.
 */
package com.sysatix.feature.mine

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * @description: 关注/粉丝数量
 */
class SocialContactViewModel : ViewModel() {
    val followAmount = MutableStateFlow(0)
    val fansAmount = MutableStateFlow(0)

    fun onUnSubscribe() {
        followAmount.value = followAmount.value - 1
    }

    fun onSubscribe() {
        followAmount.value = followAmount.value + 1
    }

    fun setFollowAmount(follow: Int) {
        followAmount.value = follow
    }

    fun setFansAmount(fans: Int) {
        fansAmount.value = fans
    }
}
