/*
 * Dialog fragment that asks the user to confirm invoicing for the selected orders. It shows the
 * order count and the formatted total. Confirm passes the order list to the callback and closes;
 * close and cancel only dismiss. Constructor values are stored in arguments and read back through
 * getters, so onCreateView works the same for new and restored instances.
 */
package com.sysatix.feature.common.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import com.sysatix.R
import com.sysatix.entity.InvoicingBean
import com.sysatix.utils.BigDecimalUtil
import com.sysatix.widget.roundview.RoundTextView

/**
 * 开票确认弹窗
 */
class InvoicingDialog(
    context: Context? = null,
    selectedList: ArrayList<InvoicingBean> = arrayListOf(),
    countOrder: Int = 0,
    amount: String = "",
    private var callback: IConfirmCallback? = null,
) : BaseDialogFragment() {

    // The orders are kept in the arguments: after a rotation or a process restore the system
    // builds the dialog again through the no-argument constructor and hands it the saved
    // arguments. The callback is not kept, so confirming such a dialog only closes it.
    init {
        val args = Bundle()
        args.putParcelableArrayList("selectedList", selectedList)
        args.putInt("countOrder", countOrder)
        args.putString("amount", amount)
        arguments = args
    }

    /**
     * Each access re-reads the bundle; the !! holds because init always stores the list, which is
     * never null.
     */
    private val selectedList get() = requireArguments().getParcelableArrayList<InvoicingBean>("selectedList")!!
    private val countOrder get() = requireArguments().getInt("countOrder")
    private val amount get() = requireArguments().getString("amount")!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Drops the title bar and makes the window background transparent, so only the inflated
        // layout's own background shows.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val view = inflater.inflate(R.layout.dialog_invoicing, container, false)

        val ivClose: ImageView = view.findViewById(R.id.ivClose)
        val cancel: RoundTextView = view.findViewById(R.id.cancel)
        val confirm: RoundTextView = view.findViewById(R.id.confirm)
        val totalOrderNumber: TextView = view.findViewById(R.id.totalOrderNumber)
        val totalAmount: TextView = view.findViewById(R.id.totalAmount)

        ivClose.setOnClickListener {
            dismiss()
        }

        cancel.setOnClickListener {
            dismiss()
        }

        confirm.setOnClickListener {
            // The callback receives the list read back from the arguments, not the constructor
            // reference.
            callback?.onConfirm(selectedList)
            dismiss()
        }

        // 显示已选订单信息
        totalOrderNumber.text = "$countOrder 单"
        // The raw amount string is formatted by BigDecimalUtil and given the "元" suffix; the order
        // count is shown as "N 单".
        totalAmount.text = "${BigDecimalUtil.formatCurrencyWithSemicolon(amount)}元"

        return view
    }

    /**
     * Called once per confirm tap, just before the dialog dismisses.
     */
    interface IConfirmCallback {
        fun onConfirm(selectedList: ArrayList<InvoicingBean>)
    }
}
