/*
 * Holds one page of vouchers plus the more-data flag as a string, which hasMoreData converts to a
 * Boolean through StringConversionUtils.
 */
package com.sysatix.entity.resbody

import com.sysatix.entity.CommonVoucherBean
import com.sysatix.entity.base.Entity
import com.sysatix.utils.StringConversionUtils

data class VouchersBean(val listData: ArrayList<CommonVoucherBean>, val moreData: String) : Entity() {
    //是否有更多优惠券
    fun hasMoreData(): Boolean {
        return StringConversionUtils.parseBoolean(moreData)
    }
}
