/*
 * Voucher picker for golf space booking, built on the shared voucher selection base.
 * startActivityForResult packs the voucher limit, the space booking bundle and the already chosen
 * vouchers into the intent. initIntentData restores the bundle, and isVoucherEnable checks each
 * voucher against it through VoucherUtils. isVoucherCanSelected allows at most one member-only
 * voucher among the selected ones.
 */
package com.sysatix.feature.space

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.sysatix.core.base.BaseChooseVoucherActivity
import com.sysatix.core.extension.toast
import com.sysatix.entity.CommonVoucherBean
import com.sysatix.entity.SpaceVoucherBundle
import com.sysatix.utils.ListUtils
import com.sysatix.utils.StringConversionUtils
import com.sysatix.utils.VoucherUtils

/**
 * 高尔夫空间: 选择优惠券
 */

class SpaceChooseVoucherActivity : BaseChooseVoucherActivity() {

    companion object {
        private const val BUNDLE_SPACE_VOUCHER = "bundle_space_voucher"

        fun startActivityForResult(
            activity: AppCompatActivity, spaceVoucherBundle: SpaceVoucherBundle,
            limitNum: Int, selectItems: ArrayList<CommonVoucherBean>, requestCode: Int
        ) {
            val intent = Intent(activity, SpaceChooseVoucherActivity::class.java)
            // These two keys are literal strings, not constants of this class.
            intent.putExtra("max_voucher_num", limitNum)
            intent.putExtra(BUNDLE_SPACE_VOUCHER, spaceVoucherBundle)
            intent.putExtra("selected_voucher", selectItems)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Set in initIntentData; isVoucherEnable reads it, so it must run afterwards.
     */
    private lateinit var mSpaceVoucherBundle: SpaceVoucherBundle

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        mSpaceVoucherBundle = intent.getSerializableExtra(BUNDLE_SPACE_VOUCHER) as SpaceVoucherBundle
    }

    override fun isVoucherEnable(voucher: CommonVoucherBean): Boolean {
        return VoucherUtils.isSpaceVoucherEnable(voucher, mSpaceVoucherBundle)
    }

    /**
     * Scans the current selection for any member-only voucher. If one exists and the candidate is
     * also member-only, it shows a toast and refuses. For example, one member-only voucher
     * selected plus a member-only candidate gives false, while a candidate without a usage
     * condition gives true. An empty selection always allows the candidate.
     */
    override fun isVoucherCanSelected(
        selectedVoucherList: ArrayList<CommonVoucherBean>,
        voucher: CommonVoucherBean
    ): Boolean {
        var alreadyMemberOnly = false
        if (ListUtils.isNotEmpty(selectedVoucherList)) {
            for (item in selectedVoucherList) {
                // No break, so the flag simply ends true if any item matches.
                if (item.space_usage_condition != null && StringConversionUtils.parseBoolean(item.space_usage_condition.member_only)) {
                    alreadyMemberOnly = true
                }
            }
        }

        // 有限制使用成员，最多使用1张
        if (alreadyMemberOnly && voucher.space_usage_condition != null && StringConversionUtils.parseBoolean(
                voucher.space_usage_condition.member_only
            )
        ) {
            "该券仅限会员本人使用1张".toast()
            return false
        }
        return true
    }

}
