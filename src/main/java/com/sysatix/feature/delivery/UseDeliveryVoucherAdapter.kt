/*
 * Shows a list of vouchers with at most one marked as selected, and tapping a row toggles its
 * selection. The current choice, or null after a deselect, goes to listener. convert draws each
 * row and records where the selected voucher sits, so resetSelected can redraw the old row when
 * the selection moves.
 */
package com.sysatix.feature.delivery

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.entity.TransVoucherInfo
import com.sysatix.feature.common.adapter.BaseAdapter

class UseDeliveryVoucherAdapter(selected: TransVoucherInfo? = null, var listener: (TransVoucherInfo?)->Unit) : BaseAdapter<TransVoucherInfo>(R.layout.item_common_select_voucher) {

    /**
     * Adapter position of the row last drawn or tapped as selected; while it is -1, no refresh is
     * issued for an old row.
     */
    private var selectedPosition = -1
    var selected = selected

    /**
     * 再次点击已选中的代金券则取消选中
     */
    private fun resetSelected(newSelected: TransVoucherInfo?, position: Int){
        // Compares with TransVoucherInfo's equals; a second tap on the selected voucher clears the
        // choice and redraws that row.
        if(selected == newSelected){
            selected = null
            if(selectedPosition != -1)
                notifyItemChanged(selectedPosition)
        }else{
            // Moving from row 2 to row 5: row 2 is redrawn without its tick, selectedPosition
            // becomes 5, then row 5 is redrawn with it.
            selected = newSelected
            if(selectedPosition != -1)
                notifyItemChanged(selectedPosition)
            selectedPosition = position
            notifyItemChanged(selectedPosition)
        }
        // Called on every tap, so the caller always sees the latest choice.
        listener(selected)
    }

    override fun convert(helper: BaseViewHolder, data: TransVoucherInfo?) {
        with(helper.itemView){
            findViewById<TextView>(R.id.tv_voucher_price).text = data!!.price.toString()
            findViewById<TextView>(R.id.tv_voucher_title).text = data.source
            findViewById<TextView>(R.id.tv_voucher_limit_time).text = "有效期至:" + data.expire_date
            findViewById<TextView>(R.id.tv_price_kind).text = "球包专用"
            if(data == selected){
                // Recorded during binding so a voucher passed to the constructor has a known row
                // to redraw later.
                selectedPosition = helper.bindingAdapterPosition
                findViewById<ImageView>(R.id.iv_voucher_selected).visibility = View.VISIBLE
            }else{
                findViewById<ImageView>(R.id.iv_voucher_selected).visibility = View.GONE
            }
            setOnClickListener(DotOnclickListener.getDotOnclickListener {
                // The position is read at click time rather than bind time.
                resetSelected(data, helper.bindingAdapterPosition)
            })
        }
    }
}
