/*
 * Binds fixed menu entries, given as pairs of a name and a drawable resource id, into
 * item_home_menu rows with the same count badge as the database-backed menu.
 */
package com.sysatix.feature.home.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.feature.common.adapter.BaseAdapter

class HomeMenuDefaultAdapter(
    data: ArrayList<Pair<String, Int>>,
    private val voucherExpiringCount: Int
) : BaseAdapter<Pair<String, Int>>(R.layout.item_home_menu, data) {

    override fun convert(helper: BaseViewHolder, item: Pair<String, Int>?) {
        helper.setImageResource(R.id.iv_pic, item!!.second)
        helper.setText(R.id.tv_name, item.first)
        helper.setText(R.id.tv_badge, voucherExpiringCount.toString())
        // setGone receives true only when the count is positive and the name equals "代金券".
        helper.setGone(R.id.tv_badge, voucherExpiringCount > 0 && item.first == "代金券")
    }
}
