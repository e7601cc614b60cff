/*
 * Shows goods pages in an outer RecyclerView, where each page item holds an inner RecyclerView
 * filled with that page's goods. With more than one page, getItemCount reports Int.MAX_VALUE and
 * onBindViewHolder folds each position back onto a real page with a modulo, so scrolling never
 * reaches an end. Each bind builds a new inner adapter whose item click opens the goods detail
 * screen, which needs mContext to be a FragmentActivity.
 */
package com.sysatix.feature.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sysatix.R
import com.sysatix.core.base.RVHolder
import com.sysatix.entity.MallGoodsEntity
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.feature.mall.MallGoodsDetailActivity
import com.sysatix.feature.mall.adapter.MallSpecialSaleChildAdapter
import com.sysatix.feature.mall.adapter.MallSpecialSaleChildAdapter11
import com.sysatix.utils.HolidayHelper
import com.sysatix.utils.ListUtils

class HomeMallSpecialSaleAdapter(val mContext: Context, private val mData: List<List<MallGoodsEntity>>) : RecyclerView.Adapter<RVHolder>() {

    override fun getItemCount(): Int {
        // more than one page loops endlessly
        return if (ListUtils.getSize(mData) > 1) {
            Int.MAX_VALUE
        } else {
            ListUtils.getSize(mData)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RVHolder {
        return RVHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_mall_special_sale, parent, false))
    }

    override fun onBindViewHolder(holder: RVHolder, position: Int) {
        // The modulo maps the huge position range onto the real pages; with 3 pages, position 7
        // binds page 7 % 3 = 1. Binding only happens when the count is non-zero, so mData.size is
        // not zero here.
        val goodsList = mData[position % mData.size]
        val goodsRV = holder.itemView.findViewById<RecyclerView>(R.id.rv_goods)
        // A new child adapter is built on every bind, and HolidayHelper.isDoubleEleven() is
        // checked at that moment, so a recycled view never keeps the adapter or goods of the page
        // it showed before.
        val goodsAdapter: BaseAdapter<MallGoodsEntity> = if (HolidayHelper.isDoubleEleven()) MallSpecialSaleChildAdapter11() else MallSpecialSaleChildAdapter()
        goodsAdapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { _, _, position ->
                val entity = goodsAdapter.getItem(position) as MallGoodsEntity
                // The cast throws if this adapter was given a Context that is not a
                // FragmentActivity.
                MallGoodsDetailActivity.startActivity(mContext as FragmentActivity, entity.id)
            }

        goodsAdapter.addData(goodsList)
        goodsAdapter.loadMoreComplete()

        goodsRV.adapter = goodsAdapter
    }

}
