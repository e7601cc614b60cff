/*
 * Request callback for the member check: on success, a club member is sent to ClubCenterActivity
 * and anyone else to JoinClubActivity with the given currentType.
 */
package com.sysatix.feature.club

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.database.table.User
import com.sysatix.feature.event.JoinClubActivity

class ClubMainActivityCheckMemberInfoClosure(val activity: ClubMainActivity, val currentType: Int) : AbstractRequestCallback<User>(activity) {

    override fun onSuccess(t: User?, msg: String?) {
        if (t!!.isClubMember) {//是会员：进入会员中心
            ClubCenterActivity.startActivity(activity)
        } else {//不是会员：引导开通
            JoinClubActivity.startActivity(activity, currentType)
        }
    }
}
