/*
 * Shows one mall after-sales case, which can be a refund, a return or an exchange, looked up by
 * refund number. From this screen the user can revoke the case, copy numbers, contact customer
 * service or add return shipping. Each page refresh sends two independent requests: one fills the
 * detail views through setRefundDetail, and the other fills the row of process steps.
 * setRefundDetail chooses visible cards from the state code and type, restarts a countdown that
 * refreshes the page when it ends, and sets click handlers that capture that response. mRefundNo
 * must come from the intent before any request, and mOrderDetail must be assigned before the
 * customer-service button is tapped.
 */
package com.sysatix.feature.mall

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseActivity
import com.sysatix.core.extension.gone
import com.sysatix.core.extension.loadImage
import com.sysatix.core.extension.show
import com.sysatix.core.extension.visible
import com.sysatix.entity.CommodityAfterSalesBean
import com.sysatix.entity.RefundProcessItem
import com.sysatix.entity.ServiceUrlBean
import com.sysatix.entity.resbody.MallRefundDetailResBody
import com.sysatix.feature.common.CommonPhotoPreviewActivity
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.feature.common.dialog.CommodityAfterSalesDialog
import com.sysatix.feature.mall.adapter.MallRefundProcessAdapter
import com.sysatix.utils.ClipboardUtils
import com.sysatix.utils.Constant
import com.sysatix.utils.CountDownUtil
import com.sysatix.utils.CustomerServiceManager
import com.sysatix.utils.DialogUtil
import com.sysatix.utils.ListUtils
import com.sysatix.utils.PriceFormatHelper
import com.sysatix.widget.ItemInfoView
import com.sysatix.widget.roundview.RoundLinearLayout
import com.sysatix.widget.roundview.RoundTextView

class MallRefundDetailActivity : BaseActivity() {

    companion object {

        /**
         * Extra key that startActivity writes the refund number under and initIntentData reads it
         * back from.
         */
        private const val BUNDLE_REFUND_NO = "bundle_refund_no"

        /**
         * Server state codes, compared as strings with resBody.state. A code not listed here falls
         * to the else branches, and getStateText then shows the server's own state_text.
         */
        private const val STATE_WAIT_MERCHANT_PROCESS = "1"
        private const val STATE_REVOKED = "2"
        private const val STATE_REFUSE = "3"
        private const val STATE_AGREE_TO_REFUND = "4"
        private const val STATE_WAIT_SHIPPED = "5"
        private const val STATE_REFUND_SUCCESS = "6"
        private const val STATE_REFUND_CLOSE = "7"
        private const val STATE_INSPECTION = "8"

        /**
         * Every request on this screen is keyed by refundNo. A launch that skips this method and
         * omits the extra makes the !! in initIntentData throw.
         */
        fun startActivity(context: Context, refundNo: String) {
            val intent = Intent(context, MallRefundDetailActivity::class.java)
                .putExtra(BUNDLE_REFUND_NO, refundNo)
            context.startActivity(intent)
        }
    }

    private lateinit var mRefundNo: String
    /**
     * One instance is created on first use and reused, so the cancel() in setRefundDetail stops
     * the previous countdown before a new one starts.
     */
    private val mCountDownUtil by lazy {
        CountDownUtil(this)
    }
    /**
     * Read when the customer-service button is clicked. A click before this property is assigned
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var mOrderDetail: MallRefundDetailResBody

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        // The !! turns a missing extra into an immediate crash, instead of letting requests run
        // with no refund number.
        mRefundNo = intent.getStringExtra(BUNDLE_REFUND_NO)!!
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        // These handlers are set once. The customer-service handler reads mOrderDetail at click
        // time, so it always sends the most recently assigned detail.
        findViewById<ConstraintLayout>(R.id.cl_refund_log).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            MallRefundLogActivity.startActivity(this, mRefundNo)
        })
        findViewById<RoundTextView>(R.id.tv_revoke).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            revokeRefund()
        })
        findViewById<RoundTextView>(R.id.tv_customer_service).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            CustomerServiceManager.showServiceDialog(
                this,
                Constant.MALL_MAJOR_TEL,
                "https://work.weixin.qq.com/kfid/KF_ID_PLACEHOLDER",
                ServiceUrlBean.buildParam("29", mOrderDetail.order_no, mOrderDetail.state_text)
            )
        })

    }

    /**
     * The detail and process requests run independently and may finish in either order. That is
     * harmless because they write to separate views.
     */
    override fun onPageRefresh() {
        super.onPageRefresh()
        getRefundDetail()
        getRefundProcess()
    }

    private fun getRefundProcess() {
        // A null result still creates a grid with one column and an empty adapter, so a failed or
        // empty step list clears the previous steps.
        sendHttpRequest(api.mallRefundProcess(mRefundNo), object : AbstractRequestCallback<ArrayList<RefundProcessItem>>() {
            override fun onSuccess(res: ArrayList<RefundProcessItem>?, msg: String) {
                super.onSuccess(res, msg)
                // The span count equals the number of steps, so every step sits in one row. Four
                // steps give four equal columns. The count comes from ListUtils.getSize(res),
                // kept at least 1, and a null list is shown as empty.
                findViewById<RecyclerView>(R.id.rv_refund_process).layoutManager = GridLayoutManager(this@MallRefundDetailActivity, maxOf(1, ListUtils.getSize(res)))
                findViewById<RecyclerView>(R.id.rv_refund_process).adapter = MallRefundProcessAdapter(res ?: ArrayList())
            }
        })
    }

    private fun getRefundDetail() {
        // The response is handled by the callback object, which holds a reference to this
        // activity.
        sendHttpRequest(api.mallRefundDetail(mRefundNo), MallRefundDetailActivityGetRefundDetailClosure(this))
    }

    /**
     * Redraws the whole detail screen from one response, and runs again on every refresh. Each
     * branch therefore sets the visibility of the views it uses, because settings from an earlier
     * response stay in place otherwise.
     */
    internal fun setRefundDetail(resBody: MallRefundDetailResBody) {

        //头部标题
        when (resBody.type) {
            "3" -> {
                setTitle("换货详情")
            }
            "2" -> {
                setTitle("退货详情")
            }
            else -> {
                setTitle("退款详情")
            }
        }

        //商品信息
        findViewById<ShapeableImageView>(R.id.iv_goods).loadImage(resBody.goods_pic, R.mipmap.ic_mall_placeholder)
        findViewById<TextView>(R.id.tv_goods_name).text = resBody.goods_name
        findViewById<TextView>(R.id.tv_goods_spec).text = resBody.sku_spec
        findViewById<TextView>(R.id.tv_quantity).text = "x${resBody.quantity}"
        findViewById<TextView>(R.id.tv_price).text = PriceFormatHelper.formatPrice(resBody.pay_cost, pre = "实付款：¥")

        findViewById<ItemInfoView>(R.id.item_refund_type).setInfo(resBody.type_text)
        findViewById<ItemInfoView>(R.id.item_refund_reason).setInfo(resBody.reason)
        findViewById<ItemInfoView>(R.id.item_refund_no).setInfo(resBody.refund_no)
        findViewById<ItemInfoView>(R.id.item_create_at).setInfo(resBody.created_at)
        findViewById<ItemInfoView>(R.id.item_refund_remark).setInfoWithNullCheck(resBody.remark)
        findViewById<TextView>(R.id.tv_refund_state).text = getStateText(resBody)
        // The listener is set again on every render, so it copies the refund number of the latest
        // response.
        findViewById<RoundTextView>(R.id.tv_copy_refund_no).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            ClipboardUtils.copyText(resBody.refund_no)
        })
        findViewById<TextView>(R.id.tv_e_waybill_no).text = "${resBody.e_express_name}：${resBody.e_waybill_no}"
        findViewById<RoundTextView>(R.id.tv_copy_e_waybill_no).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            ClipboardUtils.copyText(resBody.e_waybill_no)
        })
        // The picture card is hidden when the list is empty, but the adapter below is still built
        // from the same list.
        findViewById<CardView>(R.id.cv_pic).show(!ListUtils.isEmpty(resBody.pics))
        val mImageGridAdapter = ImageGridAdapter(resBody.pics)
        // Opens the preview with the full picture list, starting at the tapped position.
        mImageGridAdapter.setOnItemClickListener { adapter, view, position ->
            CommonPhotoPreviewActivity.startActivity(this, resBody.pics, position)
        }
        findViewById<RecyclerView>(R.id.rv_pic).adapter = mImageGridAdapter
        findViewById<ItemInfoView>(R.id.item_refund_amount).setInfo(PriceFormatHelper.formatPrice(resBody.price, "0.00"))
        findViewById<ItemInfoView>(R.id.item_refund_way).setInfo(resBody.way_text)


        //待商家处理发货按钮显示
        findViewById<RoundLinearLayout>(R.id.ll_revoke).show(resBody.permitted_operations.revoke)
        // The merchant has not acted yet and revoking is allowed, so only the revoke bar is shown,
        // and the consignee, plans and shipping cards are hidden.
        if (resBody.state == STATE_WAIT_MERCHANT_PROCESS && resBody.permitted_operations.revoke == "T") {
            findViewById<RoundLinearLayout>(R.id.ll_revoke).show(true)
            findViewById<CardView>(R.id.cv_consignee_info).show(false)
            findViewById<TextView>(R.id.plans).show(false)
            findViewById<CardView>(R.id.cv_sales).show(false)
        } else if (resBody.state == STATE_AGREE_TO_REFUND && resBody.type != "1" && TextUtils.isEmpty(resBody.pickup_info.state_text)) { //退货退款 换货
            findViewById<CardView>(R.id.cv_consignee_info).show(true)
            findViewById<TextView>(R.id.plans).show(true)
            findViewById<RoundLinearLayout>(R.id.ll_revoke).show(true)
            findViewById<CardView>(R.id.cv_sales).show(false)
            findViewById<RoundTextView>(R.id.tv_edit_express).setOnClickListener(
                DotOnclickListener.getDotOnclickListener {
                    startGoodsAfterSalesDetailActivity(resBody, 0)
                },
            )
            findViewById<TextView>(R.id.tv_send_back).setOnClickListener(
                DotOnclickListener.getDotOnclickListener {
                    startGoodsAfterSalesDetailActivity(resBody, 1)
                },
            )
        } else if (resBody.state == STATE_AGREE_TO_REFUND && resBody.type != "1"
            || resBody.state == STATE_WAIT_SHIPPED ||
            (resBody.state == STATE_REFUND_SUCCESS) && !TextUtils.isEmpty(
                resBody.waybill_no,
            ) || resBody.state == STATE_INSPECTION
        ) {
            findViewById<CardView>(R.id.cv_consignee_info).show(false)
            findViewById<TextView>(R.id.plans).show(false)
            findViewById<RoundLinearLayout>(R.id.ll_revoke).show(false)
            // A completed exchange hides the shipping card. All other states that reach this
            // branch show it.
            if (resBody.type == "3" && resBody.state == STATE_REFUND_SUCCESS) {
                findViewById<CardView>(R.id.cv_sales).show(false)
            } else {
                findViewById<CardView>(R.id.cv_sales).show(true)
            }
            // An empty pickup state text means the user entered the shipping manually. Otherwise a
            // pickup is booked, and its contact details are shown.
            if (resBody.pickup_info.state_text.isEmpty()) {
                //手动
                findViewById<ItemInfoView>(R.id.item_logisic_info).setName("${resBody.express_name}：")
                findViewById<RoundTextView>(R.id.tv_copy_logisic_info).show(true)
                findViewById<RoundTextView>(R.id.tv_wait_tips).show(false)
                findViewById<LinearLayout>(R.id.pickupcl).show(false)
            } else {
                //运单号是否预期
                if (TextUtils.isEmpty(resBody.waybill_no)) {
                    findViewById<RoundTextView>(R.id.tv_wait_tips).show(true)
                    findViewById<RoundTextView>(R.id.tv_copy_logisic_info).show(false)
                    findViewById<ItemInfoView>(R.id.item_logisic_info).setName(resBody.pickup_info.express_name)
                } else {
                    findViewById<RoundTextView>(R.id.tv_copy_logisic_info).show(true)
                    findViewById<RoundTextView>(R.id.tv_wait_tips).show(false)
                    findViewById<ItemInfoView>(R.id.item_logisic_info).setName("${resBody.pickup_info.express_name}：")
                }
                //上门取件信息
                findViewById<TextView>(R.id.tv_send_name).text = resBody.pickup_info.name
                findViewById<TextView>(R.id.tv_send_tel).text = resBody.pickup_info.tel
                findViewById<TextView>(R.id.tv_send_address).text = resBody.pickup_info.address
            }
            //收货人信息
            findViewById<ItemInfoView>(R.id.item_logisic_info).setInfo(resBody.waybill_no)
            findViewById<TextView>(R.id.tv_revice_name).text = resBody.consignee_name
            findViewById<TextView>(R.id.tv_revice_tel).text = resBody.consignee_tel
            findViewById<TextView>(R.id.tv_recives_address).text = resBody.consignee_address
            // The cancel-pickup link and its divider are hidden only for the exact value "F"; any
            // other value, including empty, shows them.
            findViewById<TextView>(R.id.tv_revoke_text).show(resBody.permitted_operations.cancel_pickup != "F")
            findViewById<ImageView>(R.id.ivLine1).show(resBody.permitted_operations.cancel_pickup != "F")
            findViewById<TextView>(R.id.tv_revoke_text).setOnClickListener(DotOnclickListener.getDotOnclickListener {
                revokeSalesAfterOrder(resBody)
            })
        } else if (resBody.state == STATE_REFUSE && resBody.type != "1") {
            //拒绝售后
            findViewById<CardView>(R.id.cv_consignee_info).show(false)
            findViewById<TextView>(R.id.plans).show(false)
            findViewById<RoundLinearLayout>(R.id.ll_revoke).show(false)
            findViewById<TextView>(R.id.tv_revoke_text).show(false)
            findViewById<ImageView>(R.id.ivLine1).show(false)
            findViewById<CardView>(R.id.cv_sales).show(true)
            if (resBody.pickup_info.state_text.isEmpty()) {
                //手动
                if (TextUtils.isEmpty(resBody.waybill_no)) {
                    // Manual shipping with no waybill leaves nothing to show, so the shipping card
                    // shown just above is hidden again.
                    findViewById<CardView>(R.id.cv_sales).show(false)
                } else {
                    findViewById<ItemInfoView>(R.id.item_logisic_info).setName("${resBody.express_name}：")
                    findViewById<RoundTextView>(R.id.tv_copy_logisic_info).show(true)
                    findViewById<RoundTextView>(R.id.tv_wait_tips).show(false)
                    findViewById<LinearLayout>(R.id.pickupcl).show(false)
                }
            } else {
                //运单号是否预期
                if (TextUtils.isEmpty(resBody.waybill_no)) {
                    findViewById<RoundTextView>(R.id.tv_wait_tips).show(true)
                    findViewById<RoundTextView>(R.id.tv_copy_logisic_info).show(false)
                    findViewById<ItemInfoView>(R.id.item_logisic_info).setName(resBody.pickup_info.express_name)
                } else {
                    findViewById<RoundTextView>(R.id.tv_copy_logisic_info).show(true)
                    findViewById<RoundTextView>(R.id.tv_wait_tips).show(false)
                    findViewById<ItemInfoView>(R.id.item_logisic_info).setName("${resBody.pickup_info.express_name}：")
                }
                //上门取件信息
                findViewById<TextView>(R.id.tv_send_name).text = resBody.pickup_info.name
                findViewById<TextView>(R.id.tv_send_tel).text = resBody.pickup_info.tel
                findViewById<TextView>(R.id.tv_send_address).text = resBody.pickup_info.address
            }
            //收货人信息
            findViewById<ItemInfoView>(R.id.item_logisic_info).setInfo(resBody.waybill_no)
            findViewById<TextView>(R.id.tv_revice_name).text = resBody.consignee_name
            findViewById<TextView>(R.id.tv_revice_tel).text = resBody.consignee_tel
            findViewById<TextView>(R.id.tv_recives_address).text = resBody.consignee_address
        }
        // Set whatever branch ran, so the copy button always copies the current response's
        // waybill_no.
        findViewById<RoundTextView>(R.id.tv_copy_logisic_info).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            ClipboardUtils.copyText(resBody.waybill_no)
        })

        // A closed case never shows the refusal card. In other states it appears only when
        // refuse_reason is not empty, although its text below is set in every case.
        if (resBody.state == STATE_REFUND_CLOSE) {
            findViewById<RoundLinearLayout>(R.id.cv_refuse).show(false)
        } else {
            findViewById<RoundLinearLayout>(R.id.cv_refuse).show(!TextUtils.isEmpty(resBody.refuse_reason))
        }
        //拒绝信息
        findViewById<TextView>(R.id.tv_refuse_desc).text = "商家留言：${resBody.refuse_reason}"
        //已撤销
        findViewById<RoundTextView>(R.id.tv_revoked_tips).show(resBody.state == STATE_REVOKED)
        //关闭
        findViewById<RoundTextView>(R.id.tv_refund_close).show(resBody.state == STATE_REFUND_CLOSE)
        //更新时间
        findViewById<TextView>(R.id.tv_update_time).text = resBody.updated_at
        // Cancelling first keeps only one countdown running across refreshes. auto_update_time is
        // multiplied by 1000 before start, so 90 becomes 90000.
        mCountDownUtil.cancel()
        mCountDownUtil.start(resBody.auto_update_time * 1000, object : CountDownUtil.CountDownListener {
            override fun onStart() {}

            override fun onCount(count: Long) {
                // count is multiplied by 1000 before formatting, so getCountDownText always
                // receives milliseconds.
                findViewById<TextView>(R.id.tv_update_time).text = ("剩余时间" + getCountDownText(count * 1000))
            }

            override fun onComplete() {
                // When the countdown ends the page reloads, and the new response starts the next
                // countdown, so this repeats while the screen is open.
                onPageRefresh()
            }
        })

        // Sets the state-specific hint text. States without a case here keep the hint text from
        // any earlier render.
        when (resBody.state) {
            //待商家处理
            STATE_WAIT_MERCHANT_PROCESS -> {
                findViewById<TextView>(R.id.tv_revoke_desc).text = "如果商家拒绝,您可以“联系客服”处理。"
                findViewById<ImageView>(R.id.iv_warning).visibility = View.GONE
                findViewById<TextView>(R.id.tv_revoke_desc).textSize = 14F
                // Converts 15 dp to pixels with rounding. At density 3.0 that is 15 × 3 + 0.5 =
                // 45.5, which becomes 45 px. Only the start padding changes; the existing top, end
                // and bottom paddings are passed back unchanged.
                val scale: Float = resources.displayMetrics.density
                val leftPadding = (15 * scale + 0.5f).toInt()
                findViewById<TextView>(R.id.tv_revoke_desc).setPadding(leftPadding, findViewById<TextView>(R.id.tv_revoke_desc).paddingTop, findViewById<TextView>(R.id.tv_revoke_desc).paddingEnd, findViewById<TextView>(R.id.tv_revoke_desc).paddingBottom)
            }
            STATE_AGREE_TO_REFUND -> {
                if (resBody.type == "1") {
                    findViewById<TextView>(R.id.tv_revoke_desc).text = "如果商家拒绝,您可以“联系客服”处理。"
                    findViewById<ImageView>(R.id.iv_warning).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_revoke_desc).textSize = 14F
                    val scale: Float = resources.displayMetrics.density
                    val leftPadding = (15 * scale + 0.5f).toInt()
                    findViewById<TextView>(R.id.tv_revoke_desc).setPadding(leftPadding, findViewById<TextView>(R.id.tv_revoke_desc).paddingTop, findViewById<TextView>(R.id.tv_revoke_desc).paddingEnd, findViewById<TextView>(R.id.tv_revoke_desc).paddingBottom)
                } else {
                    // Goods must be shipped back, so the longer shipping notice is shown at 12sp
                    // with the warning icon visible.
                    findViewById<TextView>(R.id.tv_revoke_desc).text = "       未与商家协商一致,请勿使用到付或平邮,以免商家拒签货物,需要填写正式物流信息,预期未填写,申请将自动撤销"
                    findViewById<ImageView>(R.id.iv_warning).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_revoke_desc).textSize = 12F
                    val scale: Float = resources.displayMetrics.density
                    val leftPadding = (15 * scale + 0.5f).toInt()
                    findViewById<TextView>(R.id.tv_revoke_desc).setPadding(leftPadding, findViewById<TextView>(R.id.tv_revoke_desc).paddingTop, findViewById<TextView>(R.id.tv_revoke_desc).paddingEnd, findViewById<TextView>(R.id.tv_revoke_desc).paddingBottom)
                }
                // These consignee fields are filled only in state 4, which is the only state where
                // the consignee card can be shown.
                findViewById<TextView>(R.id.tv_consignee_address).text = resBody.consignee_address
                findViewById<TextView>(R.id.tv_consignee_tel).text = resBody.consignee_tel
                findViewById<TextView>(R.id.tv_name).text = resBody.consignee_name
                findViewById<RoundTextView>(R.id.tv_copy_consignee_info).setOnClickListener(DotOnclickListener.getDotOnclickListener {
                    // Copies name, phone and address as three lines separated by newlines.
                    ClipboardUtils.copyText("${resBody.consignee_name}\n${resBody.consignee_tel}\n${resBody.consignee_address}")
                })
            }
            //退款成功
            STATE_REFUND_SUCCESS -> {
                onRefundSuccess(resBody)
            }
            else -> {}
        }
    }

    /**
     * Asks the server whether after-sales goods already exist for this refund and return address.
     * With an empty list it opens the shipping detail screen directly, passing flag as send_back.
     * Otherwise it shows a dialog built with the same response and flag. A RESULT_OK from the
     * opened screen reloads the page through requestDataLauncher.
     */
    private fun startGoodsAfterSalesDetailActivity(resBody: MallRefundDetailResBody, flag: Int) {
        sendHttpRequest(api.goodsAfterSalesList(0, 2, resBody.refund_no, resBody.refund_address_id),
            object : AbstractRequestCallback<CommodityAfterSalesBean>() {
                override fun onSuccess(res: CommodityAfterSalesBean?, msg: String) {
                    super.onSuccess(res, msg)
                    Log.d("CommodityAfterSales", res?.listData.toString())
                    val listData = res?.listData
                    if (listData!!.isEmpty()) {
                        val intent = Intent(this@MallRefundDetailActivity, GoodsAfterSalesDetailActivity::class.java)
                        intent.putExtra("goodsBody", resBody)
                        // The shipping screen receives a one-item list built from this response,
                        // not the server's list.
                        intent.putExtra("goodsList", getSalesAfterGoodsList(resBody))
                        intent.putExtra("send_back", flag)
                        requestDataLauncher.launch(intent)
                    } else {
                        CommodityAfterSalesDialog(
                            this@MallRefundDetailActivity,
                            resBody,
                            flag,
                            MallRefundDetailActivityStartGoodsAfterSalesDetailActivityOnSuccessOpenDetailClosure(this@MallRefundDetailActivity, resBody)
                        ).show()
                    }
                }
            })

    }

    /**
     * Wraps this refund's single item as an already selected after-sales entry. goods_id and
     * sku_id are parsed with toInt(), so each must be a decimal integer within Int range, or
     * NumberFormatException is thrown.
     */
    fun getSalesAfterGoodsList(bean: MallRefundDetailResBody): ArrayList<CommodityAfterSalesBean.GoodsAfterSales> {
        val list = ArrayList<CommodityAfterSalesBean.GoodsAfterSales>()
        val sales = CommodityAfterSalesBean.GoodsAfterSales()
        sales.refund_no = bean.refund_no
        sales.isSelectedGoods = true
        sales.price = bean.price
        sales.quantity = bean.quantity
        val goods = CommodityAfterSalesBean.Goods()
        goods.goods_id = bean.goods_id.toInt()
        goods.goods_name = bean.goods_name
        goods.goods_pic = bean.goods_pic
        goods.price = bean.price
        goods.pay_cost = bean.pay_cost
        goods.sku_spec = bean.sku_spec
        goods.sku_id = bean.sku_id.toInt()
        sales.goods = goods
        list.add(sales)
        return list
    }


    /**
     * Registered as a property initializer, because the Activity Result API requires registration
     * before the activity reaches STARTED. Unlike onRefresh, a successful result reloads only this
     * page and does not notify the other pages.
     */
    internal val requestDataLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            getRefundDetail()
            getRefundProcess()
        }
    }

    /**
     * Formats only the largest nonzero unit and drops the remainder. 90061000 ms gives day 1,
     * shown as "1天". 3599000 ms gives hour 0 and minute 59, shown as "59分钟". Zero or a negative
     * value leaves every unit at zero or below, so the result is an empty string.
     */
    private fun getCountDownText(millisUntilFinished: Long): String {
        val sb = StringBuilder()
        val day = millisUntilFinished / (1000 * 60 * 60 * 24)
        val hour = (millisUntilFinished % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60)
        val minute = (millisUntilFinished % (1000 * 60 * 60)) / (1000 * 60)
        val second = (millisUntilFinished % (1000 * 60)) / 1000

        if (day > 0) {
            sb.append(day).append("天")
        } else if (hour > 0) {
            sb.append(hour).append("小时")
        } else if (minute > 0) {
            sb.append(minute).append("分钟")
        } else if (second > 0) {
            sb.append(second).append("秒")
        }
        return sb.toString()
    }

    /**
     * Type "3" shows the exchange-success layout and hides the refund-success card; every other
     * type shows the reverse.
     */
    private fun onRefundSuccess(resBody: MallRefundDetailResBody) {
        if (resBody.type == "3") {
            findViewById<CardView>(R.id.cv_refund_success).gone()
            findViewById<LinearLayout>(R.id.ll_exchange_goods_success).visible()

        } else {
            findViewById<CardView>(R.id.cv_refund_success).visible()
            findViewById<LinearLayout>(R.id.ll_exchange_goods_success).gone()
        }
    }

    /**
     * Sends the revoke request for mRefundNo only after the user confirms; cancelling does
     * nothing.
     */
    private fun revokeRefund() {
        DialogUtil.showCommitDialog(this, "温馨提示", "您将撤销本次申请,如果问题未解决,您还可以,再次发起。确定继续吗?", "取消", "确定", object : DialogUtil.DialogListener {
            override fun onSubmitClick() {
                sendHttpRequest(api.mallRefundRevoke(mRefundNo), MallRefundDetailActivityRevokeRefundOnSubmitClickReplyClosure(this@MallRefundDetailActivity))
            }

            override fun onCancelClick() {}
        })
    }

    /**
     * Cancels the booked pickup using pickup_info.id rather than the refund number, and only after
     * the user confirms.
     */
    private fun revokeSalesAfterOrder(bean: MallRefundDetailResBody) {
        DialogUtil.showCommitDialog(this, "温馨提示", "您将撤销本次申请,如果问题未解决,您还可以,再次发起。确定继续吗?", "取消", "确定", object : DialogUtil.DialogListener {
            override fun onSubmitClick() {
                sendHttpPayRequest(api.cancelSalesAfterOrder(bean.pickup_info.id), MallRefundDetailActivityRevokeSalesAfterOrderOnSubmitClickReplyClosure(this@MallRefundDetailActivity))
            }

            override fun onCancelClick() {}
        })
    }

    /**
     * Marks the order detail and refund list pages for refresh so they show the changed state,
     * then reloads this page.
     */
    fun onRefresh() {
        sentPageRefresh(MallOrderDetailActivity::class.java)
        sentPageRefresh(MallRefundIndexActivity::class.java)
        onPageRefresh()
    }

    /**
     * Builds the status headline from state and type together. For example, state "4" with type
     * "2" gives the text for an agreed return and refund, and type "3" under state "6" gives the
     * exchange-success text.
     */
    private fun getStateText(resBody: MallRefundDetailResBody): String {
        return when (resBody.state) {
            STATE_WAIT_MERCHANT_PROCESS -> {
                "等待商家处理"
            }
            STATE_REVOKED -> {
                "已撤销"
            }
            STATE_REFUSE -> {
                when (resBody.type) {
                    "2" -> "商家拒绝退货退款申请"
                    "3" -> "商家拒绝换货申请"
                    else -> "商家拒绝退款申请"
                }
            }
            STATE_AGREE_TO_REFUND -> {
                when (resBody.type) {
                    "2" -> "商家已同意退货退款申请"
                    "3" -> "商家已同意换货申请"
                    else -> "商家已同意退款申请"
                }
            }
            STATE_WAIT_SHIPPED -> {
                "等待商家验收"
            }
            STATE_REFUND_SUCCESS -> if (resBody.type == "3") "换货成功" else "退款成功"

            STATE_REFUND_CLOSE -> {
                when (resBody.type) {
                    "2" -> "退货关闭"
                    "3" -> "换货关闭"
                    else -> "退款关闭"
                }
            }
            STATE_INSPECTION -> {
                if (resBody.type == "3")
                    "商家已验收，等待商家发货"
                else
                    "商家已验收，等待商家退款"
            }
            else -> {
                // For unknown state codes, the text the server sent is shown as it is.
                resBody.state_text
            }
        }
    }

    override fun pageRefreshEnable(): Boolean {
        return true
    }

    override fun getBaseTitle(): Int {
        return R.string.title_refund_detail
    }

    override fun getLayoutId() = R.layout.activity_mall_refund_detail

    /**
     * A display-only picture grid. Each cell loads its image with a placeholder and hides the
     * delete icon; a null item leaves the cell unbound.
     */
    class ImageGridAdapter(data: MutableList<String>) : BaseAdapter<String>(R.layout.item_mall_refund_pic, data) {
        override fun convert(helper: BaseViewHolder, item: String?) {
            if (item != null) {
                helper.itemView.findViewById<ShapeableImageView>(R.id.iv_pic).loadImage(item, R.mipmap.ic_mall_placeholder)
                helper.itemView.findViewById<ImageView>(R.id.iv_delete).show(false)
            }
        }
    }
}
