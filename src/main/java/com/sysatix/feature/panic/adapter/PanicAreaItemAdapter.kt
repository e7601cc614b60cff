/*
 * Binds area entries where the entry whose area_name equals mSelectedAreaId is shown checked and
 * bold. A row click stores that row's area_name as the new selection and notifies the optional
 * listener. It then redraws the whole list, so the previous row unchecks and the new one turns
 * bold.
 */
package com.sysatix.feature.panic.adapter

import android.graphics.Typeface
import android.widget.CheckedTextView
import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.databinding.ItemPanicAreaBinding
import com.sysatix.entity.resbody.PanicAreaBean
import com.sysatix.feature.common.adapter.BaseAdapter

class PanicAreaItemAdapter(
    private var mSelectedAreaId: String
) : BaseAdapter<PanicAreaBean>(R.layout.item_panic_area_city) {

    private var mOnAreaClickListener: OnAreaClickListener? = null

    fun interface OnAreaClickListener {
        fun onAreaClick(area: PanicAreaBean)
    }

    override fun convert(helper: BaseViewHolder, item: PanicAreaBean?) {
        // 判断是否选中
        val checked = mSelectedAreaId == item!!.area_name
        val cv = helper.getView<CheckedTextView>(R.id.tv_name)
        cv.text = item.area_name
        cv.isChecked = checked

        // 点击
        helper.itemView.setOnClickListener { view ->
            mSelectedAreaId = item.area_name
            if (mOnAreaClickListener != null) {
                mOnAreaClickListener!!.onAreaClick(item)
            }
            // A full refresh is what clears the old row's check, since each row only learns its
            // state in convert.
            notifyDataSetChanged()
        }

        // 加粗
        if (cv.isChecked) {
            cv.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
        } else {
            cv.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        }
    }

    fun setOnAreaClickListener(listener: OnAreaClickListener) {
        mOnAreaClickListener = listener
    }
}
