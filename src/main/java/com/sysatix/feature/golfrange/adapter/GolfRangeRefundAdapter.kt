/*
 * Binds one refund record. The apply-time row carries the fixed label and created_at together in
 * its name slot, with the refund state in its info slot. The amount row shows the amount formatted
 * by PriceFormatHelper.
 */
package com.sysatix.feature.golfrange.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.entity.GolfRangeRefundListItem
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.utils.PriceFormatHelper
import com.sysatix.widget.ItemInfoView

class GolfRangeRefundAdapter : BaseAdapter<GolfRangeRefundListItem>(R.layout.item_golf_range_refund) {

    override fun convert(helper: BaseViewHolder, item: GolfRangeRefundListItem) {
        val applyTime = helper.getView<ItemInfoView>(R.id.item_apply_time)
        val refundAmount = helper.getView<ItemInfoView>(R.id.item_refund_amount)
        // The date is joined into the name slot because the info slot of this row holds the state.
        applyTime.setName("申请时间：" + item.created_at)
        applyTime.setInfo(item.state)
        refundAmount.setInfo(PriceFormatHelper.formatPrice(item.amount))
    }

}
