/*
 * Binds usage records into four info rows. In view order, each row's info is set from date,
 * person_name, amount and verify_code.
 */
package com.sysatix.feature.panic.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.entity.UseRecordBean
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.widget.ItemInfoView

class PanicUseRecordAdapter(data: List<UseRecordBean>)
    : BaseAdapter<UseRecordBean>(R.layout.item_panic_use_record, data) {

    override fun convert(helper: BaseViewHolder, item: UseRecordBean?) {
        val ivGolfer: ItemInfoView = helper.getView(R.id.iiv_use_name)
        val ivCard: ItemInfoView = helper.getView(R.id.iiv_order_number)
        val ivType: ItemInfoView = helper.getView(R.id.iiv_use_num)
        val ivPrice: ItemInfoView = helper.getView(R.id.iiv_panic_price)

        // Because of the !!, a null item throws here instead of being skipped.
        ivGolfer.setInfo(item!!.date)
        ivCard.setInfo(item.person_name)
        ivType.setInfo(item.amount)
        ivPrice.setInfo(item.verify_code)
    }
}
