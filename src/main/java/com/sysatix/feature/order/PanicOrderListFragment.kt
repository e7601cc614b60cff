/*
 * Lists the user's panic-buy orders page by page, filtered by the selected state, on top of a
 * shared order-list base. loadMore asks the API for one page for the current selectState and hands
 * the reply to the base callback built for that offset, while subMenuApi supplies the state menu.
 * The inner adapter binds each order row, reads greyStates from the outer fragment and routes taps
 * to the OrderOperation it is given, which here is the fragment itself. An empty result shows a
 * button that opens the panic-buy list.
 */
package com.sysatix.feature.order

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.core.imageloader.ImageLoader
import com.sysatix.entity.OrderMenu
import com.sysatix.entity.PanicOrder
import com.sysatix.entity.base.Response
import com.sysatix.feature.order.base.BaseOrderListFragment
import com.sysatix.feature.order.base.OrderOperation
import com.sysatix.feature.panic.PanicBuyListActivity
import com.sysatix.feature.panic.PanicDetailActivity
import com.sysatix.utils.ListUtils
import com.sysatix.utils.Tools
import com.sysatix.widget.ItemInfoView
import com.sysatix.widget.roundview.RoundTextView

import io.reactivex.rxjava3.core.Observable

class PanicOrderListFragment : BaseOrderListFragment<PanicOrder>() {
    /**
     * Order states that get a grey state label in onBindOrderHolder; state 4 shows grey, state 3
     * shows orange.
     */
    val greyStates = arrayListOf(4, 5)

    override fun loadMore(offset: Int) {
        // The callback gets the same offset as the request, so the reply is handled as the page
        // that was asked for, of at most eachListCount orders.
        sendHttpRequest(api.getPanicOrder(selectState, offset, eachListCount), baseOrderRequestCallback(offset))
    }

    /**
     * Only order type "09" makes this list refresh; any other type leaves it as it is.
     */
    override fun needRefreshList(orderType: String) = orderType == "09"

    /**
     * Passing this makes the row buttons call the fragment's own enter, pay, cancel and delete.
     */
    override fun createOrderAdapter() = PanicOrderAdapter(mContext, this)

    override fun subMenuApi(): Observable<Response<OrderMenu>> = api.panicOrderStateMenu

    override fun showEmpty() {
        epLayout.setEmptyWithButton("我要抢购") {
            PanicBuyListActivity.startActivity(requireContext())
        }
    }

    inner class PanicOrderAdapter(context: Context, action: OrderOperation) : BaseOrderAdapter<PanicOrder>(context, action) {

        override fun onBindOrderHolder(holder: RecyclerView.ViewHolder, position: Int, order: PanicOrder) {
            // The product picture is drawn with rounded corners of radius 5.
            ImageLoader.getInstance().displayRoundImage(order.pic, holder.itemView.findViewById(R.id.img_product_pic), 5)
            (holder.itemView.findViewById<View>(R.id.tv_product_name) as TextView).text = order.title
            (holder.itemView.findViewById<View>(R.id.tv_total_price) as TextView).text = formatOrderPrice(order.total_price)
            (holder.itemView.findViewById<View>(R.id.view_create_time) as ItemInfoView).setInfo(Tools.ToDBC(order.create_time))
            (holder.itemView.findViewById<View>(R.id.item_use_date) as ItemInfoView).setName("使用时间：")
            (holder.itemView.findViewById<View>(R.id.item_use_date) as ItemInfoView).setInfo(Tools.ToDBC(order.use_date_range))
            (holder.itemView.findViewById<View>(R.id.tv_order_state) as TextView).text = order.state_text
            (holder.itemView.findViewById<View>(R.id.item_package_name) as ItemInfoView).setInfo(ListUtils.listToString(order.package_names,"\n"))

            if (greyStates.contains(order.state)) {
                (holder.itemView.findViewById<View>(R.id.tv_order_state) as TextView).setTextColor(ContextCompat.getColor(mContext, R.color.c_grey))
            } else {
                (holder.itemView.findViewById<View>(R.id.tv_order_state) as TextView).setTextColor(ContextCompat.getColor(mContext, R.color.c_orange))
            }
            // A tap anywhere on the row goes through DotOnclickListener before it opens the order
            // with action.enter.
            holder.itemView.setOnClickListener(DotOnclickListener.getDotOnclickListener {
                action.enter(order) })
            // Each button gets its flag from order.operations; delete also receives position to
            // point at the row.
            setAction(order.operations.pay, holder.itemView.findViewById<View>(R.id.tv_order_pay) as RoundTextView) { action.pay(order) }
            setAction(order.operations.cancel, holder.itemView.findViewById<View>(R.id.tv_order_cancel) as RoundTextView) { action.cancel(order) }
            setAction(order.operations.delete, holder.itemView.findViewById<View>(R.id.tv_order_delete) as RoundTextView) { action.delete(order, position) }

            // The detail button is always passed true and opens the order's details_url with
            // request_type=android appended.
            setAction(true, holder.itemView.findViewById<View>(R.id.tv_order_detail) as RoundTextView) {
                PanicDetailActivity.startActivity(requireContext(), "${order.details_url}&request_type=android",getString(R.string.text_spike))
            }
        }

        /**
         * Every view type inflates the same panic order row layout.
         */
        override fun getItemLayoutId(type: Int): Int {
            return R.layout.item_order_panic
        }
    }
}
