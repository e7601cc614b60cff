/*
 * Plugs delivery orders into the shared order-list fragment by supplying its state-menu request,
 * its row adapter, its page request and the order type that triggers a refresh. loadMore asks the
 * API for one page filtered by selectState and sends the reply to the base callback for that
 * offset. The inner adapter fills each row from a DeliveryOrder and sends taps to the
 * OrderOperation it was given, which is this fragment.
 */
package com.sysatix.feature.order

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.entity.DeliveryOrder
import com.sysatix.entity.OrderMenu
import com.sysatix.entity.base.Response
import com.sysatix.feature.order.base.BaseOrderListFragment
import com.sysatix.feature.order.base.OrderOperation

import io.reactivex.rxjava3.core.Observable
import kotlinx.android.synthetic.main.item_order_delivery.view.*

class DeliveryOrderListFragment : BaseOrderListFragment<DeliveryOrder>() {

    override fun subMenuApi(): Observable<Response<OrderMenu>> {
        return api.deliveryOrderStateMenu
    }

    override fun createOrderAdapter(): DeliveryOrderAdapter {
        return DeliveryOrderAdapter(mContext, this)
    }

    // True only for the exact string "12"; any other type returns false.
    override fun needRefreshList(orderType: String): Boolean {
        return "12" == orderType
    }

    // offset is the position where the page starts and eachListCount is the page size. The same
    // offset goes to the callback so it knows where the page belongs.
    override fun loadMore(offset: Int) {
        val request = api.getDeliveryOrder(selectState, offset, eachListCount)
        sendHttpRequest(request, baseOrderRequestCallback(offset))
    }

    // Declared inner so that row actions can use the fragment's requireActivity and getString.
    inner class DeliveryOrderAdapter(context: Context, action: OrderOperation):BaseOrderAdapter<DeliveryOrder>(context, action) {

        override fun getItemLayoutId(type: Int): Int {
            return R.layout.item_order_delivery
        }

        @SuppressLint("SetTextI18n")
        override fun onBindOrderHolder(holder: RecyclerView.ViewHolder, position: Int, data: DeliveryOrder) {
            val itemView = holder.itemView
            itemView.tv_sender_city_name.text = data.sender_city_name
            itemView.tv_consignee_city_name.text = data.consignee_city_name
            itemView.tv_order_time.setInfo(data.created_at)
            itemView.tv_order_price.setInfo("¥" + data.total_price)
            itemView.tv_order_state.text = data.state_text
            itemView.tv_order_commit.visibility = View.GONE
            itemView.tv_order_track.text = getString(R.string.text_package_track)
            itemView.setOnClickListener(DotOnclickListener.getDotOnclickListener { action.enter(data) })
            // Each setAction call receives a condition, the view and the action. Tracking depends
            // on tracking_url not being empty, and the other buttons depend on the order's
            // permission flags.
            setAction(!TextUtils.isEmpty(data.tracking_url), itemView.tv_order_track) {
                OrderHelper.track(requireActivity(), "12", data.tracking_url)
            }
            setAction(data.pay_permitted, itemView.tv_order_pay) {
                action.pay(data)
            }
            setAction(data.cancel_permitted, itemView.tv_order_cancel) {
                action.cancel(data)
            }
            // Delete also receives the adapter position, so the handler knows which row the order
            // is in.
            setAction(data.delete_permitted, itemView.tv_order_delete) {
                action.delete(data, position)
            }
        }
    }
}
