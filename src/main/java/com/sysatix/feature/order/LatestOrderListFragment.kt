/*
 * Shows the user's latest orders of several kinds in one list, keeping each row as a raw JSON
 * object until it is bound. The integer "order_type" of a row becomes its RecyclerView view type,
 * which picks the layout and then the binder that parses the JSON into a typed order entity with
 * gson and fills the row. Pages come from api.getLatestOrder through loadMore and go to the base
 * fragment's baseOrderRequestCallback, and onResume reloads from offset 0. Row buttons are wired
 * with setAction, mostly gated by the order's operations flags, and generic actions go to the
 * OrderOperation handed to the adapter, which is this fragment. Mall cancellation and receipt
 * confirmation open dialogs here and send their own requests.
 */
package com.sysatix.feature.order

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import android.content.Context
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.JsonObject
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.core.extension.getCompatColor
import com.sysatix.core.extension.gone
import com.sysatix.core.extension.isDoubleClick
import com.sysatix.core.extension.isTrue
import com.sysatix.core.extension.loadImage
import com.sysatix.core.extension.show
import com.sysatix.core.extension.toast
import com.sysatix.core.imageloader.ImageLoader
import com.sysatix.entity.EventOrder
import com.sysatix.entity.GolfRangeOrderItem
import com.sysatix.entity.IOrder
import com.sysatix.entity.MallOrder
import com.sysatix.entity.PanicOrder
import com.sysatix.entity.SpaceOrder
import com.sysatix.entity.TourOrder
import com.sysatix.feature.common.ApplyRefundOrderActivity
import com.sysatix.feature.common.BaseWebActivity
import com.sysatix.feature.common.CommonRateActivity
import com.sysatix.feature.common.dialog.MallCancelDialog
import com.sysatix.feature.event.EventAssistInfoActivity
import com.sysatix.feature.golfrange.GolfRangeApplyRefundActivity
import com.sysatix.feature.mall.MallAfterSalesActivity
import com.sysatix.feature.mall.MallGoodsDetailActivity
import com.sysatix.feature.mall.MallPackageListActivity
import com.sysatix.feature.order.base.BaseOrderListFragment
import com.sysatix.feature.order.base.OrderOperation
import com.sysatix.feature.panic.PanicDetailActivity
import com.sysatix.feature.tour.TourFinalPaymentActivity
import com.sysatix.utils.Constant
import com.sysatix.utils.DialogUtil
import com.sysatix.utils.ListUtils
import com.sysatix.utils.Tools
import com.sysatix.widget.ItemInfoView
import com.sysatix.widget.roundview.RoundButtonDrawable
import com.sysatix.widget.roundview.RoundFrameLayout
import com.sysatix.widget.roundview.RoundTextView

/**
 * 最新-订单列表 Fragment
 */
class LatestOrderListFragment : BaseOrderListFragment<JsonObject>() {

    /**
     * The fragment passes itself as the OrderOperation, so every action.enter, pay, cancel, delete
     * and track call made by the adapter's binders lands in this fragment's inherited handlers.
     */
    override fun createOrderAdapter(): LatestOrderAdapter =
        LatestOrderAdapter(mContext, this)

    /**
     * Requests one page of eachListCount rows starting at offset; onResume calls this with 0 to
     * reload from the top.
     */
    override fun loadMore(offset: Int) {
        sendHttpRequest(
            api.getLatestOrder(offset, eachListCount),
            baseOrderRequestCallback(offset)
        )
    }

    /**
     * Inner class so the binders can use the fragment's gson, context, requireActivity and request
     * helpers directly.
     */
    inner class LatestOrderAdapter(context: Context, action: OrderOperation) :
        BaseOrderAdapter<JsonObject>(context, action) {

        /**
         * The raw order_type integer is returned unchanged as the view type, so the same number
         * later reaches getItemLayoutId and, through holder.itemViewType, onBindOrderHolder.
         */
        override fun getDefaultItemViewType(position: Int): Int {
            val orderType = getItem(position).get("order_type")
            return orderType.asInt
        }

        /**
         * The type is zero-padded to two digits before matching, e.g. 9 becomes "09" and 15 stays
         * "15"; only these two have their own layouts, and every other type, including 2, 3, 8 and
         * 11, inflates the common layout.
         */
        override fun getItemLayoutId(type: Int): Int =
            when (String.format("%02d", type)) {
                "09" -> R.layout.item_order_panic
                "15" -> R.layout.item_mall_order
                else -> R.layout.item_order_common
            }

        /**
         * Dispatches on the same zero-padded code as getItemLayoutId, so a type's binder always
         * finds the views of the layout chosen for it.
         */
        override fun onBindOrderHolder(holder: RecyclerView.ViewHolder, position: Int, data: JsonObject) {
            // The height is set to wrap content before dispatching; only the else branch overrides
            // it.
            val params = holder.itemView.layoutParams
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            when (String.format("%02d", holder.itemViewType)) {
                "03" -> bindSpaceOrder(data, holder, position)
                "02" -> bindEventOrder(data, holder, position)
                "09" -> bindPanicOrder(data, holder, position)
                "11" -> bindTourOrder(data, holder, position)
                "15" -> bindMallOrder(data, holder, position)
                "08" -> bindGolfRangeOrder(data, holder, position)
                else -> {
                    // Rows whose type has no binder are collapsed to zero height and hidden, so
                    // unsupported orders take no space in the list.
                    params.height = 0
                    holder.itemView.gone()
                }
            }
            // Writing the params back through the setter makes the new height take effect, since
            // changing the object alone does not request a layout.
            holder.itemView.layoutParams = params
        }

        /**
         * Fills a mall row from the order's goods_summary, which describes one goods line, while
         * total_quantity counts the whole order; the two are compared to decide the count badge
         * and the buy-again button.
         */
        private fun bindMallOrder(
            data: JsonObject,
            holder: RecyclerView.ViewHolder,
            position: Int
        ) {
            val order = gson.fromJson(data, MallOrder::class.java)
            val itemView = holder.itemView
            val goodsSummary = order.goods_summary
            itemView.findViewById<ShapeableImageView>(R.id.iv_goods)
                .loadImage(goodsSummary.goods_pic, R.mipmap.ic_mall_placeholder)
            itemView.findViewById<TextView>(R.id.tv_goods_name).text = goodsSummary.goods_name
            itemView.findViewById<TextView>(R.id.tv_goods_spec).text = goodsSummary.sku_spec
            itemView.findViewById<TextView>(R.id.tv_quantity).text = "x${goodsSummary.quantity}"
            itemView.findViewById<TextView>(R.id.tv_shop_name).text = goodsSummary.shop_name
            itemView.findViewById<TextView>(R.id.tv_order_state).text = order.state_text
            // States 4, 5, 6 and 7 show the state text in grey; any other state, including unknown
            // ones, shows it in orange.
            if (arrayListOf(4, 5, 6, 7).contains(order.state)) {
                itemView.findViewById<TextView>(R.id.tv_order_state)
                    .setTextColor(requireContext().getCompatColor(R.color.c_grey))
            } else {
                itemView.findViewById<TextView>(R.id.tv_order_state)
                    .setTextColor(requireContext().getCompatColor(R.color.c_orange))
            }
            // The badge text always carries total_quantity, but the next line shows its frame only
            // when the order holds more than the summarized goods line, e.g. total 5 and summary
            // quantity 2 shows "共5件", while 2 and 2 hides it.
            itemView.findViewById<RoundTextView>(R.id.tv_total_quality).text = "共${order.total_quantity}件"
            itemView.findViewById<RoundFrameLayout>(R.id.fl_goods_quality)
                .show(order.total_quantity != order.goods_summary.quantity)
            // The price label depends on state: 1 gives "待付款：", 5 gives "应付款：", and any other
            // state gives "实付款：".
            when (order.state) {
                1 -> itemView.findViewById<TextView>(R.id.tv_price_label).text = "待付款："
                5 -> itemView.findViewById<TextView>(R.id.tv_price_label).text = "应付款："
                else -> itemView.findViewById<TextView>(R.id.tv_price_label).text = "实付款："
            }
            itemView.findViewById<TextView>(R.id.tv_price).text = formatOrderPrice(order.pay_cost, "0.00")
            // The refund button's text is set on every bind, so a recycled mall row always shows
            // "申请售后".
            itemView.findViewById<RoundTextView>(R.id.tv_refund_order).text = "申请售后"
            itemView.setOnClickListener(DotOnclickListener.getDotOnclickListener(View.OnClickListener {
                action.enter(order)
            }))
            // 操作按钮
            setAction(order.operations.pay, itemView.findViewById<RoundTextView>(R.id.tv_pay)) {
                action.pay(order)
            }
            setAction(order.operations.cancel, itemView.findViewById<RoundTextView>(R.id.tv_cancel_order)) {
                // Mall orders are not cancelled through action.cancel; cancelMall first asks for a
                // reason in a dialog and sends it with the request.
                cancelMall(order)
            }
            setAction(order.operations.confirm, itemView.findViewById<RoundTextView>(R.id.tv_confirm_receipt)) {
                // Receipt confirmation goes through this fragment's confirm dialog rather than the
                // OrderOperation.
                confirmReceipt(order)
            }
            setAction(order.operations.delete, itemView.findViewById<RoundTextView>(R.id.tv_delete_order)) {
                action.delete(order, position)
            }
            // The after-sales button is visible when the refund flag is set or the state is 4; in
            // state 4 without the flag the button stays visible but the click only shows the
            // expiry toast.
            setAction(
                order.operations.refund.isTrue() || order.state == 4,
                itemView.findViewById<RoundTextView>(R.id.tv_refund_order)
            ) {
                if (order.operations.refund.isTrue()) {
                    // The third argument is true only for states above 2, e.g. state 3 passes true
                    // and state 2 passes false.
                    MallAfterSalesActivity.startActivity(requireActivity(), order.order_no, order.state > 2)
                } else {
                    "已超过售后期限".toast()
                }
            }
            // Buy again is offered in states 4, 5 and 6 only when the order holds nothing beyond
            // the summarized goods line, because the click opens just goods_summary.goods_id;
            // total 3 with summary 3 shows it, total 5 with summary 2 hides it.
            setAction(
                (order.state == 5 || order.state == 4 || order.state == 6)
                        && order.total_quantity == order.goods_summary.quantity,
                itemView.findViewById<RoundTextView>(R.id.tv_buy_again)
            ) {
                MallGoodsDetailActivity.startActivity(requireActivity(), order.goods_summary.goods_id)
            }
            setAction(order.operations.view_logistics, itemView.findViewById<RoundTextView>(R.id.tv_view_logistics)) {
                // Opens the package list with the order number and its current state text.
                MallPackageListActivity.startActivity(requireActivity(), order.order_no, order.state_text)
            }
        }

        /**
         * Fills the common layout for an event order; states 2, 3 and 4 render the state text
         * grey.
         */
        private fun bindEventOrder(
            data: JsonObject,
            holder: RecyclerView.ViewHolder,
            position: Int
        ) {
            val order = gson.fromJson(data, EventOrder::class.java)
            // Loads the picture into iv_logo with a rounding value of 5; unlike the space binder,
            // no placeholder resource is passed.
            ImageLoader.getInstance()
                .displayRoundImage(order.pic, holder.itemView.findViewById<ImageView>(R.id.iv_logo), 5)
            holder.itemView.findViewById<TextView>(R.id.tv_title).text = order.title
            // The title's leading icon is set on every bind because the common layout is shared by
            // several order types, each with its own icon.
            holder.itemView.findViewById<TextView>(R.id.tv_title)
                .setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_order_event, 0, 0, 0)
            holder.itemView.findViewById<TextView>(R.id.tv_price).text = formatOrderPrice(order.total_price)
            holder.itemView.findViewById<ItemInfoView>(R.id.tv_order_time).setInfo(Tools.ToDBC(order.create_time))
            holder.itemView.findViewById<ItemInfoView>(R.id.tv_order_start_time).setInfo(Tools.ToDBC(order.tee_time))
            holder.itemView.findViewById<TextView>(R.id.tv_order_state).text = order.state_text
            if (arrayListOf(2, 3, 4).contains(order.state)) {
                holder.itemView.findViewById<TextView>(R.id.tv_order_state).setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.c_grey
                    )
                )
            } else {
                holder.itemView.findViewById<TextView>(R.id.tv_order_state).setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.c_orange
                    )
                )
            }
            holder.itemView.setOnClickListener(DotOnclickListener.getDotOnclickListener(View.OnClickListener {
                action.enter(
                    order
                )
            }))
            // 操作按钮
            setAction(order.operations.pay, holder.itemView.findViewById<View>(R.id.tv_order_pay)) {
                action.pay(
                    order
                )
            }
            setAction(order.operations.cancel, holder.itemView.findViewById<View>(R.id.tv_order_cancel)) {
                action.cancel(
                    order
                )
            }
            setAction(order.operations.delete, holder.itemView.findViewById<View>(R.id.tv_order_delete)) {
                action.delete(
                    order,
                    position
                )
            }
            // The track button is always shown for event orders, whatever the operations flags
            // say.
            setAction(
                true,
                holder.itemView.findViewById<RoundTextView>(R.id.tv_order_track),
                View.OnClickListener { action.track(order) })
            // The refund flag is passed to setAction directly here, unlike the mall binder, which
            // reads it through isTrue().
            setAction(order.operations.refund, holder.itemView.findViewById<RoundTextView>(R.id.tv_refund)) {
                ApplyRefundOrderActivity.startActivity(
                    requireActivity(),
                    order.order_no,
                    order.title
                )
            }
            // The view_group flag controls the button that opens the assist info screen for this
            // order number.
            setAction(order.operations.view_group, holder.itemView.findViewById<RoundTextView>(R.id.tv_view_assist)) {
                EventAssistInfoActivity.startActivity(requireActivity(), order.order_no)
            }
        }

        /**
         * Fills the common layout for a space order, including the rebook, rating and view-rating
         * buttons that the other common-layout binders do not all set.
         */
        private fun bindSpaceOrder(
            data: JsonObject,
            holder: RecyclerView.ViewHolder,
            position: Int
        ) {
            val order = gson.fromJson(data, SpaceOrder::class.java)
            val itemView = holder.itemView
            // This overload also passes R.mipmap.ic_golf_space_default as a placeholder before the
            // rounding value 5.
            ImageLoader.getInstance()
                .displayRoundImage(
                    order.pic,
                    itemView.findViewById<ImageView>(R.id.iv_logo),
                    R.mipmap.ic_golf_space_default,
                    5
                )
            itemView.findViewById<TextView>(R.id.tv_title).text = order.title
            itemView.findViewById<TextView>(R.id.tv_title)
                .setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_order_space, 0, 0, 0)
            itemView.findViewById<TextView>(R.id.tv_price).text = formatOrderPrice(order.total_price)
            // The price row is hidden only when total_price is exactly "" or "0"; a value such as
            // "0.00" fails both checks and the row stays visible.
            if ("" == order.total_price || "0" == order.total_price) {
                itemView.findViewById<LinearLayout>(R.id.ll_order_price).visibility = View.GONE
            } else {
                itemView.findViewById<LinearLayout>(R.id.ll_order_price).visibility = View.VISIBLE
            }
            itemView.findViewById<ItemInfoView>(R.id.tv_order_time).setInfo(Tools.ToDBC(order.create_time))
            itemView.findViewById<ItemInfoView>(R.id.tv_order_start_time).setInfo(Tools.ToDBC(order.tee_time))
            itemView.findViewById<TextView>(R.id.tv_order_state).text = order.state_text
            // States 5, 6, 7 and 8 render the state text grey; others render it orange.
            if (arrayListOf(5, 6, 7, 8).contains(order.state)) {
                itemView.findViewById<TextView>(R.id.tv_order_state)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.c_grey))
            } else {
                itemView.findViewById<TextView>(R.id.tv_order_state).setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.c_orange
                    )
                )
            }
            itemView.setOnClickListener(DotOnclickListener.getDotOnclickListener(View.OnClickListener {
                action.enter(order)
            }))
            // 操作按钮
            setAction(order.operations.pay, itemView.findViewById<View>(R.id.tv_order_pay)) { action.pay(order) }
            setAction(order.operations.cancel, itemView.findViewById<View>(R.id.tv_order_cancel)) { action.cancel(order) }
            setAction(order.operations.delete, itemView.findViewById<View>(R.id.tv_order_delete)) {
                action.delete(order, position)
            }
            // Tracking is always available for space orders, regardless of the operations flags.
            setAction(true, itemView.findViewById<View>(R.id.tv_order_track)) { action.track(order) }
            setAction(order.operations.rebook, itemView.findViewById<View>(R.id.tv_rebook)) { v ->
                if (v.isDoubleClick()) return@setAction
                // Rebooking sends a price request for this order number; the closure carries the
                // fragment and the order so the result can be handled after the response arrives.
                // Taps for which isDoubleClick() reports true return early and send nothing.
                applySpacePrice(
                    order.order_no,
                    LatestOrderListFragmentLatestOrderAdapterBindSpaceOrderOpenDetailClosure(this@LatestOrderListFragment, order)
                )
            }
            // The refund screen receives the order number and title, the same arguments the event
            // and tour binders pass.
            setAction(order.operations.refund, itemView.findViewById<RoundTextView>(R.id.tv_refund)) {
                ApplyRefundOrderActivity.startActivity(
                    requireActivity(),
                    order.order_no,
                    order.title
                )
            }
            // The rebook button is restyled on every bind with a fresh RoundButtonDrawable in both
            // branches: grey text on the default border while rating is enabled, orange text and
            // border otherwise, so a recycled row never keeps the previous order's style.
            if (order.operations.rateEnable()) {
                itemView.findViewById<RoundTextView>(R.id.tv_rebook)
                    .setTextColor(requireContext().getCompatColor(R.color.c_light_dark))
                val viewViewBgDrawable = RoundButtonDrawable()
                viewViewBgDrawable.setIsRadiusAdjustBounds(true)
                viewViewBgDrawable.setStrokeData(
                    requireContext().resources.getDimension(R.dimen.border_width).toInt(),
                    ContextCompat.getColorStateList(requireContext(), R.color.border_default)
                )
                itemView.findViewById<RoundTextView>(R.id.tv_rebook).background = viewViewBgDrawable
            } else {
                itemView.findViewById<RoundTextView>(R.id.tv_rebook)
                    .setTextColor(requireContext().getCompatColor(R.color.c_orange))
                val viewViewBgDrawable = RoundButtonDrawable()
                viewViewBgDrawable.setIsRadiusAdjustBounds(true)
                viewViewBgDrawable.setStrokeData(
                    requireContext().resources.getDimension(R.dimen.border_width).toInt(),
                    ContextCompat.getColorStateList(requireContext(), R.color.c_orange)
                )
                itemView.findViewById<RoundTextView>(R.id.tv_rebook).background = viewViewBgDrawable
            }
            // The rebook text is set after styling on every bind, so it is always "再次预订" whatever
            // the button showed before recycling.
            itemView.findViewById<RoundTextView>(R.id.tv_rebook).text = "再次预订"
            // The evaluation link is built from Constant.LINK_EVALUATION_DETAIL by adding qnr_id
            // as rate_id and id as order_no; Uri.Builder encodes both values before they are
            // appended.
            setAction(order.viewRateEnable(), itemView.findViewById<RoundTextView>(R.id.tv_view_rate)) {
                val url = Uri.parse(Constant.LINK_EVALUATION_DETAIL).buildUpon()
                    .appendQueryParameter("qnr_id", order.rate_id)
                    .appendQueryParameter("id", order.order_no)
                    .build().toString()
                BaseWebActivity.startActivity(requireContext(), url)
            }
            // The rating button shares rateEnable() with the rebook styling above, so it is shown
            // exactly when the rebook button takes the neutral style.
            setAction(order.operations.rateEnable(), itemView.findViewById<RoundTextView>(R.id.tv_rate)) {
                CommonRateActivity.startActivity(requireContext(), order.order_no)
            }
        }

        /**
         * Fills the panic layout; besides the common fields it lists the package names and always
         * offers a detail button.
         */
        private fun bindPanicOrder(
            data: JsonObject,
            holder: RecyclerView.ViewHolder,
            position: Int
        ) {
            val order = gson.fromJson(data, PanicOrder::class.java)
            ImageLoader.getInstance()
                .displayRoundImage(order.pic, holder.itemView.findViewById<ImageView>(R.id.iv_logo), 5)
            holder.itemView.findViewById<TextView>(R.id.tv_title).text = order.title
            holder.itemView.findViewById<TextView>(R.id.tv_title)
                .setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_order_panic, 0, 0, 0)
            holder.itemView.findViewById<TextView>(R.id.tv_price).text = formatOrderPrice(order.total_price)
            holder.itemView.findViewById<ItemInfoView>(R.id.tv_order_time).setInfo(Tools.ToDBC(order.create_time))
            holder.itemView.findViewById<ItemInfoView>(R.id.tv_order_start_time).setName("使用时间：")
            holder.itemView.findViewById<ItemInfoView>(R.id.tv_order_start_time)
                .setInfo(Tools.ToDBC(order.use_date_range))
            holder.itemView.findViewById<ItemInfoView>(R.id.tv_order_start_time).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.tv_order_state).text = order.state_text
            // Package names are joined with line breaks so each package takes its own line in the
            // info view.
            holder.itemView.findViewById<ItemInfoView>(R.id.item_package_name)
                .setInfo(ListUtils.listToString(order.package_names, "\n"))
            holder.itemView.setOnClickListener(DotOnclickListener.getDotOnclickListener(View.OnClickListener {
                action.enter(order)
            }))
            // Only states 4 and 5 render grey for this order type; all others are orange.
            if (order.state == 5 || order.state == 4) {
                holder.itemView.findViewById<TextView>(R.id.tv_order_state).setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.c_grey
                    )
                )
            } else {
                holder.itemView.findViewById<TextView>(R.id.tv_order_state).setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.c_orange
                    )
                )
            }
            setAction(order.operations.pay, holder.itemView.findViewById<View>(R.id.tv_order_pay)) {
                action.pay(
                    order
                )
            }
            setAction(order.operations.cancel, holder.itemView.findViewById<View>(R.id.tv_order_cancel)) {
                action.cancel(
                    order
                )
            }
            setAction(order.operations.delete, holder.itemView.findViewById<View>(R.id.tv_order_delete)) {
                action.delete(
                    order,
                    position
                )
            }
            // The detail button is always visible; the detail URL gets "&request_type=android"
            // appended as plain text and is opened with the spike title string.
            setAction(true, holder.itemView.findViewById<View>(R.id.tv_order_detail)) {
                PanicDetailActivity.startActivity(requireContext(),order.details_url+"&request_type=android",
                    getString(R.string.text_spike)
                )
            }
        }

        /**
         * Fills the common layout for a tour order, with a pay button whose text and destination
         * depend on payment_type_info.
         */
        private fun bindTourOrder(
            data: JsonObject,
            holder: RecyclerView.ViewHolder,
            position: Int
        ) {
            // The pay button's text may be replaced further down, so the row's pay label follows
            // the server text rather than the layout's default.
            val order = gson.fromJson(data, TourOrder::class.java)
            ImageLoader.getInstance()
                .displayRoundImage(order.pic, holder.itemView.findViewById<ImageView>(R.id.iv_logo), 5)
            holder.itemView.findViewById<TextView>(R.id.tv_title).text = order.title
            holder.itemView.findViewById<TextView>(R.id.tv_title)
                .setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_order_tour, 0, 0, 0)
            holder.itemView.findViewById<TextView>(R.id.tv_price).text = formatOrderPrice(order.total_price)
            holder.itemView.findViewById<ItemInfoView>(R.id.tv_order_time).setInfo(Tools.ToDBC(order.create_time))
            holder.itemView.findViewById<ItemInfoView>(R.id.tv_order_start_time).setName("出行日期：")
            holder.itemView.findViewById<ItemInfoView>(R.id.tv_order_start_time)
                .setInfo(Tools.ToDBC(order.excursion_date))
            holder.itemView.findViewById<TextView>(R.id.tv_order_state).text = order.state_text
            // 支付按钮文案
            if ("支付" != order.payment_type_info?.pay_button_text) {
                holder.itemView.findViewById<RoundTextView>(R.id.tv_order_pay).text =
                    order.payment_type_info?.pay_button_text
            }
            // States 4, 6 and 7 render grey; others render orange.
            if (arrayListOf(4, 6, 7).contains(order.state)) {
                holder.itemView.findViewById<TextView>(R.id.tv_order_state).setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.c_grey
                    )
                )
            } else {
                holder.itemView.findViewById<TextView>(R.id.tv_order_state).setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.c_orange
                    )
                )
            }
            holder.itemView.setOnClickListener(DotOnclickListener.getDotOnclickListener(View.OnClickListener {
                action.enter(order)
            }))
            setAction(order.operations.pay, holder.itemView.findViewById<View>(R.id.tv_order_pay)) {
                // 支付尾款且可用券时，进入尾款支付页
                if ("支付尾款" == order.payment_type_info?.pay_button_text && order.payment_type_info.canUseVoucher()) {
                    // The final-payment page is used only when the button text is exactly "支付尾款"
                    // and canUseVoucher() is true; any other text, or that text without a usable
                    // voucher, falls through to the generic action.pay.
                    TourFinalPaymentActivity.startActivity(requireActivity(), order.order_no)
                } else {
                    action.pay(order)
                }
            }
            setAction(order.operations.cancel, holder.itemView.findViewById<View>(R.id.tv_order_cancel)) {
                action.cancel(
                    order
                )
            }
            setAction(order.operations.delete, holder.itemView.findViewById<View>(R.id.tv_order_delete)) {
                action.delete(
                    order,
                    position
                )
            }
            // 行程确认-按钮
            setAction(order.operations.confirm, holder.itemView.findViewById<View>(R.id.tv_order_commit)) {
                // The confirm flag here opens trip_confirm_url in the web activity with a fixed
                // title, rather than confirming receipt as the mall binder does.
                BaseWebActivity.startActivity(
                    activity,
                    order.trip_confirm_url,
                    "行程确认"
                )
            }
            // Tracking is always shown for tour orders.
            setAction(true, holder.itemView.findViewById<View>(R.id.tv_order_track), { action.track(order) })
            // Tour refunds use the same shared refund screen as events and spaces.
            setAction(order.operations.refund, holder.itemView.findViewById<View>(R.id.tv_refund)) {
                ApplyRefundOrderActivity.startActivity(requireActivity(), order.order_no, order.title)
            }
            // 查看评价
            setAction(order.viewRateEnable(), holder.itemView.findViewById<RoundTextView>(R.id.tv_view_rate)) {
                // Builds the same evaluation link as the space binder, from the order's rate_id
                // and order_no.
                val url = Uri.parse(Constant.LINK_EVALUATION_DETAIL).buildUpon()
                    .appendQueryParameter("qnr_id", order.rate_id)
                    .appendQueryParameter("id", order.order_no)
                    .build().toString()
                BaseWebActivity.startActivity(requireContext(), url)
            }
            // 评价
            setAction(order.operations.rateEnable(), holder.itemView.findViewById<RoundTextView>(R.id.tv_rate)) {
                // Opens the shared rating screen for this order number.
                CommonRateActivity.startActivity(requireContext(), order.order_no)
            }
        }

        /**
         * Fills the common layout for a golf-range order, using its own refund screen and a rebook
         * flow driven by state rather than by an operations flag.
         */
        private fun bindGolfRangeOrder(
            data: JsonObject,
            holder: RecyclerView.ViewHolder,
            position: Int
        ) {
            val order = gson.fromJson(data, GolfRangeOrderItem::class.java)
            // Uses displayImage with a placeholder and no rounding value.
            ImageLoader.getInstance()
                .displayImage(
                    order.pic,
                    holder.itemView.findViewById<ShapeableImageView>(R.id.iv_logo),
                    R.mipmap.ic_golf_space_default
                )
            holder.itemView.findViewById<TextView>(R.id.tv_title)
                .setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_golf_range, 0, 0, 0)
            holder.itemView.findViewById<TextView>(R.id.tv_title).text = order.title
            holder.itemView.findViewById<TextView>(R.id.tv_price).text = formatOrderPrice(order.total_price)
            // Unlike the other binders, the two time fields are shown as received, without passing
            // through Tools.ToDBC.
            holder.itemView.findViewById<ItemInfoView>(R.id.tv_order_time).setInfo(order.create_time)
            holder.itemView.findViewById<ItemInfoView>(R.id.tv_order_start_time).setInfo(order.tee_time)
            holder.itemView.findViewById<ItemInfoView>(R.id.tv_order_start_time).setName("练球时间：")
            holder.itemView.findViewById<TextView>(R.id.tv_order_state).text = order.state_text
            // One list drives both the grey state color and the rebook button, so states 5, 6, 7
            // and 9 are both greyed and rebookable, e.g. state 9 shows rebook and state 3 hides
            // it.
            val stateList = arrayListOf(5, 6, 7, 9)
            if (stateList.contains(order.state)) {
                holder.itemView.findViewById<TextView>(R.id.tv_order_state).setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.c_grey
                    )
                )
            } else {
                holder.itemView.findViewById<TextView>(R.id.tv_order_state).setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.c_orange
                    )
                )
            }
            holder.itemView.setOnClickListener(DotOnclickListener.getDotOnclickListener(View.OnClickListener {
                action.enter(order)
            }))
            setAction(order.operations.pay, holder.itemView.findViewById<RoundTextView>(R.id.tv_order_pay)) {
                action.pay(order)
            }
            setAction(order.operations.cancel, holder.itemView.findViewById<RoundTextView>(R.id.tv_order_cancel)) {
                action.cancel(order)
            }
            setAction(order.operations.delete, holder.itemView.findViewById<RoundTextView>(R.id.tv_order_delete)) {
                action.delete(order, position)
            }
            setAction(order.operations.refund, holder.itemView.findViewById<RoundTextView>(R.id.tv_refund)) {
                // Golf-range refunds open their own refund screen with the context and order
                // number, not the shared ApplyRefundOrderActivity.
                GolfRangeApplyRefundActivity.startActivity(mContext, order.order_no)
            }
            // Rebook text is reset on every bind so a recycled row always reads "再次预订".
            holder.itemView.findViewById<RoundTextView>(R.id.tv_rebook).text = "再次预订"
            setAction(
                stateList.contains(order.state),
                holder.itemView.findViewById<RoundTextView>(R.id.tv_rebook)
            ) { v ->
                if (v.isDoubleClick()) return@setAction
                // Requests the price detail for this order; the closure captures the adapter
                // rather than the fragment, together with the order, to handle the response.
                getGolfRangePriceDetail(
                    order.order_no,
                    LatestOrderListFragmentLatestOrderAdapterBindGolfRangeOrderOpenDetailClosure(
                        this@LatestOrderAdapter,
                        order
                    )
                )
            }
        }
    }

    /**
     * Reloading from offset 0 on every resume refetches the list from the top, so order states
     * show the server's current values whenever this fragment comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        // Offset 0 requests the first page again.
        loadMore(0)
    }

    /**
     * Shows a dialog that collects a cancel reason and, only when the dialog reports onCancel,
     * sends the mall cancel request with that reason; the response goes to a closure that holds
     * this fragment.
     */
    private fun cancelMall(order: IOrder) {
        MallCancelDialog(mContext, object : MallCancelDialog.CancelCallback {
            override fun onCancel(reason: String) {
                sendHttpRequest(
                    api.mallOrderCancel(order.order_no, reason),
                    LatestOrderListFragmentCancelMallOnCancelCancelledClosure(this@LatestOrderListFragment)
                )
            }
        }).show()
    }

    /**
     * Asks for confirmation with a yes/no dialog; only the "是" button sends the receipt request,
     * whose response is handled by a closure holding this fragment.
     */
    private fun confirmReceipt(order: IOrder) {
        DialogUtil.showCommitDialog(mContext, "您是否确认收货？", "否", "是", object : DialogUtil.DialogListener {
            override fun onSubmitClick() {
                sendHttpRequest(
                    api.mallOrderConfirmReceipt(order.order_no),
                    LatestOrderListFragmentConfirmReceiptOnSubmitClickConfirmedClosure(this@LatestOrderListFragment)
                )
            }

            // Choosing "否" does nothing, so no request is sent and the row is left as it is.
            override fun onCancelClick() {}
        })
    }

    /**
     * Returns true for every order type, so this list asks to be refreshed whichever kind of order
     * changed.
     */
    override fun needRefreshList(orderType: String): Boolean = true

    /**
     * With no orders, the empty view shows a button that posts "event_home_switch_tab" with the
     * value 1 instead of retrying the request.
     */
    override fun showEmpty() {
        epLayout.setEmptyWithButton("去首页看看") {
            postEvent("event_home_switch_tab", 1)
        }
    }
}
