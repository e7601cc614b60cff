/*
 * Shows one card per SpaceIndexPrice time period, each holding a nested horizontal list of that
 * period's prices drawn by PriceAdapter. On every bind the period's items are filtered for member
 * prices, and a fresh PriceAdapter is set with the card title passed along as its time string. The
 * shared click lambda is handed down, so taps in any nested row reach the same handler.
 */
package com.sysatix.feature.space.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sysatix.GolfApplication
import com.sysatix.R
import com.sysatix.core.base.RVHolder
import com.sysatix.core.extension.addDefaultHorizontalItemDecoration
import com.sysatix.core.extension.getCompatColor
import com.sysatix.entity.IndexPrice
import com.sysatix.entity.SpaceIndexPrice
import com.sysatix.utils.SpanUtils
import com.sysatix.utils.StringConversionUtils

/**
 * 功能描述：可以内嵌在其他RecylerView 里面的列表，也可单独显示
 */
class PriceCardAdapter(var context: Context, var title: String, private var priceList: List<SpaceIndexPrice>, private var click: ((indexPrice: IndexPrice, isMember: Boolean, time: String) -> Unit), var hideVipPrice: Boolean) :
    RecyclerView.Adapter<RVHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RVHolder {
        return RVHolder(context, parent, R.layout.item_book_list_section_header)
    }

    override fun getItemCount(): Int {
        return priceList.size
    }

    override fun onBindViewHolder(holder: RVHolder, position: Int) {
        // The holder's bindingAdapterPosition indexes priceList here, not the position argument.
        val priceIndex = priceList[holder.bindingAdapterPosition]
        holder.itemView.findViewById<TextView>(R.id.tv_time_start).text = "时段  " + priceIndex.timePeriod

        val tvBookTotal: TextView = holder.itemView.findViewById(R.id.tv_book_must)
        // A minimum of 4 shows the label with 4, while a minimum of 1 or less hides it.
        tvBookTotal.visibility = if (priceIndex.minPersonNum > 1) View.VISIBLE else View.GONE
        tvBookTotal.text = priceIndex.minPersonNum.toString() + "人起订"

        val tag = holder.itemView.findViewById<TextView>(R.id.tv_book_tag)
        tag.visibility = if (!TextUtils.isEmpty(priceIndex.tag)) View.VISIBLE else View.GONE
        tag.text = priceIndex.tag

        holder.itemView.findViewById<View>(R.id.iv_fire_sales).visibility = if (StringConversionUtils.parseBoolean(priceIndex.isSpecial)) View.VISIBLE else View.GONE

        holder.itemView.findViewById<TextView>(R.id.tv_book_way).text = priceIndex.payway

        // The exclude part is bracketed and appended only when it is non-empty, and the colour
        // call follows that part.
        holder.itemView.findViewById<TextView>(R.id.tv_fee_include).text = SpanUtils()
            .append(priceIndex.include)
            .append(if (TextUtils.isEmpty(priceIndex.exclude)) "" else " (不含${priceIndex.exclude})")
            .setForegroundColor(context.getCompatColor(R.color.c_primary))
            .create()

        // True when at least one item parses as a member price; when it is false there are no
        // member items, so the filter has nothing to drop anyway.
        val vipExist = priceIndex.items.find { StringConversionUtils.parseBoolean(it.isMemberPrice) } != null

        val rvPrice: RecyclerView = holder.itemView.findViewById(R.id.rv_price)

        // 需隐藏会员价且当前用户不是有效会员时，过滤掉会员价
        val list = priceIndex.items.filterNot { h -> hideVipPrice && vipExist && !GolfApplication.userViewModel.isValidClubMember() && StringConversionUtils.parseBoolean(h.isMemberPrice)}

        // Each bind sets a new nested adapter, so a recycled card never shows an earlier period's
        // prices.
        rvPrice.adapter = PriceAdapter(context, list, title, click, hideVipPrice)
        // The decoration is added only once, so a recycled holder keeps a single decoration.
        if (rvPrice.itemDecorationCount == 0) {
            rvPrice.addDefaultHorizontalItemDecoration(context)
        }
    }
}
