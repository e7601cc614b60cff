/*
 * Binds one trade record per row of the item_account_detail list, filling the body text, trade
 * time and amount, and picks the amount's color from the record's type.
 */
package com.sysatix.feature.common.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.entity.TradeRecordDetailBean

class AccountHistoryAdapter : BaseAdapter<TradeRecordDetailBean>(R.layout.item_account_detail) {
    override fun convert(helper: BaseViewHolder, item: TradeRecordDetailBean) {

        // Only type "1" draws the amount dark; any other value, null included, turns it orange.
        if (item.type == "1") {
            //tv_account_plus
            helper.setTextColor(R.id.tv_account_plus, ContextCompat.getColor(mContext, R.color.c_dark))
        } else {
            helper.setTextColor(R.id.tv_account_plus, ContextCompat.getColor(mContext, R.color.c_orange))
        }

        helper.setText(R.id.tv_body, item.body)
        helper.setText(R.id.tv_trade_time, item.trade_time)
        helper.setText(R.id.tv_account_plus, item.amount)
    }
}
