/*
 * Handles the address-list response for the mall order confirm screen by picking the address the
 * activity keeps, then redrawing its address view.
 */
package com.sysatix.feature.mall

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.extension.isTrue
import com.sysatix.entity.resbody.MemberAddressIndexResBody
import com.sysatix.utils.ListUtils

/**
 * 获取商城收货地址回调
 */
class MallOrderConfirmActivityGetDefaultAddressClosure(private val mallActivity: MallOrderConfirmActivity): AbstractRequestCallback<MemberAddressIndexResBody>(mallActivity) {

    override fun onSuccess(res: MemberAddressIndexResBody?, msg: String?) {
        super.onSuccess(res, msg)
        res?.run {
            mallActivity.run {
                if (ListUtils.isEmpty(res.items)) {
                    mMemberAddressBean = null
                } else {
                    // Keeps the earlier selection, swapped for its entry in the new list, when its
                    // id is still present; gives null if nothing was selected.
                    mMemberAddressBean = res.items.find {
                        mMemberAddressBean != null && it.id == mMemberAddressBean!!.id
                    }

                    if (mMemberAddressBean == null) {
                        // Falls back to a default-flagged address; if several are flagged the last
                        // wins, and if none is flagged the selection stays null.
                        res.items.forEach {
                            if (it.is_default.isTrue()) {
                                mMemberAddressBean = it
                            }
                        }
                    }
                }
                refreshMallAddress()
            }
        }
    }

}
