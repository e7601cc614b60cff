/*
 * Holds a list of FollowBean entries, an ExtraDataBean and a moreData flag for a member's fans
 * list.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.ExtraDataBean
import com.sysatix.entity.FollowBean
import com.sysatix.entity.base.Entity
import com.sysatix.utils.StringConversionUtils

data class MemberFansListResBody(
    val extraData: ExtraDataBean,
    val listData: List<FollowBean>,
    val moreData: String
) : Entity() {
    /**
     * moreData arrives as text, so callers ask here for a Boolean produced by
     * StringConversionUtils.parseBoolean.
     */
    fun hasMoreData(): Boolean = StringConversionUtils.parseBoolean(moreData)
}
