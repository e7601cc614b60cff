/*
 * Bottom sheet that lets the user pick one price option from `data` and passes the chosen index to
 * `listener` only when they confirm. The adapter's own selection callback writes into `selected`,
 * and the confirm button reads that field. A value of -1 means nothing is chosen yet, and
 * confirming then only shows a toast. Touch-outside and back cancelling are turned off in
 * onCreate.
 */
package com.sysatix.feature.common.dialog

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.core.extension.toast
import com.sysatix.entity.resbody.Price
import com.sysatix.feature.delivery.DeliveryPriceAdapter
import com.sysatix.utils.ListUtils
import com.sysatix.utils.SizeUtils
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import kotlinx.android.synthetic.main.dialog_delivery_choose_express.*

class DeliveryChooseExpressDialog(mContext: Context, var selected: Int,
                                  var data: List<Price>, var listener: DeliveryPriceAdapter.OnSelectedListener) : BaseBottomSheetDialog(mContext) {
    override fun getLayoutId(): Int {
        return R.layout.dialog_delivery_choose_express
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Together with setCancelable(false), this means only the confirm button's dismiss closes
        // the sheet.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        tv_confirm.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            // Confirming with -1 (no row chosen) keeps the sheet open and leaves the outer
            // listener uncalled.
            if (selected == -1) {
                "请选择托运方式".toast()
            } else {
                listener.onSelected(selected)
                dismiss()
            }
        })
        rv_express_type.addItemDecoration(HorizontalDividerItemDecoration.Builder(mContext).build())
        rv_express_type.layoutManager = LinearLayoutManager(mContext)
        val adapter = DeliveryPriceAdapter(mContext)
        adapter.setSelectedPosition(selected)
        // Row taps only update `selected`. The constructor's listener hears about the choice only
        // when the user confirms.
        adapter.addOnSelectedListener(object : DeliveryPriceAdapter.OnSelectedListener {
            override fun onSelected(position: Int) {
                this@DeliveryChooseExpressDialog.selected = position
            }
        })
        adapter.addItems(data)
        rv_express_type.adapter = adapter

        // With more than four options the list is fixed at 280dp, so the rest scroll. With four or
        // fewer it keeps its layout height.
        if (ListUtils.getSize(data) > 4) {
            val layoutParams = rv_express_type.layoutParams
            layoutParams.height = SizeUtils.dp2px(280F)
            rv_express_type.layoutParams = layoutParams
        }
    }
}
