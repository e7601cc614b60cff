/*
 * Shows the user's tour orders as a paged list built on BaseOrderListFragment, which supplies the
 * api, the paging state, the empty layout and the shared request callback. Each page is fetched
 * with the selected state filter and an offset, and every resume reloads from offset 0. The inner
 * adapter binds each TourOrder to the shared order row and shows its tour-specific views. It also
 * wires each action button through setAction, gated by the order's operation flags. Most taps go
 * back to this fragment as the OrderOperation, while pay-balance, trip confirmation, refund and
 * rating open their own screens directly.
 */
package com.sysatix.feature.order

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.core.imageloader.ImageLoader
import com.sysatix.entity.OrderMenu
import com.sysatix.entity.TourOrder
import com.sysatix.entity.base.Response
import com.sysatix.feature.common.ApplyRefundOrderActivity
import com.sysatix.feature.common.BaseWebActivity
import com.sysatix.feature.common.CommonRateActivity
import com.sysatix.feature.order.base.BaseOrderListFragment
import com.sysatix.feature.order.base.OrderOperation
import com.sysatix.feature.tour.TourFinalPaymentActivity
import com.sysatix.feature.tour.TourMainActivity
import com.sysatix.utils.Constant
import com.sysatix.utils.Tools
import com.sysatix.widget.ItemInfoView
import com.sysatix.widget.roundview.RoundTextView
import io.reactivex.rxjava3.core.Observable

class TourOrderListFragment : BaseOrderListFragment<TourOrder>() {

    /**
     * The adapter gets this fragment as its OrderOperation, so enter, track, pay, cancel and
     * delete taps on a row come back to the fragment.
     */
    override fun createOrderAdapter(): TourOrderAdapter {
        return TourOrderAdapter(mContext, this)
    }

    override fun loadMore(offset: Int) {
        // The same offset goes into the request and into the callback built for it, so each
        // response is handled with the offset it was requested at.
        sendHttpRequest(api.getTravelOrder(selectState, offset, eachListCount), baseOrderRequestCallback(offset))
    }

    override fun needRefreshList(orderType: String): Boolean {
        // True only for the exact type string "11"; every other type leaves the list as it is.
        return orderType == "11"
    }

    override fun subMenuApi(): Observable<Response<OrderMenu>> {
        // The menu comes from the travelOrderMenu property of the api rather than from a method
        // call.
        return api.travelOrderMenu
    }

    override fun showEmpty() {
        // The empty state's button opens TourMainActivity from the hosting activity.
        epLayout.setEmptyWithButton("我要旅游") { TourMainActivity.startActivity(requireActivity()) }
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads from offset 0, so the list is fetched again when the user returns
        // from the pay, refund or rating screens opened below.
        loadMore(0)
    }

    inner class TourOrderAdapter(context: Context, action: OrderOperation) :
        BaseOrderAdapter<TourOrder>(context, action) {
        override fun getItemLayoutId(type: Int): Int {
            // The view type is ignored, so every row inflates the same layout.
            return R.layout.item_order_common
        }

        override fun onBindOrderHolder(
            holder: RecyclerView.ViewHolder,
            position: Int,
            order: TourOrder
        ) {
            ImageLoader.getInstance().displayRoundImage(order.pic, holder.itemView.findViewById(R.id.iv_head), 5)
            // The row layout is shared with the other order lists, where the tour's own views stay gone.
            listOf(R.id.iv_head, R.id.tv_name, R.id.ii_order_date, R.id.ii_use_date, R.id.tv_state).forEach { holder.itemView.findViewById<View>(it).visibility = View.VISIBLE }
            holder.itemView.findViewById<TextView>(R.id.tv_name).text = order.title
            // Only the left drawable is set, to the tour icon; passing 0 for the other three
            // clears them.
            holder.itemView.findViewById<TextView>(R.id.tv_title).setCompoundDrawablesWithIntrinsicBounds(
                R.mipmap.ic_order_tour, 0, 0, 0
            )
            holder.itemView.findViewById<TextView>(R.id.tv_price)
                .text = formatOrderPrice(order.total_price)
            // The creation date and the trip date both go through Tools.ToDBC before they are
            // shown.
            holder.itemView.findViewById<ItemInfoView>(R.id.ii_order_date)
                .setInfo(Tools.ToDBC(order.create_time))
            // The shared row's second date field is relabelled for tours before its value is set.
            holder.itemView.findViewById<ItemInfoView>(R.id.ii_use_date).setName("出行日期：")
            holder.itemView.findViewById<ItemInfoView>(R.id.ii_use_date)
                .setInfo(Tools.ToDBC(order.excursion_date))
            val tvState = holder.itemView.findViewById<TextView>(R.id.tv_state)
            tvState.text = order.state_text
            // The pay button shows "支付" when the server label is "支付"; any other label,
            // including a missing one, replaces it.
            if ("支付" != order.payment_type_info?.pay_button_text) {
                holder.itemView.findViewById<RoundTextView>(R.id.tv_order_pay).text = order.payment_type_info?.pay_button_text
            } else {
                holder.itemView.findViewById<RoundTextView>(R.id.tv_order_pay).text = "支付"
            }

            // For example, state 6 is drawn grey and state 5 orange; greyStates holds 4, 6 and 7.
            if (greyStates.contains(order.state)) {
                tvState.setTextColor(ContextCompat.getColor(mContext, R.color.c_grey))
            } else {
                tvState.setTextColor(ContextCompat.getColor(mContext, R.color.c_orange))
            }

            // The row tap is wrapped by DotOnclickListener before it calls action.enter.
            holder.itemView.setOnClickListener(DotOnclickListener.getDotOnclickListener { action.enter(order) })

            // Tracking is always enabled, whatever the order's operations say.
            setAction(true, holder.itemView.findViewById(R.id.tv_order_track)) { action.track(order) }
            setAction(order.operations.pay, holder.itemView.findViewById(R.id.tv_order_pay)) {
                // A balance-payment label together with canUseVoucher() opens
                // TourFinalPaymentActivity for this order_no; any other case goes through
                // action.pay. The equality check succeeds only when payment_type_info is non-null,
                // so the second call needs no safe call.
                if (order.payment_type_info?.pay_button_text == "支付尾款" && order.payment_type_info.canUseVoucher()) {
                    TourFinalPaymentActivity.startActivity(requireActivity(), order.order_no)
                } else {
                    action.pay(order)
                }
            }
            setAction(order.operations.cancel, holder.itemView.findViewById(R.id.tv_order_cancel)) { action.cancel(order) }
            // The adapter position of this binding is passed along with the order.
            setAction(order.operations.delete, holder.itemView.findViewById(R.id.tv_order_delete)) { action.delete(order, position) }
            setAction(
                order.operations.confirm,
                holder.itemView.findViewById(R.id.tv_order_commit)
            ) { BaseWebActivity.startActivity(activity, order.trip_confirm_url, "行程确认") }
            setAction(
                order.operations.refund,
                holder.itemView.findViewById(R.id.tv_refund)
            ) { ApplyRefundOrderActivity.startActivity(requireActivity(), order.order_no, order.title) }
            // The link is LINK_EVALUATION_DETAIL with qnr_id set to rate_id and id set to order_no
            // appended, giving base?qnr_id=<rate_id>&id=<order_no>. The Uri builder encodes both
            // values.
            setAction(order.viewRateEnable(), holder.itemView.findViewById(R.id.tv_view_rate)) {
                BaseWebActivity.startActivity(
                    requireContext(),
                    Uri.parse(Constant.LINK_EVALUATION_DETAIL)
                        .buildUpon()
                        .appendQueryParameter("qnr_id", order.rate_id)
                        .appendQueryParameter("id", order.order_no)
                        .build()
                        .toString()
                )
            }
            // Rating is gated by operations.rateEnable(), separately from the order-level
            // viewRateEnable() used for viewing a rating.
            setAction(
                order.operations.rateEnable(),
                holder.itemView.findViewById(R.id.tv_rate)
            ) { CommonRateActivity.startActivity(requireContext(), order.order_no) }
        }
    }

    // Order states whose state text is shown in grey
    val greyStates = arrayListOf(4, 6, 7)
}
