/*
 * Shows pages of mall goods in a looping horizontal pager, where each page is itself a nested list
 * driven by a fresh MallAdapter. Binding maps the large virtual position back onto a page and
 * fills the nested adapter with that page's goods. It also wires item taps to open the goods
 * detail screen and log a tracking event.
 */
package com.sysatix.feature.mall.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sysatix.R
import com.sysatix.core.base.RVHolder
import com.sysatix.entity.MallGoodsEntity
import com.sysatix.feature.home.adapter.MallAdapter
import com.sysatix.feature.mall.MallGoodsDetailActivity
import com.sysatix.utils.ListUtils
import com.sysatix.utils.umtrack.UMTrackEventUtils

class HomeMallBannerAdapter(val mContext: Context, private val mData: List<List<MallGoodsEntity>>) : RecyclerView.Adapter<RVHolder>() {


    override fun getItemCount(): Int {
        // With two or more pages the count is Int.MAX_VALUE, so scrolling appears endless; one
        // page or none gives the real size, so there is no looping.
        return if (ListUtils.getSize(mData) > 1) Int.MAX_VALUE else ListUtils.getSize(mData)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RVHolder {
        return RVHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_mall_special_sale, parent, false))
    }

    override fun onBindViewHolder(holder: RVHolder, realPosition: Int) {
        // Wraps the virtual position onto a page: with 3 pages, position 7 gives 7 % 3 = 1, the
        // second page.
        val position = realPosition % mData.size
        val data = mData[position]
        val recyclerView = holder.itemView.findViewById(R.id.rv_goods) as RecyclerView
        val adapter = MallAdapter()

        adapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapterr: BaseQuickAdapter<*, *>?, view: View?, position2: Int ->
            MallGoodsDetailActivity.startActivity(mContext as FragmentActivity, adapter.getItem(position2)!!.id)
            UMTrackEventUtils.collectEvent(mContext, "home_shop_click")
        }

        adapter.addData(data)
        adapter.loadMoreComplete()
        recyclerView.adapter = adapter
    }
}
