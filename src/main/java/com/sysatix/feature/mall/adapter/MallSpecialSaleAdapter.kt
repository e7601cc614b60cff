/*
 * Shows pages of special-sale goods in an outer RecyclerView whose items each host an inner
 * RecyclerView for one page. mData holds the pages. getItemCount makes the list endless when there
 * is more than one page. onBindViewHolder maps a position to its page and builds a fresh child
 * adapter for it. HolidayHelper.isDoubleEleven() picks which child adapter is built, and tapping a
 * goods item opens MallGoodsDetailActivity with that goods id.
 */
package com.sysatix.feature.mall.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.sysatix.R
import com.sysatix.core.base.RVHolder
import com.sysatix.entity.MallGoodsEntity
import com.sysatix.feature.mall.MallGoodsDetailActivity
import com.sysatix.utils.HolidayHelper
import com.sysatix.utils.ListUtils

/**
 * Description :商城专场商品适配器
 */
class MallSpecialSaleAdapter(
    val mContext: Context,
    private val mData: List<List<MallGoodsEntity>>
) : RecyclerView.Adapter<RVHolder>() {

    // More than one page scrolls endlessly; positions wrap around mData
    override fun getItemCount() = if (ListUtils.getSize(mData) > 1) {
        Int.MAX_VALUE
    } else {
        ListUtils.getSize(mData)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RVHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_mall_special_sale, parent, false)
        return RVHolder(view)
    }

    override fun onBindViewHolder(holder: RVHolder, position: Int) {
        // Wrapping by page count maps endless positions onto pages, e.g. with 3 pages position 7
        // gives 7 % 3 = 1, the second page; with no pages getItemCount is 0, so this is never
        // reached.
        val data = mData[position % mData.size]
        val recyclerView = holder.itemView.findViewById<RecyclerView>(R.id.rv_special_sale)
        // A new child adapter is made on every bind, so the choice follows isDoubleEleven() at
        // bind time.
        val adapter = if (HolidayHelper.isDoubleEleven()) {
            MallSpecialSaleChildAdapter11()
        } else {
            MallSpecialSaleChildAdapter()
        }
        // mContext must be a FragmentActivity or the cast throws, and getItem must return a
        // non-null item for the tapped position.
        adapter.setOnItemClickListener { _, _, position ->
            MallGoodsDetailActivity.startActivity(
                mContext as FragmentActivity,
                adapter.getItem(position)!!.id
            )
        }
        adapter.addData(data)
        adapter.loadMoreComplete()
        recyclerView.adapter = adapter
    }

}
