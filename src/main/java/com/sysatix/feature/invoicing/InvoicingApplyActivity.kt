/*
 * Collects invoice details for one or more orders passed in the launch intent, checks them, shows
 * a confirmation dialog and submits one invoicing request that covers every order number. initData
 * sends three requests. The first fetches invoice options for the first order. The second fetches
 * the user's saved headers and binds the default one. The third fetches the header type labels for
 * the two title radio buttons. The title type radio group switches between a personal form and a
 * company form. titleType and the show-more label text are shared state read by the listeners,
 * bindHeader and createInvoice. Text watchers and the TIN focus listener set or clear a warning
 * background as fields change, and createInvoice repeats those checks in order before anything is
 * sent.
 */
package com.sysatix.feature.invoicing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.gyf.immersionbar.ImmersionBar
import com.sysatix.GolfApplication
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.vb.BaseActivity
import com.sysatix.core.extension.gone
import com.sysatix.core.extension.toast
import com.sysatix.core.extension.visible
import com.sysatix.databinding.ActivityInvoicingApplyBinding
import com.sysatix.entity.InvoiceHeaderBean
import com.sysatix.entity.InvoiceHeaderBeanList
import com.sysatix.entity.InvoicingBean
import com.sysatix.entity.InvoicingVerifyBean
import com.sysatix.entity.LabelValueBean
import com.sysatix.entity.ServiceUrlBean
import com.sysatix.feature.common.OrderType
import com.sysatix.feature.common.dialog.VerifyInvoiceInformationDialog
import com.sysatix.feature.invoice.InvoiceApplyActivity
import com.sysatix.feature.mine.SelectInvoiceHeaderActivity
import com.sysatix.utils.AvoidOnResult
import com.sysatix.utils.Constant
import com.sysatix.utils.CustomerServiceManager
import com.sysatix.utils.UiTools

/**
 * Launch it through the companion functions so that the order list extra is present when
 * initIntentData reads it.
 */
class InvoicingApplyActivity : BaseActivity<ActivityInvoicingApplyBinding>() {

    /**
     * Orders this invoice covers. It is lateinit and set in initIntentData, and the order_no of
     * every entry is sent on submit.
     */
    private lateinit var mOrderNoList: ArrayList<InvoicingBean>

    /**
     * Position passed by the caller, read from the intent with a default of 0.
     */
    var mPosition: Int = 0
    /**
     * Invoice type code, compared as a string. "1" puts the ordinary invoice label in the summary.
     * "2" makes the receiver name required and lists it. Any other value, including the initial
     * empty string, gets the special invoice label.
     */
    var invoiceType: String = ""
    /**
     * Order number of the first entry in mOrderNoList. It is used for the option request and the
     * customer service link, not for the list of orders that is submitted.
     */
    var mOrderNo: String = ""
    /**
     * Shown as the invoice amount row in the confirmation dialog. It arrives as a string and is
     * never parsed here.
     */
    var mOrderTotalAmount: String = ""
    /**
     * Entry source from the mall launcher. It is 0 when the screen is opened through
     * startActivity, which writes no such extra.
     */
    private var mInSource = 0
    /**
     * Header title type sent to the server: "1" personal, "2" company. It starts at "2" and is
     * rewritten by the radio listener, then again inside createInvoice from the checked button.
     */
    private var titleType: String = "2"
    var invoiceTypeList = arrayListOf<LabelValueBean>()
    var invoiceContentMap = hashMapOf<String, ArrayList<String>>()                  // 发票内容
    var isSelectInvoiceContent: String = ""
    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        val extraOrderNoList = intent.getParcelableArrayListExtra<InvoicingBean>(EXTRA_ORDER_NO_LIST)
        // Precondition: the list extra must be present and non-empty, because !! throws on null
        // and index 0 is read below.
        mOrderNoList = extraOrderNoList!!
        mInSource = intent.getIntExtra(EXTRA_IN_SOURCE, 0)
        mOrderTotalAmount = intent.getStringExtra(EXTRA_ORDER_TOTAL_AMOUNT).toString()
        mOrderNo = mOrderNoList[0].order_no
        mPosition = intent.getIntExtra(EXTRA_POSITION, 0)
    }

    override fun getBaseTitle() = R.string.apply_invoicing_title

    override fun getLayoutId() = R.layout.activity_invoicing_apply

    /**
     * Transparent status bar with a white navigation bar; this works together with the
     * fitsSystemWindows change in initWidget.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this).transparentStatusBar().navigationBarColor(R.color.c_white).init()
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        // Turns off fitsSystemWindows on the first child of the content frame so the layout can
        // extend under the transparent status bar. If there is no child, this step is skipped.
        val mContentView = window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
        val mChildView = mContentView.getChildAt(0)
        if (mChildView != null)
            mChildView.fitsSystemWindows = false

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        // The show-more label text doubles as the expanded state. While it reads the collapse
        // label, the four registration rows are visible, and a tap flips the label, the arrow and
        // the rows together. showCompanyView and bindHeader compare against the same text, so a
        // change to the label here must be matched there.
        binding.ctlShowMore.setOnClickListener {
            if (binding.tvShowMore.text == "收起") {
                binding.tvShowMore.text = "展开更多信息"
                binding.tvShowMore.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.mipmap.ic_direction_bottom, 0
                )
                binding.llregisterAddress.visibility = View.GONE
                binding.llregisterPhone.visibility = View.GONE
                binding.llregisterBank.visibility = View.GONE
                binding.llBankAccount.visibility = View.GONE
            } else {
                binding.tvShowMore.text = "收起"
                binding.tvShowMore.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.mipmap.ic_direction_top, 0
                )
                binding.llregisterAddress.visibility = View.VISIBLE
                binding.llregisterPhone.visibility = View.VISIBLE
                binding.llregisterBank.visibility = View.VISIBLE
                binding.llBankAccount.visibility = View.VISIBLE
            }
        }

        // Keeps titleType and the visible form in step with the radio choice. This listener also
        // runs when bindHeader checks a different button, so a selection made in code triggers the
        // same view changes.
        binding.rgInvoicingTitleType.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rb_invoicing_person) {
                //个人
                titleType = "1"
                binding.etInvoicingPersonName.hint = "请填写抬头名称"
                binding.llInvoiceCompanyTitle.visibility = View.GONE
                binding.llInvoicePersonTitle.visibility = View.VISIBLE
                goneCompanyView()
                showPersonalView()
            } else {
                //单位
                binding.llInvoiceCompanyTitle.visibility = View.VISIBLE
                binding.llInvoicePersonTitle.visibility = View.GONE
                binding.etInvoicingCompanyName.hint = "请填写单位名称"
                titleType = "2"
                gonePersonalView()
                showCompanyView()
            }
        }

        binding.llService.setOnClickListener {
            // Maps the order type code derived from mOrderNo to a service code. For example, "11"
            // gives "21", and any type not listed gives "27".
            val service_code = when (OrderType.getOrderTypeBy(mOrderNo)) {    // 订单类型
                "03" -> "8"
                "11" -> "21"
                "09" -> "16"
                "08" -> "42"
                else -> "27"
            }
            // Uses the mall phone number only when InvoiceApplyActivity's mall flag is set and
            // mInSource is 0. Every other case opens the service dialog without a phone number.
            if (InvoiceApplyActivity.sIsFromMall && mInSource == 0) {
                CustomerServiceManager.showServiceDialog(
                    this, Constant.MALL_MAJOR_TEL, null,
                    ServiceUrlBean.buildParam(service_code, mOrderNo)
                )
            } else {
                CustomerServiceManager.showServiceDialog(this, null, null, ServiceUrlBean.buildParam(service_code, mOrderNo))
            }
        }

        // All four header entry points, company and personal, open the same picker.
        binding.llChooseCompanyHeader.setOnClickListener {
            selectHeader()
        }
        binding.ivChooseInvoicingHeader.setOnClickListener {
            selectHeader()
        }

        binding.llInvoicePersonTitle.setOnClickListener {
            selectHeader()
        }
        binding.ivChoosePersonHeader.setOnClickListener {
            selectHeader()
        }
        // Prefills both contact phone fields with the signed-in user's number when UiTools accepts
        // it, and empties them otherwise. This runs before editTextChange attaches the watchers,
        // so an empty prefill does not paint the warning background.
        if (UiTools.validCnPhoneNum(GolfApplication.userViewModel.mUser.value?.tel.toString(), false)) {
            binding.etInvoicingContactTel.setText(GolfApplication.userViewModel.mUser.value?.tel)
        } else {
            binding.etInvoicingContactTel.setText("")
        }
        if (UiTools.validCnPhoneNum(GolfApplication.userViewModel.mUser.value?.tel.toString(), false)) {
            binding.etInvoicingPersonalContactTel.setText(GolfApplication.userViewModel.mUser.value?.tel)
        } else {
            binding.etInvoicingPersonalContactTel.setText("")
        }


        binding.tvInvoicingApply.setOnClickListener {
            createInvoice()
        }

        // Attached last so the phone prefill above does not fire the watchers.
        editTextChange()
    }

    override fun createViewBinding(inflater: LayoutInflater): ActivityInvoicingApplyBinding {
        return ActivityInvoicingApplyBinding.inflate(inflater)
    }

    /**
     * The three requests are independent, and their callbacks can arrive in any order, even after
     * the user has started typing. A default header that arrives late rewrites the header fields
     * through bindHeader.
     */
    override fun initData() {
        super.initData()
        getInvoiceOption()
        getDefaultInvoiceHeader()   // 默认发票抬头
        getInvoiceHeaderOption()   // 发票抬头类型
    }

    /**
     * Shows the personal-only rows. Each caller of this method also calls goneCompanyView, so only
     * one form is visible at a time.
     */
    private fun showPersonalView() {
        binding.let {
            it.llPersonalContactTel.visibility = View.VISIBLE
            it.llPersonalEmail.visibility = View.VISIBLE
            it.llPersonalContactName.visibility = View.VISIBLE
            it.ctlPersonalInvoiceContent.visibility = View.VISIBLE
            it.ctlPersonalInvoicingAmount.visibility = View.VISIBLE
        }
    }

    private fun gonePersonalView() {
        binding.let {
            it.llPersonalContactTel.visibility = View.GONE
            it.llPersonalEmail.visibility = View.GONE
            it.llPersonalContactName.visibility = View.GONE
            it.ctlPersonalInvoiceContent.visibility = View.GONE
            it.ctlPersonalInvoicingAmount.visibility = View.GONE
        }
    }

    /**
     * Shows the company rows and restores the four registration rows from the show-more label.
     * Expansion is therefore remembered when the user switches between personal and company.
     */
    private fun showCompanyView() {
        binding.let {
            it.llTaxpayer.visibility = View.VISIBLE
            it.llMoreInfo.visibility = View.VISIBLE
            it.ctlShowMore.visibility = View.VISIBLE
            if (it.tvShowMore.text == "收起") {
                it.llregisterAddress.visibility = View.VISIBLE
                it.llregisterPhone.visibility = View.VISIBLE
                it.llregisterBank.visibility = View.VISIBLE
                it.llBankAccount.visibility = View.VISIBLE
            } else {
                it.llregisterAddress.visibility = View.GONE
                it.llregisterPhone.visibility = View.GONE
                it.llregisterBank.visibility = View.GONE
                it.llBankAccount.visibility = View.GONE
            }
        }
    }

    /**
     * Hides every company row, including the registration rows, without touching the show-more
     * label. showCompanyView can then restore the previous expansion.
     */
    private fun goneCompanyView() {
        binding.let {
            it.llregisterAddress.visibility = View.GONE
            it.llregisterPhone.visibility = View.GONE
            it.llregisterBank.visibility = View.GONE
            it.llBankAccount.visibility = View.GONE
            it.llTaxpayer.visibility = View.GONE
            it.llMoreInfo.visibility = View.GONE
            it.ctlShowMore.visibility = View.GONE
        }
    }

    /**
     * Opens SelectInvoiceHeaderActivity through AvoidOnResult, which delivers the result to this
     * lambda. A cancel or any result code other than OK leaves the form unchanged.
     */
    private fun selectHeader() {
        val avoidOnResult = AvoidOnResult(this)
        val intent = SelectInvoiceHeaderActivity.getIntent(this, true)
        avoidOnResult.startActivityForResult(
            intent
        ) { _, resultCode, data ->
            if (Activity.RESULT_OK != resultCode) {
                return@startActivityForResult
            }
            // Expects the chosen header as a Serializable InvoiceHeaderBean under BUNDLE_DATA.
            val bean = data?.getSerializableExtra("BUNDLE_DATA") as InvoiceHeaderBean
            bindHeader(bean)
        }
    }

    /**
     * Fills the form from a saved header, both for the picker result and for the default header.
     * Personal headers fill only the person name. Company headers fill the name, TIN, address,
     * phone, bank and account.
     */
    private fun bindHeader(bean: InvoiceHeaderBean) {
        if ("1" == bean.title_type) {  // "抬头类型 1 个人 2 企业"
            // RadioGroup notifies its listener only when the checked button changes. The explicit
            // show and gone calls below cover the case where this button is already checked.
            binding.rbInvoicingPerson.isChecked = true
            binding.etInvoicingCompanyName.hint = "请填写抬头名称"
            binding.etInvoicingPersonName.setText(bean.title)
            showPersonalView()
            goneCompanyView()
        } else {
            binding.etInvoicingCompanyName.setText(bean.title)
            gonePersonalView()
            showCompanyView()
            binding.rbInvoicingCompany.isChecked = true
            binding.etInvoicingCompanyName.hint = "请填写单位名称"
            binding.etInvoicingTin.setText(bean.tin)
            binding.etInvoicingCompanyAddress.setText(bean.company_address)
            binding.etInvoicingCompanyTel.setText(bean.company_tel)
            binding.etInvoicingBank.setText(bean.bank_name)
            binding.etInvoicingBankCard.setText(bean.bank_card)
            // Expands the extra rows when any one of the four registration fields has a value; a
            // bank name alone is enough. When all four are empty, the current expansion is left as
            // it is.
            if (bean.company_address.isNotEmpty() || bean.company_tel.isNotEmpty()
                || bean.bank_name.isNotEmpty() || bean.bank_card.isNotEmpty()
            ) {
                binding.tvShowMore.text = "收起"
                binding.tvShowMore.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.mipmap.ic_direction_top, 0
                )
                binding.llregisterAddress.visibility = View.VISIBLE
                binding.llregisterPhone.visibility = View.VISIBLE
                binding.llregisterBank.visibility = View.VISIBLE
                binding.llBankAccount.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Accepts only a non-null string of length 15, 17, 18 or 20. The characters themselves are not
     * checked, so a 16-character entry fails and any 18-character entry passes.
     */
    private fun checkTin(tin: String?): Boolean {
        return ((tin != null && tin.length == 15) or (tin != null && tin.length == 17) or (tin != null && tin.length == 18) or (tin != null && tin.length == 20))
    }

    /**
     * Attaches live feedback. Each watched row gets the warning background when its field is
     * emptied and loses it when filled, matching the checks in createInvoice.
     */
    private fun editTextChange() {
        binding.etInvoicingCompanyName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // An empty title name repaints the warning background on the company title row. The
            // person name, phone and email watchers below follow the same pattern.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    binding.llInvoiceCompanyTitle.background = null
                } else {
                    binding.llInvoiceCompanyTitle.background =
                        ContextCompat.getDrawable(this@InvoicingApplyActivity, R.drawable.shape_tips_bg_ff5733)
                }
            }
        })

        binding.etInvoicingPersonName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    binding.llInvoicePersonTitle.background = null
                } else {
                    binding.llInvoicePersonTitle.background =
                        ContextCompat.getDrawable(this@InvoicingApplyActivity, R.drawable.shape_tips_bg_ff5733)
                }
            }
        })

        // When focus leaves the TIN field with text of a rejected length, the delete icon and the
        // error tip appear. An empty field leaves them as they were. Gaining focus always hides
        // both and clears the warning background.
        binding.etInvoicingTin.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                if (binding.etInvoicingTin.text.toString().isNotEmpty()) {
                    if (!checkTin(binding.etInvoicingTin.text.toString())) {
                        binding.ivInvoiceDelete.visible()
                        binding.llInvoiceErrorTips.visible()
                    } else {
                        binding.llTaxpayer.background = null
                        binding.ivInvoiceDelete.gone()
                        binding.llInvoiceErrorTips.gone()
                    }
                }
            }
            if (hasFocus) {
                binding.llTaxpayer.background = null
                binding.ivInvoiceDelete.gone()
                binding.llInvoiceErrorTips.gone()
            }
        }

        // This watcher only clears the warning. It never sets it again when the text is emptied,
        // leaving that to createInvoice.
        binding.etInvoicingTin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    binding.llTaxpayer.background = null
                }
            }
        })

        // Clears the TIN and returns focus to the field for retyping. The tip and icon are hidden
        // here directly instead of relying on the focus listener.
        binding.ivInvoiceDelete.setOnClickListener {
            binding.etInvoicingTin.setText("")
            binding.etInvoicingTin.requestFocus()
            binding.llInvoiceErrorTips.gone()
            binding.ivInvoiceDelete.gone()
        }

        binding.etInvoicingContactTel.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    binding.llInvoicingContactTel.background = null
                } else {
                    binding.llInvoicingContactTel.background =
                        ContextCompat.getDrawable(this@InvoicingApplyActivity, R.drawable.shape_tips_bg_ff5733)
                }
            }
        })

        binding.etInvoicingEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    binding.llInvoicingContactEmail.background = null
                } else {
                    binding.llInvoicingContactEmail.background =
                        ContextCompat.getDrawable(this@InvoicingApplyActivity, R.drawable.shape_tips_bg_ff5733)
                }
            }
        })

        // The receiver name counts as required only when invoiceType is "2", the same condition
        // createInvoice uses.
        binding.etInvoicingContactName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (invoiceType == "2") {
                    if (s.toString().isNotEmpty()) {
                        binding.llInvoicingContactName.background = null
                    } else {
                        binding.llInvoicingContactName.background =
                            ContextCompat.getDrawable(this@InvoicingApplyActivity, R.drawable.shape_tips_bg_ff5733)
                    }
                }
            }
        })

        binding.etInvoicingPersonalContactTel.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    binding.llPersonalContactTel.background = null
                } else {
                    binding.llPersonalContactTel.background =
                        ContextCompat.getDrawable(this@InvoicingApplyActivity, R.drawable.shape_tips_bg_ff5733)
                }
            }
        })

        binding.etInvoicingPersonalEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    binding.llPersonalEmail.background = null
                } else {
                    binding.llPersonalEmail.background =
                        ContextCompat.getDrawable(this@InvoicingApplyActivity, R.drawable.shape_tips_bg_ff5733)
                }
            }
        })

        binding.etInvoicingPersonalContactName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (invoiceType == "2") {
                    if (s.toString().isNotEmpty()) {
                        binding.llPersonalContactName.background = null
                    } else {
                        binding.llPersonalContactName.background =
                            ContextCompat.getDrawable(this@InvoicingApplyActivity, R.drawable.shape_tips_bg_ff5733)
                    }
                }
            }
        })
    }

    /**
     * Checks the visible form from top to bottom and stops at the first problem with a toast; most
     * failed checks also get a warning background on their row. When every check passes, it builds
     * the summary rows, shows VerifyInvoiceInformationDialog, and submits only from the dialog's
     * callback.
     */
    private fun createInvoice() {
        // These company-only fields stay null on the personal path and are passed to
        // invoicingApply as null.
        var etInvoicingTin: String? = null    // 纳税人识别号
        var etInvoicingBankCard: String? = null   // 银行账号
        var etInvoicingCompanyTel: String? = null  // 注册电话
        var etInvoicingCompanyAddress: String? = null  // 注册地址
        var etInvoicingBank: String? = null   // 开户银行
        var etInvoicingCompanyName = ""
        var etInvoicingContactTel = ""
        var etInvoicingContactName: String? = ""
        var etInvoicingEmail = ""
        var invoiceContentType = ""  // 发票内容
        // The checked radio button, not titleType, picks the branch. titleType is then reset from
        // it so the request matches the visible form.
        if (binding.rgInvoicingTitleType.checkedRadioButtonId == R.id.rb_invoicing_person) {
            invoiceContentType = binding.tvPersonalInvoiceContentType.text.toString()
            titleType = "1"
            // 填写个人信息
            etInvoicingCompanyName = binding.etInvoicingPersonName.text.toString()
            if (TextUtils.isEmpty(etInvoicingCompanyName)) {
                "请填写抬头名称".toast()
                binding.llInvoicePersonTitle.background =
                    ContextCompat.getDrawable(this, R.drawable.shape_tips_bg_ff5733)
                return
            }
            etInvoicingContactTel = binding.etInvoicingPersonalContactTel.text.toString()
            if (TextUtils.isEmpty(etInvoicingContactTel)) {
                "请填写需要开发票的手机号".toast()
                binding.llPersonalContactTel.background =
                    ContextCompat.getDrawable(this, R.drawable.shape_tips_bg_ff5733)
                return
            }
            // A rejected number returns here without any toast from this method.
            if (!UiTools.validCnPhoneNum(etInvoicingContactTel)) {
                return
            }

            etInvoicingEmail = binding.etInvoicingPersonalEmail.text.toString()
            if (TextUtils.isEmpty(etInvoicingEmail)) {
                "请填写收件人邮箱".toast()
                binding.llPersonalEmail.background =
                    ContextCompat.getDrawable(this, R.drawable.shape_tips_bg_ff5733)
                return
            }

            etInvoicingContactName = binding.etInvoicingPersonalContactName.text.toString()
            if (invoiceType == "2") {
                if (TextUtils.isEmpty(etInvoicingContactName)) {
                    "请填写收票人姓名".toast()
                    binding.llPersonalContactName.background =
                        ContextCompat.getDrawable(this, R.drawable.shape_tips_bg_ff5733)
                    return
                }
            }
        } else {
            invoiceContentType = binding.tvInvoiceContentType.text.toString()
            etInvoicingContactTel = binding.etInvoicingPersonalContactTel.text.toString()
            // 填写单位信息
            titleType = "2"
            etInvoicingTin = binding.etInvoicingTin.text.toString()
            etInvoicingBankCard = binding.etInvoicingBankCard.text.toString()
            etInvoicingCompanyTel = binding.etInvoicingCompanyTel.text.toString()
            etInvoicingCompanyAddress = binding.etInvoicingCompanyAddress.text.toString()
            etInvoicingBank = binding.etInvoicingBank.text.toString()
            etInvoicingCompanyName = binding.etInvoicingCompanyName.text.toString()
            if (TextUtils.isEmpty(etInvoicingCompanyName)) {
                "请填写单位名称".toast()
                binding.llInvoiceCompanyTitle.background =
                    ContextCompat.getDrawable(this, R.drawable.shape_tips_bg_ff5733)
                return
            }

            // Company path order: name, TIN present, TIN length, contact phone, email, then
            // receiver name when invoiceType is "2".
            if (TextUtils.isEmpty(etInvoicingTin)) {
                "请填写纳税人识别号".toast()
                binding.llTaxpayer.background = ContextCompat.getDrawable(this, R.drawable.shape_tips_bg_ff5733)
                return
            }
            // A TIN of the wrong length shows the inline error tip instead of the warning
            // background.
            if (!checkTin(etInvoicingTin)) {
                "纳税人识别号格式错误".toast()
                binding.ivInvoiceDelete.visible()
                binding.llInvoiceErrorTips.visible()
                binding.llTaxpayer.background = null
                return
            }

            // A valid TIN clears any tip left over from the focus listener.
            binding.ivInvoiceDelete.gone()
            binding.llInvoiceErrorTips.gone()
            binding.llTaxpayer.background = null

            etInvoicingContactTel = binding.etInvoicingContactTel.text.toString()
            if (TextUtils.isEmpty(etInvoicingContactTel)) {
                "请填写需要开发票的手机号".toast()
                binding.llInvoicingContactTel.background =
                    ContextCompat.getDrawable(this, R.drawable.shape_tips_bg_ff5733)
                return
            }
            if (!UiTools.validCnPhoneNum(etInvoicingContactTel)) {
                return
            }

            etInvoicingEmail = binding.etInvoicingEmail.text.toString()
            if (TextUtils.isEmpty(etInvoicingEmail)) {
                "请填写收件人邮箱".toast()
                binding.llInvoicingContactEmail.background =
                    ContextCompat.getDrawable(this, R.drawable.shape_tips_bg_ff5733)
                return
            }

            etInvoicingContactName = binding.etInvoicingContactName.text.toString()
            if (invoiceType == "2") {
                if (TextUtils.isEmpty(etInvoicingContactName)) {
                    "请填写收票人姓名".toast()
                    binding.llInvoicingContactName.background =
                        ContextCompat.getDrawable(this, R.drawable.shape_tips_bg_ff5733)
                    return
                }
            }
        }
        // A second phone check, with its own toast, applies to both paths after the
        // branch-specific validCnPhoneNum check.
        if (!UiTools.checkPhoneNum(etInvoicingContactTel)) {
            "请输入格式正确的手机号码！".toast()
            return
        }

        // Collects order_no from every entry, so one submission covers all the orders passed in.
        // For example, three InvoicingBean entries give a three-element list.
        val jsonArray = ArrayList<String>()
        for (orderNoList in mOrderNoList) {
            jsonArray.add(orderNoList.order_no)
        }
        // Summary rows appear in this order: invoice type, title type, title, TIN, amount, phone,
        // receiver name, email. A personal header with invoiceType "1" yields six rows. A company
        // header with invoiceType "2" and a receiver name yields eight.
        val list = arrayListOf<InvoicingVerifyBean>()
        // Row labels come from the radio buttons' own text, so they follow whatever text those
        // buttons currently show.
        if (invoiceType == "1") {
            val bean = InvoicingVerifyBean().apply {
                title = "发票类型"
                content = binding.rbOrdinaryInvoice.text.toString()
            }
            list.add(bean)
        } else {
            val bean = InvoicingVerifyBean().apply {
                title = "发票类型"
                content = binding.rbSpecialInvoice.text.toString()
            }
            list.add(bean)
        }
        if (titleType == "1") {
            val bean = InvoicingVerifyBean().apply {
                title = "抬头类型"
                content = binding.rbInvoicingPerson.text.toString()
            }
            list.add(bean)
        } else {
            val bean = InvoicingVerifyBean().apply {
                title = "抬头类型"
                content = binding.rbInvoicingCompany.text.toString()
            }
            list.add(bean)
        }
        if (!TextUtils.isEmpty(etInvoicingCompanyName)) {
            val bean = InvoicingVerifyBean().apply {
                title = "发票抬头"
                content = etInvoicingCompanyName
            }
            list.add(bean)
        }
        // TextUtils.isEmpty treats null as empty, so the null TIN of a personal header adds no
        // row.
        if (!TextUtils.isEmpty(etInvoicingTin)) {
            val bean = InvoicingVerifyBean().apply {
                title = "纳税人识别号"
                content = etInvoicingTin
            }
            list.add(bean)
        }
        val bean4 = InvoicingVerifyBean().apply {
            title = "发票金额"
            content = mOrderTotalAmount
        }
        list.add(bean4)
        val bean3 = InvoicingVerifyBean().apply {
            title = "收票人手机号"
            content = etInvoicingContactTel
        }
        list.add(bean3)
        if (invoiceType == "2") {
            if (!TextUtils.isEmpty(etInvoicingContactName)) {
                val bean2 = InvoicingVerifyBean().apply {
                    title = "收票人姓名"
                    content = etInvoicingContactName
                }
                list.add(bean2)
            }
        }
        val bean1 = InvoicingVerifyBean().apply {
            title = "电子邮箱"
            content = etInvoicingEmail
        }
        list.add(bean1)
        // The lambda runs only when the user confirms in the dialog. It sends the values captured
        // during the checks, so edits made while the dialog is open are not sent.
        VerifyInvoiceInformationDialog(this, list) {
            Gson().toJson(jsonArray)
            Log.e("jsonArray", jsonArray.toString())
            // The arguments are positional and most are strings, so the order must match
            // api.invoicingApply's parameters. A swapped pair would still compile.
            val invoicingApply = api.invoicingApply(
                jsonArray,
                titleType,
                etInvoicingCompanyName,
                etInvoicingTin,
                etInvoicingCompanyAddress,
                etInvoicingCompanyTel,
                etInvoicingBank,
                etInvoicingBankCard,
                etInvoicingContactName,
                etInvoicingContactTel,
                etInvoicingEmail, "", "", invoiceType,
                invoiceContentType
            )
            // The response is handled by InvoicingApplyActivityCreateInvoiceSubmittedClosure,
            // which receives this activity.
            sendHttpRequest(invoicingApply, InvoicingApplyActivityCreateInvoiceSubmittedClosure(this))
        }.show()
    }

    // 获取发票相关信息
    private fun getInvoiceOption() {
        // Options are requested for the first order number only, and the response goes to
        // InvoicingApplyActivityGetInvoiceOptionClosure.
        val invoiceViewOption = api.invoiceViewOption(mOrderNo)
        sendHttpRequest(invoiceViewOption, InvoicingApplyActivityGetInvoiceOptionClosure(this))
    }

    // 获取发票抬头类型
    private fun getInvoiceHeaderOption() {
        // Sent with sendHttpPayRequest rather than sendHttpRequest. Entry 0 of data.title_type
        // sets the company button's text and tag, and entry 1 sets the person button's.
        // JsonElement.toString keeps the JSON quotes, so they are stripped from each label and
        // value.
        sendHttpPayRequest(api.invoiceHeaderOption, object : AbstractRequestCallback<JsonObject>() {
            override fun onSuccess(res: JsonObject?, msg: String?) {
                res?.let {
                    try {
                        val invoiceHeadType =
                            it.getAsJsonObject("data").getAsJsonArray("title_type")
                        if (invoiceHeadType.size() >= 0) {
                            binding.rbInvoicingCompany.text =
                                invoiceHeadType.get(0).asJsonObject["label"].toString().replace("\"", "")
                            binding.rbInvoicingCompany.tag =
                                invoiceHeadType.get(0).asJsonObject["value"].toString().replace("\"", "")
                            if (invoiceHeadType.size() >= 1) {
                                binding.rbInvoicingPerson.text =
                                    invoiceHeadType.get(1).asJsonObject["label"].toString().replace("\"", "")
                                binding.rbInvoicingPerson.tag =
                                    invoiceHeadType.get(1).asJsonObject["value"].toString().replace("\"", "")
                            }
                        }
                    } catch (e: Exception) {
                        // A missing key, a wrong type or a short array throws inside the try and
                        // is only printed. The affected buttons keep their layout text.
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    // 默认发票抬头
    private fun getDefaultInvoiceHeader() {
        // Loads the saved headers and binds the first one whose is_default is "2".
        val invoiceHeadList = api.getInvoiceHeader(0, 100)
        sendHttpRequest(invoiceHeadList, object : AbstractRequestCallback<InvoiceHeaderBeanList>() {
            override fun onSuccess(res: InvoiceHeaderBeanList?, msg: String?) {
                res?.let {
                    it.listData?.forEachIndexed { index, bean ->
                        if (bean.is_default == "2") {
                            // 是默认的
                            bindHeader(bean)
                            // This bare return inside the inline forEachIndexed leaves onSuccess,
                            // so later entries are ignored even if they are also marked default.
                            return
                        }
                    }
                }
            }
        })
    }

    /**
     * No shared toolbar is used; ivBack provides back navigation.
     */
    override fun needToolbar(viewToolbar: Toolbar): Boolean {
        return false
    }

    companion object {
        private const val EXTRA_ORDER_NO_LIST = "EXTRA_ORDER_NO_LIST"
        private const val EXTRA_IN_SOURCE = "inSource"
        private const val EXTRA_ORDER_TOTAL_AMOUNT = "EXTRA_ORDER_TOTAL_AMOUNT"
        private const val EXTRA_POSITION = "position"


        /**
         * A process-wide flag set by each launcher, so the most recent launch decides its value
         * for any later reader.
         */
        var sIsFromMall = false // 是否来自商城入口

        /**
         * Plain entry point. It writes no inSource extra, so mInSource reads as 0, and it clears
         * the mall flag.
         */
        fun startActivity(
            context: Context,
            orderNoList: ArrayList<InvoicingBean>,
            orderTotalAmount: String,
            position: Int
        ) {
            context.startActivity(
                Intent(context, InvoicingApplyActivity::class.java)
                    .putExtra(EXTRA_ORDER_NO_LIST, orderNoList)
                    .putExtra(EXTRA_ORDER_TOTAL_AMOUNT, orderTotalAmount)
                    .putExtra(EXTRA_POSITION, position)
            )
            sIsFromMall = false
        }

        /**
         * Mall entry point. It also passes inSource and sets the mall flag.
         */
        fun startActivityFromMall(
            context: Context,
            orderNoList: ArrayList<InvoicingBean>,
            inSource: Int,
            orderTotalAmount: String,
            position: Int
        ) {
            context.startActivity(
                Intent(context, InvoicingApplyActivity::class.java)
                    .putExtra(EXTRA_ORDER_NO_LIST, orderNoList)
                    .putExtra(EXTRA_IN_SOURCE, inSource)
                    .putExtra(EXTRA_ORDER_TOTAL_AMOUNT, orderTotalAmount)
                    .putExtra(EXTRA_POSITION, position)
            )
            sIsFromMall = true
        }
    }
}
