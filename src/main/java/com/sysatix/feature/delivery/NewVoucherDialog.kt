/*
 * Shows a full-screen dialog listing newly received vouchers. getInstance stores the list as a
 * Serializable argument, and onCreateDialog reads it back, inflates the layout, fills the inner
 * adapter and wires the close button to dismiss the fragment. Because the list travels in the
 * fragment arguments rather than in fields, it is still there when the fragment is recreated.
 */
package com.sysatix.feature.delivery

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.entity.NewVoucherInfo
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.feature.common.dialog.BaseDialogFragment
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

class NewVoucherDialog : BaseDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast expects the list that getInstance stored, and requireArguments throws if the
        // fragment has no arguments at all.
        val vouchers = requireArguments().getSerializable(EXTRA_VOUCHERS) as ArrayList<NewVoucherInfo?>
        val dialog = Dialog(mContext, R.style.share_dialog_style)
        val newVoucherView = LayoutInflater.from(mContext).inflate(R.layout.dialog_new_voucher_layout, null, false)
        val rvVoucher = newVoucherView.findViewById<RecyclerView>(R.id.rv_voucher)
        rvVoucher.layoutManager = LinearLayoutManager(mContext)
        // Transparent dividers of size 10 serve only as spacing between voucher rows.
        rvVoucher.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(mContext)
                .size(10)
                .drawable(R.color.transparent).build()
        )
        val voucherAdapter = VoucherAdapter()
        voucherAdapter.setNewData(vouchers)
        rvVoucher.adapter = voucherAdapter
        newVoucherView.findViewById<View>(R.id.tv_close).setOnClickListener(
            DotOnclickListener.getDotOnclickListener {
                dismissAllowingStateLoss()
            })
        dialog.setContentView(newVoucherView)
        val window = dialog.window
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.show()
        return dialog
    }

    companion object {
        private const val EXTRA_VOUCHERS = "vouchers"

        fun getInstance(vouchers: ArrayList<NewVoucherInfo>): NewVoucherDialog {
            val fragment = NewVoucherDialog()
            val args = Bundle()
            args.putSerializable(EXTRA_VOUCHERS, vouchers)
            fragment.arguments = args
            return fragment
        }
    }

    inner class VoucherAdapter : BaseAdapter<NewVoucherInfo?>(R.layout.item_voucher) {
        override fun convert(helper: BaseViewHolder, item: NewVoucherInfo?) {
            // A null item binds nothing, so its row keeps whatever a recycled holder last showed.
            item?.let {
                helper.setText(R.id.tv_voucher_price, mContext.getString(R.string.text_rmb_price, it.price))
                helper.setText(R.id.tv_voucher_source, it.source)

                // A zero condition_price means no minimum spend, so the text is cleared
                // explicitly; otherwise a recycled row would keep the previous voucher's
                // condition. For condition_price 100 the label reads 满100元可用.
                if (it.condition_price == 0) {
                    helper.setText(R.id.tv_voucher_condition, "")
                } else {
                    helper.setText(R.id.tv_voucher_condition, "满" + it.condition_price + "元可用")
                }
            }
        }
    }
}
