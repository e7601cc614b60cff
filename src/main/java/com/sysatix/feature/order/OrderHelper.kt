/*
 * Routes order actions by the order type that OrderType.getOrderTypeBy derives from an order
 * number, so each action needs that number first. Payment, detail screens, cancel and delete all
 * begin with a login check and then choose a screen or endpoint by the type code. Payment first
 * loads the order detail and either opens the payment screen or falls back to enter, which opens
 * the detail screen for that type. Cancel and delete build an Rx request, show loading while it
 * runs, toast the server message and tell the caller's listener only on success.
 */
package com.sysatix.feature.order

import android.content.Context

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.sysatix.GolfApplication
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.api.HttpUtils
import com.sysatix.core.liveeventbus.LiveEventBusEvent
import com.sysatix.entity.EventOrderDetail
import com.sysatix.entity.GeneralOrderDetail
import com.sysatix.entity.PanicBuyOrderDetail
import com.sysatix.entity.base.SResponse
import com.sysatix.feature.MainActivity
import com.sysatix.feature.common.BaseWebActivity
import com.sysatix.feature.common.BillOrderDetailActivity
import com.sysatix.feature.common.BillOrderListActivity
import com.sysatix.feature.common.CommonPaySuccessActivity
import com.sysatix.feature.common.OrderType
import com.sysatix.feature.common.dialog.LoadingControl
import com.sysatix.feature.delivery.DeliveryOrderDetailActivity
import com.sysatix.feature.event.EventOrderDetailActivity
import com.sysatix.feature.golfrange.GolfRangeOrderDetailActivity
import com.sysatix.feature.mall.MallGoodsDetailActivity
import com.sysatix.feature.mall.MallOrderDetailActivity
import com.sysatix.feature.panic.PanicOrderDetailActivity
import com.sysatix.feature.payment.CommonPayActivity
import com.sysatix.feature.space.SpaceDetailActivity
import com.sysatix.feature.space.SpaceOrderDetailActivity
import com.sysatix.feature.tour.TourOrderDetailActivity
import com.sysatix.utils.StringConversionUtils
import com.sysatix.utils.ToastManager
import com.sysatix.utils.TransformerHelper

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

object OrderHelper {

    /**
     * Only type "12" does anything: it opens a web page titled with the package-track string, at
     * the tracking URL with "&request_type=android" appended. Any other type returns without
     * opening a page.
     */
    fun track(context: Context, type: String, trackingUrl: String) {
        when (type) {
            "12" -> {
                BaseWebActivity.startActivity(
                    context, "$trackingUrl" + "&request_type=android",
                    context.getString(R.string.text_package_track)
                )
            }
        }
    }

    /**
     * Types "01", "05" and "06" return without posting anything. Any other type posts two events,
     * first switching the home tab to index 3 and then switching the order tab to the type code,
     * so a type of "15" sends 3 and then "15".
     */
    fun toOrderFragment(orderId: String) {
        val type = OrderType.getOrderTypeBy(orderId)
        when (type) {
            "01",
            "05",
            "06" -> return

            else -> {
                LiveEventBusEvent.postEvent("event_home_switch_tab", 3)
                LiveEventBusEvent.postEvent("event_order_switch_tab", type)
            }
        }
    }

    /**
     * Chooses the follow-up to a successful payment by order type; types not listed, and "05", do
     * nothing. Most listed branches refresh pages through events rather than calling those pages
     * directly.
     */
    fun payPageSuccess(context: Context, orderNo: String, payCost: String) {
        val orderType = OrderType.getOrderTypeBy(orderNo)
        when (orderType) {
            "01" -> {
                // The user is refreshed before the home tab event is posted and MainActivity is
                // started.
                GolfApplication.userViewModel.refreshUser()
                LiveEventBusEvent.postEvent("event_home_switch_tab", 1)
                MainActivity.startActivity(context)
            }

            "06" -> {
                GolfApplication.userViewModel.refreshUser()
                LiveEventBusEvent.sentPageRefresh(SpaceDetailActivity::class.java)
                LiveEventBusEvent.sentPageRefresh(MallGoodsDetailActivity::class.java)
            }

            "05" -> {

            }

            "03",
            "02",
            "09",
            "15",
            "11",
            "08" -> {
                // The list refresh is posted with the order type so listeners can match it before
                // the success screen opens with the order number and paid amount.
                LiveEventBusEvent.postEvent("event_refresh_order_list", orderType)
                CommonPaySuccessActivity.startActivity(context, orderNo, payCost)
            }

            "17" -> {
                // Bill orders get no success screen; the bill list, the bill detail page and the
                // bill quality listener are refreshed by events instead.
                LiveEventBusEvent.sentPageRefresh(BillOrderListActivity::class.java)
                LiveEventBusEvent.sentPageRefresh(BillOrderDetailActivity::class.java)
                LiveEventBusEvent.postEvent("event_refresh_bill_quality")
            }
        }
    }

    /**
     * Does nothing when logged out or when the type has no branch. The "03", "09" and "02"
     * branches fetch the order and check its pay_permitted flag, opening the payment screen when
     * it parses true and the detail screen through enter otherwise.
     */
    fun pay(context: Context, orderId: String) {
        if (!isLogin()) {
            return
        }
        when (OrderType.getOrderTypeBy(orderId)) {
            "03" -> {
                HttpUtils.request(
                    GolfApplication.apiService.getSpaceOrderById(orderId),
                    object : AbstractRequestCallback<GeneralOrderDetail>() {
                        override fun onSuccess(res: GeneralOrderDetail?, msg: String?) {
                            super.onSuccess(res, msg)
                            // A null detail is treated like a refusal, so the user lands on the
                            // detail screen instead of the payment screen.
                            if (res != null && StringConversionUtils.parseBoolean(res.pay_permitted)) {
                                CommonPayActivity.startActivity(context, orderId)
                            } else {
                                enter(context, orderId)
                            }
                        }
                    }
                )
            }

            "09" -> {
                HttpUtils.request(GolfApplication.apiService.getPanicBuyOrderDetail(orderId),
                    object : AbstractRequestCallback<PanicBuyOrderDetail>() {
                        override fun onSuccess(res: PanicBuyOrderDetail?, msg: String?) {
                            if (StringConversionUtils.parseBoolean(res!!.pay_permitted)) {
                                CommonPayActivity.startActivity(context, orderId)
                            } else {
                                enter(context, orderId)
                            }
                        }
                    })
            }

            "02" -> {
                HttpUtils.request(GolfApplication.apiService.getEventOrderById(orderId),
                    object : AbstractRequestCallback<EventOrderDetail>() {
                        override fun onSuccess(res: EventOrderDetail?, msg: String?) {
                            if (StringConversionUtils.parseBoolean(res!!.pay_permitted)) {
                                CommonPayActivity.startActivity(context, orderId)
                            } else {
                                enter(context, orderId)
                            }
                        }
                    })
            }

            "11" -> {
                // Types "11", "15", "08" and "12" hand the response to a closure object that gets
                // the context, the order id and this helper.
                HttpUtils.request(
                    GolfApplication.apiService.billPaymentList(orderId),
                    OrderHelperPayTourClosure(context, orderId, this)
                )
            }

            "15" -> {
                HttpUtils.request(
                    GolfApplication.apiService.mallOrderDetails(orderId),
                    OrderHelperPayMallClosure(context, orderId, this)
                )
            }

            "08" -> {
                HttpUtils.request(
                    GolfApplication.apiService.golfRangeOrderDetails(orderId),
                    OrderHelperPayGolfRangeClosure(context, orderId, this)
                )
            }

            "12" -> {
                HttpUtils.request(
                    GolfApplication.apiService.getDeliveryOrder(orderId),
                    OrderHelperPayDeliveryClosure(context, orderId, this)
                )
            }
        }
    }

    /**
     * Opens the detail screen that matches the order type, with the order number passed through.
     * Types without a branch, including "01", "05" and "06", open nothing.
     */
    fun enter(context: Context, orderNo: String) {
        if (!isLogin()) {
            return
        }
        when (OrderType.getOrderTypeBy(orderNo)) {
            "08" -> GolfRangeOrderDetailActivity.startActivity(context, orderNo)
            "03" -> SpaceOrderDetailActivity.startActivity(context, orderNo)
            "02" -> EventOrderDetailActivity.startActivity(context, orderNo)
            "15" -> MallOrderDetailActivity.startActivity(context, orderNo, false)
            "09" -> PanicOrderDetailActivity.startActivity(context, orderNo)
            "11" -> TourOrderDetailActivity.startActivity(context, orderNo)
            "12" -> DeliveryOrderDetailActivity.startActivity(context, orderNo)
            "17" -> BillOrderDetailActivity.startActivity(context, orderNo)
        }
    }

    /**
     * Returns null when logged out or when the type has no cancel endpoint, for example "15" or
     * "17", and then no request is sent. Otherwise it returns the subscription, which the caller
     * can dispose to drop the result.
     */
    fun cancel(loadingControl: LoadingControl?, id: String, listener: OnCancelListener): Disposable? {
        if (!isLogin()) {
            return null
        }
        var request: Observable<JsonObject>? = null
        when (OrderType.getOrderTypeBy(id)) {
            "08" -> request = GolfApplication.apiService.golfRangeOrderCancel(id)
            "03" -> request = GolfApplication.apiService.cancelSpaceOrder(id)
            "02" -> request = GolfApplication.apiService.cancelEventOrder(id)
            "09" -> request = GolfApplication.apiService.cancelPanicOrder(id)
            "11" -> request = GolfApplication.apiService.cancelTravelOrder(id)
            "12" -> request = GolfApplication.apiService.cancelDeliveryOrder(id)
        }
        // The loading indicator starts when the request is subscribed and stops on either
        // completion or error. On error, a fixed message saying the cancel failed is shown.
        return request?.compose(TransformerHelper.io_main())?.doOnSubscribe { loadingControl?.onLoad("") }
            ?.doOnComplete { loadingControl?.onStopLoad() }
            ?.doOnError {
                loadingControl?.onStopLoad()
                ToastManager.getInstance().toast("取消订单失败")
            }
            ?.subscribe({
                // The raw JSON is read again as SResponse, so its message is shown whether or not
                // the server accepted the cancel. Only a successful response reaches the listener.
                val response = GsonBuilder().create().fromJson<SResponse>(it.toString(), SResponse::class.java)
                ToastManager.getInstance().toast(response.msg)
                if (response.isSuccess()) {
                    listener.onSuccess()
                }
            }, {
            })
    }

    /**
     * Works like cancel, but it has a delete endpoint for type "15" and none for "17". An unknown
     * type or a logged-out user gives null and no request.
     */
    fun delete(loadingControl: LoadingControl?, orderNo: String, deleteListener: OnDeleteListener): Disposable? {
        if (!isLogin()) {
            return null
        }
        var request: Observable<JsonObject>? = null
        when (OrderType.getOrderTypeBy(orderNo)) {
            "08" -> request = GolfApplication.apiService.golfRangeOrderDelete(orderNo)
            "03" -> request = GolfApplication.apiService.deleteSpaceOrder(orderNo)
            "02" -> request = GolfApplication.apiService.deleteEventOrder(orderNo)
            "15" -> request = GolfApplication.apiService.mallOrderDelete(orderNo)
            "09" -> request = GolfApplication.apiService.deletePanicOrder(orderNo)
            "11" -> request = GolfApplication.apiService.deleteTravelOrder(orderNo)
            "12" -> request = GolfApplication.apiService.deleteDeliveryOrder(orderNo)
        }
        return request?.compose(TransformerHelper.io_main())?.doOnSubscribe { loadingControl?.onLoad("") }
            ?.doOnComplete { loadingControl?.onStopLoad() }
            ?.doOnError {
                loadingControl?.onStopLoad()
                // A fixed message saying the delete failed is shown after loading stops.
                ToastManager.getInstance().toast("删除订单失败")
            }
            ?.subscribe({
                // The server message is always shown, and the listener runs only when isSuccess is
                // true.
                val response = GsonBuilder().create().fromJson<SResponse>(it.toString(), SResponse::class.java)
                ToastManager.getInstance().toast(response.msg)
                if (response.isSuccess()) {
                    deleteListener.onSuccess()
                }
            }, {
            })
    }

    /**
     * Every public action except track, toOrderFragment and payPageSuccess is gated on this check
     * of the shared user view model.
     */
    private fun isLogin(): Boolean {
        return GolfApplication.userViewModel.isLogin()
    }

    /**
     * Called only after the server reports a successful cancel, never on failure.
     */
    interface OnCancelListener {
        fun onSuccess()
    }

    /**
     * Called only after the server reports a successful delete.
     */
    interface OnDeleteListener {
        fun onSuccess()
    }
}
