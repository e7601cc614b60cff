/*
 * Lets the user change the return shipment details of a refund: which shipping company was used
 * and its tracking number. The refund detail arrives as an intent extra, and initWidget uses it to
 * fill in the goods image, name and spec. initIntentData must therefore have set the lateinit
 * field first; otherwise Kotlin throws UninitializedPropertyAccessException. Choosing a company
 * opens MallExpressListActivity for a result and keeps the choice in mExpress. Submitting checks
 * the input against mExpress, sends it with api.mallRefundEditExpress, then signals
 * MallRefundDetailActivity through sentPageRefresh and closes.
 */
package com.sysatix.feature.mall

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseActivity
import com.sysatix.core.extension.loadImage
import com.sysatix.core.extension.show
import com.sysatix.core.extension.toast
import com.sysatix.entity.ExpressBean
import com.sysatix.entity.resbody.MallRefundDetailResBody
import com.sysatix.utils.AvoidOnResult
import com.sysatix.widget.ItemInfoView
import com.sysatix.widget.TMDividerView

/**
 * 商城-修改退款物流信息页面
 */
class MallRefundEditExpressActivity : BaseActivity() {

    /** 退款详情页面传递过来的数据 */
    private lateinit var mMallRefundDetailResBody: MallRefundDetailResBody
    /** 选择的物流公司 */
    private var mExpress: ExpressBean? = null

    companion object {

        private const val BUNDLE_REFUND_DETAIL = "bundle_refund_detail"

        /**
         * The detail is read back with getSerializableExtra under BUNDLE_REFUND_DETAIL, so both
         * sides must use this key.
         */
        fun startActivity(activity: Activity, resBody: MallRefundDetailResBody) {
            activity.startActivity(Intent(activity, MallRefundEditExpressActivity::class.java).putExtra(
                BUNDLE_REFUND_DETAIL, resBody))
        }
    }

    override fun getBaseTitle() = R.string.title_edit_express

    override fun getLayoutId() = R.layout.activity_mall_refund_edit_express

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        // The non-null cast throws if the extra is missing, so the screen must be opened through
        // startActivity above.
        mMallRefundDetailResBody = intent.getSerializableExtra(BUNDLE_REFUND_DETAIL) as MallRefundDetailResBody
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        /** 商品图片 */
        val imgGoods = findViewById<ImageView>(R.id.iv_goods)
        imgGoods.loadImage(mMallRefundDetailResBody.goods_pic, R.mipmap.ic_mall_placeholder)
        /** 商品名称 */
        val tvGoodsName = findViewById<TextView>(R.id.tv_goods_name)
        tvGoodsName.text = mMallRefundDetailResBody.goods_name
        /** 商品规格 */
        val tvGoodsSpec = findViewById<TextView>(R.id.tv_goods_spec)
        tvGoodsSpec.text = mMallRefundDetailResBody.sku_spec
        /** 物流信息 */
        val itemExpress = findViewById<ItemInfoView>(R.id.item_express)
        // The current mExpress is handed to the list screen. The result callback ignores the
        // request and result codes and acts only when a data intent comes back, so backing out
        // with no data keeps the earlier choice.
        itemExpress.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            /** 物流公司列表页面 */
            AvoidOnResult(this).startActivityForResult(MallExpressListActivity.getIntent(this, mExpress)) { _, _, data ->
                if (data != null) {
                    // A data intent without "bundle_express" sets mExpress to null, so submitting
                    // will ask for a company again.
                    mExpress = data.getSerializableExtra("bundle_express") as ExpressBean?
                    if (mExpress != null) {
                        val divider = findViewById<TMDividerView>(R.id.divider)
                        // The divider and the manual company-name row get true only when the
                        // chosen company's id is "0"; any other id gets false.
                        divider.show("0" == mExpress!!.id)
                        val layoutExpressName = findViewById<LinearLayout>(R.id.ll_express_name)
                        layoutExpressName.show("0" == mExpress!!.id)
                        val itemExpress = findViewById<ItemInfoView>(R.id.item_express)
                        itemExpress.setInfo(mExpress!!.name)
                    }
                }
            }
        })
        /** 提交按钮 */
        val btnSubmit = findViewById<Button>(R.id.btn_submit)
        btnSubmit.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            submitExpressInfo()
        })
    }

    /**
     * Checks run in a fixed order and stop at the first failure. For example, an empty tracking
     * number with no company chosen shows only "请输入物流单号". The typed company name is required only
     * when the id is "0".
     */
    private fun submitExpressInfo() {
        /** 物流单号 */
        val etExpressNo = findViewById<EditText>(R.id.et_express_no)
        val expressNo = etExpressNo.text.toString().trim()
        /** 物流公司 */
        val etExpressName = findViewById<EditText>(R.id.et_express_name)
        var expressName = etExpressName.text.toString().trim()
        if (TextUtils.isEmpty(expressNo)) {
            "请输入物流单号".toast()
            return
        }
        if (mExpress == null) {
            "请选择物流公司".toast()
            return
        }
        if ("0" == mExpress!!.id && TextUtils.isEmpty(expressName)) {
            "请输入物流公司名称".toast()
            return
        }
        // The typed name is sent only for id "0"; otherwise the chosen company's name replaces it.
        // For example, id "5" with typed text "abc" sends mExpress.name, and "abc" is dropped.
        expressName = if ("0" == mExpress!!.id) expressName else mExpress!!.name
        // Arguments are the refund number, company id, company name and trimmed tracking number,
        // in that order.
        val observable = api.mallRefundEditExpress(mMallRefundDetailResBody.refund_no, mExpress!!.id, expressName, expressNo)
        sendHttpRequest(observable, object : AbstractRequestCallback<MallRefundDetailResBody>(this) {
            override fun onSuccess(res: MallRefundDetailResBody?, msg: String?) {
                super.onSuccess(res, msg)
                // The server message is shown only when it is non-null.
                if (msg != null) msg.toast()
                sentPageRefresh(MallRefundDetailActivity::class.java)
                finish()
            }
        })
    }
}
