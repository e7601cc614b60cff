/*
 * Entity holding a user's profile, follow flag and counts; isFollowed turns the nullable string
 * flag into a Boolean.
 */
package com.sysatix.entity

import com.sysatix.entity.base.Entity
import com.sysatix.utils.StringConversionUtils

data class UserInfoBean(val avatar: String,
                      val name: String,
                      var isFollow: String?,
                      val fansCount: Int,
                      val followCount: Int,
                      val upvoteCount: Int): Entity() {
    /**
     * Result comes entirely from StringConversionUtils.parseBoolean on the current isFollow, which
     * is a var and may change.
     */
    fun isFollowed(): Boolean {
        return StringConversionUtils.parseBoolean(isFollow)
    }
}
