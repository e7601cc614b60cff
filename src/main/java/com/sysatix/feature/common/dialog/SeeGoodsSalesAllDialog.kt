/*
 * Shows every after-sales goods entry from the given list in a bottom sheet that ignores outside
 * touches and closes from its close icon. In initWidget the list goes into a
 * CommodityAfterSalesAdapter built with false, and a LinearLayoutManager lays the rows out
 * vertically.
 */
package com.sysatix.feature.common.dialog

import android.content.Context
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sysatix.R
import com.sysatix.entity.CommodityAfterSalesBean
import com.sysatix.feature.common.adapter.CommodityAfterSalesAdapter

class SeeGoodsSalesAllDialog(context: Context, private val goodsSalesAfterList: ArrayList<CommodityAfterSalesBean.GoodsAfterSales>) : BaseBottomSheetDialog(context) {
    var adapter: CommodityAfterSalesAdapter? = null
    var offset = 0


    override fun getLayoutId(): Int = R.layout.dialog_all_goods_sales

    override fun initWidget() {
        super.initWidget()
        setCanceledOnTouchOutside(false)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        adapter = CommodityAfterSalesAdapter(false)
        findViewById<RecyclerView>(R.id.all_goods_rl).layoutManager = LinearLayoutManager(mContext)
        adapter?.setNewData(goodsSalesAfterList)
        findViewById<RecyclerView>(R.id.all_goods_rl).adapter = adapter
    }

    private fun getGoodsList(offsets: Int) {
    }


}
