/*
 * Shows pages of brands: each adapter item is a whole brand list, drawn as a nested four-column
 * grid. Each bind makes a new MallHomeBrandAdapter for that list and passes its item clicks to the
 * OnBrandItemClickListener given at construction.
 */
package com.sysatix.feature.mall.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.core.extension.dp
import com.sysatix.entity.resbody.MallBrandBean
import com.sysatix.feature.common.adapter.BaseAdapter

class BrandPageAdapter(private val mOnItemClickListener: OnBrandItemClickListener) : BaseAdapter<List<MallBrandBean>>(R.layout.item_brand_page) {
    fun interface OnBrandItemClickListener {
        fun onBrandClick(bean: MallBrandBean)
    }

    override fun convert(helper: BaseViewHolder, item: List<MallBrandBean>?) {
        val recycler = helper.getView<RecyclerView>(R.id.recycler)
        val adapter =
                MallHomeBrandAdapter(item!!.toMutableList() as ArrayList<MallBrandBean>)
        recycler.isNestedScrollingEnabled = false
        recycler.layoutManager = GridLayoutManager(mContext, 4)
        // Recycled rows keep their decorations, so without this check each rebind would add
        // another set of offsets.
        if (recycler.itemDecorationCount == 0) recycler.addItemDecoration(BrandItemDecoration())
        recycler.adapter = adapter
        recycler.setHasFixedSize(false)
        recycler.setItemViewCacheSize(0)
        // The position is in the inner grid and is looked up in the inner adapter's data.
        adapter.setOnItemClickListener { _, _, position ->
            val bean = adapter.getItem(position)
            mOnItemClickListener.onBrandClick(bean!!)
        }
    }

    inner class BrandItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            // The layout position modulo 4 gives the column. Position 7 gives 3, so its right gap
            // is 0. Position 5 gives 1, so it gets a 5.5dp right gap.
            val itemPosition = parent.getChildLayoutPosition(view)
            // the last column of the 4-span grid gets no right gap
            if (itemPosition % 4 == 3) {
                outRect.right = 0
            } else {
                outRect.right = 5.5f.dp.toInt()
            }
            outRect.bottom = 5.5f.dp.toInt()
        }
    }
}
