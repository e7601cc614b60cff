/*
 * Fills the shared order-list row for a golf-range order: image, title, price, creation time and
 * practice time. The state label turns grey for the state codes in greyStates and orange for all
 * others. A tap on the row goes to action.enter. The pay, cancel and delete buttons call the
 * matching OrderOperation method. Refund opens the refund screen directly with the order number.
 * Rebook calls the rebookAction lambda passed to the constructor. Each button is handed to
 * setAction together with a flag taken from data.operations, except rebook, which uses greyStates.
 */
package com.sysatix.feature.golfrange.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.core.extension.isDoubleClick
import com.sysatix.core.imageloader.ImageLoader
import com.sysatix.entity.GolfRangeOrderItem
import com.sysatix.feature.golfrange.GolfRangeApplyRefundActivity
import com.sysatix.feature.order.base.BaseOrderListFragment
import com.sysatix.feature.order.base.OrderOperation
import com.sysatix.utils.PriceFormatHelper
import com.sysatix.utils.SpanUtils
import com.sysatix.widget.ItemInfoView
import com.sysatix.widget.roundview.RoundTextView

/**
 * 高尔夫训练场订单适配器
 */
class GolfRangeOrderAdapter(
    context: Context,
    action: OrderOperation,
    private val rebookAction: (orderNo: String, id: String) -> Unit
) : BaseOrderListFragment.BaseOrderAdapter<GolfRangeOrderItem>(context, action) {
    /**
     * The same state codes decide both the grey label colour and whether the rebook button is
     * offered.
     */
    val greyStates = arrayListOf<Int>(5, 6, 7, 9)
    override fun onBindOrderHolder(holder: RecyclerView.ViewHolder, position: Int, data: GolfRangeOrderItem) {
        // R.mipmap.ic_golf_space_default is supplied as the fallback image for orders without a
        // usable picture.
        ImageLoader.getInstance().displayImage(data.pic, holder.itemView.findViewById<ImageView>(R.id.iv_logo), R.mipmap.ic_golf_space_default)
        holder.itemView.findViewById<TextView>(R.id.tv_title).setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_golf_range, 0, 0, 0)
        holder.itemView.findViewById<TextView>(R.id.tv_title).text = data.title
        holder.itemView.findViewById<TextView>(R.id.tv_price).text = formatOrderPrice(data.total_price)
        holder.itemView.findViewById<ItemInfoView>(R.id.tv_order_time).setInfo(data.create_time)
        holder.itemView.findViewById<ItemInfoView>(R.id.tv_order_start_time).setInfo(data.tee_time)
        // The practice-time row reuses the start-time view from the common layout, so its label is
        // set here on every bind.
        holder.itemView.findViewById<ItemInfoView>(R.id.tv_order_start_time).setName("练球时间：")


        val tvOrderState = holder.itemView.findViewById<TextView>(R.id.tv_order_state)
        tvOrderState.text = data.state_text
        if (greyStates.contains(data.state)) {
            tvOrderState.setTextColor(ContextCompat.getColor(mContext, R.color.c_grey))
        } else {
            tvOrderState.setTextColor(ContextCompat.getColor(mContext, R.color.c_orange))
        }

        holder.itemView.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            action.enter(data)
        })
        // The pay flag and handler are pulled into locals; they go through the same setAction path
        // as the other buttons.
        val payVisible = data.operations.pay
        val payAction: ((View) -> Unit) = { action.pay(data) }
        holder.itemView.findViewById<RoundTextView>(R.id.tv_order_pay).let {
            setAction(payVisible, it, payAction)
        }

        holder.itemView.findViewById<RoundTextView>(R.id.tv_order_cancel).let {
            setAction(
                data.operations.cancel,
                it
            ) { action.cancel(data) }
        }
        holder.itemView.findViewById<RoundTextView>(R.id.tv_order_delete).let {
            setAction(
                data.operations.delete,
                it
            ) { action.delete(data, position) }
        }
        holder.itemView.findViewById<RoundTextView>(R.id.tv_refund).let {
            setAction(
                data.operations.refund,
                it
            ) {
                // Refund does not go through OrderOperation; it starts the refund activity with
                // only the order number.
                GolfRangeApplyRefundActivity.startActivity(
                    mContext,
                    data.order_no)

            }
        }
        holder.itemView.findViewById<RoundTextView>(R.id.tv_rebook).let {
            it.text  = "再次预订"

            // Rebook is offered for exactly the grey states, using greyStates rather than a flag
            // from operations.
            setAction(
                greyStates.contains(data.state),
                it,
                {
                    // return@setAction leaves only this click lambda, so a rapid second tap is
                    // ignored instead of calling rebookAction twice.
                    if (it.isDoubleClick()){
                        return@setAction
                    }
                    rebookAction(data.order_no, data.range_id)
                }
            )}
    }

    override fun getItemLayoutId(type: Int): Int {
        return R.layout.item_order_common
    }

    /**
     * Builds the price as a bold 13-size "¥" followed by the bold 16-size number from
     * decimalFormatPrice, with formatPatter passed on unchanged.
     */
    private fun formatOrderPrice(price: String, formatPatter: String = "#.##"): SpannableStringBuilder {

        return SpanUtils()
            .append("¥")
            .setBold()
            .setFontSize(13, true)
            .append(PriceFormatHelper.decimalFormatPrice(price, formatPatter))
            .setBold()
            .setFontSize(16, true)
            .create()
    }
}
