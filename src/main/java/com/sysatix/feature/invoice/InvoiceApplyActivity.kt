/*
 * Collects and submits an invoice request for one order, where the buyer is either a person or a
 * company. The order number comes from the launching intent and is shown, sent with each request
 * and used to pick the support scene in the toolbar. initData starts three requests that fill in
 * the form: the invoice options, the header labels and a stored default header. The field type
 * switches which recipient fields are required, and both onInvoiceTypeChange and createInvoice
 * read it. createInvoice checks the fields in a fixed order, stops at the first failure with a
 * toast, and posts only when every check passes.
 */
package com.sysatix.feature.invoice

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.google.gson.JsonObject
import com.tendcloud.dot.DotGroupRadioOnCheckedChangeListener
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.GolfApplication
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseActivity
import com.sysatix.core.extension.gone
import com.sysatix.core.extension.inVisible
import com.sysatix.core.extension.toast
import com.sysatix.core.extension.visible
import com.sysatix.entity.City
import com.sysatix.entity.InvoiceHeaderBean
import com.sysatix.entity.InvoiceHeaderBeanList
import com.sysatix.entity.ServiceUrlBean
import com.sysatix.feature.common.OrderType
import com.sysatix.feature.common.dialog.RegionDialog
import com.sysatix.feature.mine.SelectInvoiceHeaderActivity
import com.sysatix.utils.AvoidOnResult
import com.sysatix.utils.Constant
import com.sysatix.utils.CustomerServiceManager
import com.sysatix.utils.SoftKeyBoardListener
import com.sysatix.utils.UiTools
import com.sysatix.widget.ItemInfoView
import com.sysatix.widget.roundview.RoundTextView

/**
 * 申请发票
 */
class InvoiceApplyActivity : BaseActivity() {

    /**
     * Set only in initIntentData and read by initWidget, initData, createInvoice and
     * initToolbarMenu, so it must be filled before any of them runs.
     */
    private lateinit var mOrderNo: String
    /**
     * Stays 0 when the activity is started through startActivity, which adds no inSource extra.
     */
    private var mInSource: Int = 0
    /**
     * Starts empty, so onInvoiceTypeChange takes its else branch and email is shown as required
     * until something sets this to "2".
     */
    internal var type = ""
    /**
     * Starts as "2", which matches the company branch of the radio listener. The listener and
     * createInvoice both overwrite it.
     */
    private var titleType = "2"
    /**
     * The last region picked, handed to RegionDialog so it can open on that choice.
     */
    internal var mAddress: ArrayList<City> = ArrayList()

    protected override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        // The !! throws if the intent carries no order number, so every launch has to go through
        // the companion starters or add EXTRA_ORDER_NO itself.
        mOrderNo = intent.getStringExtra(EXTRA_ORDER_NO)!!
        mInSource = intent.getIntExtra(EXTRA_IN_SOURCE, 0)
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        // Pre-fills the recipient phone from the signed-in user. If there is no user the field is
        // set to null and stays empty.
        val user = GolfApplication.userViewModel.mUser.value
        findViewById<EditText>(R.id.et_contact_tel).setText(user?.tel)

        val itemInfoView = findViewById<ItemInfoView>(R.id.item_order_no)
        itemInfoView.setInfo(mOrderNo)

        findViewById<EditText>(R.id.et_company_name).requestFocus()
        val view = findViewById<TextView>(R.id.tv_email_star)
        view.inVisible()

        // Sets the hints and required-field stars for the starting type before any request has
        // answered.
        onInvoiceTypeChange()

        findViewById<RadioGroup>(R.id.rg_title_type).setOnCheckedChangeListener(DotGroupRadioOnCheckedChangeListener.getOnCheckChangeListener { group, checkedId ->
            if (checkedId == R.id.rb_person) {//个人的
                findViewById<LinearLayout>(R.id.ll_person_title).visible()
                findViewById<LinearLayout>(R.id.ll_company_info).gone()
                titleType = "1"
            } else {
                findViewById<LinearLayout>(R.id.ll_person_title).gone()
                findViewById<LinearLayout>(R.id.ll_company_info).visible()
                titleType = "2"
            }
        })

        findViewById<RoundTextView>(R.id.tv_apply).setOnClickListener(DotOnclickListener.getDotOnclickListener { createInvoice() })

        findViewById<ItemInfoView>(R.id.item_county).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            val dialog = RegionDialog()
            dialog.setAddressSelectedCallBack(InvoiceApplyActivityInitWidgetRegionClosure(this@InvoiceApplyActivity))
            val bundle = Bundle()
            // Passes the current selection so the dialog can show it. What gets picked comes back
            // through the closure, not through this bundle.
            bundle.putSerializable("address", mAddress)
            dialog.arguments = bundle
            dialog.show(supportFragmentManager)
        })

        findViewById<ImageView>(R.id.iv_choose_personal_header).setOnClickListener(DotOnclickListener.getDotOnclickListener { selectHeader() })

        findViewById<ImageView>(R.id.iv_choose_company_header).setOnClickListener(DotOnclickListener.getDotOnclickListener { selectHeader() })

        findViewById<EditText>(R.id.et_tin).onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus ->
                if (!hasFocus && findViewById<EditText>(R.id.et_tin).text.length > 0) {
                    if (!checkTin(findViewById<EditText>(R.id.et_tin).text.toString())) {
                        findViewById<ImageView>(R.id.iv_delete).visible()
                        findViewById<TextView>(R.id.tv_error_tin).visible()
                    } else {
                        findViewById<ImageView>(R.id.iv_delete).gone()
                        findViewById<TextView>(R.id.tv_error_tin).gone()
                    }
                }
                // Gaining focus hides the error, so the message never shows while the user is
                // typing.
                if (hasFocus) {
                    findViewById<ImageView>(R.id.iv_delete).gone()
                    findViewById<TextView>(R.id.tv_error_tin).gone()
                }
            }
        // Clears the tax number, puts focus back on it and hides the error, leaving the user ready
        // to type again.
        findViewById<ImageView>(R.id.iv_delete).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            findViewById<EditText>(R.id.et_tin).setText("")
            findViewById<EditText>(R.id.et_tin).requestFocus()
            findViewById<TextView>(R.id.tv_error_tin).gone()
            findViewById<ImageView>(R.id.iv_delete).gone()
        })

        SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {

            }

            // Taking focus away when the keyboard closes makes the tax-number listener run its
            // check. Leaving the company phone field jumps to the company address with the cursor
            // at the end of its text.
            override fun keyBoardHide() {
                if (currentFocus is EditText) {
                    val flag = (currentFocus as EditText).id == R.id.et_company_info_phone_number
                    val currentFocus = currentFocus as EditText
                    currentFocus.clearFocus()
                    if (flag) {
                        findViewById<EditText>(R.id.et_company_address).requestFocus()
                        findViewById<EditText>(R.id.et_company_address).setSelection(findViewById<EditText>(R.id.et_company_address).text!!.length)
                    }
                }
            }
        })
    }


    /**
     * Checks the length only, not the characters. For example, 15 characters passes and 16 fails,
     * as does any length other than 15, 17, 18 or 20.
     */
    private fun checkTin(tin: String): Boolean {
        return (tin.length == 15 || tin.length == 17 || tin.length == 18 || tin.length == 20)
    }

    /**
     * Opens the header picker in selection mode. A result other than RESULT_OK is ignored, and
     * otherwise the InvoiceHeaderBean under "BUNDLE_DATA" is copied into the form.
     */
    fun selectHeader() {
        val avoid = AvoidOnResult(this)
        avoid.startActivityForResult(SelectInvoiceHeaderActivity.getIntent(this, true),
            AvoidOnResult.Callback { requestCode, resultCode, data ->
                if (Activity.RESULT_OK != resultCode) {
                    return@Callback
                }
                val headerBean = data?.getSerializableExtra("BUNDLE_DATA") as InvoiceHeaderBean
                bindHeader(headerBean)
            })
    }

    /**
     * A title_type of "1" fills the person layout with the title. Any other value fills the
     * company fields: name, tax number, address, phone and bank. Both branches move focus to
     * email. The closing onInvoiceTypeChange sets all four stars again from type, so their final
     * visibility follows type and not the branch taken here.
     */
    fun bindHeader(bean: InvoiceHeaderBean) {
        if ("1" == bean.title_type) {
            findViewById<RadioButton>(R.id.rb_person).setChecked(true)
            findViewById<LinearLayout>(R.id.ll_person_title).visible()
            findViewById<LinearLayout>(R.id.ll_company_info).gone()
            findViewById<EditText>(R.id.et_person_name).setText(bean.title)
            findViewById<EditText>(R.id.et_email).requestFocus()
            findViewById<TextView>(R.id.tv_email_star).visible()
            findViewById<TextView>(R.id.tv_name_star).inVisible()
            findViewById<TextView>(R.id.tv_addr_detail_star).inVisible()
        } else {
            // Hides any tax-number error left from earlier typing before a stored tax number
            // replaces the field.
            findViewById<ImageView>(R.id.iv_delete).gone()
            findViewById<TextView>(R.id.tv_error_tin).gone()

            findViewById<RadioButton>(R.id.rb_company).setChecked(true)

            findViewById<LinearLayout>(R.id.ll_person_title).gone()
            findViewById<LinearLayout>(R.id.ll_company_info).visible()
            findViewById<TextView>(R.id.tv_email_star).inVisible()
            findViewById<TextView>(R.id.tv_name_star).visible()
            findViewById<TextView>(R.id.tv_addr_detail_star).visible()
            findViewById<EditText>(R.id.et_company_name).setText(bean.title)
            findViewById<EditText>(R.id.et_tin).setText(bean.tin)
            findViewById<EditText>(R.id.et_company_address).setText(bean.company_address)
            findViewById<EditText>(R.id.et_company_tel).setText(bean.company_tel)
            findViewById<EditText>(R.id.et_bank).setText(bean.bank_name)
            findViewById<EditText>(R.id.et_email).requestFocus()
        }
        onInvoiceTypeChange()
    }


    /**
     * Starts three requests: the invoice options for this order, the default header and the
     * title-type labels.
     */
    override fun initData() {
        super.initData()
        getInvoiceOption()
        getDefaultInvoiceHeader()
        getInvoiceHeaderOption()
    }

    fun getInvoiceHeaderOption() {
        val observer = api.invoiceHeaderOption
        sendHttpPayRequest(observer, object : AbstractRequestCallback<JsonObject>() {
            override fun onSuccess(res: JsonObject?, msg: String?) {
                if (res == null) {
                    return
                }
                try {
                    // Reads data.title_type. The first entry labels the company button and stores
                    // its value as the tag, and the second does the same for the person button.
                    // toString on a JSON string keeps its quotes, so the replace removes them. Any
                    // parsing error is printed and leaves the layout's own labels in place.
                    val jsonArray = res.getAsJsonObject("data").getAsJsonArray("title_type")
                    if (jsonArray.size() >= 0) {
                        findViewById<RadioButton>(R.id.rb_company).text = jsonArray[0].asJsonObject["label"].toString().replace("\"", "")
                        findViewById<RadioButton>(R.id.rb_company).tag = jsonArray[0].asJsonObject["value"].toString().replace("\"", "")
                        if (jsonArray.size() >= 1) {
                            findViewById<RadioButton>(R.id.rb_person).text = jsonArray[1].asJsonObject["label"].toString().replace("\"", "")
                            findViewById<RadioButton>(R.id.rb_person).tag = jsonArray[1].asJsonObject["value"].toString().replace("\"", "")
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * The return inside forEach leaves onSuccess, so only the first item whose is_default equals
     * "2" is bound. If there is no such item, the form is left as the user left it.
     */
    fun getDefaultInvoiceHeader() {
        val observable = api.getInvoiceHeader(0, 100)
        sendHttpRequest(observable, object : AbstractRequestCallback<InvoiceHeaderBeanList>() {
            override fun onSuccess(res: InvoiceHeaderBeanList?, msg: String?) {
                if (res == null) {
                    return
                }
                res.listData?.forEach { item ->
                    if (item.is_default == "2") {
                        bindHeader(item)
                        return
                    }
                }
            }
        })
    }

    private fun getInvoiceOption() {
        val observable = api.invoiceViewOption(mOrderNo)
        // The response handling is in the closure, which receives this activity so it can update
        // the screen.
        sendHttpRequest(observable, InvoiceApplyActivityGetInvoiceOptionClosure(this))
    }

    /**
     * With type "2", recipient name, region and detailed address are starred and email is
     * optional. With any other value, including the empty start value, only email is starred and
     * the others are optional. The hints follow the same split.
     */
    internal fun onInvoiceTypeChange() {
        if (type == "2") {
            findViewById<EditText>(R.id.et_contact_name).hint = "请填写收票人姓名"
            findViewById<ItemInfoView>(R.id.item_county).setInfoHint("请选择省、市、区")
            findViewById<EditText>(R.id.et_address).hint = "街道、楼牌号"
            findViewById<EditText>(R.id.et_email).hint = "选填"

            findViewById<TextView>(R.id.tv_email_star).inVisible()//邮箱
            findViewById<TextView>(R.id.tv_name_star).visible()//姓名
            findViewById<TextView>(R.id.tv_addr_detail_star).visible()//详细地址
            findViewById<TextView>(R.id.tv_region_star).visible()//地区
        } else {
            findViewById<EditText>(R.id.et_contact_name).hint = "选填"
            findViewById<ItemInfoView>(R.id.item_county).setInfoHint("选填")
            findViewById<EditText>(R.id.et_address).hint = "选填"
            findViewById<EditText>(R.id.et_email).hint = "请填写收票人邮箱"

            findViewById<TextView>(R.id.tv_email_star).visible()//邮箱
            findViewById<TextView>(R.id.tv_name_star).inVisible()//姓名
            findViewById<TextView>(R.id.tv_addr_detail_star).inVisible()//详细地址
            findViewById<TextView>(R.id.tv_region_star).inVisible()//地区
        }
    }


    /**
     * Fields that belong only to a company (code, phone, address, bank, bankCard) stay null for a
     * person, so the request sends null for them.
     */
    private fun createInvoice() {
        var title: String
        var code: String? = null
        var phone: String? = null
        var address: String? = null
        var bank: String? = null
        var bankCard: String? = null

        // Reads the radio group again at submit time and resets titleType from it, rather than
        // relying on earlier listener updates.
        if (findViewById<RadioGroup>(R.id.rg_title_type).checkedRadioButtonId == R.id.rb_person) {
            title = findViewById<EditText>(R.id.et_person_name).text.toString()
            titleType = "1"
            //验证个人信息
            if (TextUtils.isEmpty(title)) {
                "请填写需要开发票的姓名".toast()
                return
            }
        } else {
            title = findViewById<EditText>(R.id.et_company_name).text.toString()
            titleType = "2"
            code = findViewById<EditText>(R.id.et_tin).text.toString()
            bankCard = findViewById<EditText>(R.id.et_bank_card).text.toString()
            phone = findViewById<EditText>(R.id.et_company_tel).text.toString()
            address = findViewById<EditText>(R.id.et_company_address).text.toString()
            bank = findViewById<EditText>(R.id.et_bank).text.toString()
            //验证单位信息
            if (TextUtils.isEmpty(title)) {
                "请填写单位名称".toast()
                return
            }

            // The checks stop at the first failure. For example, a company name with an empty tax
            // number shows only the tax-number toast, and a 16-character tax number shows the
            // format toast.
            if (TextUtils.isEmpty(code)) {
                "请填写纳税人识别码".toast()
                return
            }

            if (!checkTin(code)) {
                "纳税人识别码格式错误".toast()
                return
            }
        }

        val contactName = findViewById<EditText>(R.id.et_contact_name).text.toString()
        val contactTel = findViewById<EditText>(R.id.et_contact_tel).text.toString()
        val contactEmail = findViewById<EditText>(R.id.et_email).text.toString()
        val contactAddress = findViewById<EditText>(R.id.et_address).text.toString()
        val contactRegion = findViewById<ItemInfoView>(R.id.item_county).itemInfo

        // The phone is required for every type. Its format is checked only after the type-specific
        // checks pass, so a missing name is reported before a bad phone number.
        if (TextUtils.isEmpty(contactTel)) {
            "请填写收票人手机号".toast()
            return
        }
        // Email is enforced only when type is exactly "1". Name, region and address are enforced
        // only when it is "2". Any other value skips both blocks.
        if (TextUtils.isEmpty(contactEmail) && type == "1") {
            "请填写收票人邮箱".toast()
            return
        }
        if (type == "2") {
            if (TextUtils.isEmpty(contactName)) {
                "请填写收票人姓名".toast()
                return
            }
            if (TextUtils.isEmpty(contactRegion)) {
                "请选择所在地区".toast()
                return
            }
            if (TextUtils.isEmpty(contactAddress)) {
                "请填写详细地址".toast()
                return
            }
        }

        if (!UiTools.checkPhoneNum(contactTel)) {
            "请输入格式正确的手机号码！".toast()
            return
        }

        // Arguments go in the order the API declares, including the invoice content shown on
        // screen. The result is handled by the create closure.
        val observable = api.invoiceCreate(type, mOrderNo, titleType, title, code, phone, address, bank,
            bankCard, contactName, contactTel, contactEmail, contactRegion, contactAddress,
            findViewById<TextView>(R.id.tv_invoice_content).text.toString())
        sendHttpRequest(observable, InvoiceApplyActivityCreateInvoiceClosure(this))
    }

    /**
     * Joins the city names with no separator and returns "" for an empty list. For example, names
     * "A", "B", "C" give "ABC".
     */
    internal fun getAddress(citys: List<City>): String {
        var address = ""
        for (city in citys) {
            address += city.name
        }
        return address
    }

    /**
     * The order type derived from the order number picks the scene code sent to customer service.
     * Any type not listed falls back to "27".
     */
    override fun initToolbarMenu(tvBaseMenu: TextView) {
        var scene: String
        val orderType = OrderType.getOrderTypeBy(mOrderNo)
        when (orderType) {
            "09" -> scene = "16"

            "11" -> scene = "21"

            "03" -> scene = "8"

            "08" -> scene = "42"

            else -> scene = "27"
        }
        // The mall menu, which adds the mall phone number, is used only when the last launch came
        // through startActivityFromMall and inSource was 0. Otherwise the plain service menu is
        // shown.
        if (sIsFromMall && mInSource == 0) { //商城跳转过来的
            UiTools.setupToolBarMallServiceMenu(tvBaseMenu, this) { _ ->
                CustomerServiceManager.showServiceDialog(this@InvoiceApplyActivity, Constant.MALL_MAJOR_TEL, null,
                    ServiceUrlBean.buildParam(scene, mOrderNo))
            }

        } else {
            UiTools.setupToolBarServiceMenu(tvBaseMenu, this) { _ ->
                CustomerServiceManager.showServiceDialog(this@InvoiceApplyActivity, null, null,
                    ServiceUrlBean.buildParam(scene, mOrderNo))
            }
        }

    }

    override fun getBaseTitle(): Int {
        return R.string.apply_invoice
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_invoice_apply
    }

    companion object {

        private const val EXTRA_ORDER_NO = "orderNo"
        private const val EXTRA_IN_SOURCE = "inSource"
        /**
         * Shared by every instance and overwritten by each starter call. Whichever starter was
         * called last decides the toolbar variant, not this instance's own intent.
         */
        var sIsFromMall: Boolean = false

        /**
         * Leaves inSource unset, so mInSource reads as 0.
         */
        fun startActivity(context: Context, orderNo: String) {
            val intent = Intent(context, InvoiceApplyActivity::class.java).putExtra(EXTRA_ORDER_NO, orderNo)
            context.startActivity(intent)
            sIsFromMall = false
        }

        /**
         * Setting the flag after startActivity still comes before the new activity builds its
         * toolbar, since the launch completes later.
         */
        fun startActivityFromMall(context: Context, orderNo: String, inSource: Int) {
            val intent = Intent(context, InvoiceApplyActivity::class.java).putExtra(EXTRA_ORDER_NO, orderNo)
            intent.putExtra(EXTRA_IN_SOURCE, inSource)
            context.startActivity(intent)
            sIsFromMall = true
        }
    }
}
