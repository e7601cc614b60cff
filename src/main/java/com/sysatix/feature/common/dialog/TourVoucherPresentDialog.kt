/*
 * Shows a full-screen dialog listing the vouchers passed in, above a tip whose quoted phrase is
 * highlighted. getInstance stores the list as a Serializable argument; onCreateDialog reads it
 * back, fills a VoucherAdapter, caps the list height when there are more than two vouchers, and
 * wires the close icon to dismiss. Each row shows the price with a half-size currency symbol, the
 * voucher source and a minimum-spend condition, with its views bound by ButterKnife in ViewHolder.
 */
package com.sysatix.feature.common.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.core.base.BaseRecyclerAdapter
import com.sysatix.entity.resbody.VoucherPresentBean
import com.sysatix.utils.ListUtils
import com.sysatix.utils.SizeUtils
import com.sysatix.utils.SpanUtils
import com.sysatix.utils.UiTools
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

class TourVoucherPresentDialog : BaseDialogFragment() {

    companion object {
        private const val EXTRA_VOUCHERS = "voucherPresents"

        /**
         * ArrayList is taken because it is Serializable; its elements must serialize too whenever
         * the bundle is written out.
         */
        fun getInstance(voucherPresents: ArrayList<VoucherPresentBean>): TourVoucherPresentDialog {
            val dialog = TourVoucherPresentDialog()
            val bundle = Bundle()
            bundle.putSerializable(EXTRA_VOUCHERS, voucherPresents)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireArguments throws if the dialog was made without getInstance; the cast to the list
        // type is unchecked.
        val voucherPresents = requireArguments().getSerializable(EXTRA_VOUCHERS) as ArrayList<VoucherPresentBean>
        val dialog = Dialog(mContext, R.style.share_dialog_style)
        val contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_tourismpack_voucher_present, null, false)

        val tvCheckTips = contentView.findViewById<TextView>(R.id.tv_check_tips)
        val rvVoucher = contentView.findViewById<RecyclerView>(R.id.rv_voucher)

        // The quoted phrase inside the resource string is drawn in c_orange.
        tvCheckTips.text = UiTools.setHighLightText(mContext, mContext.getString(R.string.text_check_voucher_tips), "\"我的-代金券\"", R.color.c_orange)

        rvVoucher.layoutManager = LinearLayoutManager(mContext)
        // A transparent divider of size 15 acts only as spacing between rows.
        rvVoucher.addItemDecoration(HorizontalDividerItemDecoration.Builder(mContext).size(15).drawable(R.color.transparent).build())
        val voucherAdapter = VoucherAdapter(mContext)
        voucherAdapter.addItems(voucherPresents)
        // For example, three vouchers fix the list at 220dp so it scrolls; one or two keep the
        // layout's own height.
        if (ListUtils.getSize(voucherPresents) > 2) {  //数量超过2时，赋予固定高度
            val lp = rvVoucher.layoutParams
            lp.height = SizeUtils.dp2px(220f)
            rvVoucher.layoutParams = lp
        }
        rvVoucher.adapter = voucherAdapter

        contentView.findViewById<View>(R.id.iv_close).setOnClickListener(DotOnclickListener.getDotOnclickListener{
            dismissAllowingStateLoss()
        })

        dialog.setContentView(contentView)
        val window = dialog.window
        // The window is stretched to fill the screen after the content is set.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.show()

        return dialog
    }

    inner class VoucherAdapter(context: Context) : BaseRecyclerAdapter<VoucherPresentBean>(context, 0) {
        override fun onCreateDefaultViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemView = mInflater.inflate(R.layout.item_tourismpack_voucher_present, parent, false)
            return ViewHolder(itemView)
        }

        override fun onBindDefaultViewHolder(holder: RecyclerView.ViewHolder, position: Int, data: VoucherPresentBean) {
            val h = holder as ViewHolder
            // A condition_price of 0 means no spending threshold, so the line is left blank; 100
            // gives "满100元可用".
            if(data.condition_price == 0) h.tvCondition.text ="" else h.tvCondition.text ="满${data.condition_price}元可用"   //不同满减
            h.tvVoucherSource.text = data.source
            // The currency symbol is appended at half the font size, then the price at full size.
            h.tvVoucherPrice.text = SpanUtils().apply {
                append(mContext.getString(R.string.symbol_rmb)).setFontProportion(0.5f)
                append(data.price)
            }.create()
        }

        /**
         * The lateinit fields are filled by the generated binding during ButterKnife.bind in init;
         * reading one before that throws.
         */
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            @BindView(R.id.tv_voucher_price)
            lateinit var tvVoucherPrice: TextView
            @BindView(R.id.tv_voucher_source)
            lateinit var tvVoucherSource: TextView
            @BindView(R.id.tv_condition)
            lateinit var tvCondition: TextView

            init {
                ButterKnife.bind(this, itemView)
            }
        }
    }
}
