/*
 * Lists the user's mall orders inside the shared order-list screen, binding each row from a
 * MallOrder and wiring its action buttons. The base fragment drives paging: loadMore asks for one
 * page of orders in the selected state, and the adapter made here binds every item. Confirming
 * receipt and cancelling both call the server, and on success scroll to the top and auto-refresh
 * if the fragment is still attached. They then post a refresh event tagged "15", the same tag
 * needRefreshList accepts, so any list listening for that tag reloads.
 */
package com.sysatix.feature.mall

import android.content.Context
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.imageview.ShapeableImageView
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.extension.getCompatColor
import com.sysatix.core.extension.loadImage
import com.sysatix.core.extension.isTrue
import com.sysatix.core.extension.toast
import com.sysatix.core.extension.show
import com.sysatix.entity.IOrder
import com.sysatix.entity.MallOrder
import com.sysatix.entity.OrderMenu
import com.sysatix.entity.base.Response
import com.sysatix.entity.resbody.EmptyResBody
import com.sysatix.feature.common.dialog.MallCancelDialog
import com.sysatix.feature.order.base.BaseOrderListFragment
import com.sysatix.feature.order.base.OrderOperation
import com.sysatix.utils.DialogUtil
import com.sysatix.widget.roundview.RoundFrameLayout
import com.sysatix.widget.roundview.RoundTextView

import io.reactivex.rxjava3.core.Observable

/**
[商城订单]
 */
class MallOrderListFragment : BaseOrderListFragment<MallOrder>() {

    // Order states whose state label is shown in grey
    val greyStates = arrayListOf(4, 5, 6, 7)

    /**
     * The fragment is passed as the OrderOperation, so row taps such as enter, pay, cancel and
     * delete call back into this fragment.
     */
    override fun createOrderAdapter(): MallOrderAdapter {
        return MallOrderAdapter(mContext, this)
    }

    override fun subMenuApi(): Observable<Response<OrderMenu>> {
        return api.mallOrderStateMenu()
    }

    override fun loadMore(offset: Int) {
        // Asks for eachListCount orders of selectState starting at offset, and hands the same
        // offset to the base callback.
        sendHttpRequest(api.mallOrderIndex(selectState, offset, eachListCount), baseOrderRequestCallback(offset))
    }

    override fun needRefreshList(orderType: String): Boolean {
        // Only refresh events tagged "15", the tag this fragment posts after confirming or
        // cancelling, cause a reload.
        return orderType == "15"
    }

    inner class MallOrderAdapter(context: Context, action: OrderOperation) : BaseOrderAdapter<MallOrder>(context, action) {

        override fun getItemLayoutId(viewType: Int): Int {
            return R.layout.item_mall_order
        }

        override fun onBindOrderHolder(holder: RecyclerView.ViewHolder, position: Int, data: MallOrder) {
            holder.itemView.run {
                val goodsSummary = data.goods_summary
                findViewById<ShapeableImageView>(R.id.iv_goods).loadImage(goodsSummary.goods_pic, R.mipmap.ic_mall_placeholder)
                findViewById<TextView>(R.id.tv_goods_name).text = goodsSummary.goods_name
                findViewById<TextView>(R.id.tv_goods_spec).text = goodsSummary.sku_spec
                findViewById<TextView>(R.id.tv_quantity).text = "x${goodsSummary.quantity}"
                findViewById<TextView>(R.id.tv_shop_name).text = goodsSummary.shop_name
                findViewById<TextView>(R.id.tv_order_state).text = data.state_text

                // States 4 to 7 get a grey label and every other state gets orange; for example,
                // state 1 is orange and state 6 is grey.
                if (greyStates.contains(data.state)) {
                    findViewById<TextView>(R.id.tv_order_state).setTextColor(requireContext().getCompatColor(R.color.c_grey))
                } else {
                    findViewById<TextView>(R.id.tv_order_state).setTextColor(requireContext().getCompatColor(R.color.c_orange))
                }

                findViewById<RoundTextView>(R.id.tv_total_quality).text = "共${data.total_quantity}件"
                // The "共N件" badge appears only when the order total differs from the summary
                // item's quantity; for example, a total of 3 against a quantity of 1 shows it.
                findViewById<RoundFrameLayout>(R.id.fl_goods_quality).show(data.total_quantity != data.goods_summary.quantity)
                // The price label depends on state: 1 gives "待付款", 5 gives "应付款", and any other
                // state gives "实付款".
                when (data.state) {
                    1 -> {
                        findViewById<TextView>(R.id.tv_price_label).text = "待付款："

                    }
                    5 -> {
                        findViewById<TextView>(R.id.tv_price_label).text = "应付款："

                    }
                    else -> {
                        findViewById<TextView>(R.id.tv_price_label).text = "实付款："

                    }
                }
                findViewById<TextView>(R.id.tv_price).text = formatOrderPrice(data.pay_cost, "0.00")
                findViewById<RoundTextView>(R.id.tv_refund_order).text = "申请售后"

                // Tapping anywhere on the row opens the order through action.enter.
                setOnClickListener(DotOnclickListener.getDotOnclickListener { action.enter(data) })
                // Each button is driven by its matching flag in data.operations together with the
                // handler to run on tap.
                setAction(data.operations.pay, findViewById<RoundTextView>(R.id.tv_pay)) { action.pay(data) }
                setAction(data.operations.cancel, findViewById<RoundTextView>(R.id.tv_cancel_order)) { action.cancel(data) }
                setAction(data.operations.confirm, findViewById<RoundTextView>(R.id.tv_confirm_receipt)) { confirmReceipt(data) }
                setAction(data.operations.delete, findViewById<RoundTextView>(R.id.tv_delete_order)) { action.delete(data, position) }
                // The flag is read through isTrue both here and again inside the handler; the last
                // argument is true once state is above 2, so state 3 passes true.
                setAction(data.operations.refund.isTrue(), findViewById<RoundTextView>(R.id.tv_refund_order)) { if (data.operations.refund.isTrue()) MallAfterSalesActivity.startActivity(requireActivity(), data.order_no, data.state > 2) }
                // "Buy again" is offered only in states 4, 5 and 6, and only when the order
                // contains nothing beyond the summary goods, because it reopens that single
                // goods_id.
                setAction((data.state == 5 || data.state == 4 || data.state == 6) && data.total_quantity == data.goods_summary.quantity, findViewById<RoundTextView>(R.id.tv_buy_again)) { MallGoodsDetailActivity.startActivity(requireActivity(), data.goods_summary.goods_id) }
                setAction(data.operations.view_logistics, findViewById<RoundTextView>(R.id.tv_view_logistics)) { MallPackageListActivity.startActivity(requireActivity(), data.order_no, data.state_text) }
            }
        }
    }

    private fun confirmReceipt(order: IOrder) {
        // The confirm request is sent only from the submit button; the cancel button does nothing.
        DialogUtil.showCommitDialog(mContext, "您是否确认收货？", "否", "是", object : DialogUtil.DialogListener {
            override fun onSubmitClick() {
                sendHttpRequest(api.mallOrderConfirmReceipt(order.order_no), object : AbstractRequestCallback<EmptyResBody>(this@MallOrderListFragment) {
                    override fun onSuccess(res: EmptyResBody?, msg: String?) {
                        super.onSuccess(res, msg)
                        // The response can arrive after the fragment is detached or the refresh
                        // layout is gone, so the list is touched only when both are still there,
                        // while the event below is posted either way.
                        if (isAdded && ptLayout != null) {
                            lvList.scrollToPosition(0)
                            ptLayout.autoRefresh()
                        }
                        postEvent("event_refresh_order_list", "15")
                    }
                })
            }

            override fun onCancelClick() {}
        })
    }

    override fun cancel(order: IOrder) {
        // The dialog supplies the chosen reason, which is sent along with the order number.
        MallCancelDialog(mContext, object : MallCancelDialog.CancelCallback {
            override fun onCancel(reason: String) {
                sendHttpRequest(api.mallOrderCancel(order.order_no, reason), object : AbstractRequestCallback<EmptyResBody>(this@MallOrderListFragment) {
                    override fun onSuccess(res: EmptyResBody?, msg: String?) {
                        super.onSuccess(res, msg)
                        // The server's message is shown as a toast.
                        msg!!.toast()
                        if (isAdded && ptLayout != null) {
                            lvList.scrollToPosition(0)
                            ptLayout.autoRefresh()
                        }
                        postEvent("event_refresh_order_list", "15")
                    }
                })
            }
        }).show()
    }

    override fun showEmpty() {
        // With no orders, the empty view offers a button that opens the mall's main screen.
        epLayout.setEmptyWithButton("去逛逛") { MallMainActivity.startActivity(requireActivity()) }
    }

    override fun onPageRefresh() {
        super.onPageRefresh()
        // A page refresh also reloads the list through onRefresh after the base handling.
        onRefresh()
    }

    override fun pageRefreshEnable(): Boolean {
        return true
    }
}
