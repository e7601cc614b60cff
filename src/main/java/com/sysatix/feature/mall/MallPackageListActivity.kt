/*
 * Lists the delivery packages of one mall order. startActivity puts the order number and state in
 * the intent, and initIntentData reads them back. initWidget builds a DeliveryAdapter seeded with
 * both values and an empty view, and initData requests the order's delivery entries. setData
 * passes the response to the adapter, which shows each entry's carrier, waybill, first tracking
 * step, detail link and customer-service action. The split notice appears only when the order has
 * more than one package.
 */
package com.sysatix.feature.mall

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseActivity
import com.sysatix.core.extension.show
import com.sysatix.entity.ServiceUrlBean
import com.sysatix.entity.resbody.BaseListResBody
import com.sysatix.entity.resbody.DeliveryItemBean
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.utils.ClipboardUtils
import com.sysatix.utils.Constant
import com.sysatix.utils.CustomerServiceManager
import com.sysatix.utils.ListUtils
import com.sysatix.widget.EmptyLayout
import com.sysatix.widget.ItemInfoView

class MallPackageListActivity : BaseActivity() {

    companion object {
        const val BUNDLE_ORDER_NO = "bundle_order_no"
        const val BUNDLE_STATE = "bundle_state"

        /**
         * Both extras are needed, because initIntentData asserts that each one is non-null and
         * crashes if either is missing.
         */
        fun startActivity(activity: Activity, orderNo: String, state: String) {
            val intent = Intent(activity, MallPackageListActivity::class.java).putExtra(BUNDLE_ORDER_NO, orderNo)
            intent.putExtra(BUNDLE_STATE, state)
            activity.startActivity(intent)
        }
    }

    private lateinit var mOrderNo: String
    private lateinit var mState: String
    private lateinit var mDeliverAdapter: DeliveryAdapter

    override fun getBaseTitle() = R.string.title_my_package

    /**
     * initWidget reads mOrderNo and mState, so this must run before it.
     */
    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        mOrderNo = intent.getStringExtra(BUNDLE_ORDER_NO)!!
        mState = intent.getStringExtra(BUNDLE_STATE)!!
    }

    override fun getLayoutId() = R.layout.activity_mall_package_list

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)

        // setServiceData must run before any row binds, since convert reads the adapter's lateinit
        // fields.
        mDeliverAdapter = DeliveryAdapter().apply {
            setServiceData(mOrderNo, mState)

            val emptyView = EmptyLayout(this@MallPackageListActivity).apply { setEmpty() }
            setEmptyView(emptyView)
        }

        findViewById<RecyclerView>(R.id.rv_delivery).apply {
            adapter = mDeliverAdapter
        }
    }

    override fun initData() {
        super.initData()
        getDeliveryInfos()
    }

    private fun getDeliveryInfos() {
        val api = api
        val observable = api.mallDeliveryInfos(mOrderNo)
        sendHttpRequest(observable, object : AbstractRequestCallback<BaseListResBody<DeliveryItemBean>>(this) {
            override fun onSuccess(res: BaseListResBody<DeliveryItemBean>?, msg: String?) {
                super.onSuccess(res, msg)
                // A success callback with a null body throws here.
                setData(res!!)
            }
        })
    }

    fun setData(res: BaseListResBody<DeliveryItemBean>) {
        mDeliverAdapter.setNewData(res.items)
        // Only two or more items show the notice, so a single package or an empty list hides it.
        findViewById<FrameLayout>(R.id.fl_split_tips).show(ListUtils.getSize(res.items) > 1)
        // The notice text embeds the item count, so three items put 3 into the message.
        findViewById<TextView>(R.id.tv_split_tips).text = "当前订单已被拆分为" + ListUtils.getSize(res.items) + "个包裹"
    }

    /**
     * Binds one DeliveryItemBean per row and keeps the order number and state only to build the
     * customer-service parameters.
     */
    class DeliveryAdapter : BaseAdapter<DeliveryItemBean>(R.layout.item_view_mall_logistics) {

        private lateinit var mOrderNo: String
        private lateinit var mState: String

        fun setServiceData(orderNo: String, state: String) {
            mOrderNo = orderNo
            mState = state
        }

        override fun convert(helper: BaseViewHolder, data: DeliveryItemBean) {
            val itemPackageIndex = helper.getView<ItemInfoView>(R.id.item_package_index)
            // Rows are numbered from 1 only when there are several packages. With three items,
            // position 1 gets 2 appended, and a lone package gets the bare label.
            if (ListUtils.getSize(getData()) > 1) {
                itemPackageIndex.setName("包裹" + (helper.bindingAdapterPosition + 1))
            } else {
                itemPackageIndex.setName("包裹")
            }

            helper.setText(R.id.tv_item_delivery_status, data.express_name + "：" + data.waybill_no)
            helper.setOnClickListener(R.id.tv_delivery_waybill_copy) { ClipboardUtils.copyText(data.waybill_no) }
            var stateText: String
            // With no tracking entries, the process row is gone and the no-process layout shows.
            // The header also clears its info, arrow and click action, which recycled views would
            // otherwise keep from an earlier row.
            if (ListUtils.isEmpty(data.infos)) {
                helper.setGone(R.id.item_delivery_process, false)
                helper.setGone(R.id.ll_no_delivery_process, true)
                helper.setText(R.id.tv_delivery_status, "")
                itemPackageIndex.setInfo("")
                itemPackageIndex.setDrawableRight(0)
                itemPackageIndex.setOnClickListener(DotOnclickListener.getDotOnclickListener(null))
            } else {
                itemPackageIndex.setInfo("查看详情")
                itemPackageIndex.setDrawableRight(R.mipmap.ic_arrow_right_grey)
                itemPackageIndex.setOnClickListener(DotOnclickListener.getDotOnclickListener(View.OnClickListener {
                    MallPackageDetailActivity.startActivity(
                        mContext,
                        data
                    )
                }))
                helper.setGone(R.id.item_delivery_process, true)
                helper.setGone(R.id.ll_no_delivery_process, false)
                // Only the first tracking entry is shown, and this throws if infos is null.
                helper.getView<ItemInfoView>(R.id.item_delivery_process).setInfo(data.infos.first().process_info)
                stateText = data.infos.first().state_text
                // The status is capped at six characters plus an ellipsis, so "ABCDEFGH" becomes
                // "ABCDEF...".
                if (stateText.length > 6) {
                    stateText = stateText.substring(0, 6) + "..."
                }

                // A waybill longer than 15 characters cuts the status again to four characters and
                // drops the ellipsis, so "ABCDEF..." becomes "ABCD".
                if (data.waybill_no.length > 15 && !TextUtils.isEmpty(stateText) && stateText.length > 4) {
                    stateText = stateText.substring(0, 4)
                }
                helper.setText(R.id.tv_delivery_status, stateText)
            }

            // The cast requires the adapter's context to be a FragmentActivity.
            helper.setOnClickListener(R.id.tv_refund_service) {
                CustomerServiceManager.showServiceDialog(
                    mContext as FragmentActivity,
                    Constant.MALL_MAJOR_TEL,
                    null,
                    ServiceUrlBean.buildParam(
                        "26",
                        mOrderNo,
                        mState
                    )
                )
            }
        }
    }
}
