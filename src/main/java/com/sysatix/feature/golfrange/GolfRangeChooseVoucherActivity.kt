/*
 * Lets the user pick vouchers for a golf range booking on top of the shared voucher-choosing
 * screen. getIntent packs the total price, date type, range and price ids, two flags and the
 * already selected vouchers into extras. initIntentData reads the range-specific extras back after
 * the base class reads its own. isVoucherEnable then passes them, with the base class's
 * mPlayerPrice, to VoucherUtils.isGolfRangeEnable to decide each voucher.
 */
package com.sysatix.feature.golfrange

import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.sysatix.core.base.BaseChooseVoucherActivity
import com.sysatix.entity.CommonVoucherBean
import com.sysatix.utils.VoucherUtils

import java.math.BigDecimal
import java.util.ArrayList

class GolfRangeChooseVoucherActivity : BaseChooseVoucherActivity() {

    private var mDateType = 0
    private lateinit var mRangeId: String
    private lateinit var mRangePriceId: String
    private var mVoucherEnable = false
    private var mIsPromo = false

    companion object {
        private const val BUNDLE_DATE_TYPE = "date_type"
        private const val BUNDLE_RANGE_ID = "range_id"
        private const val BUNDLE_RANGE_PRICE_ID = "range_price_id"
        private const val BUNDLE_VOUCHER_ENABLE = "voucher_enable"
        private const val BUNDLE_IS_PROMO = "IS_PROMO"

        fun getIntent(
            activity: FragmentActivity, totalPrice: BigDecimal, dateType: Int, rangeId: String,
            rangePriceId: String, selectedVouchers: ArrayList<CommonVoucherBean>,
            voucherEnable: Boolean, isPromo: Boolean
        ): Intent {
            return Intent(activity, GolfRangeChooseVoucherActivity::class.java)
                .putExtra("selected_voucher", selectedVouchers)
                .putExtra("max_voucher_num", 1)
                .putExtra("BUNDLE_PLAYER_PRICE", totalPrice)
                .putExtra(BUNDLE_DATE_TYPE, dateType)
                .putExtra(BUNDLE_RANGE_ID, rangeId)
                .putExtra(BUNDLE_RANGE_PRICE_ID, rangePriceId)
                .putExtra(BUNDLE_VOUCHER_ENABLE, voucherEnable)
                .putExtra(BUNDLE_IS_PROMO, isPromo)
        }
    }

    override fun initIntentData(intent: Intent) {
        // The base class reads its own extras first, so its fields are ready before the
        // range-specific ones are set.
        super.initIntentData(intent)
        mDateType = intent.getIntExtra(BUNDLE_DATE_TYPE, 0)
        // Both ids use !!, so starting this screen without getIntent, or with a null id, throws
        // here.
        mRangeId = intent.getStringExtra(BUNDLE_RANGE_ID)!!
        mRangePriceId = intent.getStringExtra(BUNDLE_RANGE_PRICE_ID)!!
        mVoucherEnable = intent.getBooleanExtra(BUNDLE_VOUCHER_ENABLE, false)
        mIsPromo = intent.getBooleanExtra(BUNDLE_IS_PROMO, false)
    }

    override fun isVoucherEnable(voucher: CommonVoucherBean): Boolean {
        return VoucherUtils.isGolfRangeEnable(
            voucher, mPlayerPrice, mDateType, mRangeId, mRangePriceId, mVoucherEnable, mIsPromo
        )
    }
}
