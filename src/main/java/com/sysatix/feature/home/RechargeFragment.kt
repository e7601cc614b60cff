/*
 * Runs a recharge screen where the user picks one of three preset amounts from the server or types
 * a custom amount, then taps the mall or cash button. doRecharge checks the amount and asks for
 * confirmation. rechargeAccount then creates an order on the server and opens the payment screen
 * with its order number. Each onResume reloads the balances and presets, caches them and posts
 * them as an event. A keyboard helper scrolls the content when the keyboard opens, and a text
 * watcher plus a radio listener keep a preset choice and a typed amount from both being active.
 */
package com.sysatix.feature.home

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.RadioGroup

import com.lxj.xpopup.XPopup
import com.tendcloud.dot.DotGroupRadioOnCheckedChangeListener
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseBindingFragment
import com.sysatix.core.imageloader.ImageLoader
import com.sysatix.databinding.FragmentRechargeBinding
import com.sysatix.entity.AppImage
import com.sysatix.entity.MessageInterface
import com.sysatix.entity.RechargeBean
import com.sysatix.entity.RechargeList
import com.sysatix.feature.common.dialog.CommonConfirmDialog
import com.sysatix.feature.common.dialog.LoadingControl
import com.sysatix.feature.mine.TradeRecordActivity
import com.sysatix.feature.payment.CommonPayActivity
import com.sysatix.feature.push.strategy.MessageStrategyManager
import com.sysatix.utils.BarUtils
import com.sysatix.utils.CacheUtils
import com.sysatix.utils.KeyboardHelper
import com.sysatix.utils.PriceFormatHelper
import com.sysatix.utils.StringConversionUtils
import com.sysatix.utils.UiTools

class RechargeFragment : BaseBindingFragment<FragmentRechargeBinding>() {
    private lateinit var mKeyboardHelper: KeyboardHelper
    /**
     * Set by whichever recharge button was tapped just before doRecharge. It is read again after
     * the dialog is confirmed, so it picks both the tip text and the order endpoint, and it is
     * passed on to the payment screen.
     */
    private var mIsMall = true
    /**
     * Holds the latest preset list, and doRecharge reads its entries 0 to 2. It stays null until
     * the first load succeeds, so a preset chosen before that leaves the amount empty and shows
     * the empty-amount toast.
     */
    private var rechargeListBean: RechargeList? = null
    /**
     * Both balances are empty strings until loadRechargeList succeeds. initUI formats whatever
     * they hold with the same calls used after a load.
     */
    private var cashBalance = ""
    private var mallBalance = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mKeyboardHelper = KeyboardHelper(requireActivity())
        mKeyboardHelper.setOnKeyboardStatusChangeListener(object : KeyboardHelper.OnKeyboardStatusChangeListener {
            // Zero until a keyboard pop finds the button's screen y greater than the keyboard
            // height. onKeyboardClose scrolls back only when this value is positive.
            private var buttonBottom = 0

            override fun onKeyboardPop(keyboardHeight: Int) {
                val location = intArrayOf(0, 0)
                mBinding.btnMallRecharge.getLocationOnScreen(location)
                // For example, with the button at y 1500, a height of 100 and a keyboard of 800,
                // buttonBottom becomes 1400 and the content scrolls down by 600.
                if (location[1] > keyboardHeight) {
                    buttonBottom = location[1] - mBinding.btnMallRecharge.measuredHeight
                    mBinding.svContent.smoothScrollBy(0, buttonBottom - keyboardHeight)
                }
            }

            override fun onKeyboardClose(keyboardHeight: Int) {
                if (buttonBottom > 0) {
                    mBinding.svContent.smoothScrollBy(0, -buttonBottom)
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        loadRechargeList()
    }

    override fun initUI() {
        super.initUI()
        var needBack = false
        // needBack stays false when the argument is absent. getInstance always supplies it, so a
        // fragment created another way shows no back handling.
        if (arguments != null && requireArguments().containsKey(BUNDLE_NEED_BACK)) {
            needBack = requireArguments().getBoolean(BUNDLE_NEED_BACK)
            if (needBack) {
                mBinding.lvBack.setOnClickListener(
                    DotOnclickListener.getDotOnclickListener {
                        activity?.finish()
                    }
                )
                mBinding.lvBack.visibility = View.VISIBLE
            } else {
                mBinding.lvBack.setOnClickListener(DotOnclickListener.getDotOnclickListener(null))
                mBinding.lvBack.visibility = View.GONE
            }
        }
        // With no back button shown, the root is padded by the status bar height instead.
        if (!needBack) {
            BarUtils.addPaddingStatuesBarHeight(mBinding.root)
        }
        mBinding.btnMallRecharge.setOnClickListener(
            DotOnclickListener.getDotOnclickListener {
                mIsMall = true
                doRecharge()
            }
        )
        mBinding.btnCommonRecharge.setOnClickListener(
            DotOnclickListener.getDotOnclickListener {
                mIsMall = false
                doRecharge()
            }
        )
        //交易明细点击
        mBinding.llTradeDetail.setOnClickListener(
            DotOnclickListener.getDotOnclickListener {
                TradeRecordActivity.startActivity(
                    requireActivity(),
                    false
                )
            }
        )
        //商城积分交易明细
        mBinding.llMallTradeDetail.setOnClickListener(
            DotOnclickListener.getDotOnclickListener {
                TradeRecordActivity.startActivity(
                    requireActivity(),
                    true
                )
            }
        )
        // Only the text watcher is attached here. The radio group's listener is first set in
        // afterTextChanged, so picking a preset clears typed text only after the field has been
        // edited once.
        mBinding.etRechargeCount.addTextChangedListener(mTextWacher)
        mBinding.tvCommonBalance.text =
            PriceFormatHelper.removePointZero(
                PriceFormatHelper.formatNormalPrice(
                    cashBalance,
                    "0.00",
                    ""
                ).toString()
            )
        mBinding.tvMallBalance.text =
            PriceFormatHelper.removePointZero(
                PriceFormatHelper.formatNormalPrice(
                    mallBalance,
                    "0.00",
                    ""
                ).toString()
            )

        loaderADImage()
        mBinding.etRechargeCount.clearFocus()
    }

    fun doRecharge() {
        var rechargeAmount = ""
        // -1 means no preset is checked, so the typed text is used. A preset is honoured only when
        // the list has at least three entries; otherwise the amount stays empty.
        if (mBinding.rgGroup.checkedRadioButtonId == -1) {
            rechargeAmount = mBinding.etRechargeCount.text.toString().trim { it <= ' ' }
        } else {
            rechargeListBean?.let { rechargeListBeans ->
                if (rechargeListBeans.data.size >= 3) {
                    when (mBinding.rgGroup.checkedRadioButtonId) {
                        mBinding.rb1.id -> rechargeAmount =
                            rechargeListBeans.data[0].account_recharge_amount
                        mBinding.rb2.id -> rechargeAmount =
                            rechargeListBeans.data[1].account_recharge_amount
                        mBinding.rb3.id -> rechargeAmount =
                            rechargeListBeans.data[2].account_recharge_amount
                    }
                }
            }
        }
        if (TextUtils.isEmpty(rechargeAmount)) {
            UiTools.showToast("充值金额不能为空~")
            return
        }
        // Accepts 10 through 50000 inclusive, so "9" is rejected while "10" and "50000" pass.
        val count = StringConversionUtils.parseInt(rechargeAmount)
        if (count < 10 || count > 50000) {
            UiTools.showToast("充值金额范围在10-50000之间")
            return
        }
        var tipText = getResources().getString(R.string.tip_cash_recharge_confirm)
        if (mIsMall) {
            tipText = getResources().getString(R.string.tip_mall_recharge_confirm)
        }

        // Cancel does nothing. Confirm passes the amount captured here to rechargeAccount, while
        // mIsMall is read again at that moment.
        XPopup.Builder(activity).asCustom(
            CommonConfirmDialog(
                context!!,
                tipText,
                "取消",
                "确认",
                null,
                object : Function0<Unit> {
                    override fun invoke() {
                        rechargeAccount(rechargeAmount)
                    }
                }
            )
        ).show()
    }

    /**
     * Starts the keyboard helper when the fragment is shown and stops it when hidden, for
     * fragments switched by show and hide.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            mKeyboardHelper.onCreate()
        } else {
            mKeyboardHelper.onDestroy()
        }
    }

    /**
     * Runs on every onResume, so the balances and presets are refreshed when returning from the
     * payment or record screens.
     */
    private fun loadRechargeList() {
        sendHttpRequest(api.shortcutRecharge, object : AbstractRequestCallback<RechargeList>() {
            override fun onSuccess(res: RechargeList?, msg: String?) {
                rechargeListBean = res
                cashBalance = res!!.balance
                mallBalance = res.mall_balance
                // Both balances are stored under fixed cache keys, and the whole response is
                // posted as an event, before the views are updated.
                CacheUtils.encode("mall_sfsdfee", mallBalance)
                CacheUtils.encode("cash_sdffsfess", cashBalance)
                postEvent("event_update_balcance", res)
                mBinding.tvCommonBalance.text =
                    PriceFormatHelper.removePointZero(
                        PriceFormatHelper.formatNormalPrice(
                            cashBalance,
                            "0.00",
                            ""
                        ).toString()
                    )
                mBinding.tvMallBalance.text =
                    PriceFormatHelper.removePointZero(
                        PriceFormatHelper.formatNormalPrice(
                            mallBalance,
                            "0.00",
                            ""
                        ).toString()
                    )
                // Only the first three entries label rb1 to rb3, and any extra entries are
                // ignored. With two entries, rb3 keeps its previous text, yet doRecharge still
                // rejects every preset because the list has fewer than three entries.
                val size = res.data.size
                for (i in 0 until size) {
                    val account_recharge_amount = res.data[i].account_recharge_amount
                    if (i == 0) {
                        mBinding.rb1.text = getString(
                            R.string.text_rmb_price,
                            account_recharge_amount
                        )
                    } else if (i == 1) {
                        mBinding.rb2.text = getString(
                            R.string.text_rmb_price,
                            account_recharge_amount
                        )
                    } else if (i == 2) {
                        mBinding.rb3.text = getString(
                            R.string.text_rmb_price,
                            account_recharge_amount
                        )
                    }
                }
            }
        })
    }

    private fun rechargeAccount(rechargeAmount: String) {
        // Chooses the mall or the cash order endpoint from mIsMall as it stands when the dialog is
        // confirmed.
        val call =
            if (mIsMall) api.createMallRechargeOrder(rechargeAmount) else api.createCashRechargeOrder(
                rechargeAmount
            )
        sendHttpRequest(call,
            object : AbstractRequestCallback<RechargeBean>() {
                override fun onSuccess(res: RechargeBean?, msg: String?) {
                    // The payment screen opens only for a non-empty order number; otherwise
                    // nothing further happens here.
                    if (!TextUtils.isEmpty(res!!.order_no)) {
                        CommonPayActivity.startActivity(activity!!, res.order_no, mIsMall)
                    }
                }

                // Both buttons are disabled while the order request runs, so a second tap cannot
                // start another order; onAfter enables them again.
                override fun onBefore() {
                    super.onBefore()
                    mBinding.btnMallRecharge.isEnabled = false
                    mBinding.btnCommonRecharge.isEnabled = false
                }

                override fun onAfter() {
                    super.onAfter()
                    mBinding.btnMallRecharge.isEnabled = true
                    mBinding.btnCommonRecharge.isEnabled = true
                }

                // The fragment itself is supplied as the loading view for this request.
                override fun getLoadingView(): LoadingControl {
                    return this@RechargeFragment
                }
            }
        )
    }

    /**
     * Loads the ad image shown in ivAd. A click handler is added only when the response has
     * extras, and the handler casts them to MessageInterface and hands them to
     * MessageStrategyManager.
     */
    private fun loaderADImage() {
        sendHttpRequest(
            api.getAppImages("4"),
            object : AbstractRequestCallback<AppImage>() {
                override fun onSuccess(
                    res: AppImage?,
                    msg: String?
                ) {
                    ImageLoader.getInstance().displayImageOriginSize(res!!.pic, mBinding.ivAd)
                    if (res.extras != null) {
                        mBinding.ivAd.setOnClickListener(
                            DotOnclickListener.getDotOnclickListener {

                                MessageStrategyManager.handleMessage(
                                    requireContext(),
                                    res.extras as MessageInterface
                                )
                            }
                        )
                    }
                }
            }
        )
    }

    /**
     * A single shared instance is kept because the radio listener must remove and re-add this same
     * watcher object.
     */
    private val mTextWacher = TextChangedListener()

    // Typing a custom amount clears the preset amount selection
    private inner class TextChangedListener : TextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        // The radio listener is detached before clearCheck, so clearing the preset does not fire
        // it and wipe the text being typed. afterTextChanged attaches it again.
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            mBinding.rgGroup.setOnCheckedChangeListener(
                DotGroupRadioOnCheckedChangeListener.getOnCheckChangeListener(null)
            )
            mBinding.rgGroup.clearCheck()
        }

        override fun afterTextChanged(s: Editable) {
            mBinding.rgGroup.setOnCheckedChangeListener(
                DotGroupRadioOnCheckedChangeListener.getOnCheckChangeListener(listener)
            )
        }
    }

    // Picking a preset amount clears the custom amount input
    private val listener = RadioGroup.OnCheckedChangeListener { _, _ ->
        mBinding.etRechargeCount.removeTextChangedListener(mTextWacher)
        // The watcher is removed around setText("") so that emptying the field does not clear the
        // preset just checked, and it is re-added afterwards.
        mBinding.etRechargeCount.setText("")
        mBinding.etRechargeCount.addTextChangedListener(mTextWacher)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_recharge
    }

    companion object {
        private const val BUNDLE_NEED_BACK = "bundle_need_back"
        /**
         * Creates the fragment with the back-button flag that initUI reads.
         */
        fun getInstance(needBack: Boolean): RechargeFragment {
            val fragment = RechargeFragment()
            val bundle = Bundle()
            bundle.putBoolean(BUNDLE_NEED_BACK, needBack)
            fragment.arguments = bundle
            return fragment
        }
    }
}
