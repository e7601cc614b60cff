/*
 * Provides an abstract paged order list screen: subclasses supply the adapter, an optional menu
 * request and a rule for which refresh events apply, while this class wires loading, the tab menu,
 * refresh events and order actions. When subMenuApi returns an observable, the first list load
 * waits until the menu request succeeds and fills the tab layout; otherwise the base list loads on
 * creation. Row buttons reach pay, delete, cancel, track and enter through the OrderOperation
 * interface, and most of these hand the order number to OrderHelper. The rebook part chains
 * requests: a space rebook fetches the rebook price, then the price detail, then the voucher tips,
 * and only then opens the booking screen. The shared loading indicator stays up across that chain,
 * and every onBizErr and onError in it closes the indicator.
 */
package com.sysatix.feature.order.base

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseRecyclerAdapter
import com.sysatix.core.base.RVHolder
import com.sysatix.core.extension.getDp
import com.sysatix.core.extension.isPermitted
import com.sysatix.entity.BookingNoticeBean
import com.sysatix.entity.IOrder
import com.sysatix.entity.OrderMenu
import com.sysatix.entity.OrderResponse
import com.sysatix.entity.SpaceBook
import com.sysatix.entity.SpaceBookPriceDetail
import com.sysatix.entity.base.Response
import com.sysatix.entity.resbody.GolfRangePriceApplyResBody
import com.sysatix.feature.MainActivity
import com.sysatix.feature.common.OrderTrackActivity
import com.sysatix.feature.common.dialog.RebookConfirmDialog
import com.sysatix.feature.golfrange.GolfRangeBookingActivity
import com.sysatix.feature.order.OrderHelper
import com.sysatix.feature.space.SpaceBookingActivity
import com.sysatix.utils.DialogUtil
import com.sysatix.utils.PriceFormatHelper
import com.sysatix.utils.SpanUtils
import com.sysatix.utils.StringConversionUtils
import com.sysatix.utils.TransformerHelper
import com.sysatix.view.ui.BaseListFragment
import io.reactivex.rxjava3.core.Observable
import kotlinx.android.synthetic.main.fragment_base_order_list.*
import java.util.concurrent.TimeUnit

/**
 * 订单列表基类，包括获取列表，包含列表样式，列表布局adapter等。
 */

abstract class BaseOrderListFragment<T> : BaseListFragment<T>(),
    OrderOperation {

    var selectState = -1
    /**
     * Null until the menu request succeeds; it then holds the same list that the tabs are built
     * from, in the same order.
     */
    var menu: List<OrderMenu.MenuBean>? = null

    /**
     * Reset to false before each refresh that a refresh event starts.
     */
    private var listStateChanged = false

    override fun createAdapter(): BaseRecyclerAdapter<T> = createOrderAdapter()

    abstract fun createOrderAdapter(): BaseOrderAdapter<T>

    override fun getLayoutId(): Int = R.layout.fragment_base_order_list

    override fun itemClick(position: Int, itemBean: T, view: View) {
    }

    /**
     * Page size asked of the base list for each request.
     */
    override fun getEachListCount(): Int = 10

    /**
     * subMenuApi is called here only to test it for null, so the observable it returns is never
     * subscribed.
     */
    override fun autoLoadingOnCreate(): Boolean {

        // 需要先获取菜单的话页面在获取菜单成功前不自动加载

        return subMenuApi() == null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The event payload is turned into a string and passed to needRefreshList, so each
        // subclass decides which events reload its list.
        observerEvent("event_refresh_order_list") {
            val eventName = it.toString()
            val needRefresh = needRefreshList(eventName)
            if (needRefresh) {
                // 延时一点刷新
                addRequest(Observable.timer(300, TimeUnit.MILLISECONDS)
                    .compose(TransformerHelper.io_main())
                    .subscribe {
                        listStateChanged = false
                        // Scrolls to the top first, so the refreshed first page is in view when
                        // autoRefresh runs.
                        lvList.scrollToPosition(0)
                        ptLayout.autoRefresh()
                    })
            }

        }
    }

    /**
     * Overrides must call super; the default null means the screen has no menu tabs. The method is
     * called again in autoLoadingOnCreate, initWidget and onGetOrderMenu, so an override should
     * return a new request on each call.
     */
    @CallSuper
    open fun subMenuApi(): Observable<Response<OrderMenu>>? = null

    /**
     * Gets the string form of the refresh event payload and returns true when this list should
     * reload.
     */
    abstract fun needRefreshList(orderType: String): Boolean

    /**
     * Keeps the OrderOperation that row buttons call back into; subclasses bind rows in
     * onBindOrderHolder.
     */
    abstract class BaseOrderAdapter<T>(context: Context, action: OrderOperation) : BaseRecyclerAdapter<T>(context, 2) {
        var action: OrderOperation = action

        @Suppress("UNCHECKED_CAST")
        override fun onCreateDefaultViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
            // The view type is mapped to a layout by the subclass, and each row is wrapped in the
            // generic RVHolder.
            val layout = getItemLayoutId(type)

            return RVHolder(mInflater.inflate(layout, parent, false))
        }

        override fun onBindDefaultViewHolder(h: RecyclerView.ViewHolder, position: Int, data: T) {
            onBindOrderHolder(h, position, data)
        }

        @LayoutRes
        abstract fun getItemLayoutId(type: Int): Int

        abstract fun onBindOrderHolder(holder: RecyclerView.ViewHolder, position: Int, data: T)

        /**
         * Built lazily on first use by the initializer object; open so that a subclass can supply
         * its own instance.
         */
        protected open val gson: Gson by lazy(BaseOrderListFragmentBaseOrderAdapterGsonInitializerClosure)

        /**
         * 删除一个订单，直接操作，无刷新
         */
        fun deleteByOrder(order: IOrder) {
            // Rows may be raw JsonObject or IOrder, and both are matched on order_no; rows of any
            // other type never match. With rows [A, B, C] and B matching, index 1 is removed and
            // notifyItemRemoved(1) animates just that row, with no reload. With duplicates, only
            // the first match is removed; with no match, the index is -1 and nothing changes.
            val index = dataSet.indexOfFirst {
                if (it is JsonObject) {
                    it["order_no"]?.asString == order.order_no
                } else if (it is IOrder) {
                    it.order_no == order.order_no
                } else {
                    false
                }
            }
            if (index > -1) {
                dataSet.removeAt(index)
                notifyItemRemoved(index)
            }

        }

        /**
         * Passes the same JsonObject as both the receiver and the argument of the extension.
         */
        fun isPermitted(json: JsonObject, permission: String): Boolean {
            return json.isPermitted(json, permission)
        }

        /**
         * The flag string is parsed to a boolean and then handled like the overload below.
         */
        fun setAction(action: String, actionView: View, listener: View.OnClickListener) {
            setAction(StringConversionUtils.parseBoolean(action), actionView, listener)
        }

        /**
         * The hidden branch still sets a wrapped null listener, so a recycled row view does not
         * keep the click action of the order it showed before.
         */
        fun setAction(show: Boolean, actionView: View, listener: View.OnClickListener) {
            if (show) {
                actionView.visibility = View.VISIBLE
                actionView.setOnClickListener(DotOnclickListener.getDotOnclickListener(listener))
            } else {
                actionView.visibility = View.GONE
                actionView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null))
            }
        }
    }

    /**
     * Dividers between rows use the page background colour and are 10 dp high.
     */
    override fun setDividerColor(): Int = ContextCompat.getColor(requireContext(), R.color.c_page_bg)

    override fun setDividerSize(): Int = 10.getDp()


    /**
     * Runs only when a menu request exists. On success it rebuilds the tabs; on a business or
     * network error it shows the net error view, whose retry (set in initWidget) asks for the menu
     * again.
     */
    private fun onGetOrderMenu() {
        subMenuApi()?.let { observable ->
            sendHttpRequest(observable, object : AbstractRequestCallback<OrderMenu>() {
                override fun onSuccess(res: OrderMenu?, msg: String?) {
                    super.onSuccess(res, msg)
                    res?.let { orderMenu ->
                        menu = orderMenu.menu
                        tab_order_state.removeAllTabs()
                        // Clearing the old listeners before adding one stops tab listeners from
                        // piling up when a retry succeeds a second time.
                        tab_order_state.clearOnTabSelectedListeners()
                        // Handling of tab selection lives in this closure object, which is given
                        // the fragment.
                        tab_order_state.addOnTabSelectedListener(BaseOrderListFragmentOnGetOrderMenuOnSuccessTabSelectedClosure(this@BaseOrderListFragment))
                        orderMenu.menu.forEach {
                            tab_order_state.addTab(tab_order_state.newTab().setText(it.label))
                        }
                        tab_order_state.visibility = View.VISIBLE
                        // With the menu loaded, retry now reloads the list from offset 0 rather
                        // than asking for the menu again.
                        ep_layout.setOnRetryListener {
                            ep_layout.showLoading()
                            onLoading(0)
                        }
                    }
                }

                override fun onBizErr(errorCode: String?, errorMsg: String?) {
                    super.onBizErr(errorCode, errorMsg)
                    ep_layout.setNetError()
                }

                override fun onError(error: Throwable?) {
                    super.onError(error)
                    ep_layout.setNetError()
                }
            })
        }
    }

    override fun onRefresh() {
        // The base refresh starts 800 ms after a refresh is requested.
        addRequest(Observable.timer(800, TimeUnit.MILLISECONDS)
            .compose(TransformerHelper.io_main())
            .subscribe {
                super.onRefresh()
            })

    }

    /**
     * The loading view shows at once. Without a menu request, loading is left to the base list;
     * with one, the menu is fetched now, and a retry fetches it again.
     */
    override fun initWidget(rootView: View) {
        super.initWidget(rootView)
        ep_layout.showLoading()
        subMenuApi()?.let { observable ->
            ep_layout.setOnRetryListener {
                ep_layout.showLoading()
                onGetOrderMenu()
            }
            onGetOrderMenu()
        }
    }

    /**
     * Carries the request offset so onLoadResultData can place the page; a null response loads
     * nothing. onAfter ends the pull-to-refresh animation.
     */
    protected fun baseOrderRequestCallback(offset: Int) = object : AbstractRequestCallback<OrderResponse<T>>() {
        override fun onSuccess(res: OrderResponse<T>?, msg: String?) {
            super.onSuccess(res, msg)
            res?.let {
                onLoadResultData(it.orderList, offset)
            }
        }

        override fun onAfter() {
            super.onAfter()
            ptLayout.refreshComplete()
        }
    }

    override fun pay(order: IOrder) {
        OrderHelper.pay(requireActivity(), order.order_no)
    }

    override fun delete(order: IOrder, index: Int) {
        // Nothing is sent until the user confirms; the closure is given the fragment and the order
        // to act on once the delete completes.
        DialogUtil.showCommitDialog(mContext, getString(R.string.text_commit_delete_order), object : DialogUtil.DialogListener {
            override fun onSubmitClick() {
                addRequest(OrderHelper.delete(this@BaseOrderListFragment, order.order_no, BaseOrderListFragmentDeleteOnSubmitClickDeletedClosure(this@BaseOrderListFragment, order)))
            }

            override fun onCancelClick() {

            }
        })
    }


    override fun track(order: IOrder) {
        OrderTrackActivity.startActivity(requireActivity(), order.order_no)
    }

    override fun cancel(order: IOrder) {
        // Same confirm-then-request flow as delete, using the cancel text and the cancel closure.
        DialogUtil.showCommitDialog(mContext, getString(R.string.text_commit_cancel_order), object : DialogUtil.DialogListener {
            override fun onSubmitClick() {
                addRequest(OrderHelper.cancel(this@BaseOrderListFragment, order.order_no, BaseOrderListFragmentCancelOnSubmitClickCancelledClosure(this@BaseOrderListFragment, order)))
            }

            override fun onCancelClick() {

            }
        })
    }

    override fun enter(order: IOrder) {
        // Guards against calls after the fragment is detached, when requireActivity would throw.
        if (isAdded && activity != null) {
            OrderHelper.enter(requireActivity(), order.order_no)
        }
    }

    /**
     * rebook start -----------------------------------------------
     */

    protected fun formatOrderPrice(price: String, formatPatter: String = "#.##"): SpannableStringBuilder {
        // Bold currency sign at size 13, then the amount formatted with formatPatter, bold at size
        // 16.
        return SpanUtils()
                .append("¥").setBold().setFontSize(13, true)
                .append(PriceFormatHelper.decimalFormatPrice(price, formatPatter)).setBold().setFontSize(16, true)
                .create()

    }

    /**
     * Requires the host activity to be MainActivity; any other host makes the cast throw.
     */
    private fun startLoading() {
        (requireActivity() as MainActivity).onLoad("")
    }

    internal fun stopLoading() {
        (requireActivity() as MainActivity).onStopLoad()
    }

    /**
     * Shows the loading indicator, asks for the golf range rebook price and opens
     * GolfRangeBookingActivity with the whole response.
     */
    internal fun getGolfRangePriceDetail(id: String, cannotRebook: () -> Unit) {
        startLoading()
        sendHttpRequest(getApi().golfRangePriceApply("0", id),
                object : AbstractRequestCallback<GolfRangePriceApplyResBody>() {
                    override fun onSuccess(res: GolfRangePriceApplyResBody?, msg: String?) {
                        super.onSuccess(res, msg)
                        stopLoading()
                        // A null response or a null rebook is sent to this callback's own
                        // onBizErr, so the user sees the rebook dialog instead of a crash.
                        if (null == res?.rebook) {
                            onBizErr("", "获取再次预定状态失败")
                            return
                        }
                        GolfRangeBookingActivity.startActivity(requireContext(), res)
                    }

                    // super is not called, so only the rebook dialog shows; its confirm closure
                    // runs cannotRebook.
                    override fun onBizErr(errorCode: String?, errorMsg: String?) {
                        stopLoading()
                        RebookConfirmDialog(requireContext(),
                                if (errorMsg.isNullOrEmpty()) "获取练习场价格失败！" else errorMsg,
                                BaseOrderListFragmentGetGolfRangePriceDetailOnBizErrConfirmClosure(cannotRebook))
                                .show()
                    }

                    override fun onError(error: Throwable?) {
                        super.onError(error)
                        stopLoading()
                    }
                })
    }

    /**
     * First step of the space rebook chain: the loading indicator stays on after success and is
     * closed later in parseSpace or in an error branch.
     */
    internal fun applySpacePrice(orderNo: String, cannotRebook: () -> Unit) {
        startLoading()
        sendHttpRequest(
                getApi().applySpacePrice("0", orderNo),
                object : AbstractRequestCallback<SpaceBook>() {
                    override fun onSuccess(res: SpaceBook?, msg: String?) {
                        // A missing rebook shows the rebook dialog through onBizErr, which already
                        // closes the loading indicator.
                        if (null == res?.rebook) {
                            onBizErr("", "获取再次预定状态失败")
                            stopLoading()
                            return
                        }

                        // Passes the whole SpaceBook on, because its price_id drives the next two
                        // requests and parseSpace fills in its tips.
                        getSpacePriceDetail(res)
                    }

                    override fun onBizErr(errorCode: String?, errorMsg: String?) {
                        stopLoading()
                        RebookConfirmDialog(
                                requireContext(),
                                if (errorMsg.isNullOrEmpty()) "获取球场价格失败！" else errorMsg,
                                BaseOrderListFragmentApplySpacePriceOnBizErrConfirmClosure(cannotRebook)
                        ).show()
                    }

                    override fun onError(error: Throwable?) {
                        super.onError(error)
                        stopLoading()
                    }
                }
        )
    }

    /**
     * Second step: gets the price detail for the booking's price_id and hands both objects to
     * reserveSpace.
     */
    internal fun getSpacePriceDetail(spaceBook: SpaceBook) {
        sendHttpRequest(getApi().getSpacePriceDetail(spaceBook.price_id),
            object : AbstractRequestCallback<SpaceBookPriceDetail>() {
                override fun onSuccess(res: SpaceBookPriceDetail?, msg: String?) {
                    reserveSpace(spaceBook, res!!)
                }

                override fun onBizErr(errorCode: String?, errorMsg: String?) {
                    super.onBizErr(errorCode, errorMsg)
                    stopLoading()
                }

                override fun onError(error: Throwable?) {
                    super.onError(error)
                    stopLoading()
                }
            })
    }

    /**
     * Last step: builds the booking notice from the price detail, writes the voucher tips onto the
     * given SpaceBook, opens SpaceBookingActivity and then closes the loading indicator.
     */
    internal fun parseSpace(spaceBook: SpaceBook, generalBookDetail: SpaceBookPriceDetail, presentVoucherTips: String) {
        val bean: BookingNoticeBean = BookingNoticeBean.Builder()
                .setRemark(generalBookDetail.remark)
                .setExpendInclude(generalBookDetail.include)
                .setBookRules(generalBookDetail.bookingRule)
                .setExclude(generalBookDetail.exclude)
                .setCancelRules(generalBookDetail.cancelRule).build()
        spaceBook.presentVoucherTips = presentVoucherTips
        SpaceBookingActivity.startActivity(requireActivity(), spaceBook, bean)
        stopLoading()
    }

    /**
     * Third step: gets the voucher tip text for the same price_id.
     */
    internal fun reserveSpace(spaceBook: SpaceBook, detail: SpaceBookPriceDetail) {
        sendHttpRequest(getApi().getSpacePresentVoucher(spaceBook.price_id),
                object : AbstractRequestCallback<String>() {
                    override fun onSuccess(res: String?, msg: String?) {
                        super.onSuccess(res, msg)
                        // A null or empty reply becomes an empty string, so parseSpace always gets
                        // a non-null tip text.
                        parseSpace(spaceBook, detail, if (TextUtils.isEmpty(res)) "" else res!!)
                    }

                    override fun onBizErr(errorCode: String?, errorMsg: String?) {
                        super.onBizErr(errorCode, errorMsg)
                        stopLoading()
                    }

                    override fun onError(error: Throwable?) {
                        super.onError(error)
                        stopLoading()
                    }
                })
    }
}
