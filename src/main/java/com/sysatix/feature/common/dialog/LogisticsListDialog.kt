/*
 * Shows a bottom sheet that lists LogisticsBean entries, using the dialog_mall_refund layout with
 * a fixed title and a visible close icon. The row whose name equals selectedName is drawn checked.
 * Tapping any row passes that bean to the callback and then dismisses the sheet. The close icon
 * only dismisses, so it never calls the callback.
 */
package com.sysatix.feature.common.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.core.extension.show
import com.sysatix.entity.LogisticsBean
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.widget.TMCheckBox

class LogisticsListDialog(context: Context,
                          private val selectedName:String,
                          private val lists:MutableList<LogisticsBean>,
                          private val callback: CancelCallback
) : BaseBottomSheetDialog(context) {
    override fun getLayoutId(): Int {
        return R.layout.dialog_mall_refund
    }


    override fun initWidget() {
        super.initWidget()

        findViewById<TextView>(R.id.tv_title_text).text = "请选择快递"

        findViewById<ImageView>(R.id.iv_close).show(true)

        val adapter = RefundAdapter()
        adapter.setNewData(lists)
        // The selection is read only when rows bind, and setSelected does not refresh them, so it
        // must be set before the adapter is attached to the RecyclerView below.
        adapter.setSelected(selectedName)
        adapter.setOnItemClickListener { _, _, position ->
            callback.onCancel(adapter.data[position])
            dismiss()
        }

        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }

        findViewById<RecyclerView>(R.id.rv_reason).adapter = adapter
    }

    class RefundAdapter : BaseAdapter<LogisticsBean>(R.layout.item_common_choose) {
        private var mSelectedLogistics = ""
        fun setSelected(selectedLogistics: String) {
            mSelectedLogistics = selectedLogistics
        }

        override fun convert(helper: BaseViewHolder, item: LogisticsBean?) {
            helper.getView<TextView>(R.id.common_choose_line).show(false)
            helper.getView<TextView>(R.id.tv_reason).text = item!!.name
            // Rows match by name, so every row with the selected name is checked, and an empty
            // selection checks only rows whose name is empty.
            helper.getView<TMCheckBox>(R.id.cb_reason).isChecked = mSelectedLogistics == item.name
        }
    }

    interface CancelCallback {
        fun onCancel(reason: LogisticsBean)
    }
}
