/*
 * Shows a bottom sheet of cancel reasons loaded from the mall_order_cancel_reason string array.
 * When confirm is pressed with a reason chosen, the sheet closes and that reason is returned as a
 * String through the callback.
 */
package com.sysatix.feature.common.dialog

import android.content.Context
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.sysatix.R
import com.sysatix.core.extension.toast
import com.sysatix.feature.common.adapter.SimpleChooseAdapter

class MallCancelDialog(context: Context, private var callback: CancelCallback) : BaseBottomSheetDialog(context) {

    override fun getLayoutId(): Int = R.layout.dialog_mall_cancel

    override fun initWidget() {
        super.initWidget()

        val adapter = SimpleChooseAdapter()
        val reasons = context.resources.getStringArray(R.array.mall_order_cancel_reason).asList()
        adapter.setNewData(reasons)
        findViewById<RecyclerView>(R.id.rv_reason).adapter = adapter

        findViewById<Button>(R.id.btn_cancel).setOnClickListener { dismiss() }
        findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            // A negative selectedPosition counts as no choice, so a toast is shown and the sheet
            // stays open.
            if (adapter.selectedPosition < 0) {
                "请选择取消原因".toast()
                return@setOnClickListener
            }

            dismiss()

            // getItem uses the selectedPosition checked above, so the index is non-negative here.
            callback.onCancel(adapter.getItem(adapter.selectedPosition)!!)
        }
    }

    interface CancelCallback {
        fun onCancel(reason: String)
    }
}
