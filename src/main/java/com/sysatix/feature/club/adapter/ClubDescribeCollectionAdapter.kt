/*
 * Renders a list of gift collections as one of two kinds of row. Rows whose type is "text" show a
 * title, a numbered text list and an exchange prompt; every other row shows a title, a wrapping
 * grid of vouchers and a bulleted text list. getItemViewType picks the kind from the data,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder hands the row to the
 * binder for that kind. Each bind builds fresh nested adapters from that row's collections. Text
 * rows call clickListener only when h5_exchange_link is non-empty; coupon rows never call it.
 */
package com.sysatix.feature.club.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayoutManager
import com.sysatix.R
import com.sysatix.core.base.RVHolder
import com.sysatix.entity.MemberCardProducts.GiftCollections

/**
 * context inflates both row layouts and builds the FlexboxLayoutManager; clickListener receives
 * the whole GiftCollections of the tapped text row.
 */
class ClubDescribeCollectionAdapter(
    var context: Context,
    private val dataList: List<GiftCollections>,
    var clickListener: (GiftCollections) -> Unit
) : RecyclerView.Adapter<RVHolder>() {

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder.
     */
    companion object {
        private const val TYPE_TEXT = 1
        private const val TYPE_COUPON = 2
    }


    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RVHolder {
        return when (type) {
            TYPE_TEXT -> {
                RVHolder(context, parent, R.layout.item_club_golf_desc)
            }
            TYPE_COUPON -> {
                RVHolder(context, parent, R.layout.item_club_voucher_desc)
            }
            else -> {
                // Fallback row made of a bare View with no content, for any type code other than
                // the two constants.
                RVHolder(View(context))
            }
        }
    }



    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        val data: GiftCollections = dataList[position]
        // "text" is on the left, so a null data.type compares false without throwing; null or any
        // other value, such as "coupon", maps to TYPE_COUPON.
        return if ("text" == data.type) {
            TYPE_TEXT
        } else {
            TYPE_COUPON
        }
    }

    override fun onBindViewHolder(holder: RVHolder, position: Int) {
        // The type is recomputed from the data here rather than read from the holder, so it
        // matches the layout chosen for this position.
        val type = getItemViewType(position)
        when (type) {
            TYPE_TEXT -> {
                //文案小标题和列表
                onBindTextHolder(holder, this.dataList[holder.bindingAdapterPosition])
            }

            TYPE_COUPON -> {
                //代金券+小标题+使用规则
                onBindCouponHolder(holder.itemView, this.dataList[holder.bindingAdapterPosition])
            }
        }
    }

    private fun onBindTextHolder(holder: RVHolder, event: GiftCollections) {
        holder.itemView.findViewById<TextView>(R.id.tv_gift_description_content).text =  (event.title)
        val recyclerView =  holder.itemView.findViewById<RecyclerView>(R.id.rv_club_desc)
        // In "text" mode the nested adapter numbers lines as (1), (2) at 14sp; tapping any line
        // forwards the parent event, not the tapped line, under the same link check.
        val adapter = ClubTextDescAdapter("text", event.text_collections) {
            if (!TextUtils.isEmpty(event.h5_exchange_link)) {
                clickListener(event)
            }
        }
        recyclerView.adapter = adapter

        val toExchange = holder.itemView.findViewById<TextView>(R.id.tvToExchange)
        // TextUtils.isEmpty is true for both null and "", so rows without an exchange link hide
        // the prompt.
        if (TextUtils.isEmpty(event.h5_exchange_link)) {
            toExchange.visibility = View.GONE
        } else {
            toExchange.visibility = View.VISIBLE
        }

        // Same guard as the nested list, so a tap anywhere on a row without a link does nothing.
        holder.itemView.setOnClickListener {
            if (!TextUtils.isEmpty(event.h5_exchange_link)) {
                clickListener(event)
            }
        }
    }

    private fun onBindCouponHolder(itemView: View, event: GiftCollections) {
       itemView.findViewById<TextView>(R.id.tv_gift_description2).text = (event.title)
        //代金券列表
        val rvVoucher = itemView.findViewById<RecyclerView>(R.id.rv_club_voucher)
        val adapterVoucher = ClubVoucherAdapter(event.coupon_collections)
        // Flexbox wraps voucher items onto new lines when they overflow the width.
        rvVoucher.layoutManager = FlexboxLayoutManager(context)
        rvVoucher.adapter = adapterVoucher

        //文案列表
       val rvDesc = itemView.findViewById<RecyclerView>(R.id.rv_club_voucher_desc)
        // "coupon" mode shows a "·" bullet at 13sp; the empty lambda makes taps on these lines do
        // nothing.
        val adapterDesc = ClubTextDescAdapter("coupon", event.text_collections){
        }
        rvDesc.adapter = adapterDesc
    }
}
