/*
 * Shows a bottom sheet for picking a service day and then a time slot: one list shows the days
 * from list, and the other shows that day's time items. Tapping a day stores its index in
 * selectPosition, flags only that day's isShowSelectedLight so SalesDayAdapter highlights it, and
 * loads its items into the time list. Tapping a time reports the current day index, the day bean
 * and the chosen item through ConfirmCallback, then closes the sheet. Both adapters need
 * setContext before they bind rows.
 */
package com.sysatix.feature.common.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.core.extension.show
import com.sysatix.entity.SalesPickupTimeBean
import com.sysatix.feature.common.adapter.BaseAdapter

/**
 * selectPosition must be a valid index into list on entry, because initWidget reads
 * list[selectPosition] to fill the time list before any tap.
 */
class SalesServiceTimeDialog(
    context: Context,
    private var selectPosition: Int,
    private val list: List<SalesPickupTimeBean>,
    private val itemList: List<SalesPickupTimeBean.ItemsBean>,
    private val callback: ConfirmCallback
) : BaseBottomSheetDialog(context) {
    override fun getLayoutId(): Int {
        return R.layout.dialog_sales_service_time
    }

    override fun initWidget() {
        super.initWidget()
        val salesDayAdapter = SalesDayAdapter()
        val salesTimeAdapter = SalesTimeAdapter()

        salesDayAdapter.setContext(context)
        salesDayAdapter.setNewData(list)

        salesDayAdapter.setOnItemClickListener { adapter, view, position ->
            salesDayAdapter.getItem(position)!!
            // The tapped day's items are loaded first; then selectPosition and the flags change,
            // and the day list is redrawn so the new colours show.
            salesTimeAdapter.setNewData(list[position].items)
            upDataDayListBySelectedPosition(position)
            salesDayAdapter.notifyDataSetChanged()
        }
        findViewById<RecyclerView>(R.id.recyclerView1).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.recyclerView1).adapter = salesDayAdapter


        salesTimeAdapter.setContext(context)
        salesTimeAdapter.setNewData(list[selectPosition].items)

        salesTimeAdapter.setOnItemClickListener { adapter, view, position ->
            callback.onConfirm(selectPosition, list[selectPosition], list[selectPosition].items[position])
            dismiss()
        }
        findViewById<RecyclerView>(R.id.recyclerView2).isNestedScrollingEnabled = true
        findViewById<RecyclerView>(R.id.recyclerView2).adapter = salesTimeAdapter

        findViewById<ImageView>(R.id.iv_close).show(true)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { view ->
            dismiss()
        }
    }

    /**
     * Keeps exactly one day flagged: with three days and position 1, the flags become false, true,
     * false; the beans in the caller's list are changed in place.
     */
    private fun upDataDayListBySelectedPosition(position: Int) {
        selectPosition = position
        list.forEachIndexed { index, salesPickupTimeBean ->
            salesPickupTimeBean.isShowSelectedLight = index == position
        }
    }

    class SalesDayAdapter : BaseAdapter<SalesPickupTimeBean>(R.layout.item_sales_day) {
        private lateinit var mContext: Context

        fun setContext(context: Context) {
            this.mContext = context
        }

        /**
         * The highlight comes only from isShowSelectedLight, so this adapter keeps no selection
         * state of its own.
         */
        override fun convert(helper: BaseViewHolder, item: SalesPickupTimeBean?) {
            val textView = helper.getView<TextView>(R.id.tv_reason)
            helper.getView<TextView>(R.id.tv_reason).text = item?.label

            if (item!!.isShowSelectedLight) {
                textView.setBackgroundColor(mContext.resources.getColor(R.color.c_white))
                textView.setTextColor(mContext.resources.getColor(R.color.c_ff8d1a))
            } else {
                textView.setBackgroundColor(mContext.resources.getColor(R.color.c_efefef))
                textView.setTextColor(mContext.resources.getColor(R.color.c_dark))
            }
        }
    }

    class SalesTimeAdapter : BaseAdapter<SalesPickupTimeBean.ItemsBean>(R.layout.item_sales_time) {

        private lateinit var mContext: Context

        fun setContext(context: Context) {
            this.mContext = context
        }

        /**
         * Only the text colour changes here, and the flag is read from the item bean; nothing in
         * this dialog sets it.
         */
        override fun convert(helper: BaseViewHolder, item: SalesPickupTimeBean.ItemsBean?) {
            val textView = helper.getView<TextView>(R.id.tv_reason)

            textView.text = item?.text

            if (item!!.isShowSelectedLight) {
                textView.setTextColor(mContext.resources.getColor(R.color.c_ff8d1a))
            } else {
                textView.setTextColor(mContext.resources.getColor(R.color.c_dark))
            }
        }
    }

    interface ConfirmCallback {
        /**
         * 确定选中日期和时间
         */
        fun onConfirm(selectPosition: Int, bean: SalesPickupTimeBean, itemBean: SalesPickupTimeBean.ItemsBean)
    }

}
