/*
 * Shows a return-and-refund after-sales request and lets the user submit how the goods go back.
 * initIntentData fills the lateinit fields from the intent, so it must run before initWidget reads
 * them. A sendBack of 1 shows a pickup card where the user picks a courier and types a tracking
 * number. Any other value shows an editable address card and a pickup-time picker instead. In both
 * modes the submit button validates, asks for confirmation, and then submitSalesAfterGoods checks
 * again, joins the refund numbers and posts them. The internal lists and dialog methods are
 * reachable by the request callbacks, which receive this activity.
 */
package com.sysatix.feature.mall

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.gson.JsonObject
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseActivity
import com.sysatix.core.extension.loadImage
import com.sysatix.core.extension.show
import com.sysatix.core.extension.toast
import com.sysatix.entity.CommodityAfterSalesBean
import com.sysatix.entity.LogisticsBean
import com.sysatix.entity.SalesPickupTimeBean
import com.sysatix.entity.resbody.MallRefundDetailResBody
import com.sysatix.entity.resbody.MemberAddressDetailResBody
import com.sysatix.feature.common.dialog.LogisticsListDialog
import com.sysatix.feature.common.dialog.ReturnGoodsTipDialog
import com.sysatix.feature.common.dialog.SeeGoodsSalesAllDialog
import com.sysatix.feature.mine.MemberAddressActivity
import com.sysatix.utils.AvoidOnResult
import com.sysatix.utils.EncryptUtils
import com.sysatix.widget.TMDividerView
import com.sysatix.widget.roundview.RoundTextView

/**退货退款详情*/
class GoodsAfterSalesDetailActivity : BaseActivity() {
    private lateinit var resBody: MallRefundDetailResBody
    /**
     * The default of 1 is replaced in initIntentData, where a missing extra reads as 0 and selects
     * the address and pickup-time mode.
     */
    private var sendBack: Int = 1
    /**
     * Stays null until an address is picked on this page; once set, its fields replace the
     * refund's pickup_info when submitting.
     */
    private var mMemberAddressBean: MemberAddressDetailResBody? = null
    private lateinit var goodsSalesAfterList: ArrayList<CommodityAfterSalesBean.GoodsAfterSales>

    internal var currentSelectedDay: Int = 0
    internal val logisticsList = ArrayList<LogisticsBean>()
    internal val salesPickupTimeList = ArrayList<SalesPickupTimeBean>()
    internal val salesPickupTimeItemList = ArrayList<SalesPickupTimeBean.ItemsBean>()
    /**
     * Empty means no pickup time has been chosen, and the address-mode submit refuses to proceed
     * while it is empty.
     */
    internal var currentSelectedTime: String = ""
    /**
     * -1 means no courier has been chosen yet. With sendBack 1, an id of 0 also requires the typed
     * courier name in et_logistics_name.
     */
    private var currentLogisticsId: Int = -1

    companion object {
        /**
         * Key for the serializable refund detail body, not a plain id.
         */
        const val BUNDLE_GOODS_ID = "goodsBody"

        const val BUNDLE_SEND_BACK = "send_back"

        const val BUNDLE_GOODS_LIST = "goodsList"

        const val EVENT_COLLECT_VOUCHER = "EVENT_COLLECT_VOUCHER"
    }

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        // The casts and the !! below throw if the caller omits these extras, so the refund body
        // and the goods list are required.
        resBody = intent.getSerializableExtra(BUNDLE_GOODS_ID) as MallRefundDetailResBody
        sendBack = intent.getIntExtra(BUNDLE_SEND_BACK, 0)
        goodsSalesAfterList = intent.getParcelableArrayListExtra(BUNDLE_GOODS_LIST)!!
        Log.d("goodsSalesAfterList:", goodsSalesAfterList.toString())
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_sales_return_details
    }

    override fun getBaseTitle(): Int {
        return R.string.sales_return_details
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)

        //退货商品信息
        findViewById<ImageView>(R.id.iv_return_goods).loadImage(resBody.goods_pic, R.mipmap.ic_mall_placeholder)
        findViewById<TextView>(R.id.tv_return_goods_name).text = resBody.goods_name //标题
        findViewById<TextView>(R.id.tv_return_goods_spec).text = resBody.sku_spec


        // Two layouts come from one screen: the address and pickup-time cards for any value other
        // than 1, and the courier pickup card for 1.
        if (sendBack != 1) {
            findViewById<CardView>(R.id.cv_pickup).show(false)
            findViewById<CardView>(R.id.cv_location).show(true)

            findViewById<TextView>(R.id.tv_my_consignee_address).text = resBody.pickup_info?.address //地址
            findViewById<TextView>(R.id.tv_my_name).text = resBody.pickup_info?.name //收件人
            findViewById<TextView>(R.id.tv_my_consignee_tel).text = resBody.pickup_info?.tel //联系手机
            // Opens the address picker; only a RESULT_OK result carrying "extra_mall_address"
            // replaces the stored address and redraws the card.
            findViewById<CardView>(R.id.cv_location).setOnClickListener {
                AvoidOnResult(this).startActivityForResult(
                        MemberAddressActivity.getIntentForResult(this)
                ) { _, resultCode, data ->
                    if (RESULT_OK == resultCode && null != data) {
                        mMemberAddressBean = data.getSerializableExtra("extra_mall_address") as MemberAddressDetailResBody
                        refreshMallAddress()
                    }
                }
            }
        } else {
            findViewById<CardView>(R.id.cv_location).show(false)
            findViewById<CardView>(R.id.cv_logistics_info).show(false)

            findViewById<CardView>(R.id.cv_pickup).show(true)
            // The first tap fetches the courier list; later taps reuse the cached logisticsList
            // and pass the current label so the dialog can mark it.
            findViewById<ConstraintLayout>(R.id.cl_pickup_logistics).setOnClickListener {
                if (logisticsList.size == 0) {
                    sendHttpRequest(api.mallExpressList(), GoodsAfterSalesDetailActivityInitWidgetPickupLogisticsClosure(this))
                } else {
                    showPickupLogisticsListDialog(findViewById<RoundTextView>(R.id.tv_select_pickup_logistics).text.toString())
                }
            }

        }

        // These checks are repeated in submitSalesAfterGoods, so a rule changed here must be
        // changed there too.
        findViewById<RoundTextView>(R.id.tv_submit).setOnClickListener {
            if (sendBack == 1) {
                if (currentLogisticsId == -1) {
                    "请选择物流公司".toast()
                    return@setOnClickListener
                }
                if (findViewById<EditText>(R.id.et_logistics_name).text.isEmpty() && currentLogisticsId == 0) {
                    "请输入物流公司".toast()
                    return@setOnClickListener
                }
                if (findViewById<EditText>(R.id.et_logistics_order_num).text.isEmpty()) {
                    "请输入物流单号".toast()
                    return@setOnClickListener
                }
                showReturnGoodsTipDialog()
            } else {
                // The checks read the displayed TextViews, which hold either the refund's
                // pickup_info or an address picked on this page.
                if (findViewById<TextView>(R.id.tv_my_consignee_tel).text.isEmpty()) {
                    "请填写收货人信息".toast()
                    return@setOnClickListener
                }
                if (findViewById<TextView>(R.id.tv_my_consignee_address).text.isEmpty()) {
                    "请填写收货地址信息".toast()
                    return@setOnClickListener
                }
                if (currentLogisticsId == -1) {
                    "请选择物流公司".toast()
                    return@setOnClickListener
                }
                if (currentSelectedTime.isEmpty()) {
                    "请选择上门取件时间".toast()
                    return@setOnClickListener
                }
                showReturnGoodsTipDialog()
            }
        }

        // The "see all" entry appears only when more than one goods item is in the request.
        findViewById<RoundTextView>(R.id.tv_see_all_goods).show(goodsSalesAfterList.size > 1)
        findViewById<RoundTextView>(R.id.tv_see_all_goods).setOnClickListener {
            SeeGoodsSalesAllDialog(this, goodsSalesAfterList).show()
        }

        //选择物流
        findViewById<ConstraintLayout>(R.id.cl_logistics).setOnClickListener {
            if (logisticsList.size == 0) {
                sendHttpPayRequest(api.getSalesLogisticsLists(), GoodsAfterSalesDetailActivityInitWidgetLogisticsClosure(this))
            } else {
                showLogisticsListDialog()
            }
        }

        //选择上门取件时间
        findViewById<ConstraintLayout>(R.id.cl_select_time).setOnClickListener {
            // The time list is cleared before each request, so every tap reloads the pickup times
            // rather than reusing old ones.
            salesPickupTimeList.clear()
            sendHttpPayRequest(api.getPickupTimeList(), GoodsAfterSalesDetailActivityInitWidgetPickupTimeClosure(this))
        }
    }

    private fun showReturnGoodsTipDialog() {
        // Submission happens only through onConfirm; dismissing the tip dialog sends nothing.
        ReturnGoodsTipDialog(this, getString(R.string.illustrate_tips), false, object : ReturnGoodsTipDialog.IConfirmCallback {
            override fun onConfirm() {
                submitSalesAfterGoods()
            }

        }).show(supportFragmentManager)
    }


    private fun submitSalesAfterGoods() {
        if (sendBack == 1) {
            if (currentLogisticsId == -1) {
                "请选择物流公司".toast()
                return
            }
            if (findViewById<EditText>(R.id.et_logistics_name).text.isEmpty() && currentLogisticsId == 0) {
                "请输入物流公司".toast()
                return
            }
            if (findViewById<EditText>(R.id.et_logistics_order_num).text.isEmpty()) {
                "请输入物流单号".toast()
                return
            }
            // The refund numbers are joined with commas and the trailing comma is then removed, so
            // ["R1","R2"] becomes "R1,R2". An empty goods list would make deleteCharAt(-1) throw,
            // so the list must hold at least one item.
            val refund_no = StringBuilder()
            for (ele in goodsSalesAfterList) {
                refund_no.append(ele.refund_no + ",")
            }
            refund_no.deleteCharAt(refund_no.length - 1)
            // Posts the refund numbers, the courier id as text, the typed courier name and the
            // tracking number; the passed callback handles the reply.
            sendHttpRequest(api.mallRefundEditExpress(refund_no.toString(), currentLogisticsId.toString(),
                    findViewById<EditText>(R.id.et_logistics_name).text.toString(),
                    findViewById<EditText>(R.id.et_logistics_order_num).text.toString()), GoodsAfterSalesDetailActivitySubmitSalesAfterGoodsClosure(this))
        } else {
            if (findViewById<TextView>(R.id.tv_my_consignee_tel).text.isEmpty()) {
                "请填写收货人信息".toast()
                return
            }
            if (findViewById<TextView>(R.id.tv_my_consignee_address).text.isEmpty()) {
                "请填写收货地址信息".toast()
                return
            }
            if (currentLogisticsId == -1) {
                "请选择物流公司".toast()
                return
            }
            if (currentSelectedTime.isEmpty()) {
                "请选择上门取件时间".toast()
                return
            }
            val refund_no = StringBuilder()
            for (ele in goodsSalesAfterList) {
                refund_no.append(ele.refund_no + ",")
            }
            refund_no.deleteCharAt(refund_no.length - 1)
            // An address picked on this page (shown in place of the refund's pickup_info) is the one posted.
            val address = mMemberAddressBean
            // Each field falls back separately to pickup_info through the elvis operator. For
            // example, a picked address with a null contact_tel still sends the refund's tel. The
            // raw contact_tel is sent, not the masked number shown on screen.
            val returnBack = api.submitSalesAfterOrder(refund_no.toString(), address?.detail_address ?: resBody.pickup_info.address,
                    address?.contact_name ?: resBody.pickup_info.name, address?.contact_tel ?: resBody.pickup_info.tel, currentSelectedTime,
                    currentLogisticsId.toString(), address?.id ?: resBody.pickup_info.address_id)

            // On success it shows the server message, reports RESULT_OK so the caller can react,
            // and closes this screen.
            sendHttpPayRequest(returnBack, object : AbstractRequestCallback<JsonObject>() {
                override fun onSuccess(jsonObject: JsonObject?, msg: String?) {
                    super.onSuccess(jsonObject, msg)
                    msg?.toast()
                    setResult(RESULT_OK)
                    finish()
                }
            })
        }
    }

    /**
     * text is the label currently shown, used to mark the existing choice. Picking the entry named
     * "其他" reveals the divider and the manual-entry row; any other entry hides them. Either way
     * the label and currentLogisticsId are updated.
     */
    internal fun showPickupLogisticsListDialog(text: String) {
        LogisticsListDialog(mContext, text, logisticsList, object : LogisticsListDialog.CancelCallback {
            override fun onCancel(reason: LogisticsBean) {
                if ("其他" == reason.name) {
                    findViewById<TMDividerView>(R.id.view_pickup_line_1).show(true)
                    findViewById<ConstraintLayout>(R.id.cl_select_pickup_logistics).show(true) //物流信息
                } else {
                    findViewById<TMDividerView>(R.id.view_pickup_line_1).show(false)
                    findViewById<ConstraintLayout>(R.id.cl_select_pickup_logistics).show(false)  //物流信息

                }
                findViewById<RoundTextView>(R.id.tv_select_pickup_logistics).text = reason.name
                currentLogisticsId = reason.id
            }
        }).show()
    }

    /**
     * 选择物流
     */
    internal fun showLogisticsListDialog() {
        // This works like the pickup variant but writes tv_select_logistics and never toggles the
        // manual-entry row.
        LogisticsListDialog(mContext,
                findViewById<RoundTextView>(R.id.tv_select_logistics).text.toString(), logisticsList, object : LogisticsListDialog.CancelCallback {
            override fun onCancel(reason: LogisticsBean) {
                findViewById<RoundTextView>(R.id.tv_select_logistics).text = reason.name
                currentLogisticsId = reason.id
            }
        }).show()
    }

    /**
     * The null branch swaps in the no-address placeholder. Otherwise the same TextViews that the
     * submit checks read are filled. The phone is passed through EncryptUtils.encryptPhone for
     * display only.
     */
    private fun refreshMallAddress() {
        if (null == mMemberAddressBean) {
            findViewById<ConstraintLayout>(R.id.cl_address).show(false)
            findViewById<TextView>(R.id.tv_no_address).show(true)
        } else {
            val addressBean = mMemberAddressBean!!
            findViewById<TextView>(R.id.tv_my_consignee_address).text = addressBean.detail_address //地址
            findViewById<TextView>(R.id.tv_my_name).text = addressBean.contact_name //收件人
            findViewById<TextView>(R.id.tv_my_consignee_tel).text = EncryptUtils.encryptPhone(addressBean.contact_tel) //联系手机
        }
    }

    override fun initData() {
        super.initData()
    }
}
