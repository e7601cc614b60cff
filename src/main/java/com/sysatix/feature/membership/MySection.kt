/*
 * Binds one MembershipGroup into a sectioned RecyclerView. The group's space_name fills the
 * header, each entry of items becomes one content row, and the footer is a fixed inflated layout.
 * Layouts and header/footer flags come from the SectionParameters handed to Section. Tapping a row
 * passes that row's MembershipItem to contentClickListener.
 */
package com.sysatix.feature.membership

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.core.base.RVHolder
import com.sysatix.core.extension.show
import com.sysatix.core.imageloader.ImageLoader
import com.sysatix.entity.MembershipGroup
import com.sysatix.entity.MembershipItem

import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters

class MySection(

    var context: Context,
    var shipList: MembershipGroup,
    var builder: SectionParameters,
    private val contentClickListener: (MembershipItem) -> Unit,
) : Section(builder) {

    /**
     * The row count reads the live items list each time, so an empty group yields a section with
     * no content rows.
     */
    override fun getContentItemsTotal(): Int {
        return shipList.items.size
    }

    override fun getFooterView(parent: ViewGroup?): View {
        return LayoutInflater.from(context).inflate(R.layout.common_no_more_data_foot, parent, false)
    }

    override fun getFooterViewHolder(view: View?): RVHolder {
        return RVHolder(view!!)
    }

    override fun getItemViewHolder(view: View): RVHolder {
        return RVHolder(view)
    }

    override fun getHeaderViewHolder(view: View?): RVHolder {
        return RVHolder(view!!)
    }

    /**
     * The cast to RVHolder holds because every holder factory in this section returns RVHolder.
     */
    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder?) {
        super.onBindHeaderViewHolder(holder)
        (holder as RVHolder).itemView.findViewById<TextView>(R.id.tv_type).text = shipList.space_name
    }

    /**
     * position is relative to this section's items rather than the whole adapter, so it indexes
     * shipList.items directly.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = shipList.items[position]
        val itemView = (holder as RVHolder).itemView

        itemView.findViewById<TextView>(R.id.tv_ship_name).text = item.name
        itemView.findViewById<TextView>(R.id.tv_advice_price).text = item.price
        itemView.findViewById<TextView>(R.id.tv_s_price).text = item.original_price

        val tvSpreadPrice = itemView.findViewById<TextView>(R.id.tv_spread_price)
        val llSPrice = itemView.findViewById<View>(R.id.ll_s_price)
        val tagTv = itemView.findViewById<TextView>(R.id.tv_tag)

        // Both branches set the tag visibility, the reference price block and the price label, so
        // a recycled row never keeps the previous item's state. Only ship_type "1" shows the tag
        // and hides ll_s_price.
        if (item.ship_type == "1") {
            tagTv.text = "新会籍"
            tagTv.visibility = View.VISIBLE
            llSPrice.visibility = View.GONE
            tvSpreadPrice.text = "推广价："
        } else {
            tagTv.visibility = View.GONE
            tagTv.text = "二手会籍"
            llSPrice.visibility = View.VISIBLE
            tvSpreadPrice.text = "二手参考价："
        }

        itemView.findViewById<View>(R.id.tv_hot_label).show(item.hot)
        // The first row of the section gets no divider, and every later row shows one.
        itemView.findViewById<View>(R.id.divider).show(position != 0)
        ImageLoader.getInstance().displayImage(item.pic, itemView.findViewById<ImageView>(R.id.iv_pic), R.mipmap.ic_golf_space_default)

        // The lambda captures this bind's item, so a recycled row reports the item it was most
        // recently bound to.
        itemView.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            contentClickListener(item)
        })
    }

    override fun onBindFooterViewHolder(holder: RecyclerView.ViewHolder?) {

    }
}
