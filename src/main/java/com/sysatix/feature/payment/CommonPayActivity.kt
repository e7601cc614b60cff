/*
 * Shows the payment page for one order and runs the payment. It loads payment info from the server
 * and shows the description, amount, order number, a countdown to the deadline and the supported
 * pay methods. It then executes payment with the chosen method and hands the server's JSON to the
 * matching channel: WeChat mini program or app, Alipay app or URL scheme, the UnionPay plugin, or
 * a card balance. Results come back by several paths. These are the Alipay handler, the WeChat
 * listener, onActivityResult for UnionPay, a deep link in onNewIntent, or a status query in
 * onResume after an external hop. When a card or mall balance is short, the password dialog leads
 * to a recharge dialog and quickRecharge, which switch the later status query to the recharge
 * order.
 */
package com.sysatix.feature.payment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.alipay.sdk.app.PayTask
import com.google.gson.JsonObject
import com.lxj.xpopup.XPopup
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.alipay.PayResult
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseActivity
import com.sysatix.core.extension.show
import com.sysatix.core.extension.toast
import com.sysatix.core.extension.visible
import com.sysatix.core.liveeventbus.LiveEventBusEvent
import com.sysatix.entity.ServiceUrlBean
import com.sysatix.entity.resbody.CardRechargeOrderQuickRechargeResBody
import com.sysatix.entity.resbody.GetPaymentInfoResBody
import com.sysatix.entity.resbody.MethodBean
import com.sysatix.feature.MainActivity
import com.sysatix.feature.common.BillOrderListActivity
import com.sysatix.feature.common.OrderType
import com.sysatix.feature.common.dialog.BasePayDialog
import com.sysatix.feature.common.dialog.RechargeDialog
import com.sysatix.feature.order.OrderHelper
import com.sysatix.feature.payment.dialog.CheckCardPasswordDialog
import com.sysatix.utils.AppUtils
import com.sysatix.utils.CountDownUtil
import com.sysatix.utils.CustomerServiceManager
import com.sysatix.utils.DialogUtil
import com.sysatix.utils.EncryptUtils
import com.sysatix.utils.PriceFormatHelper
import com.sysatix.utils.StringConversionUtils
import com.sysatix.utils.ToastManager
import com.sysatix.utils.TransformerHelper
import com.sysatix.utils.UiTools
import com.sysatix.widget.EmptyLayout
import com.sysatix.widget.ItemInfoView
import com.sysatix.widget.PaymentView
import com.sysatix.widget.roundview.RoundButton
import com.sysatix.wxapi.WXPay
import com.sysatix.wxapi.WXUtils
import com.unionpay.UPPayAssistEx
import io.reactivex.rxjava3.core.Observable
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

/**
 * 通用支付页面
 */
class CommonPayActivity : BaseActivity() {
    /**
     * Set from the intent extra in initIntentData; the !! there throws if the extra is missing,
     * which startActivity below never allows.
     */
    lateinit var mOrderNo: String //订单号

    /**
     * Filled only by a successful quickRecharge; getPaymentState queries this order instead of
     * mOrderNo once isFastRecharge is true.
     */
    var mRechargeOrderNo: String? = null //充值订单号

    /**
     * Read only by onBackCommit, after the user confirms leaving in the back dialog.
     */
    private var mBackToHome = false //false-关闭当前页面，true表示跳转至首页
    private var mIsFromMall = false //标识是否从商城跳转过来
    /**
     * Set true after a successful quick recharge and never reset in this class.
     */
    internal var isFastRecharge = false
    /**
     * Set only by a successful, unexpired info load; onPaySuccess, showRechargeDialog and
     * quickRecharge dereference it with !!.
     */
    private var paymentInfo: GetPaymentInfoResBody? = null

    /**
     * Methods offered in the recharge dialog; empty until payment info loads.
     */
    private var mRechargePayment = emptyList<MethodBean>()
    /**
     * Set true just before leaving for the WeChat mini program or an Alipay URL; onResume clears
     * it and queries the status once.
     */
    private var mNeedCheckPayState = false //是否需要在返回页面时查询支付状态
    private var mOrderType = ""

    private fun onBackCommit() {
        if (mBackToHome) {
            jumpToMain()
        } else finish()
    }

    private fun jumpToMain() {
        MainActivity.startActivity(this)
    }

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        mOrderNo = intent.getStringExtra(EXTRA_ORDER_NO)!!
        mOrderType = OrderType.getOrderTypeBy(mOrderNo)
        mBackToHome = intent.getBooleanExtra(BUNDLE_BACK_TO_HOME, false)
        mIsFromMall = intent.getBooleanExtra(IS_MALL, false)
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        // Retry reloads the whole payment info, including the countdown and method list.
        findViewById<EmptyLayout>(R.id.empty_layout).setOnRetryListener({ getPaymentInfo() })
        findViewById<RoundButton>(R.id.btn_pay).setOnClickListener(DotOnclickListener.getDotOnclickListener { v ->
            val payMethod = findViewById<PaymentView>(R.id.pay_view).getPayMethod()

            // Card and mall payments need the pay password first, and it is MD5-hashed before
            // paymentExec. Every other method goes straight to startPay with a null password.
            if ("card" == payMethod || "card.mall" == payMethod) {
                showAccountPassWordDialog(payMethod) //需要输入支付密码
            } else {
                startPay(payMethod, null)
            }
        })
        findViewById<LinearLayout>(R.id.ll_contact_service).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            var serviceUrlBean: ServiceUrlBean? = null
            paymentInfo?.let {
                // Service parameters are built only when payment info has loaded; before that the
                // dialog receives null.
                serviceUrlBean = ServiceUrlBean.buildParam(
                    *arrayOf(
                        "41",
                        mOrderNo,
                        it.amount,
                        it.orderDescr
                    )
                )
            }
            CustomerServiceManager.showServiceDialog(this, null, null, serviceUrlBean)
        })
    }

    override fun initToolbarMenu(tvBaseMenu: TextView) {
        UiTools.setupToolBarServiceMenu(tvBaseMenu, this) {
            var serviceUrlBean: ServiceUrlBean? = null
            paymentInfo?.let {
                // Same parameters as the contact button, but with "32" as the first value.
                serviceUrlBean = ServiceUrlBean.buildParam(
                    *arrayOf(
                        "32",
                        mOrderNo,
                        it.amount,
                        it.orderDescr
                    )
                )
            }
            CustomerServiceManager.showServiceDialog(this, null, null, serviceUrlBean)
        }
    }


    override fun initData() {
        super.initData()
        getPaymentInfo()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_common_pay
    }

    override fun getBaseTitle(): Int {
        return R.string.activity_pay
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before querying, so a single return from an external app triggers
        // one status query.
        if (mNeedCheckPayState) {
            mNeedCheckPayState = false

            getPaymentState()
        }
    }

    /**
     * Shows loading in onBefore; the success, business-error and error paths each hide it again.
     */
    private fun getPaymentInfo() {
        sendHttpRequest(api.getPaymentInfo(mOrderNo), object : AbstractRequestCallback<GetPaymentInfoResBody>() {
            override fun onBefore() {
                super.onBefore()
                findViewById<EmptyLayout>(R.id.empty_layout).showLoading()
            }

            override fun onSuccess(res: GetPaymentInfoResBody?, msg: String?) {
                super.onSuccess(res, msg)
                res?.let {
                    // 支付已超时
                    if (it.paymentExpireAt * 1000 - System.currentTimeMillis() <= 0L) {
                        onBizErr(null, null)
                        // This return leaves onSuccess itself, because let is inline; the loading
                        // view is still hidden, inside onBizErr.
                        return
                    }
                    paymentInfo = it
                    try {
                        // The large-amount hint shows from 40000 upward; a non-numeric amount
                        // throws in toFloat and the hint is left unchanged.
                        findViewById<ConstraintLayout>(R.id.cl_big_hint).show(it.amount.toFloat() >= 40000f)
                    } catch (e: Exception) {
                    }
                    findViewById<TextView>(R.id.tv_title).text = it.orderDescr
                    findViewById<ItemInfoView>(R.id.item_order_no).setInfo(it.orderNo)
                    findViewById<ItemInfoView>(R.id.item_amount).setInfo(PriceFormatHelper.formatNormalPrice(it.amount))
                    setCountDownTips(it.paymentExpireAt)

                    // Card and mall beans are dropped from the recharge list, so the recharge
                    // dialog offers none of them.
                    val payMethods = Payment.getSupportPayMethods(it.methods)
                    // 充值时不能使用结算卡/货款卡
                    mRechargePayment = payMethods.filter { bean ->
                        !bean.isCardPayment && !bean.isMallPayment
                    }
                    // The trailing lambda asks for the card password and then opens the recharge
                    // dialog for whatever method is selected at that moment.
                    findViewById<PaymentView>(R.id.pay_view).initPayment(
                        payMethods,
                        StringConversionUtils.parseBigDecimal(it.accountBalance),
                        StringConversionUtils.parseBigDecimal(it.mallBalance),
                        StringConversionUtils.parseBigDecimal(it.amount)
                    ) {
                        showCheckCardPasswordDialog { pwd ->
                            showRechargeDialog(findViewById<PaymentView>(R.id.pay_view).getPayMethod(), pwd)
                        }
                    }
                }
                // Also runs when res is null, leaving the page without info or methods.
                findViewById<EmptyLayout>(R.id.empty_layout).hideLoading()
            }

            // Any business error from this request, not only expiry, ends in this timeout dialog;
            // confirming finishes the page, cancelling does nothing.
            override fun onBizErr(errorCode: String?, errorMsg: String?) {
                findViewById<EmptyLayout>(R.id.empty_layout).hideLoading()
                DialogUtil.showCustomSizeCommitDialog2(
                    this@CommonPayActivity,
                    "温馨提示",
                    "支付超时，请联系客服",
                    14,
                    "",
                    "返回",
                    false,
                    object : DialogUtil.DialogListener {
                        override fun onCancelClick() {

                        }

                        override fun onSubmitClick() {
                            finish()
                        }
                    }
                )
            }

            override fun onError(error: Throwable?) {
                super.onError(error)
                findViewById<EmptyLayout>(R.id.empty_layout).hideLoading()
            }
        })
    }

    /**
     * 支付倒计时提示
     * @param expireAt 支付截止时间，单位秒
     */
    private fun setCountDownTips(expireAt: Long) {
        // A negative deadline means no countdown is shown.
        if (expireAt < 0L) {
            return
        }
        val leftTime = expireAt * 1000 - System.currentTimeMillis()
        if (leftTime <= 0L) {
            return
        }
        // The timer gets the remaining milliseconds; when it completes, onPayCountDownOver leaves
        // the page.
        CountDownUtil(this).start(leftTime, object : CountDownUtil.CountDownListenerImp() {
            override fun onComplete() {
                onPayCountDownOver()
            }

            override fun onCount(count: Long) {
                // count is multiplied by 1000, so the code treats it as whole seconds remaining.
                val text = getCountDownText(count * 1000)
                if (text == "00:00:00") {
                    return
                }
                findViewById<TextView>(R.id.tv_notice).text = "请在 $text 内支付，超时将自动取消"
                findViewById<TextView>(R.id.tv_notice).visible()
            }
        })
    }

    private fun onPayCountDownOver() {
        // For order type "17" the bill list is told to refresh; any other order is opened through
        // OrderHelper. Either way this page closes.
        if ("17" == OrderType.getOrderTypeBy(mOrderNo)) {
            LiveEventBusEvent.sentPageRefresh(BillOrderListActivity::class.java)
        } else {
            OrderHelper.enter(this, mOrderNo)
        }
        finish()
    }

    // 格式化为 时:分:秒，不足一小时时省略小时
    private fun getCountDownText(millisUntilFinished: Long): String {
        val result = StringBuilder()
        // Worked example: 3,723,000 ms gives 1 h, 2 min, 3 s, so "01:02:03". 125,000 ms gives 0 h,
        // so the hour is omitted and the result is "02:05". The modulo by a day drops whole days
        // from the hour count.
        val hours = millisUntilFinished % 86400000 / 3600000
        val minutes = millisUntilFinished % 3600000 / 60000
        val seconds = millisUntilFinished % 60000 / 1000
        val format = DecimalFormat("00")
        if (hours > 0L) {
            result.append(format.format(hours))
            result.append(":")
        }
        result.append(format.format(minutes)).append(":").append(format.format(seconds))
        return result.toString()
    }

    //获取支付状态，用于从支付宝/微信等外部页面返回后查询支付结果
    private fun getPaymentState() {
        // After a quick recharge, the recharge order's state is queried instead of the original
        // order's.
        val orderNo =
            if (isFastRecharge && !TextUtils.isEmpty(mRechargeOrderNo)) mRechargeOrderNo!! else mOrderNo

        val observable = api.getPaymentState(orderNo)
        // The response is handled by CommonPayActivityGetPaymentStateClosure, which receives this
        // activity.
        sendHttpRequest(observable, CommonPayActivityGetPaymentStateClosure(this))

    }

    private fun showAccountPassWordDialog(methodName: String) {
        // The listener is set on the shared dialog instance before it is shown; the typed password
        // is MD5-hashed before startPay sends it.
        BasePayDialog.instance.apply {
            setOnPayListener {
                startPay(methodName, EncryptUtils.encryptMd5ToString(it))
            }
            show(supportFragmentManager, "")
        }
    }

    private fun startPay(methodName: String, pwd: String?) {
        // Alipay methods stop here with a toast when the Alipay app is missing, before any server
        // call.
        if (Payment.isAlipayMethod(methodName)) {
//            检查是否安装支付宝
            if (!AppUtils.isAliPayInstalled(this)) {
                "您还未安装支付宝".toast()
                return
            }
        }

        // Each app id is sent only for its own channel; the other stays null.
        val wxAppID = if (Payment.isWechatMethod(methodName)) "YOUR_WECHAT_APP_ID" else null
        val appId = if (Payment.isAlipayMethod(methodName)) "YOUR_ALIPAY_APP_ID" else null

        val observable = api.paymentExec(mOrderNo, methodName, pwd, appId, wxAppID)
        sendHttpRequest(observable, object : AbstractRequestCallback<JsonObject>() {
            override fun onSuccess(res: JsonObject?, msg: String?) {
                super.onSuccess(res, msg)
                // The returned JSON is dispatched under the original order number.
                res?.let { pay(mOrderNo, methodName, it) }
            }
        })

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // A deep link carries the result in payCode. "2" triggers an immediate status query and
        // clears the flag, so onResume does not query again. Any other value, or no payCode at
        // all, reports failure. Intents without data are ignored.
        val uri = intent?.data
        if (uri != null) {
            val payCode = uri.getQueryParameter("payCode")
            if ("2" == payCode) {
                mNeedCheckPayState = false
                getPaymentState()
            } else
                onPayFailed("支付失败")
        }
    }

    internal fun onPaySuccess() {
        ToastManager.getInstance().toastPay("支付成功", true)

        // Requires paymentInfo to be loaded, and reports the original order's amount even when the
        // money came through a recharge order.
        OrderHelper.payPageSuccess(this, mOrderNo, paymentInfo!!.amount)
        finish()
    }

    private fun startWxpayHybird(data: JsonObject, orderNo: String) {
        // Set before launching, so that returning to this page queries the status in onResume.
        mNeedCheckPayState = true
        val req = WXLaunchMiniProgram.Req()
        req.userName = data.get("original_id").asString // 填小程序原始id
        // Example: path "pages/pay" and order "A1" give
        // "pages/pay?orderNo=A1&request_type=android"; the server path is expected to carry no
        // query of its own.
        val realPath = data.get("path").asString + "?orderNo=" + orderNo + "&request_type=android"//拼接上订单号
        req.path =
            realPath   //拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
        req.miniprogramType =
            data.get("type").asInt// 可选打开 开发版，体验版和正式版, 对应type: 0正式，1开发，2体验。按照自己生成的订单选择是哪个版本

        WXUtils.sendReq(req)
    }

    /**
     * app支付接口
     * @param orderInfo 订单信息
     */
    private fun alipayApp(orderInfo: String) {
        // payV2 blocks, so it runs on a new thread, and its result map goes to mAlipayHandler
        // tagged with ALIPAY_FLAG for handling on the handler's thread.
        val payRunnable = Runnable {
            val alipay = PayTask(this@CommonPayActivity)
            val result = alipay.payV2(orderInfo, true)

            val msg = Message()
            msg.what = ALIPAY_FLAG
            msg.obj = result
            mAlipayHandler.sendMessage(msg)
        }

        // 必须异步调用
        val payThread = Thread(payRunnable)
        payThread.start()
    }


    /**
     * 通过浏览器跳转至支付宝app，并支付
     * @param url url地址
     */
    private fun alipayHybird(url: String) {
        // The browser hop returns no result to this page; the outcome comes from the onResume
        // status query or the onNewIntent deep link.
        mNeedCheckPayState = true
        val alipayIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(alipayIntent)
    }

    private fun startWXPay(data: JsonObject, payButton: TextView) {
        WXPay.getInstance().pay(data, object : IPayable.PayListener {
            override fun onSuccess() {
                // Success is reported after a 600 ms delay on the main thread; the subscription is
                // registered through addRequest.
                val timer = Observable.timer(600, TimeUnit.MILLISECONDS)
                    .compose(TransformerHelper.io_main())
                    .subscribe {
                        onPaySuccess()
                    }
                addRequest(timer)
            }

            // The WeChat error code is turned into a message by WXPay before the failure toast.
            override fun onError(error_code: Int) {
                onPayFailed(WXPay.getInstance().getErrorMsg(error_code))
            }

            override fun onCancel() {
                ToastManager.getInstance().toastPay("您取消了微信支付", false)
            }
        })
        setButtonEnable(payButton, 3000)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // UnionPay returns its result in the "pay_result" extra. Missing data, extras or key end
        // silently, the comparisons ignore case, and unknown values are ignored.
        if (data == null) {
            return
        }
        if (null == data.extras) {
            return
        }

        if (!data.extras!!.containsKey("pay_result")) {
            return
        }
        val payResult = data.extras!!.getString("pay_result")
        if ("success".equals(payResult, true)) {
            onPaySuccess()
        } else if ("fail".equals(payResult, true)) {
            onPayFailed("支付失败")
        } else if ("cancel".equals(payResult, true)) {
            ToastManager.getInstance().toastPay("您取消了银联支付", false)
        }
    }

    private fun doStartUnionPayPlugin(tn: String?, payButton: TextView?) {
        val ret = UPPayAssistEx.startPay(this, null, null, tn, "00")
        // Only these two plugin codes open the install dialog; its negative button, labelled
        // determine, runs the wallet check, and the positive one, labelled cancel, just closes.
        if (ret == PLUGIN_NOT_INSTALLED || ret == PLUGIN_NEED_UPGRADE) {
            // 需要重新安装控件
            val builder = AlertDialog.Builder(this)
            builder.setTitle(resources.getString(R.string.app_name))
            builder.setMessage(getString(R.string.text_not_install_union_pay))
            builder.setNegativeButton(R.string.determine) { dialog, which ->
                UPPayAssistEx.checkWalletInstalled(this)
                dialog.dismiss()
            }

            builder.setPositiveButton(R.string.cancel) { dialog, which -> dialog.dismiss() }
            builder.create().show()
        }

        // Both callers pass the pay button, so the !! holds for them.
        setButtonEnable(payButton!!, 3000)
    }

    /**
     * Back never closes directly: "确定离开" leads to onBackCommit, while "继续支付" keeps the page open.
     */
    override fun onBackPressed() {
        showInterceptBackConfirmDialog()
    }

    /**
     * 拦截返回：弹出确认离开对话框
     */
    private fun showInterceptBackConfirmDialog() {
        DialogUtil.showCustomSizeCommitDialog(
            mContext,
            getString(R.string.text_sweet_warn),
            "订单尚未完成支付，确定离开？",
            15,
            "确定离开",
            "继续支付",
            object : DialogUtil.DialogListener {
                override fun onCancelClick() {
                    onBackCommit()
                }

                override fun onSubmitClick() {

                }
            }
        )
    }

    private fun onPayFailed(msg: String) {
        ToastManager.getInstance().toastPay(msg, false)
    }


    /***********************⬇️充值部分️⬇️************************/


    @SuppressLint("HandlerLeak")
    private val mAlipayHandler: Handler = object : Handler() {
        // Created with the no-argument Handler constructor while the activity is built, so
        // messages run on that thread's looper.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                ALIPAY_FLAG -> {
                    // The message object is cast unchecked to the String map that payV2 returned.
                    val payResult = PayResult(msg.obj as Map<String, String>)
                    val resultStatus = payResult.resultStatus
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        onPaySuccess()
                    } else {
                        onPayFailed("支付失败")
                    }
                }
            }
        }
    }

    /**
     * 结算卡/货款物卡支付
     */
    internal fun showCheckCardPasswordDialog(inputCallback: (pwd: String) -> Unit) {
        // Used for the first recharge attempt and again after a wrong-password error; the callback
        // receives the raw password, which quickRecharge hashes.
        XPopup.Builder(this)
            .asCustom(CheckCardPasswordDialog(this, inputCallback))
            .show()
    }

    /**
     * 快速充值
     * @param isCash 是否使用结算卡充值
     * @param rechargePayMethod 充值时的支付方式
     */
    internal fun quickRecharge(
        isCash: Boolean, pasword: String, amount: String, rechargePayMethod: String
    ) {
        // isCash picks the card recharge endpoint; otherwise the mall one is used. Both endpoints
        // get the main order number from paymentInfo, the recharge amount and the hashed password.
        if (Payment.isAlipayMethod(rechargePayMethod)) {
//            检查是否安装支付宝
            if (!AppUtils.isAliPayInstalled(this)) {
                "您还未安装支付宝".toast()
                return
            }
        }
        val pwd: String = EncryptUtils.encryptMd5ToString(pasword)
        val wxAppID = if (Payment.isWechatMethod(rechargePayMethod)) "YOUR_WECHAT_APP_ID" else null
        val appId = if (Payment.isAlipayMethod(rechargePayMethod)) "YOUR_ALIPAY_APP_ID" else null

        val observable =
            if (isCash) {
                api.cardRechargeOrderQuickRecharge(
                    amount,
                    paymentInfo!!.orderNo,
                    rechargePayMethod,
                    pwd,
                    appId,
                    wxAppID
                )
            } else {
                api.mallRechargeOrderQuickRecharge(
                    amount,
                    paymentInfo!!.orderNo,
                    rechargePayMethod,
                    pwd,
                    appId,
                    wxAppID
                )
            }

        sendHttpRequest(
            observable,
            object : AbstractRequestCallback<CardRechargeOrderQuickRechargeResBody>() {
                override fun onSuccess(res: CardRechargeOrderQuickRechargeResBody?, msg: String?) {
                    super.onSuccess(res, msg)
                    res?.let {
                        // The recharge order is paid next, falling back to the main order number
                        // if the server returns none.
                        isFastRecharge = true
                        mRechargeOrderNo = it.recharge_order_no
                        pay(mRechargeOrderNo ?: mOrderNo, rechargePayMethod, it.payment)
                    }
                }

                override fun onBizErr(errorCode: String?, errorMsg: String?) {
                    // A wrong password prompts again and repeats the whole recharge with the same
                    // amount and method; every other error goes to default handling.
                    if (PAY_PWD_ERROR == errorCode) {
                        // 支付密码错误，重新输入
                        showCheckCardPasswordDialog { newPwd ->
                            quickRecharge(isCash, newPwd, amount, rechargePayMethod)
                        }
                    } else {
                        super.onBizErr(errorCode, errorMsg)
                    }
                }
            }
        )
    }

    /**
     * 充值弹窗
     * @param pay 支付方式,有可能是充值结算卡、货款卡
     * @param pwd 支付密码
     */
    internal fun showRechargeDialog(pay: String, pwd: String) {
        // Only "card" uses accountBalance; any other method reads mallBalance.
        val originBalance = if ("card" == pay) {
            StringConversionUtils.parseBigDecimal(paymentInfo!!.accountBalance)
        } else StringConversionUtils.parseBigDecimal(paymentInfo!!.mallBalance)

        val amount = StringConversionUtils.parseBigDecimal(paymentInfo!!.amount)

        // Example: amount 100.00 and balance 30.50 give a recharge of 69.50; nothing here checks
        // for a balance larger than the amount.
        val price = amount.subtract(originBalance)// 计算充值信息

        // The dialog cannot be dismissed by touching outside, and its callback runs quickRecharge
        // with the chosen price and method, card mode only when pay is "card".
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .asCustom(RechargeDialog(this, mRechargePayment, pay, price) { price, payWay ->
                quickRecharge(pay == "card", pwd, price, payWay)
            }).show()
    }

    /**
     * 拉起第三方支付
     * @param payMethod 支付方式
     * @param data 支付数据，json格式
     */
    internal fun pay(orderNo: String, payMethod: String, data: JsonObject) {
        // Unknown method strings do nothing. Both Alipay URL flows read "url_scheme". For card and
        // card.mall no external step follows, and a successful response goes straight to
        // onPaySuccess.
        when (payMethod) {
            "wechat.hybird" -> startWxpayHybird(
                data.asJsonObject,
                orderNo
            )
            "wechat.app" -> startWXPay(data, findViewById<RoundButton>(R.id.btn_pay))
            "alipay.hybird", "alipay.qrcode" -> alipayHybird(data["url_scheme"].asString)
            "alipay.app" -> alipayApp(data["body"].asString)
            "union" -> {
                doStartUnionPayPlugin(data["tn"].asString, findViewById<RoundButton>(R.id.btn_pay))
            }
            "card" -> onPaySuccess()
            "card.mall" -> onPaySuccess()
        }
    }


    companion object {
        /** 支付宝支付业务  */
        private const val ALIPAY_FLAG = 0x01

        //银联支付控件返回码
        private const val PLUGIN_NOT_INSTALLED = -1
        /**
         * Compared with the return code of UPPayAssistEx.startPay.
         */
        private const val PLUGIN_NEED_UPGRADE = 2

        private const val EXTRA_ORDER_NO = "order_no"
        private const val BUNDLE_BACK_TO_HOME = "bundle_back_to_home"
        /**
         * Business error code that makes quickRecharge ask for the password again.
         */
        private const val PAY_PWD_ERROR = "paypwd_error"
        private const val IS_MALL = "is_mall"

        /**
         * Extras default to a non-mall order that simply closes on back; backToHome true makes the
         * back path open MainActivity instead.
         */
        fun startActivity(
            context: Context,
            orderNo: String,
            isMall: Boolean = false,
            backToHome: Boolean = false
        ) {
            val intent = Intent(context, CommonPayActivity::class.java)
                .putExtra(EXTRA_ORDER_NO, orderNo)
                .putExtra(BUNDLE_BACK_TO_HOME, backToHome)
                .putExtra(IS_MALL, isMall)

            context.startActivity(intent)
        }
    }


}
