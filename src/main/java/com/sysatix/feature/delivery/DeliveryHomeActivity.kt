/*
 * Runs the screen where a user books a golf bag delivery: picking sender and recipient addresses,
 * bag count, pickup time and express type, then moving on to order submission. Address picks
 * return through onActivityResult, and each address or time change goes through notifyDataChange,
 * which builds the pickup time and asks the server for prices. The price list feeds the
 * express-type dialog, and the chosen Price times golfBagNum gives the total shown. The delivery
 * config is loaded at startup; if it is still missing when a dialog or the next step needs it,
 * that action requests it again first. deliveryNextStep hands all collected state on only once
 * every field is set.
 */
package com.sysatix.feature.delivery

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseActivity
import com.sysatix.core.extension.safeToInt
import com.sysatix.core.extension.SwapObject
import com.sysatix.core.extension.toast
import com.sysatix.entity.DeliveryOrderPreInfo
import com.sysatix.entity.MessageInterface
import com.sysatix.entity.NewDeliveryVoucher
import com.sysatix.entity.resbody.Addresse
import com.sysatix.entity.resbody.GetDeliveryConfigResBody
import com.sysatix.entity.resbody.GetDeliveryNoticeResBody
import com.sysatix.entity.resbody.GetDeliveryPriceIndexResBody
import com.sysatix.entity.resbody.Price
import com.sysatix.feature.common.BaseWebActivity
import com.sysatix.feature.common.dialog.DeliveryChooseExpressDialog
import com.sysatix.feature.common.dialog.DeliveryGolfBagNumDialog
import com.sysatix.feature.common.dialog.DeliveryTakeTimeDialog
import com.sysatix.feature.common.dialog.LoadingControl
import com.sysatix.feature.push.strategy.MessageStrategyManager
import com.sysatix.utils.Constant
import com.sysatix.utils.ListUtils
import com.sysatix.utils.LocalCityConfigService
import com.sysatix.utils.SpanUtils
import com.sysatix.utils.TimeUtils
import com.sysatix.utils.Tools
import com.sysatix.widget.MarqueeView
import com.sysatix.widget.ViewChoiceItem
import java.util.Calendar

/**
 * Keeps the current booking choices in mutable fields that the dialogs and network callbacks
 * update, then redraws the views from those fields.
 */
class DeliveryHomeActivity : BaseActivity() {
    internal var talkingDataCodelessPluginModified: Int = 0

    /**
     * Server config holding the bag-count limits and pickup-hour range; null until the config
     * request has filled it, which gates the dialogs and the next step.
     */
    internal var mDeliveryCofig: GetDeliveryConfigResBody? = null

    /**
     * Pickup day and time slot as returned by the take-time dialog; notifyDataChange does nothing
     * past the address check while mDate is null.
     */
    private var mDate: String? = null
    private var mTime: String? = null
    /**
     * Starts at 1 and is multiplied by the chosen unit price in calculatePrice.
     */
    internal var golfBagNum: Int = 1

    /**
     * Selected express option, its index in mPriceList (-1 means none chosen), and the list from
     * the last price request.
     */
    private var price: Price? = null
    private var mPricePosition = -1
    private var mPriceList: List<Price> = listOf()

    /**
     * Pickup moment with the hour set and minutes and seconds zeroed; it is set only when a valid
     * price request is built and cleared by clearPriceSelection.
     */
    private var packPackageCalender: Calendar? = null

    /**
     * Both addresses must be non-null before prices are requested, swapping is allowed or the next
     * step goes ahead.
     */
    private var senderAddress: Addresse? = null
    private var recipientAddress: Addresse? = null

    override fun getBaseTitle(): Int =
        R.string.text_send_bag

    override fun getLayoutId() = R.layout.activity_delivery_home

    /**
     * Wires every click target, starts the config, voucher and notice requests, and shows "--" as
     * the total until a price is chosen.
     */
    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)

        // Loads the config quietly, with no loading dialog and no follow-up action, so later taps
        // usually find it ready.
        getDeliveryConfig(false, null)
        vouchersAccess()

        findViewById<TextView>(R.id.tv_next_step).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            deliveryNextStep()
        })
        findViewById<LinearLayout>(R.id.ll_sender_info).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            selectedAddress(REQUEST_CODE_SENDER_ADDRESS)
        })
        findViewById<LinearLayout>(R.id.ll_recipient_info).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            selectedAddress(REQUEST_CODE_RECIPIENT_ADDRESS)
        })
        findViewById<ViewChoiceItem>(R.id.vc_golf_ball_num).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            showDeliveryGolfBagNumDialog()
        })
        findViewById<ViewChoiceItem>(R.id.vc_take_time).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            showDeliveryTakeTimeDialog()
        })
        findViewById<TextView>(R.id.tv_delivery_desc).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            BaseWebActivity.startActivity(this, Constant.LINK_DELIVERY_SERVICE)
        })
        findViewById<ImageButton>(R.id.iv_address_exchange).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            // Swapping only applies when both addresses exist; after the swap, both views are
            // redrawn and prices are fetched again, because the route has reversed.
            if (senderAddress != null && recipientAddress != null) {
                val senderSwap = SwapObject(senderAddress!!)
                val recipientSwap = SwapObject(recipientAddress!!)
                SwapObject.swap(senderSwap, recipientSwap)
                senderAddress = senderSwap.instance as Addresse
                recipientAddress = recipientSwap.instance as Addresse
                updateSenderAddressView()
                updateRecipientAddressView()
                notifyDataChange()
            }
        })

        // Starts the local city config service unless it is already running.
        updateCityDatabase()

        setTotalPrice(0)
        getDeliveryNotice()

        findViewById<ConstraintLayout>(R.id.cl_express_type).setOnClickListener(DotOnclickListener.getDotOnclickListener {
            showChooseExpressDialog()
        })
    }

    //用户确认信息，提交订单
    private fun deliveryNextStep() {
        // Checks run in a fixed order (sender, recipient, pickup time, express type), so the user
        // is told about the first missing field only.
        if (senderAddress == null) {
            "请先填写寄件信息~".toast()
            return
        }
        if (recipientAddress == null) {
            "请先填写收件信息~".toast()
            return
        }

        if (packPackageCalender == null || mTime == null) {
            "请先选择取包时间~".toast()
            return
        }
        if (price==null) {
            "请先选择快递类型~".toast()
            return
        }
        // With no config yet, it requests the config and passes this same method as the runnable
        // for the config callback.
        if (mDeliveryCofig == null) {
            getDeliveryConfig(true) { this.deliveryNextStep() }
        } else {
            // The button is disabled around the start call and enabled again right after, in the
            // same call.
            findViewById<TextView>(R.id.tv_next_step).isEnabled = false
            DeliverySubmitOrderActivity.startActivity(this,
                    DeliveryOrderPreInfo(senderAddress!!, recipientAddress!!, golfBagNum, price!!, packPackageCalender!!, mTime!!, mDeliveryCofig!!))
            findViewById<TextView>(R.id.tv_next_step).isEnabled = true
        }
    }

    /**
     * Only for a logged-in user; a voucher dialog appears only when the response has at least one
     * voucher.
     */
    private fun vouchersAccess() {
        if (checkLogin()) {
            val api = api.newTransVouchers
            sendHttpRequest(api, object : AbstractRequestCallback<NewDeliveryVoucher>() {
                override fun onSuccess(res: NewDeliveryVoucher?, msg: String?) {
                    super.onSuccess(res, msg)
                    if (res != null && res.vouchers.isNotEmpty()) {
                        NewVoucherDialog.getInstance(res.vouchers).show(supportFragmentManager)
                    }
                }
            })
        }
    }

    /**
     * The dialog is bounded by the config's min and max bag amounts; a new choice updates the
     * label and recalculates the total without a new price request.
     */
    private fun showDeliveryGolfBagNumDialog() {
        if (mDeliveryCofig == null) {
            getDeliveryConfig(true) { this@DeliveryHomeActivity.showDeliveryGolfBagNumDialog() }
        } else {
            DeliveryGolfBagNumDialog(mContext, golfBagNum, mDeliveryCofig!!.min_bag_amount, mDeliveryCofig!!.max_bag_amount)
                    .setOnSelectedListener(object : DeliveryGolfBagNumDialog.OnSelectedListener {
                        override fun onSelected(value: Int) {
                            golfBagNum = value
                            findViewById<ViewChoiceItem>(R.id.vc_golf_ball_num).setItemSubName(golfBagNum.toString() + "个")
                            calculatePrice()
                        }
                    }).show()
        }
    }

    /**
     * Opens the address picker only after the login check passes; the request code decides which
     * address the result fills.
     */
    private fun selectedAddress(requestCode: Int) {
        if (checkForLogin()) {
            DeliveryAddressSelectActivity.startActivityForResult(this, requestCode)
        }
    }

    /**
     * Uses the config's pickup start and end hours as the dialog range; a pick stores day and slot
     * and triggers a price refresh.
     */
    private fun showDeliveryTakeTimeDialog() {
        if (mDeliveryCofig == null) {
            getDeliveryConfig(true) { this@DeliveryHomeActivity.showDeliveryTakeTimeDialog() }
        } else {
            DeliveryTakeTimeDialog(mContext, mDeliveryCofig!!.start_pickup_hour, mDeliveryCofig!!.end_pickup_hour)
                    .setOnSelectedListener(object : DeliveryTakeTimeDialog.OnSelectedListener {
                        override fun onSelected(date: String, time: String) {
                            mDate = date
                            mTime = time
                            // Day and slot text are joined and trimmed to form the label.
                            findViewById<ViewChoiceItem>(R.id.vc_take_time).setItemSubName((date + time).trim())
                            notifyDataChange()
                        }
                    }).show()
        }
    }

    /**
     * Fills the sender card; the address line is the bracketed space name, then the city path with
     * dashes removed, then the detailed address.
     */
    private fun updateSenderAddressView() {
        senderAddress?.apply {
            findViewById<TextView>(R.id.tv_name).text = contact_man
            findViewById<TextView>(R.id.tv_phone).text = contact_tel
            val builder = SpanUtils()
            // A space_id of "0" means no space tag, so the coloured, slightly smaller bracketed
            // prefix is added only for other values.
            if (space_id != "0") {
                builder.append("[$space_name] ")
                        .setForegroundColor(ContextCompat.getColor(mContext, R.color.c_primary))
                        .setFontProportion(0.9f)
            }
            // For example, a city path "A-B-C" is shown as "ABC", followed directly by the
            // detailed address.
            builder.append(city_name_path.replace("-", ""))
                    .append(detailed_address)
            findViewById<TextView>(R.id.tv_address).text = builder.create()
        }
    }

    private fun updateRecipientAddressView() {
        recipientAddress?.apply {
            findViewById<TextView>(R.id.tv_recipient).text = contact_man
            findViewById<TextView>(R.id.tv_recipient_phone).text = contact_tel

            val builder = SpanUtils()
            if (space_id != "0") {
                builder.append("[$space_name] ")
                        .setForegroundColor(ContextCompat.getColor(mContext, R.color.c_primary))
                        .setFontProportion(0.9f)
            }

            builder.append(city_name_path.replace("-", ""))
                    .append(detailed_address)

            findViewById<TextView>(R.id.tv_recipient_address).text = builder.create()
        }
    }

    /**
     * Handles results only when the result code is OK; a cancelled picker leaves the current
     * address untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode) {
            when (requestCode) {
                REQUEST_CODE_SENDER_ADDRESS -> {
                    // The swap button is hidden here and made visible again by notifyDataChange
                    // once both addresses have a city id.
                    findViewById<ImageButton>(R.id.iv_address_exchange).visibility = View.INVISIBLE
                    findViewById<ConstraintLayout>(R.id.cl_sender_info).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_sender_tips).visibility = View.GONE
                    // The picker returns the address as a serializable extra under
                    // "result_address".
                    senderAddress = data?.getSerializableExtra("result_address") as Addresse
                    updateSenderAddressView()
                    notifyDataChange()
                }

                REQUEST_CODE_RECIPIENT_ADDRESS -> {
                    findViewById<ImageButton>(R.id.iv_address_exchange).visibility = View.INVISIBLE
                    findViewById<ConstraintLayout>(R.id.cl_recipient_info).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_recipient_tips).visibility = View.GONE
                    recipientAddress = data?.getSerializableExtra("result_address") as Addresse
                    updateRecipientAddressView()
                    notifyDataChange()
                }
            }
        }
    }

    /**
     * Central refresh that turns both addresses plus the chosen day and slot into a price request;
     * it returns early at each missing or invalid step.
     */
    private fun notifyDataChange() {
        if (senderAddress != null && recipientAddress != null) {
            // The last dash-separated part of the city id path is the city id, so "1-20-305" gives
            // "305"; split always yields at least one element.
            val senderCityId = senderAddress?.city_id_path?.split("-")?.last()
            val consigneeCityId = recipientAddress?.city_id_path?.split("-")?.last()
            if (senderCityId != null && consigneeCityId != null) {
                findViewById<ImageButton>(R.id.iv_address_exchange).visibility = View.VISIBLE
                // With both addresses set but no day chosen, only the swap button changes.
                if (mDate == null) return
                // Identical address ids are rejected, and any earlier price choice is cleared.
                if (senderAddress?.id == recipientAddress?.id) {
                    clearPriceSelection()
                    "寄件地址和收件地址不能重复".toast()
                    return
                }
                // When the day equals the "tomorrow" label, the date is today plus one day; any
                // other value is treated as today.
                val calendarObj: Calendar = if (mDate == "明天") {
                    val cal = Calendar.getInstance()
                    cal.add(Calendar.DAY_OF_YEAR, 1)
                    cal
                } else {
                    val now = Calendar.getInstance()
                    // Compares only the slot's start hour with the current hour, so at 14:30 a
                    // slot starting at 14 is accepted and one starting at 13 is rejected.
                    if (mTime!!.split(":").first().safeToInt() < now.get(Calendar.HOUR_OF_DAY)) {
                        clearPriceSelection()
                        "上门取件时间已过期，请重新选择".toast()
                        return
                    } else {
                        now
                    }
                }
                // The start of the slot is the part before "-", so "14:00-16:00" gives "14:00" and
                // a pickup time string of "yyyy-MM-dd 14:00:00".
                val timeStr = mTime!!.split("-").first()
                val pickUpTime = TimeUtils.formatDate(calendarObj, "yyyy-MM-dd") + " " + timeStr + ":00"
                // The same calendar is set to the slot start hour with minutes and seconds zeroed
                // and kept for submission.
                calendarObj.set(Calendar.HOUR_OF_DAY, timeStr.split(":").first().safeToInt())
                calendarObj.set(Calendar.MINUTE, 0)
                calendarObj.set(Calendar.SECOND, 0)
                packPackageCalender = calendarObj

                // Space ids go along with the city ids, so prices can differ for addresses tied to
                // a space.
                getDeliveryPrice(senderCityId, senderAddress!!.space_id, consigneeCityId, recipientAddress!!.space_id, pickUpTime)
            }
        }
    }

    /**
     * Clears the old selection before the request and, when the response has at least one price,
     * stores the list and opens the express-type dialog.
     */
    private fun getDeliveryPrice(senderCityId: String?, senderSpaceId: String?, consigneeCityId: String?, consigneeSpaceId: String?, pickupTime: String?) {
        val api = api.getDeliveryPriceIndex(senderCityId, senderSpaceId, consigneeCityId, consigneeSpaceId, pickupTime)
        sendHttpRequest(api, object : AbstractRequestCallback<GetDeliveryPriceIndexResBody>() {
            override fun getLoadingView(): LoadingControl? {
                return this@DeliveryHomeActivity
            }

            // Clears the price, hides the express card, disables the next step and resets the
            // total, so an old price is never shown while a new one loads.
            override fun onBefore() {
                super.onBefore()
                this@DeliveryHomeActivity.price = null
                findViewById<ConstraintLayout>(R.id.cl_express_type).visibility = View.GONE
                findViewById<TextView>(R.id.tv_next_step).isEnabled = false
                setTotalPrice(0)
            }

            override fun onSuccess(res: GetDeliveryPriceIndexResBody?, msg: String?) {
                super.onSuccess(res, msg)
                if (res != null) {
                    if (ListUtils.isEmpty(res.prices)) {
                        "当前区域范围暂不可配送".toast()
                    } else {
                        // The index is reset because the previous position would point into the
                        // old list.
                        mPricePosition = -1
                        this@DeliveryHomeActivity.mPriceList = res.prices
                        showChooseExpressDialog()
                        findViewById<TextView>(R.id.tv_next_step).isEnabled = true
                    }
                }
            }
        })
    }

    /**
     * Clears both the price and the pickup calendar, so deliveryNextStep blocks until a valid time
     * and price are chosen again.
     */
    private fun clearPriceSelection() {
        price = null
        packPackageCalender = null
        findViewById<ConstraintLayout>(R.id.cl_express_type).visibility = View.GONE
        setTotalPrice(0)
    }

    /**
     * The total is unit price times bag count, for example 120 × 3 = 360; with no price chosen,
     * the displayed total stays as it is.
     */
    private fun calculatePrice() {
        if (price != null) {
            setTotalPrice(price!!.price * golfBagNum)
        }
    }

    /**
     * Zero or negative totals show "--" after the currency sign, which is drawn at 0.75 of the
     * text size.
     */
    private fun setTotalPrice(totalPrice: Int) {
        val price = if (totalPrice > 0) totalPrice.toString() else "--"
        findViewById<TextView>(R.id.tv_total_price).text = SpanUtils()
                .append("¥")
                .setFontProportion(0.75f)
                .append(price)
                .create()
    }

    /**
     * Checks for the service by its fully qualified class name and only logs if it is already
     * running.
     */
    private fun updateCityDatabase() {
        if (Tools.isServiceRunning("com.sysatix.utils.LocalCityConfigService")) {

            Log.i("golf", "CityUpdateService is running ~")
        } else {
            startService(Intent(this@DeliveryHomeActivity, LocalCityConfigService::class.java))
        }
    }

    /**
     * showLoadingDialog and the optional runnable are passed to a separate callback class,
     * together with this activity.
     */
    private fun getDeliveryConfig(showLoadingDialog: Boolean, runnable: Runnable?) {
        val api = api.deliveryConfig
        sendHttpRequest(api, DeliveryHomeActivityGetDeliveryConfigClosure(showLoadingDialog, this, runnable))
    }

    /**
     * Preselects mPricePosition in the dialog; a selection stores the index and Price, fills the
     * express card and recomputes the total.
     */
    private fun showChooseExpressDialog() {
        DeliveryChooseExpressDialog(mContext, mPricePosition, mPriceList, object : DeliveryPriceAdapter.OnSelectedListener {
            override fun onSelected(position: Int) {
                mPricePosition = position
                price = mPriceList[mPricePosition]


                setExpressData(price!!)
                calculatePrice()
            }
        }).show()
    }

    /**
     * Shows the express card with label and orange unit price per bag, plus the estimated arrival
     * text.
     */
    private fun setExpressData(price: Price) {
        findViewById<ConstraintLayout>(R.id.cl_express_type).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_express_title).text = SpanUtils()
                .append(price.label)
                .append("  ")
                .append("¥" + price.price + "/个")
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.c_orange))
                .create()
        findViewById<TextView>(R.id.tv_express_desc).text = "预计到达时间：" + price.eta
    }

    //公告
    private fun getDeliveryNotice() {
        // The marquee is hidden and stopped before the request, so it stays hidden if no notice
        // arrives.
        findViewById<LinearLayout>(R.id.ll_marquee).visibility = View.GONE
        findViewById<MarqueeView>(R.id.tv_emergency_notice).stopRoll()
        val api = api.deliveryNotice
        sendHttpRequest(api, object : AbstractRequestCallback<GetDeliveryNoticeResBody>() {
            override fun onSuccess(res: GetDeliveryNoticeResBody?, msg: String?) {
                super.onSuccess(res, msg)
                if (res?.notice != null && !TextUtils.isEmpty(res.notice!!.content)) {
                    findViewById<LinearLayout>(R.id.ll_marquee).visibility = View.VISIBLE
                    // The marquee only responds to taps when the notice carries extras, which are
                    // cast to MessageInterface and passed to the message handler.
                    if (res.notice!!.extras != null) {
                        findViewById<MarqueeView>(R.id.tv_emergency_notice).setOnClickListener(DotOnclickListener.getDotOnclickListener {
                            MessageStrategyManager.handleMessage(mContext, res.notice!!.extras as MessageInterface)
                        })
                    }
                    findViewById<MarqueeView>(R.id.tv_emergency_notice).setTextColor(ContextCompat.getColor(mContext, R.color.c_dark))
                    findViewById<MarqueeView>(R.id.tv_emergency_notice).setContent(res.notice!!.content, true)
                    findViewById<MarqueeView>(R.id.tv_emergency_notice).continueRoll()
                } else {
                    findViewById<LinearLayout>(R.id.ll_marquee).visibility = View.GONE
                }
            }
        })
    }

    companion object {
        /**
         * Request codes for the address picker that tell onActivityResult which address to fill.
         */
        const val REQUEST_CODE_SENDER_ADDRESS = 101
        const val REQUEST_CODE_RECIPIENT_ADDRESS = 102

        /**
         * Starts the screen with a plain intent carrying no extras.
         */
        fun startActivity(fromActivity: Activity) {
            fromActivity.startActivity(Intent(fromActivity, DeliveryHomeActivity::class.java))
        }
    }
}
