/*
 * A bottom popup takes a contact name, phone, optional ID number, recharge account and delivery
 * address, plus per-package quantities, and turns them into a CreatePanicOrderReqBody for a
 * flash-sale purchase. Form state flows through a ButtonObservable that drives whether the commit
 * button is enabled. Package quantity changes come back from PackageAdapter to refresh the item
 * count and total price. Network and navigation work (sending a code, choosing an address, placing
 * the order) goes out through OnPanicBuyClickListener, and results come back by the host calling
 * getCode, setConsigneeInfo or clearAddress.
 */
package com.sysatix.feature.panic.dialog

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.GolfApplication
import com.sysatix.R
import com.sysatix.core.extension.gone
import com.sysatix.core.extension.show
import com.sysatix.core.extension.toast
import com.sysatix.core.extension.visible
import com.sysatix.databinding.DialogPanicBuyInfoBinding
import com.sysatix.entity.reqbody.CreatePanicOrderReqBody
import com.sysatix.entity.resbody.GetPanicBuyBriefInfoResBody
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.feature.login.ButtonObservable
import com.sysatix.feature.login.addTextChangedListener
import com.sysatix.utils.CountDownUtil
import com.sysatix.utils.ListUtils
import com.sysatix.utils.PriceFormatHelper
import com.sysatix.utils.StringConversionUtils
import com.sysatix.utils.TimeUtils
import com.sysatix.utils.UiTools
import com.sysatix.widget.AddSubView
import androidx.fragment.app.FragmentActivity
import java.math.BigDecimal
import java.util.Date

class PanicBuyInfoDialog(
    val activity: FragmentActivity,
    val info: GetPanicBuyBriefInfoResBody
) : BottomPopupView(activity) {

    /**
     * Shared order body: setConsigneeInfo and clearAddress write its consignee fields, and the
     * commit handler fills the rest; the same instance is reused on every commit attempt.
     */
    private var mReqBody = CreatePanicOrderReqBody()
    /**
     * Every handler calls this with ?., so until setOnPanicBuyClickListener is called, the code,
     * address and commit actions silently do nothing.
     */
    private var onPanicBuyClickListener: OnPanicBuyClickListener? = null
    /**
     * Created lazily on the first tap of the recharge field and reused afterwards, so its confirm
     * listener is attached only once.
     */
    private var mRechargeTelDialog: RechargeTelDialog? = null
    /**
     * Set only when the sale has not started yet; cancelled in onDismiss.
     */
    private var mCountDownTimer: CountDownTimer? = null
    private lateinit var mPackageAdapter: PackageAdapter
    internal lateinit var mBinding: DialogPanicBuyInfoBinding
    /**
     * Drives the resend countdown on tvGetCode; created on the first getCode call.
     */
    private var countDownUtil: CountDownUtil? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_panic_buy_info
    }

    override fun onCreate() {
        super.onCreate()
        //注意是getPopupImplView()，是获取ImplView，不是自己
        mBinding = DialogPanicBuyInfoBinding.bind(popupImplView)
        if (info == null) return
        //设置拥有的配置信息
        val orderLimit = info.order_limit != 0
        // With exactly one package its quantity is preset to 1, so the summary starts at one set
        // instead of zero.
        if (ListUtils.getSize(info.packages) == 1) {
            info.packages[0].quantity = 1
        }
        updateAmountAndTotalPrice(info.packages, mBinding.tvPackageNum, mBinding.tvPayPrice)

        mPackageAdapter = PackageAdapter(
            info.packages,
            info.order_limit,
            object : PackageAdapter.OnPackageCallback {
                override fun onPackageUpdate(arrayList: List<GetPanicBuyBriefInfoResBody.PanicPackage>) {
                    updateAmountAndTotalPrice(arrayList, mBinding.tvPackageNum, mBinding.tvPayPrice)
                }
            })
        mBinding.rvPackage.adapter = mPackageAdapter

        // is_deposit is parsed as a string boolean to pick the price label shown above the total.
        mBinding.tvPriceLabel.text = if (StringConversionUtils.parseBoolean(info.is_deposit)) "定金" else "抢购价"
        mBinding.llCheck.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            mBinding.vCheck.toggle()
        })
        mBinding.tvTitle.text = info.title
        mBinding.tvRechargeAcc.text = info.recharge_config.label
        mBinding.etRechargeAcc.hint = info.recharge_config.placeholder
        mBinding.tvRechargeTip.text = info.recharge_config.notice

        //处理点击事件
        mBinding.vClose.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            dismiss()
        })
        // Each optional section is shown only when the sale info requires it, and the same
        // predicates gate the matching commit checks.
        mBinding.llIdNo.show(info.isIdNoRequired())
        mBinding.llAddress.show(info.isAddressRequired())
        mBinding.llRechargeAcc.show(info.isRechargeTelRequired())

        val buttonObservable: ButtonObservable
        // When logged in, name and phone are prefilled and the code row is hidden, so that
        // validity rule does not check the code field.
        if (GolfApplication.userViewModel.isLogin()) {
            mBinding.tvGetCode.visibility = View.GONE
            mBinding.llGetCode.visibility = View.GONE
            val tmpUser = GolfApplication.userViewModel.mUser.value!!
            mBinding.etName.setText(tmpUser.trueName)
            mBinding.etTel.setText(tmpUser.tel)
            mBinding.tvCheckTips.setText(R.string.tips_panic)
            // The button is enabled only if the name is non-empty, the phone has at least 11
            // characters, the current time is inside the buy window, and the ID field is non-empty
            // when an ID is required.
            buttonObservable = ButtonObservable {
                !(TextUtils.isEmpty(mBinding.etName.text) || mBinding.etTel.length() < 11 || !isValidDuration(
                    info.buy_start_time,
                    info.buy_end_time
                ) || (info.isIdNoRequired() && mBinding.etIdNo.length() < 1))
            }
        } else {
            mBinding.tvGetCode.visibility = View.VISIBLE
            mBinding.llGetCode.visibility = View.VISIBLE
            mBinding.llGetCode.isEnabled = true
            mBinding.tvCheckTips.setText(R.string.tips_panic_login)

            //登录手机号输入监听
            buttonObservable = ButtonObservable {
                // Same rule as the logged-in branch, plus a verification code of at least 4
                // characters.
                !(TextUtils.isEmpty(mBinding.etName.text) || mBinding.etTel.length() < 11 || mBinding.etCode.length() < 4 || !isValidDuration(
                    info.buy_start_time,
                    info.buy_end_time
                ) || (info.isIdNoRequired() && mBinding.etIdNo.length() < 1))
            }

            //从新获取手机验证码
            mBinding.etCode.addTextChangedListener(buttonObservable)
            mBinding.tvGetCode.setOnClickListener(DotOnclickListener.getDotOnclickListener {
                val tel = mBinding.etTel.text.toString()
                // The code request is only forwarded for a phone that passes validPhoneNum;
                // otherwise the tap does nothing.
                if (UiTools.validPhoneNum(tel)) {
                    onPanicBuyClickListener?.onGetCode(
                        tel,
                        PanicBuyInfoDialogOnCreateCodeSentClosure(this)
                    )
                }
            })
        }
        mBinding.llAddress.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            onPanicBuyClickListener?.onChooseAddress()
        })

        // Tapping the label reveals the tip panel; onInterceptTouchEvent hides it again on the
        // next touch.
        mBinding.tvRechargeAcc.setOnClickListener(DotOnclickListener.getDotOnclickListener { mBinding.llRechargeTip.visible() })
        mBinding.etRechargeAcc.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            if (mRechargeTelDialog == null) {
                mRechargeTelDialog = RechargeTelDialog(activity, info)
                mRechargeTelDialog!!.setOnConfirmListener(PanicBuyInfoDialogOnCreateRechargeTelClosure(this))
            }
            XPopup.Builder(activity).asCustom(mRechargeTelDialog).show()
        })

        // The clear icon stays visible while the ID field is focused, and after focus leaves it
        // stays only if text remains.
        mBinding.etIdNo.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                mBinding.ivClearId.visible()
            } else {
                if (mBinding.etIdNo.text.isNotEmpty()) {
                    mBinding.ivClearId.visible()
                } else {
                    mBinding.ivClearId.gone()
                }
            }
        }

        mBinding.etRechargeAcc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (mBinding.etRechargeAcc.text.isNotEmpty()) {
                    mBinding.ivClearRechargeTel.visible()
                } else {
                    mBinding.ivClearRechargeTel.gone()
                }
            }
        })
        mBinding.ivClearId.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            mBinding.etIdNo.setText("")
            mBinding.etIdNo.requestFocus()
        })
        mBinding.ivClearRechargeTel.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            mBinding.etRechargeAcc.setText("")
            mBinding.etRechargeAcc.requestFocus()
        })

        mBinding.etName.addTextChangedListener(buttonObservable)
        mBinding.etTel.addTextChangedListener(buttonObservable)
        mBinding.etIdNo.addTextChangedListener(buttonObservable)
        // Only Boolean notifications change the commit button; other argument types are ignored.
        buttonObservable.addObserver { o, arg ->
            if (arg is Boolean) {
                mBinding.btCommit.isEnabled = arg
            }
        }
        mBinding.etName.setSelection(mBinding.etName.length())

        mBinding.btCommit.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            // trim with it <= ' ' strips spaces and all control characters from both ends.
            val realName = mBinding.etName.text.toString().trim { it <= ' ' }
            val tel = mBinding.etTel.text.toString().trim { it <= ' ' }
            val verifyCode = mBinding.etCode.text.toString().trim { it <= ' ' }
            val idNo = mBinding.etIdNo.text.toString().trim { it <= ' ' }
            val rechargeTel = mBinding.etRechargeAcc.text.toString().trim { it <= ' ' }

            //套餐数据
            val packageBeanList = ArrayList<CreatePanicOrderReqBody.PackageBean>()
            // Only packages with a positive quantity are sent; for example, quantities 0, 2 and 1
            // give two PackageBeans.
            for (pp in mPackageAdapter.data) {
                if (pp.quantity > 0) {
                    packageBeanList.add(CreatePanicOrderReqBody.PackageBean(pp.id, pp.quantity))
                }
            }

            //判断电话号码格式
            if (!UiTools.validPhoneNum(tel)) return@getDotOnclickListener
            if (ListUtils.isEmpty(packageBeanList)) {
                UiTools.showToast("请选择套餐数量")
                return@getDotOnclickListener
            }
            //判断是否能够抢购（剩余购卖数量）
            if (!orderLimit) {
                UiTools.showToast("您剩余抢购的数量为0")
                return@getDotOnclickListener
            }
            if (info.isRechargeTelRequired() && !UiTools.validPhoneNum(rechargeTel, false)) {
                "请输入${info.recharge_config.label}".toast()
                return@getDotOnclickListener
            }
            // Only a minimum of 8 characters is checked here.
            if (info.isIdNoRequired() && idNo.length < 8) {
                "请输入8-20位数字或字母的证件号码".toast()
                return@getDotOnclickListener
            }
            // The address counts as chosen only through setConsigneeInfo; after clearAddress the
            // empty string fails this check.
            if (info.isAddressRequired() && TextUtils.isEmpty(mReqBody.consignee_address)) {
                "请选择收货地址".toast()
                return@getDotOnclickListener
            }
            if (!mBinding.vCheck.isChecked) {
                UiTools.showToast("请确认已阅读抢购规则~")
                return@getDotOnclickListener
            }

            // The body is filled only when a listener exists; id_no and recharge_tel are written
            // only when required, otherwise they keep whatever the shared body already held.
            onPanicBuyClickListener?.also {
                mReqBody.also {
                    it.contact_man = realName
                    it.contact_tel = tel
                    it.pid = info.id
                    if (info.isIdNoRequired()) {
                        it.id_no = idNo
                    }
                    if (info.isRechargeTelRequired()) {
                        it.recharge_tel = rechargeTel
                    }
                    it.packages = packageBeanList
                }
                it.onPanicBuyClick(this@PanicBuyInfoDialog, mReqBody, verifyCode, realName)
            }
        })
        // Called only after the observer on btCommit is registered, so anything it notifies
        // reaches the button.
        buttonObservable.refresh()

        if (GolfApplication.userViewModel.isLogin()) {
            activity.getWindow()
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }

        // The countdown is started only when the buy window is closed because it has not opened
        // yet; after the end time nothing is scheduled and the button remains governed by the
        // closed window.
        if (!isValidDuration(info.buy_start_time, info.buy_end_time)) {
            val startTime = TimeUtils.parseDate(info.buy_start_time, "yyyy-MM-dd HH:mm:ss")
            val now = Date()
            if (now < startTime) {
                // The timer runs for startTime minus now in milliseconds, for example 90 000 when
                // the sale opens in a minute and a half.
                mCountDownTimer = PanicBuyInfoDialogOnCreateCountdownClosure(
                    startTime.time - now.time,
                    this,
                    startTime,
                    buttonObservable
                )
                mCountDownTimer?.start()
            }
        }
    }

    /**
     * While the recharge tip is showing, the first touch anywhere only hides it and is consumed,
     * so the touch does not reach the child views underneath.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (mBinding.llRechargeTip.visibility == View.VISIBLE) {
            mBinding.llRechargeTip.gone()
            return true
        }
        return super.onInterceptTouchEvent(ev)
    }

    // 当前时间是否处于 [startTime, endTime] 之间
    private fun isValidDuration(startTime: String, endTime: String): Boolean {
        val start = TimeUtils.parseDate(startTime, "yyyy-MM-dd HH:mm:ss")
        val end = TimeUtils.parseDate(endTime, "yyyy-MM-dd HH:mm:ss")
        val now = Date()
        return now >= start && now <= end
    }

    /**
     * Sums the quantities and quantity × getPrice() in BigDecimal to avoid floating-point error.
     * For example, 2 × 99.50 plus 1 × 10 gives "共3套" and a total of 209.00 passed to the
     * formatter.
     */
    private fun updateAmountAndTotalPrice(
        arrayList: List<GetPanicBuyBriefInfoResBody.PanicPackage>,
        tvPackageNum: TextView,
        tvPayPrice: TextView
    ) {
        var num = 0
        var tmpTotalPrice = BigDecimal.ZERO
        for (pp in arrayList) {
            num += pp.quantity
            tmpTotalPrice = tmpTotalPrice.add(BigDecimal(pp.quantity).multiply(pp.getPrice()))
        }
        tvPackageNum.text = "共${num}套"
        setOrderPrice(tvPayPrice, tmpTotalPrice)
    }


    /**
     * Disables the resend link for the whole countdown and restores its label when the countdown
     * completes.
     */
    private val downListenerImp = object : CountDownUtil.CountDownListenerImp() {
        override fun onStart() {
            mBinding.tvGetCode.isEnabled = false
        }

        override fun onCount(count: Long) {
            mBinding.tvGetCode.text = "(${count})重新获取"
        }

        override fun onComplete() {
            mBinding.tvGetCode.isEnabled = true
            mBinding.tvGetCode.text = "获取验证码"
        }
    }

    /**
     * Called by the host after a code is sent; it starts a 60 000 ms countdown, reusing one
     * CountDownUtil.
     */
    fun getCode() {
        if (countDownUtil == null) countDownUtil = CountDownUtil(activity)
        countDownUtil!!.start(1 * 60 * 1000L, downListenerImp)
    }

    /**
     * Area and detail are concatenated with no separator, so "Area" and "Road 5" are stored as
     * "AreaRoad 5". A null or empty tag hides the tag view.
     */
    fun setConsigneeInfo(
        name: String,
        tel: String,
        area: String,
        detailAddress: String,
        tag: String? = "",
        isDefault: Boolean = false
    ) {
        mReqBody.consignee_name = name
        mReqBody.consignee_tel = tel
        mReqBody.consignee_address = area + detailAddress
        mBinding.tvNoAddress.gone()
        mBinding.clConsignee.visible()
        mBinding.tvDefaultAddress.show(isDefault)
        mBinding.tvTag.text = tag
        mBinding.tvTag.show(!TextUtils.isEmpty(tag))
        mBinding.tvConsigneeTel.text = tel
        mBinding.tvConsigneeName.text = name
        mBinding.tvArea.text = area
        mBinding.tvDetailAddress.text = detailAddress
    }

    /**
     * Resets the consignee fields to empty strings, which makes an address-required commit fail
     * again until a new address is set.
     */
    fun clearAddress() {
        mBinding.tvNoAddress.visible()
        mBinding.clConsignee.gone()
        mReqBody.consignee_name = ""
        mReqBody.consignee_tel = ""
        mReqBody.consignee_address = ""
    }

    interface OnPanicBuyClickListener {

        fun onPanicBuyClick(
            dialog: BottomPopupView,
            reqBody: CreatePanicOrderReqBody,
            code: String,
            trueName: String
        )

        /**
         * The host performs the actual code request and reports back through GetCodeListener.
         */
        fun onGetCode(tel: String, getCodeListener: GetCodeListener)
        fun onChooseAddress()

        interface GetCodeListener {
            fun onSuccess(msg: String)
        }
    }

    /**
     * Returns the dialog so the call can be chained before it is shown.
     */
    fun setOnPanicBuyClickListener(onPanicBuyClickListener: OnPanicBuyClickListener): PanicBuyInfoDialog {
        this.onPanicBuyClickListener = onPanicBuyClickListener
        return this
    }

    private fun setOrderPrice(view: TextView, price: BigDecimal?) {
        // A null price is shown as zero.
        view.text = PriceFormatHelper.formatPrice(price ?: BigDecimal.ZERO)
    }

    /**
     * Stops both timers before dismissal so their callbacks no longer write to this dialog's
     * views.
     */
    override fun onDismiss() {
        countDownUtil?.finish()
        mCountDownTimer?.cancel()
        super.onDismiss()
    }

    /**
     * Binds each package to an AddSubView capped at the sale's order limit and reports every
     * quantity change through callback.
     */
    class PackageAdapter(
        items: ArrayList<GetPanicBuyBriefInfoResBody.PanicPackage>,
        private val limit: Int,
        val callback: OnPackageCallback
    ) : BaseAdapter<GetPanicBuyBriefInfoResBody.PanicPackage>(R.layout.item_panic_package, items) {

        override fun convert(helper: BaseViewHolder, item: GetPanicBuyBriefInfoResBody.PanicPackage?) {
            helper.setText(R.id.tv_package_name, item!!.name)
            helper.setText(R.id.tv_package_price, PriceFormatHelper.formatNormalPrice(item.price))
            helper.getView<AddSubView>(R.id.avSelectCount).also {
                it.setLimit(limit)
                it.setQuantity(item.quantity)
                // The listener is replaced on each bind and looks up the row by
                // bindingAdapterPosition rather than capturing item, so a recycled holder updates
                // the package it currently shows. It then passes the whole list so the dialog can
                // recompute totals.
                it.setCountChangeListener(object : AddSubView.CountChangeListener { override fun onChange(quantity: Int) {
                    data[helper.bindingAdapterPosition].quantity = quantity
                    callback.onPackageUpdate(data)
                } })
            }
        }

        interface OnPackageCallback {
            fun onPackageUpdate(arrayList: List<GetPanicBuyBriefInfoResBody.PanicPackage>)
        }
    }
}
