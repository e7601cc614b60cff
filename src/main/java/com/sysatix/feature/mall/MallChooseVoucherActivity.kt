/*
 * Lets the user pick vouchers for mall goods, on top of BaseChooseVoucherActivity. The caller
 * passes the goods list, the vouchers already chosen and a limit of one. This class stores the
 * goods and decides, through VoucherUtils, which vouchers can be enabled for them.
 */
package com.sysatix.feature.mall

import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.sysatix.core.base.BaseChooseVoucherActivity
import com.sysatix.entity.CommonVoucherBean
import com.sysatix.entity.resbody.AvailableBean
import com.sysatix.utils.VoucherUtils

import java.util.ArrayList

class MallChooseVoucherActivity : BaseChooseVoucherActivity() {

    private var mGoods: java.util.ArrayList<AvailableBean> = ArrayList()

    companion object {

        private const val BUNDLE_GOODS = "bundle_goods"

        // The selected vouchers and the limit use literal keys rather than this class's constants,
        // and the limit is fixed at one voucher.
        fun getIntent(
            activity: FragmentActivity,
            goods: ArrayList<AvailableBean>,
            selectedVouchers: ArrayList<CommonVoucherBean>
        ): Intent {
            return Intent(activity, MallChooseVoucherActivity::class.java)
                .putExtra("selected_voucher", selectedVouchers)
                .putExtra(BUNDLE_GOODS, goods)
                .putExtra("max_voucher_num", 1)
        }
    }

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        // Callers must send the goods under BUNDLE_GOODS, or the cast fails on null.
        mGoods = intent.getSerializableExtra(BUNDLE_GOODS) as java.util.ArrayList<AvailableBean>
    }

    override fun isVoucherEnable(voucher: CommonVoucherBean): Boolean {
        // Whether a voucher is usable depends on the goods received from the intent.
        return VoucherUtils.isMallVoucherEnable(voucher, mGoods)
    }


}
