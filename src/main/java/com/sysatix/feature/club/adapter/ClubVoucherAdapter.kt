/*
 * Binds voucher beans into item_club_voucher through the BaseAdapter convert callback, writing
 * each voucher's amount and count as text. ClubDescribeCollectionAdapter creates one per coupon
 * row, passes that row's coupon_collections, and lays it out with Flexbox.
 */
package com.sysatix.feature.club.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.databinding.ItemClubVoucherBinding
import com.sysatix.entity.MemberCardProducts
import com.sysatix.feature.common.adapter.BaseAdapter

class ClubVoucherAdapter(list: ArrayList<MemberCardProducts.ClubVoucherBean> = ArrayList()) :
    BaseAdapter<MemberCardProducts.ClubVoucherBean>(
        com.sysatix.R.layout.item_club_voucher,
        list
    ) {

    private var optListener: ((MemberCardProducts.ClubVoucherBean) -> Unit)? = null
    private var mKeyWord: String = ""

    fun setKeyWork(keyword:String){
        this.mKeyWord = keyword
    }

    /**
     * A null item returns early, so its views keep whatever the inflated or recycled layout
     * already shows.
     */
    override fun convert(helper: BaseViewHolder, item: MemberCardProducts.ClubVoucherBean?) {
        if (item == null) {
            return
        }

        // String templates turn amount and num into text, so numbers are shown as they are, with
        // no formatting.
        helper.setText(
            com.sysatix.R.id.tvVoucherPrice,
            "${item.amount}"
        )
        helper.setText(
            com.sysatix.R.id.tvVoucherCount,
            "${item.num}"
        )
    }

    fun setOptListener(listener: (MemberCardProducts.ClubVoucherBean) -> Unit) {
        this.optListener = listener
    }
}
