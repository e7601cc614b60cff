/*
 * Builds a full-screen dialog that presents a list of NewVoucherInfo passed through the fragment
 * arguments. getInstance stores the list in a Bundle under EXTRA_VOUCHERS. onCreateDialog reads it
 * back and picks one of two layouts based on HolidayHelper.isDoubleEleven(). It then sets the
 * close and use views to dismiss the dialog. Only the regular layout gets the voucher list, the
 * highlighted tip and the height cap, and VoucherAdapter formats each voucher row.
 */
package com.sysatix.feature.common.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.core.extension.show
import com.sysatix.entity.NewVoucherInfo
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.utils.Constant
import com.sysatix.utils.HolidayHelper
import com.sysatix.utils.ListUtils
import com.sysatix.utils.SizeUtils
import com.sysatix.utils.SpanUtils
import com.sysatix.utils.UiTools

class MallVoucherPresentDialog : BaseDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireArguments throws if the fragment was created without arguments, as happens when
        // getInstance is bypassed, and the cast expects the stored value to be an ArrayList of
        // NewVoucherInfo.
        val vouchers = requireArguments().getSerializable(EXTRA_VOUCHERS) as ArrayList<NewVoucherInfo>
        val dialog = Dialog(mContext, R.style.TM_Dialog)

        val view = if (HolidayHelper.isDoubleEleven()) {
            LayoutInflater.from(mContext).inflate(R.layout.dialog_mall_voucher_present11, null, false)
        } else {
            LayoutInflater.from(mContext).inflate(R.layout.dialog_mall_voucher_present, null, false)
        }

        // Both views only close the dialog, and dismissAllowingStateLoss still works after the
        // host's state has been saved.
        view.findViewById<View>(R.id.iv_close).setOnClickListener { dismissAllowingStateLoss() }
        view.findViewById<View>(R.id.tv_use).setOnClickListener { dismissAllowingStateLoss() }


        if (!HolidayHelper.isDoubleEleven()){
            val rvVouchers = view.findViewById<RecyclerView>(R.id.rv_voucher)
            rvVouchers.layoutManager = LinearLayoutManager(mContext)
            val adapter = VoucherAdapter()
            adapter.setNewData(vouchers)
            rvVouchers.adapter = adapter

            view.findViewById<TextView>(R.id.tv_voucher_present_tips).text = UiTools.setHighLightText(mContext, "代金券已放入您的账户,请在“我的代金券”查看", "“我的代金券”", R.color.c_orange)


            // With four vouchers, for example, the list is fixed at 200dp and scrolls inside that
            // height, while three or fewer keep the layout's own height.
            if (ListUtils.getSize(vouchers) > 3) rvVouchers.layoutParams.height = SizeUtils.dp2px(200f)
        }



        dialog.setContentView(view)
        // -1 is MATCH_PARENT, so the window fills the screen in both directions.
        dialog.window?.setLayout(-1, -1)
        dialog.show()

        return dialog
    }

    inner class VoucherAdapter: BaseAdapter<NewVoucherInfo>(R.layout.item_mall_voucher_present) {
        override fun convert(helper: BaseViewHolder, item: NewVoucherInfo?) {
            item?.let {
                // The currency symbol is drawn at half the size of the price that follows it.
                helper.itemView.findViewById<TextView>(R.id.tv_voucher_price).text = SpanUtils()
                        .append(Constant.SYMBOL_RMB)
                        .setFontProportion(0.5f)
                        .append(item.price)
                        .create()
                // A zero condition_price leaves the line empty, and any other value, such as 100,
                // is inserted into the fixed template text.
                if (item.condition_price==0){
                    helper.itemView.findViewById<TextView>(R.id.tv_condition).text = ""
                }else{
                    helper.itemView.findViewById<TextView>(R.id.tv_condition).text = "满${item.condition_price}元可用"
                }
                helper.itemView.findViewById<TextView>(R.id.tv_voucher_source).text = item.source
                helper.itemView.findViewById<TextView>(R.id.tv_expire_date).text = "有效期至${item.expire_date}"

                helper.itemView.findViewById<ImageView>(R.id.iv_member_voucher_label)
                        .show(item.target == "3")
            }
        }
    }

    companion object {
        private const val EXTRA_VOUCHERS = "vouchers"

        fun getInstance(vouchers: ArrayList<NewVoucherInfo>): MallVoucherPresentDialog {
            val dialog = MallVoucherPresentDialog()
            val bundle = Bundle()
            bundle.putSerializable(EXTRA_VOUCHERS, vouchers)
            dialog.arguments = bundle
            return dialog
        }
    }
}
