/*
 * Shows a paged list of venue orders on top of BaseOrderListFragment. The fragment supplies the
 * state menu request, loads pages with the selected state and an offset, and shows an empty view
 * whose button opens SpaceListActivity. It reloads the first page on resume once the menu is
 * loaded. Its inner adapter fills the shared order row for each SpaceOrder, colours the status,
 * and wires each operation button either back to the fragment as OrderOperation or to another
 * activity.
 */
package com.sysatix.feature.order

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.imageview.ShapeableImageView
import com.sysatix.R
import com.sysatix.core.extension.getCompatColor
import com.sysatix.core.extension.isDoubleClick
import com.sysatix.core.imageloader.ImageLoader
import com.sysatix.entity.OrderMenu
import com.sysatix.entity.SpaceOrder
import com.sysatix.entity.base.Response
import com.sysatix.feature.common.ApplyRefundOrderActivity
import com.sysatix.feature.common.BaseWebActivity
import com.sysatix.feature.common.CommonRateActivity
import com.sysatix.feature.order.base.BaseOrderListFragment
import com.sysatix.feature.order.base.OrderOperation
import com.sysatix.feature.space.SpaceDetailActivity
import com.sysatix.feature.space.SpaceListActivity
import com.sysatix.utils.Constant
import com.sysatix.utils.ListUtils
import com.sysatix.widget.ItemInfoView
import com.sysatix.widget.roundview.RoundButtonDrawable
import com.sysatix.widget.roundview.RoundTextView

import io.reactivex.rxjava3.core.Observable

class SpaceOrderListFragment : BaseOrderListFragment<SpaceOrder>() {

    /**
     * State codes whose status text is drawn in grey; every other state is drawn in orange.
     */
    val greyStates = arrayListOf(5, 6, 7, 8)

    /**
     * The adapter is an inner class, so it can read greyStates and call fragment members such as
     * requireContext and applySpacePrice.
     */
    override fun createOrderAdapter(): GeneralOrderAdapter = GeneralOrderAdapter(mContext, this)

    override fun subMenuApi(): Observable<Response<OrderMenu>> = api.allSpaceOrderStateMenu

    /**
     * 请求第几页的订单列表
     */
    override fun loadMore(offset: Int) { sendHttpRequest(api.getGeneralOrder(selectState, offset, eachListCount), baseOrderRequestCallback(offset)) }

    /**
     * The button calls requireContext, so it only works while the fragment is attached.
     */
    override fun showEmpty() = epLayout.setEmptyWithButton("我要订场") {
        SpaceListActivity.startActivity(requireContext())
    }

    override fun onResume() {
        super.onResume()

        // The reload waits until menu has entries, so no page is requested before the states
        // exist. Offset 0 restarts from the first page each time the fragment resumes, so changes
        // made in screens opened from a row show up on return.
        if (subMenuApi() != null && ListUtils.isNotEmpty(menu)) loadMore(0)
    }

    /**
     * Only the order type string "03" asks for a refresh; any other value returns false.
     */
    override fun needRefreshList(orderType: String): Boolean = orderType == "03"

    /**
     * The OrderOperation passed in is this fragment, so row callbacks come back to it.
     */
    inner class GeneralOrderAdapter(context: Context, action: OrderOperation) : BaseOrderAdapter<SpaceOrder>(context, action) {

        override fun getItemLayoutId(type: Int): Int = R.layout.item_order_common

        /**
         * Rows are recycled, so every view is looked up and reset on each bind; a branch that set
         * only one state would leave values from an earlier order.
         */
        override fun onBindOrderHolder(holder: RecyclerView.ViewHolder, position: Int, data: SpaceOrder) {
            //场地图
            ImageLoader.getInstance().displayRoundImage(data.pic, holder.itemView.findViewById<ShapeableImageView>(R.id.iv_logo), R.mipmap.ic_golf_space_default, 6)

            //场地名
            holder.itemView.findViewById<TextView>(R.id.tv_title).setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_order_space, 0, 0, 0)
            holder.itemView.findViewById<TextView>(R.id.tv_title).text = data.title

            //实付金额
            holder.itemView.findViewById<TextView>(R.id.tv_price).text = formatOrderPrice(data.total_price)
            (data.total_price != "" && data.total_price != "0").run {
                // The check compares strings, so "0" and "" hide the price row, while "0.00" still
                // shows it.
                if (this) holder.itemView.findViewById<LinearLayout>(R.id.ll_order_price).visibility = View.VISIBLE
                else holder.itemView.findViewById<LinearLayout>(R.id.ll_order_price).visibility = View.GONE
            }

            //下单时间
            holder.itemView.findViewById<ItemInfoView>(R.id.tv_order_time).setInfo(data.create_time)

            //开球时间
            (holder.itemView.findViewById<ItemInfoView>(R.id.tv_order_start_time)).setInfo(data.tee_time)

            //订单状态
            holder.itemView.findViewById<View>(R.id.tv_order_status).visibility = View.VISIBLE // shared row layout: gone in the other lists
            holder.itemView.findViewById<TextView>(R.id.tv_order_status).text = data.state_text
            // For example, state 6 is in greyStates and gets c_grey, while state 3 is not and gets
            // c_orange.
            if (greyStates.contains(data.state))
                holder.itemView.findViewById<TextView>(R.id.tv_order_status).setTextColor(ContextCompat.getColor(mContext, R.color.c_grey))
            else
                holder.itemView.findViewById<TextView>(R.id.tv_order_status).setTextColor(ContextCompat.getColor(mContext, R.color.c_orange))

            //订单详情
            holder.itemView.setOnClickListener { action.enter(data) }

            //支付
            //显示隐藏处理
            data.operations.pay.run {
                // Inside run, this is data.operations.pay; it is passed to setAction with the
                // button and its click handler, and the same pattern is used for cancel, delete
                // and refund.
                setAction(this, holder.itemView.findViewById<RoundTextView>(R.id.tv_order_pay)) {
                    action.pay(data)
                }
            }

            //关闭
            data.operations.cancel.run {
                setAction(this, holder.itemView.findViewById<RoundTextView>(R.id.tv_order_cancel)) {
                    action.cancel(data)
                }
            }

            //删除
            data.operations.delete.run {
                setAction(this, holder.itemView.findViewById<RoundTextView>(R.id.tv_order_delete)) {
                    // Delete is the only callback that also receives the adapter position.
                    action.delete(data, position)
                }
            }

            //预约状态跟踪
            setAction(true, holder.itemView.findViewById<RoundTextView>(R.id.tv_order_track)) {
                // Tracking is passed a literal true, unlike the other buttons, which depend on
                // operation flags.
                action.track(data)
            }

            //再次预订
            setAction(data.operations.rebook, holder.itemView.findViewById<RoundTextView>(R.id.tv_rebook)) { v ->
                if (v.isDoubleClick()) return@setAction
                // Repeated taps are dropped before the price request. The detail screen opens only
                // in the callback, and activity!! throws if the fragment has been detached by
                // then.
                applySpacePrice(data.order_no) {
                    SpaceDetailActivity.startActivity(activity!!, null, data.space_id)
                }
            }
            //退款
            data.operations.refund.run {
                setAction(this, holder.itemView.findViewById<RoundTextView>(R.id.tv_refund)) {
                    // The refund screen gets the order number and the venue title.
                    ApplyRefundOrderActivity.startActivity(requireActivity(), data.order_no, data.title)
                }
            }

            // When rating is available, the rebook button gets a neutral border and a light-dark
            // text colour; otherwise it gets an orange border and text. A new drawable is built on
            // each bind, so recycled rows do not keep the wrong style.
            if (data.operations.rateEnable()) {
                holder.itemView.findViewById<RoundTextView>(R.id.tv_rebook).setTextColor(requireContext().getCompatColor(R.color.c_light_dark))
                val drawable = RoundButtonDrawable()
                drawable.setIsRadiusAdjustBounds(true)
                // The border width dimension is truncated to whole pixels.
                drawable.setStrokeData(requireContext().resources.getDimension(R.dimen.border_width).toInt(),
                    ContextCompat.getColorStateList(requireContext(), R.color.border_default))

                holder.itemView.findViewById<RoundTextView>(R.id.tv_rebook).background = drawable
            } else {
                holder.itemView.findViewById<RoundTextView>(R.id.tv_rebook).setTextColor(requireContext().getCompatColor(R.color.c_orange))
                val drawable = RoundButtonDrawable()
                drawable.setIsRadiusAdjustBounds(true)
                drawable.setStrokeData(requireContext().resources.getDimension(R.dimen.border_width).toInt(),
                    ContextCompat.getColorStateList(requireContext(), R.color.c_orange))
                holder.itemView.findViewById<RoundTextView>(R.id.tv_rebook).background = drawable
            }
            // The label is set again on every bind, like the style above.
            holder.itemView.findViewById<RoundTextView>(R.id.tv_rebook).text = "再次预订"

            data.operations.rateEnable().run {
                // The rate button follows rateEnable, the same flag that picks the rebook style.
                setAction(this, holder.itemView.findViewById<RoundTextView>(R.id.tv_rate)) {
                    CommonRateActivity.startActivity(requireContext(), data.order_no)
                }
            }

            data.viewRateEnable().run {
                setAction(this, holder.itemView.findViewById<RoundTextView>(R.id.tv_view_rate)) {
                    // appendQueryParameter encodes each value; with rate_id "12" and order_no
                    // "A1", and a base link without a query, the link ends in ?qnr_id=12&id=A1.
                    BaseWebActivity.startActivity(requireContext(), Uri.parse(Constant.LINK_EVALUATION_DETAIL).buildUpon().appendQueryParameter("qnr_id", data.rate_id).appendQueryParameter("id", data.order_no).build().toString())
                }
            }
        }

    }

}
