/*
 * Shows order-confirm groups, one per shop, each with its goods in a nested list and a remark
 * field. Text typed into a shop's field is stored in remarks under that shop's id for callers to
 * read.
 */
package com.sysatix.feature.mall.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.entity.resbody.AvailableBean
import com.sysatix.feature.common.adapter.BaseAdapter
import java.util.HashMap

class MallOrderConfirmAdapter :
    BaseAdapter<AvailableBean>(R.layout.item_mall_order_confirm_goods) {

    /**
     * Keyed by shop id: a later shop with the same id overwrites the entry, and emptying the field
     * stores an empty string rather than removing the key.
     */
    val remarks = HashMap<String, String>()

    override fun convert(helper: BaseViewHolder, data: AvailableBean?) {
        data?.let {
            val itemView = helper.itemView
            itemView.findViewById<TextView>(R.id.tv_shop_name).text = data.shop.name
            val remarkView = itemView.findViewById<EditText>(R.id.et_remark)
            (remarkView.getTag(R.id.et_remark) as? TextWatcher)?.let {
                remarkView.removeTextChangedListener(it)
            }
            remarkView.setText("")

            val recyclerView = itemView.findViewById<RecyclerView>(R.id.rv_goods)
            recyclerView.layoutManager = LinearLayoutManager(mContext)
            // A new layout manager and goods adapter are made on each bind. Nested scrolling is
            // off so the outer list does the scrolling.
            recyclerView.isNestedScrollingEnabled = false
            val adapter = MallOrderConfirmSingleGoodsAdapter()
            adapter.setNewData(data.skus)
            recyclerView.adapter = adapter

            val watcher = object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        setRemark(data.shop.id, s.toString())
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }
                }
            // The watcher is added only after the text is cleared, and it is tagged on the field
            // so the next bind can remove it.
            remarkView.setTag(R.id.et_remark, watcher)
            remarkView.addTextChangedListener(watcher)
        }
    }

    private fun setRemark(shopId: String, remark: String) {
        remarks[shopId] = remark
    }


}
