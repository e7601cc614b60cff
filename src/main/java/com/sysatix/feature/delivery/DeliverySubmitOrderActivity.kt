/*
 * The order screen is built from the DeliveryOrderPreInfo extra. convertBarHolder fills the
 * content, binds the submit button and shows the first total. The insurance dialog and the voucher
 * screen feed insurePrice and voucher back, and each change recomputes the total through
 * refreshOrderTotalPrice. Submitting sends a form map to deliveryOrderCreate; on success it opens
 * CommonPayActivity with the order number and finishes this screen.
 */
package com.sysatix.feature.delivery

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseOrderWrapperActivity
import com.sysatix.core.extension.toast
import com.sysatix.databinding.ContentDeliverySubmitOrderBinding
import com.sysatix.entity.DeliveryOrderContent
import com.sysatix.entity.DeliveryOrderPreInfo
import com.sysatix.entity.TransVoucherInfo
import com.sysatix.entity.resbody.Addresse
import com.sysatix.entity.resbody.PremiumOption
import com.sysatix.feature.common.dialog.DeliveryGolfInsureDialog
import com.sysatix.feature.payment.CommonPayActivity
import com.sysatix.utils.PriceFormatHelper
import com.sysatix.utils.TimeUtils

/**
 * 确认寄包订单: the sender, recipient, bag count, pickup time and express chosen on the delivery
 * home page, with an optional insurance and voucher and a remark. The bottom bar shows the total
 * (freight of every bag plus the premium, less the voucher, never below zero); submitting, once
 * the contraband rules are agreed, creates the order and opens its payment.
 */
class DeliverySubmitOrderActivity : BaseOrderWrapperActivity() {

    private lateinit var preInfo: DeliveryOrderPreInfo
    private lateinit var content: ContentDeliverySubmitOrderBinding

    /** Insured value picked in the insurance dialog, and the option (label, premium) behind it. */
    var insureValue = 1
    var insurePrice: PremiumOption? = null
    /**
     * The voucher picked on UseDeliveryVoucherActivity, or null; every RESULT_OK from that screen
     * replaces it.
     */
    private var voucher: TransVoucherInfo? = null

    override fun getBaseTitle(): Int = R.string.text_send_bag

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        // The cast has no check, so a missing or wrongly typed extra throws here.
        preInfo = intent.getSerializableExtra(EXTRA_PRE_INFO) as DeliveryOrderPreInfo
    }

    override fun getContentHolder(): BarViewHolder {
        // The binding is created here, before convertBarHolder runs, which reads content.
        content = ContentDeliverySubmitOrderBinding.inflate(LayoutInflater.from(this))
        return object : BarViewHolder(content.root) {}
    }

    override fun convertBarHolder(contentHolder: BarViewHolder?, detailHolder: BarViewHolder?) {
        initContentView(content.root)
        viewBottomBar.setCommitButtonListener(DotOnclickListener.getDotOnclickListener { submitOrder() })
        refreshOrderTotalPrice()
    }

    private fun initContentView(view: View) {
        showAddress(preInfo.senderAddress, true)
        showAddress(preInfo.recipientAddress, false)
        content.vcGolfBallNum.setItemSubName("${preInfo.packageCount}")
        content.vGetPackageTime.setItemSubName(preInfo.getPackageTimeString)
        content.vArrivedTime.setItemSubName(preInfo.packagePrice.eta)
        content.vPackageInsure.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            // The dialog opens on the current insured value; the closure receives this activity
            // and the content view to apply the choice.
            DeliveryGolfInsureDialog(this, preInfo.insureConfig.premium_options, insureValue)
                .setOnSelectedListener(DeliverySubmitOrderActivityInitContentViewInsureClosure(this, view))
                .show()
        })
        content.vSelectVoucher.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            // The voucher screen gets the freight without the premium, along with the current
            // voucher.
            UseDeliveryVoucherActivity.startActivity(this, freight(), voucher)
        })
        content.tvAgreeRules1.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            DeliverySubmitOrderActivityContrabandDialogCreateClosure.invoke().show(supportFragmentManager)
        })
    }

    private fun showAddress(address: Addresse, sender: Boolean) {
        // The region path, space name and street address are joined without separators.
        val detail = address.city_name_path + address.space_name + address.detailed_address
        if (sender) {
            content.tvName.text = address.contact_man
            content.tvPhone.text = address.contact_tel
            content.tvAddress.text = detail
        } else {
            content.tvRecipientName.text = address.contact_man
            content.tvRecipientPhone.text = address.contact_tel
            content.tvRecipientAddress.text = detail
        }
    }

    /** Freight of all bags, e.g. 2 bags at 60 is 120. */
    private fun freight() = preInfo.packagePrice.price * preInfo.packageCount

    fun refreshOrderTotalPrice() {
        // For example, a freight of 120, a premium of 10 and a voucher of 150 give -20, which is
        // shown as 0.
        val total = (freight() + (insurePrice?.premium ?: 0) - (voucher?.price ?: 0)).coerceAtLeast(0)
        viewBottomBar.setOrderPrice(PriceFormatHelper.formatPrice(total.toString()))
    }

    private fun submitOrder() {
        // Nothing is sent until the rules checkbox is ticked.
        if (!content.checkRules.isChecked) {
            "请先阅读并同意寄包规则~".toast()
            return
        }
        val map = HashMap<String, String>()
        map["sender_address_id"] = preInfo.senderAddress.id
        map["consignee_address_id"] = preInfo.recipientAddress.id
        map["amount"] = preInfo.packageCount.toString()
        map["price_id"] = preInfo.packagePrice.id
        // H gives an hour without padding, so nine o'clock is written 9:00:00 rather than
        // 09:00:00.
        map["pickup_time"] = TimeUtils.formatDate(preInfo.getPackageTime, "yyyy-MM-dd H:mm:ss") // as the price request sent it
        // insured_value and voucher_id are sent only when an insurance or a voucher was chosen.
        insurePrice?.let { map["insured_value"] = it.insured_value.toString() }
        voucher?.let { map["voucher_id"] = it.id.toString() }
        map["remark"] = content.etRemark.text.toString().trim()
        sendHttpRequest(api.deliveryOrderCreate(map), object : AbstractRequestCallback<DeliveryOrderContent>(this) {
            override fun onSuccess(res: DeliveryOrderContent?, msg: String?) {
                // A success without a body leaves the screen open.
                res ?: return
                CommonPayActivity.startActivity(this@DeliverySubmitOrderActivity, res.order_no)
                finish()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == UseDeliveryVoucherActivity.REQUEST_CODE_VOUCHER && resultCode == Activity.RESULT_OK) {
            // Confirming with nothing selected clears the voucher.
            voucher = data?.getSerializableExtra(UseDeliveryVoucherActivity.BUNDLE_SELECTED_VOUCHER) as? TransVoucherInfo
            // A null voucher clears the sub name; a voucher of 20 shows "-¥20".
            content.vSelectVoucher.setItemSubName(voucher?.let { "-¥${it.price}" })
            refreshOrderTotalPrice()
        }
    }

    companion object {
        private const val EXTRA_PRE_INFO = "extra_pre_info"

        fun startActivity(activity: Activity, preInfo: DeliveryOrderPreInfo) {
            activity.startActivity(Intent(activity, DeliverySubmitOrderActivity::class.java).putExtra(EXTRA_PRE_INFO, preInfo))
        }
    }
}
