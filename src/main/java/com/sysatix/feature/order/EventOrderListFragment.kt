/*
 * Shows event orders as a paged list on top of the shared order-list fragment. Each page is
 * requested by the selected state and an offset, and each order is bound into the row layout
 * shared with the other order lists. Row and button taps go back to the fragment through
 * OrderOperation, except refund and assist, which open their own screens directly.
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
import com.sysatix.entity.EventOrder
import com.sysatix.entity.OrderMenu
import com.sysatix.entity.base.Response
import com.sysatix.feature.common.ApplyRefundOrderActivity
import com.sysatix.feature.event.ClubActivity
import com.sysatix.feature.event.EventAssistInfoActivity
import com.sysatix.feature.order.base.BaseOrderListFragment
import com.sysatix.feature.order.base.OrderOperation
import com.sysatix.utils.Tools
import com.sysatix.widget.ItemInfoView
import io.reactivex.rxjava3.core.Observable

class EventOrderListFragment : BaseOrderListFragment<EventOrder>() {

    // States whose label is shown in grey
    val greyStates = arrayListOf(2, 3, 4)

    override fun createOrderAdapter() = EventOrderAdapter(mContext, this)

    /**
     * Only an order type of "02" makes this list refresh; any other type leaves it as it is.
     */
    override fun needRefreshList(orderType: String) = "02" == orderType

    override fun subMenuApi(): Observable<Response<OrderMenu>> = api.eventOrderStateMenu

    override fun showEmpty() {
        // When the list is empty, a button opens the club screen, passing 0 as its second
        // argument.
        epLayout.setEmptyWithButton("参加活动") { ClubActivity.startActivity(requireContext(), 0) }
    }

    override fun loadMore(offset: Int) {
        // The selected state and page size come from the base fragment, and the callback gets the
        // same offset as the request.
        val observable = api.getEventOrder(selectState, offset, eachListCount)
        sendHttpRequest(observable, baseOrderRequestCallback(offset))
    }

    inner class EventOrderAdapter(context: Context, action: OrderOperation) : BaseOrderAdapter<EventOrder>(context, action) {

        override fun getItemLayoutId(type: Int) = R.layout.item_order_common

        override fun onBindOrderHolder(holder: RecyclerView.ViewHolder, position: Int, data: EventOrder) {
            with(holder.itemView) {
                ImageLoader.getInstance().displayRoundImage(data.pic, findViewById(R.id.iv_goods), 5)

                // Puts the event icon at the left edge of the title and nothing on the other
                // edges.
                findViewById<TextView>(R.id.tv_title).setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_order_event, 0, 0, 0)
                // The row layout is shared with the other order lists, where the event's own views stay gone.
                listOf(R.id.tv_product_name, R.id.tv_order_amount, R.id.iiv_time, R.id.iiv_extra, R.id.tv_state).forEach { findViewById<View>(it).visibility = View.VISIBLE }
                findViewById<TextView>(R.id.tv_product_name).text = data.title
                findViewById<TextView>(R.id.tv_order_amount).text = formatOrderPrice(data.total_price)

                // 预定时间
                findViewById<ItemInfoView>(R.id.iiv_time).setInfo(Tools.ToDBC(data.create_time))
                // 使用时间
                findViewById<ItemInfoView>(R.id.iiv_extra).setInfo(Tools.ToDBC(data.tee_time))
                findViewById<TextView>(R.id.tv_state).run {
                    text = data.state_text
                    // States in greyStates get a grey label and every other state gets orange, so
                    // state 3 shows grey and state 1 shows orange.
                    if(greyStates.contains(data.state))
                        setTextColor(ContextCompat.getColor(mContext, R.color.c_grey))
                    else
                        setTextColor(ContextCompat.getColor(mContext, R.color.c_orange))

                }

                // A tap anywhere on the row, wrapped in DotOnclickListener, enters the order's
                // detail.
                setOnClickListener(DotOnclickListener.getDotOnclickListener {
                    action.enter(data)
                })

                // Each button's flag is read from the order's own operations object.
                with(data.operations) {
                    // 去支付
                    setAction(pay, findViewById(R.id.tv_order_pay)) {
                        action.pay(data)
                    }

                    // 取消
                    setAction(cancel, findViewById(R.id.tv_order_cancel)) {
                        action.cancel(data)
                    }
                    // 删除
                    setAction(delete, findViewById(R.id.tv_order_delete)) {
                        // Delete receives the adapter position along with the order.
                        action.delete(data, position)
                    }

                    // 追踪
                    setAction(true, findViewById(R.id.tv_order_track)) {
                        action.track(data)
                    }

                    // 申请退款
                    setAction(refund, findViewById(R.id.tv_refund)) {
                        // Refund skips OrderOperation and starts the refund screen with the order
                        // number and title.
                        ApplyRefundOrderActivity.startActivity(requireActivity(), data.order_no, data.title)
                    }

                    // 查看助威
                    setAction(view_group, findViewById(R.id.tv_view_assist)) {
                        EventAssistInfoActivity.startActivity(requireActivity(), data.order_no)
                    }
                }
            }
        }

    }

}
