/*
 * Shows one invoice's details for the order number passed in the launch intent. initData requests
 * the detail from the API. On success the response is kept in mDetail, and setInvoiceDetail fills
 * the views from it and wires the amount dialog, the waybill copy button and the cancel button.
 * The toolbar service menu is chosen by the shared sIsFromMall flag and reads mDetail and getScene
 * to build its customer service parameters, so it only acts once the request has succeeded.
 */
package com.sysatix.feature.invoice

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseActivity
import com.sysatix.core.extension.gone
import com.sysatix.core.extension.loadImage
import com.sysatix.core.extension.show
import com.sysatix.core.extension.toast
import com.sysatix.core.extension.visible
import com.sysatix.entity.ServiceUrlBean
import com.sysatix.entity.resbody.InvoiceDetailsResBody
import com.sysatix.feature.common.OrderType
import com.sysatix.feature.common.adapter.InvoiceNoticeAdapter
import com.sysatix.feature.common.dialog.InvoiceAmountExplainDialog
import com.sysatix.utils.ClipboardUtils
import com.sysatix.utils.Constant
import com.sysatix.utils.CustomerServiceManager
import com.sysatix.utils.PriceFormatHelper
import com.sysatix.utils.StringConversionUtils
import com.sysatix.utils.UiTools
import com.sysatix.widget.ItemInfoView
import com.sysatix.widget.roundview.RoundButton
import com.sysatix.widget.roundview.RoundTextView

class InvoiceDetailActivity : BaseActivity() {

    /**
     * Read once in initIntentData and reused as the order number for both the detail request and
     * the cancel request.
     */
    private lateinit var mOrderNo: String
    private lateinit var mDetail: InvoiceDetailsResBody

    companion object {
        /**
         * This flag sits in the companion, so every instance shares it. Each launcher overwrites
         * it after calling startActivity, and the toolbar uses whatever value is current when
         * initToolbarMenu runs.
         */
        var sIsFromMall: Boolean = false

        private const val EXTRA_ORDER_NO = "orderNo"

        fun startActivity(context: Context, orderNo: String) {
            context.startActivity(
                Intent(context, InvoiceDetailActivity::class.java).putExtra(EXTRA_ORDER_NO, orderNo)
            )
            sIsFromMall = false
        }

        fun startActivityFromMall(context: Context, orderNo: String) {
            context.startActivity(
                Intent(context, InvoiceDetailActivity::class.java).putExtra(EXTRA_ORDER_NO, orderNo)
            )
            sIsFromMall = true
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_invoice_detail
    }

    override fun getBaseTitle(): Int {
        return R.string.invoice_detail
    }

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        // The !! throws if the intent carries no orderNo extra, so the screen cannot open without
        // one.
        mOrderNo = intent.getStringExtra(EXTRA_ORDER_NO)!!
    }

    override fun initData() {
        super.initData()
        getInvoiceDetail()
    }

    private fun getInvoiceDetail() {
        sendHttpRequest(api.invoiceDetails(mOrderNo), object : AbstractRequestCallback<InvoiceDetailsResBody>(this) {
            override fun onSuccess(res: InvoiceDetailsResBody?, msg: String?) {
                super.onSuccess(res, msg)
                // A successful callback with a null body throws here. Once assigned, mDetail lets
                // the toolbar service menu act.
                mDetail = res!!
                setInvoiceDetail(res)
            }
        })
    }

    private fun setInvoiceDetail(res: InvoiceDetailsResBody) {
        with(res) {
            findViewById<ItemInfoView>(R.id.item_invoice_type).setInfo(type_text)
            findViewById<ShapeableImageView>(R.id.iv_logo).loadImage(logo)
            findViewById<TextView>(R.id.tv_invoice_state).text = state
            findViewById<ItemInfoView>(R.id.item_order_no).setInfo(order_no)
            findViewById<ItemInfoView>(R.id.item_invoice_price).setInfo(
                PriceFormatHelper.formatPrice(amount)
            )
            // Tapping the amount row opens a dialog explaining the amount, using amount_notice
            // from the same response.
            findViewById<ItemInfoView>(R.id.item_invoice_price).setOnClickListener(
                DotOnclickListener.getDotOnclickListener {
                    InvoiceAmountExplainDialog(mContext, amount_notice).show()
                }
            )

            // Both name rows receive the same title, and title_type decides which of them is
            // shown.
            findViewById<ItemInfoView>(R.id.item_person_name).setInfo(title)
            findViewById<ItemInfoView>(R.id.item_company_name).setInfo(title)

            if (title_type == "1") {
                findViewById<ItemInfoView>(R.id.item_person_name).visible()
                findViewById<LinearLayout>(R.id.ll_company_info).gone()
            } else {
                findViewById<ItemInfoView>(R.id.item_person_name).gone()
                findViewById<LinearLayout>(R.id.ll_company_info).visible()
            }

            findViewById<ItemInfoView>(R.id.item_title_type).setInfoWithNullCheck(title_type_text)
            // This line reapplies the company block's visibility from title_type == "2". For a
            // value such as "3", the else branch above shows the block and this line hides it
            // again, leaving neither the person row nor the company rows visible.
            findViewById<LinearLayout>(R.id.ll_company_info).show(title_type == "2")
            findViewById<ItemInfoView>(R.id.item_tin).setInfoWithNullCheck(tin)
            findViewById<ItemInfoView>(R.id.item_company_tel).setInfoWithNullCheck(company_tel)
            findViewById<ItemInfoView>(R.id.item_company_address).setInfoWithNullCheck(company_address)
            findViewById<ItemInfoView>(R.id.item_bank_name).setInfoWithNullCheck(bank_name)
            findViewById<ItemInfoView>(R.id.item_bank_card).setInfoWithNullCheck(bank_card)

            findViewById<ItemInfoView>(R.id.item_contact_tel).setInfoWithNullCheck(contact_tel)
            findViewById<ItemInfoView>(R.id.item_email).setInfoWithNullCheck(email)
            findViewById<ItemInfoView>(R.id.item_contact_name).setInfoWithNullCheck(contact_man)
            findViewById<ItemInfoView>(R.id.item_county).setInfoWithNullCheck(county)
            findViewById<ItemInfoView>(R.id.item_address).setInfoWithNullCheck(address)
            findViewById<TextView>(R.id.tv_invoice_content).text = invoice_content
            findViewById<ItemInfoView>(R.id.item_create_at).setInfoWithNullCheck(created_at)
            findViewById<ItemInfoView>(R.id.item_manage_at).setInfoWithNullCheck(manage_at)

            // A new adapter is created on every call, replacing any previous notice list.
            val adapter = InvoiceNoticeAdapter()
            adapter.setNewData(res.invoice_notice)
            findViewById<RecyclerView>(R.id.rv_invoice_notice).adapter = adapter

            // The express card is shown only when a waybill number is present; a null or empty
            // value hides it.
            findViewById<CardView>(R.id.cv_express_info).show(TextUtils.isEmpty(waybill_no).not())

            findViewById<ItemInfoView>(R.id.item_express_name).setInfoWithNullCheck(express_name)
            findViewById<ItemInfoView>(R.id.item_waybill_no).setInfoWithNullCheck(waybill_no)

            findViewById<RoundTextView>(R.id.tv_copy_waybill_no).setOnClickListener(
                DotOnclickListener.getDotOnclickListener {
                    ClipboardUtils.copyText(waybill_no)
                }
            )

            // If parsing is_can_cancel throws, the exception is swallowed. The cancel button then
            // keeps its layout visibility and gets no click listener.
            try {
                val canCancel = StringConversionUtils.parseBoolean(is_can_cancel)
                findViewById<RoundButton>(R.id.rbtn_cancel_apply).show(canCancel)
                findViewById<RoundButton>(R.id.rbtn_cancel_apply).setOnClickListener(
                    DotOnclickListener.getDotOnclickListener {
                        // Inside with(res) a plain this would be the response, so the activity is
                        // named explicitly as the callback's owner. On success a toast is shown
                        // and the screen closes.
                        sendHttpRequest(api.invoiceCancel(mOrderNo, 0), object: AbstractRequestCallback<List<String?>?>(this@InvoiceDetailActivity){
                            override fun onSuccess(res: List<String?>?, msg: String?) {
                                super.onSuccess(res, msg)
                                "取消申请发票成功".toast(1)
                                finish()
                            }
                        })
                    }
                )
            } catch (_: Exception) {
            }
        }
    }

    override fun initToolbarMenu(tvBaseMenu: TextView) {
        // The flag picks between the mall and the standard service menu. Only the mall branch can
        // pass a phone number to the dialog.
        if (sIsFromMall) {
            UiTools.setupToolBarMallServiceMenu(tvBaseMenu, this) {
                // mDetail is only assigned once the detail request succeeds, so tapping the
                // service menu before that does nothing.
                // Scene "42" passes an empty phone number instead of the mall hotline.
                if (!::mDetail.isInitialized) return@setupToolBarMallServiceMenu
                CustomerServiceManager.showServiceDialog(this, if (getScene(mDetail.order_no) == "42") "" else Constant.MALL_MAJOR_TEL, null, ServiceUrlBean.buildParam(getScene(mDetail.order_no), mDetail.order_no))
            }
        } else {
            UiTools.setupToolBarServiceMenu(tvBaseMenu, this) {
                if (!::mDetail.isInitialized) return@setupToolBarServiceMenu
                // No phone number is passed here, only the scene and order number parameters.
                CustomerServiceManager.showServiceDialog(this, null, null, ServiceUrlBean.buildParam(getScene(mDetail.order_no), mDetail.order_no))
            }
        }
    }

    // Maps the order type to the customer service scene code
    fun getScene(orderNo: String): String {
        // OrderType derives a type code from the order number. For example, a type of "09" gives
        // scene "16", and any type not listed falls back to "27".
        return when (OrderType.getOrderTypeBy(orderNo)) {
            "03" -> "8"
            "09" -> "16"
            "11" -> "21"
            "08" -> "42"
            else -> "27"
        }
    }

}
