/*
 * Shows a bottom sheet with a title from the caller and a list of strings, and checks the row
 * equal to selectedName. Tapping a row sends that string to the callback and dismisses the sheet,
 * while the close icon dismisses without a callback. Its inner adapter works like the logistics
 * list but binds plain strings into the item_mall_refund_reason row layout.
 */
package com.sysatix.feature.common.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.core.extension.show
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.widget.TMCheckBox

class MallRefundDialog(
        context: Context,
        private val title: String,
        private val selectedName: String,
        private val listStr:List<String>,
        private var callback: CancelCallback
) : BaseBottomSheetDialog(context) {

    override fun getLayoutId(): Int = R.layout.dialog_mall_refund

    override fun initWidget() {
        super.initWidget()

        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_title_text).text = title

        val adapter =  RefundAdapter()
        // setSelected only stores the value for later binding, so calling it before setNewData is
        // fine as long as both run before the adapter is attached.
        adapter.setSelected(selectedName)
        adapter.setNewData(listStr)
        adapter.setOnItemClickListener { _, _, position ->
            callback.onCancel(adapter.getItem(position)!!)
            dismiss()
        }

        findViewById<RecyclerView>(R.id.rv_reason).adapter = adapter
    }

    class RefundAdapter(): BaseAdapter<String>(R.layout.item_mall_refund_reason) {

        private var mSelectedLogistics = ""
        fun setSelected(selectedLogistics: String) {
            mSelectedLogistics = selectedLogistics
        }

        override fun convert(helper: BaseViewHolder, item: String?) {
            helper.getView<TextView>(R.id.tv_reason).text = item
            helper.getView<TextView>(R.id.common_choose_line).show(false)

            // A null item never equals the stored non-null string, so its row stays unchecked.
            helper.getView<TMCheckBox>(R.id.cb_reason).isChecked = mSelectedLogistics == item
        }
    }
    interface CancelCallback {
        fun onCancel(reason: String)
    }
}
