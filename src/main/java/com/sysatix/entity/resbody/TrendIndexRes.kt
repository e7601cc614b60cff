/*
 * Carries a list of trend beans, a moreData string and one user info bean.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.TrendBean
import com.sysatix.entity.UserInfoBean
import com.sysatix.entity.base.Entity

data class TrendIndexRes(
        val listData: ArrayList<TrendBean>,
        val moreData: String,
        val userInfo: UserInfoBean
) : Entity()
