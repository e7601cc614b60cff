/*
 * Drives the mall order confirmation screen: it takes the chosen goods from the launching intent,
 * shows them with a delivery address and a voucher, and submits the order. The address and the
 * best usable voucher are loaded from the server at start, and the user can replace either through
 * result-returning screens. Every change to the voucher goes through refreshVoucher, which
 * recomputes the deduction and the amount to pay from the goods list held in mGoods. Submitting
 * needs an address and builds the create request from the goods, the adapter's remarks and the
 * selected voucher ids.
 */
package com.sysatix.feature.mall

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.orhanobut.logger.Logger
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.GolfApplication
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseActivity
import com.sysatix.core.extension.isDoubleClick
import com.sysatix.core.extension.show
import com.sysatix.core.extension.toast
import com.sysatix.entity.CommonVoucherBean
import com.sysatix.entity.Sku
import com.sysatix.entity.reqbody.MallOrderCreateReqBody
import com.sysatix.entity.reqbody.Remark
import com.sysatix.entity.resbody.AvailableBean
import com.sysatix.entity.resbody.ClassifiedVouchersBody
import com.sysatix.entity.resbody.MallOrderDetailsResBody
import com.sysatix.entity.resbody.MemberAddressDetailResBody
import com.sysatix.feature.mall.adapter.MallOrderConfirmAdapter
import com.sysatix.feature.mine.MemberAddressActivity
import com.sysatix.feature.order.OrderHelper
import com.sysatix.feature.payment.CommonPayActivity
import com.sysatix.utils.AvoidOnResult
import com.sysatix.utils.EncryptUtils
import com.sysatix.utils.KeyboardHelper
import com.sysatix.utils.ListUtils
import com.sysatix.utils.PriceFormatHelper
import com.sysatix.utils.SpanUtils
import com.sysatix.utils.StringConversionUtils
import com.sysatix.utils.VoucherUtils
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import kotlinx.android.synthetic.main.activity_mall_order_confirm.*

import java.math.BigDecimal

class MallOrderConfirmActivity : BaseActivity() {
    companion object {
        const val BUNDLE_GOODS = "bundle_goods"
        const val BUNDLE_IS_BOUGHT_FROM_CART = "isBoughtFromCart"

        /**
         * The cart flag defaults to "F", so a caller that does not pass it is treated as not
         * buying from the cart.
         */
        fun startActivity(activity: Activity, data: ArrayList<AvailableBean>, isBoughtFromCart: String = "F") {
            val intent = Intent(activity, MallOrderConfirmActivity::class.java)
                    .putExtra(BUNDLE_GOODS, data)
                    .putExtra(BUNDLE_IS_BOUGHT_FROM_CART, isBoughtFromCart)
            activity.startActivity(intent)
        }
    }

    private lateinit var mGoods: ArrayList<AvailableBean>
    private lateinit var mKeyboardHelper: KeyboardHelper
    var mMemberAddressBean: MemberAddressDetailResBody? = null
    private lateinit var mAdapter: MallOrderConfirmAdapter

    /** 是否来自购物车购买 */
    private lateinit var mIsBoughtFromCart: String

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        // The flag extra must be present or this throws; startActivity always puts it, so screens
        // opened through it meet this.
        mIsBoughtFromCart = intent.getStringExtra(BUNDLE_IS_BOUGHT_FROM_CART)!!
        mGoods = intent.getSerializableExtra(BUNDLE_GOODS) as ArrayList<AvailableBean>
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)

        // 监听键盘收起，让所有focusable=true的控件失去焦点
        mKeyboardHelper = KeyboardHelper(this)
        // Only the close event is handled: losing focus there stops a remark field from keeping
        // focus after the keyboard hides.
        mKeyboardHelper.setOnKeyboardStatusChangeListener(object : KeyboardHelper.OnKeyboardStatusChangeListener {
            override fun onKeyboardPop(keyboardHeight: Int) {}

            override fun onKeyboardClose(keyboardHeight: Int) {
                currentFocus?.clearFocus()
            }
        })
        // Paired with the onDestroy call in onDestroy below, which releases the helper.
        mKeyboardHelper.onCreate()

        cl_consignee.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            AvoidOnResult(this).startActivityForResult(
                    MemberAddressActivity.getIntentForResult(this)
            ) { _, resultCode, intent ->
                if (Activity.RESULT_OK == resultCode && intent != null) {
                    // The picked address replaces the current one until the next default-address
                    // refresh overwrites it.
                    mMemberAddressBean = intent.getSerializableExtra("extra_mall_address")
                    as MemberAddressDetailResBody
                    refreshMallAddress()
                }
            }
        })

        mAdapter = MallOrderConfirmAdapter()
        mAdapter.setNewData(mGoods)
        rv_goods.addItemDecoration(HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.transparent)
                .sizeResId(R.dimen.divider_10)
                .build()
        )
        val manager = LinearLayoutManager(this)
        // Stacking from the end lays the goods list out from the bottom of the view.
        manager.stackFromEnd = true
        rv_goods.layoutManager = manager
        rv_goods.adapter = mAdapter
        // Nested scrolling is off so the list does not take part in nested scrolling with an
        // enclosing scroll container.
        rv_goods.isNestedScrollingEnabled = false

        item_total_price.setInfo(PriceFormatHelper.formatNormalPrice(getTotalPrice(), "0.00"))
        voucherView.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            // A rapid second tap is ignored so the voucher picker is not opened twice.
            if (it.isDoubleClick()) {
                return@getDotOnclickListener
            }
            AvoidOnResult(this).startActivityForResult(
                    MallChooseVoucherActivity.getIntent(this, mGoods, voucherView.getVouchers())
            ) { _, resultCode, intent ->
                if (Activity.RESULT_OK == resultCode && intent != null) {
                    // The picker's selection replaces the current vouchers and is marked as
                    // user-selected, unlike the automatic default.
                    val selectedVoucher: ArrayList<CommonVoucherBean> = intent.getSerializableExtra("selected_voucher") as ArrayList<CommonVoucherBean>
                    refreshVoucher(selectedVoucher, true)
                }
            }
        })
        tv_submit_order.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            // Ignoring a double tap keeps one tap from sending two create-order requests.
            if (it.isDoubleClick()) {
                return@getDotOnclickListener
            }
            createMallOrder()
        })
        tv_total_quality.text = "共${getGoodsQuality()}件，"

        // Called before any voucher is loaded, so the first total shown has no deduction;
        // refreshVoucher updates it later.
        updatePayCost()
        // 地址变动时重新获取默认地址
        observerEvent("event_mall_address_refresh") {
            getDefaultAddress()
        }
    }

    override fun initData() {
        super.initData()
        // The address and voucher requests are independent and can finish in either order.
        getDefaultAddress()
        getDefaultVoucher()
    }

    override fun getBaseTitle(): Int {
        return R.string.title_order_confirm
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mall_order_confirm
    }

    fun refreshMallAddress() {
        if (mMemberAddressBean == null) {
            cl_address.show(false)
            tv_no_address.show(true)
        } else {
            tv_no_address.show(false)
            cl_address.show(true)
            tv_consignee_name.text = mMemberAddressBean!!.contact_name
            tv_consignee_tel.text = EncryptUtils.encryptPhone(mMemberAddressBean!!.contact_tel)
            tv_area.text = mMemberAddressBean!!.area
            tv_tag.text = mMemberAddressBean!!.tag
            tv_detail.text = mMemberAddressBean!!.detail_address
            tv_default_address.show(mMemberAddressBean!!.is_default)
            tv_tag.show(!TextUtils.isEmpty(mMemberAddressBean!!.tag))
        }
    }

    private fun getDefaultAddress() {
        val observable = api.memberAddressIndex(0, 10)
        sendHttpRequest(observable, MallOrderConfirmActivityGetDefaultAddressClosure(this))
    }

    private fun getDefaultVoucher() {
        // Skips the voucher request when the goods give no amount a voucher can apply to.
        if (getVoucherEnableTotalPrice() == BigDecimal.ZERO) {
            return
        }
        val observable = api.voucherClassified()
        sendHttpRequest(observable, object : AbstractRequestCallback<ClassifiedVouchersBody>() {
            override fun onSuccess(res: ClassifiedVouchersBody?, msg: String?) {
                super.onSuccess(res, msg)
                if (res == null || !ListUtils.isNotEmpty(res.vouchers)) return
                val filterVouchers = arrayListOf<CommonVoucherBean>()
                // Keeps only vouchers VoucherUtils accepts for the current goods.
                res.vouchers.filterTo(filterVouchers) { bean -> VoucherUtils.isMallVoucherEnable(bean, mGoods) }
                if (ListUtils.isNotEmpty(filterVouchers)) {
                    // The list is sorted by the voucher class's own ordering and the first one is
                    // preselected with a count of one.
                    filterVouchers.sort()
                    filterVouchers[0].selectedCnt = 1
                    refreshVoucher(arrayListOf(filterVouchers[0]), false)
                }
            }
        })
    }

    private fun refreshVoucher(vouchers: ArrayList<CommonVoucherBean>, isUserSelected: Boolean) {
        // Set the vouchers first, because the deduction below reads them back from voucherView.
        voucherView.setVouchers(vouchers, isUserSelected)
        // Shown with a minus and a yen sign, so a 20 deduction reads as a negative 20.00 amount.
        item_voucher_cut.setInfo(PriceFormatHelper.formatNormalPrice(getVoucherActualDeductionAmount(), "0.00", "-\u00A5"))
        updatePayCost()
    }

    private fun createMallOrder() {
        // An order cannot be created without a delivery address.
        if (mMemberAddressBean == null) {
            ("请选择地址").toast()
            return
        }
        // Each SKU of every good becomes one Sku entry carrying its id and quantity.
        val skus = arrayListOf<Sku>()
        mGoods.forEach {
            it.skus.forEach { bean ->
                skus.add(Sku(bean.sku_id, bean.quantity))
            }
        }
        val remarks = arrayListOf<Remark>()
        // Each remark entry of the adapter is sent as a key and text pair.
        mAdapter.remarks.forEach {
            remarks.add(Remark(it.key, it.value))
        }

        val body = MallOrderCreateReqBody(mMemberAddressBean!!.id, skus, remarks, mIsBoughtFromCart, voucherView.getVoucherIds())
        val observable = api.mallOrderCreate(body)
        sendHttpRequest(observable, object : AbstractRequestCallback<MallOrderDetailsResBody>() {
            override fun onSuccess(res: MallOrderDetailsResBody?, msg: String?) {
                super.onSuccess(res, msg)
                // Tells open order lists to reload once the order exists.
                postEvent("event_refresh_order_list", "15")
                // When payment is permitted the user goes straight to payment; otherwise to the
                // mall main screen and the new order.
                if (StringConversionUtils.parseBoolean(res!!.permitted_operations.pay)) {
                    CommonPayActivity.startActivity(this@MallOrderConfirmActivity, res.order_no, true)
                } else {
                    MallMainActivity.startActivity(this@MallOrderConfirmActivity, 4)
                    OrderHelper.toOrderFragment(res.order_no)
                }
                // Closing here keeps the user from submitting the same order again.
                finish()
            }
        })
    }

    private fun updatePayCost() {
        tv_total_price.text = SpanUtils()
                .append("合计：")
                .append(PriceFormatHelper.formatNormalPrice(this.getPayCost().toString(), "0.00"))
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.c_orange))
                .create()
    }

    private fun getPayCost(): BigDecimal {
        Logger.d("total:${getTotalPrice()}")
        Logger.d("voucher:${getVoucherActualDeductionAmount()}")
        // For example a 100.00 total with a 20.00 deduction gives 80.00; a 120.00 deduction gives
        // 0, never a negative amount.
        return getTotalPrice().subtract(getVoucherActualDeductionAmount()).max(BigDecimal.ZERO)
    }

    private fun getTotalPrice(): BigDecimal {
        var totalPrice = BigDecimal.ZERO
        mGoods.forEach {
            it.skus.forEach { bean ->
                val price = if (GolfApplication.userViewModel.isValidClubMember())
                    bean.tmclub_price.multiply(BigDecimal.valueOf(bean.quantity.toLong())) else bean.price.multiply(BigDecimal.valueOf(bean.quantity.toLong()))
                totalPrice = totalPrice.add(price)
            }
        }
        return totalPrice
    }

    private fun getVoucherActualDeductionAmount(): BigDecimal {
        var price = BigDecimal.ZERO
        // Only the first selected voucher is counted; with none selected the deduction stays zero.
        if (ListUtils.isNotEmpty(voucherView.getVouchers())) {
            val bean = voucherView.getVouchers()[0]
            // The deduction is capped by the price of the goods the voucher applies to: a 30
            // voucher on 20 of applicable goods deducts 20.
            price = bean.price_2.min(calculateFilterSkuPrice(bean))
        }
        return price
    }

    private fun calculateFilterSkuPrice(voucher: CommonVoucherBean): BigDecimal {
        // Sums only the goods VoucherUtils finds applicable to this voucher.
        return VoucherUtils.getVoucherEnableTotalPrice(VoucherUtils.getMallApplicableGoods(mGoods, voucher))
    }

    private fun getVoucherEnableTotalPrice(): BigDecimal {
        // Unlike calculateFilterSkuPrice, this uses the whole goods list, not one voucher's goods.
        return VoucherUtils.getVoucherEnableTotalPrice(mGoods)
    }

    private fun getGoodsQuality(): Int {
        // Counts units, not lines: two SKUs of quantity 2 and 3 give 5.
        var quality = 0
        mGoods.forEach {
            it.skus.forEach { bean ->
                quality += bean.quantity
            }
        }
        return quality
    }

    override fun onDestroy() {
        // Released before the base class is torn down.
        mKeyboardHelper.onDestroy()
        super.onDestroy()
    }
}
