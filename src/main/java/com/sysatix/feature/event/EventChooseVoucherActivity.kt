/*
 * Shows the vouchers that can be used for an event order and lets the user pick some. Callers open
 * it through startActivity, which packs the event id, member flag, order total, space id, limit
 * and current picks into the Intent. The result goes back to the caller under its request code.
 * initIntentData copies these extras into fields. isVoucherEnable then checks each voucher against
 * those fields, and isVoucherCanSelected stops a second member-only voucher from being picked.
 */
package com.sysatix.feature.event

import android.app.Activity
import android.content.Intent
import com.sysatix.core.base.BaseChooseVoucherActivity
import com.sysatix.core.extension.isTrue
import com.sysatix.core.extension.toast
import com.sysatix.entity.CommonVoucherBean
import com.sysatix.utils.ListUtils
import com.sysatix.utils.StringConversionUtils
import java.math.BigDecimal
import java.util.ArrayList

/**
 * describe： 活动可用优惠券列表
 */
class EventChooseVoucherActivity : BaseChooseVoucherActivity() {

    companion object {
        const val EXTRA_EID = "EXTRA_EID"
        const val EXTRA_MEMBER_INCLUDED = "extra_member_included"
        const val EXTRA_TOTAL_PRICE = "extra_total_price"

        private const val BUNDLE_SPACE_ID = "bundle_space_id"

        /**
         * 调用活动可用优惠券列表(选券 )
         * fromActivity  入参 启动该页面的A
         * requestCode  入参  A的请求码
         * selectedVouchers  入参  A已选券列表
         * eid  入参  活动id
         * maxVoucherNum  入参  限制 A最多可选的券数
         * member_included  入参  是否含会员价项目
         * total_price  入参  订单价格  A的已选赛事项目总额
         * spaceId //场地id
         */
        fun startActivity(fromActivity: Activity, requestCode: Int, selectedVouchers: java.util.ArrayList<CommonVoucherBean>, eid: String, maxVoucherNum: Int, member_included: Boolean, total_price: BigDecimal, spaceId: String) {
            val intent = Intent(fromActivity, EventChooseVoucherActivity::class.java)
            intent.putExtra(EXTRA_EID, eid)
            intent.putExtra("max_voucher_num", maxVoucherNum)
            intent.putExtra(EXTRA_MEMBER_INCLUDED, member_included)
            intent.putExtra(EXTRA_TOTAL_PRICE, total_price)
            intent.putExtra("selected_voucher", selectedVouchers)
            intent.putExtra(BUNDLE_SPACE_ID, spaceId)
            // The result reaches fromActivity's onActivityResult with this requestCode, so each
            // caller needs its own code to tell this screen apart.
            fromActivity.startActivityForResult(intent, requestCode)
        }
    }

    private var memberIncluded = false//是否含会员价项目
    private var eid = ""//活动id
    private var totalPrice = BigDecimal.ZERO//总价
    private var mSpaceId = ""

    override fun initIntentData(intent: Intent) {
        // The base class reads its own extras first; the lines below use !! and a hard cast, so
        // opening this screen without startActivity's extras throws.
        super.initIntentData(intent)
        eid = intent.getStringExtra(EXTRA_EID)!!
        memberIncluded = intent.getBooleanExtra(EXTRA_MEMBER_INCLUDED, false)
        totalPrice = intent.getSerializableExtra(EXTRA_TOTAL_PRICE) as BigDecimal
        mSpaceId = intent.getStringExtra(BUNDLE_SPACE_ID)!!
    }

    override fun isVoucherEnable(voucher: CommonVoucherBean): Boolean {
        //券本身不可用、不适用于活动、订单金额不足、会员/场地/活动限制不满足时均不可用
        if (voucher.isNotEnable()) return false
        if (!voucher.is_event_applicable.isTrue()) return false
        // The BigDecimal comparison ignores scale, so a total of 10.0 against a condition of 10
        // counts as enough.
        if (totalPrice < voucher.conditionPrice) return false
        // A null condition adds no limits. Inside it, an empty space or event list also means no
        // limit: with space_ids ["A","B"] and space "C" the voucher is disabled.
        voucher.event_usage_condition?.run {
            if (StringConversionUtils.parseBoolean(member_only) && !memberIncluded) return false
            if (ListUtils.isNotEmpty(space_ids) && !space_ids!!.contains(mSpaceId)) return false
            if (ListUtils.isNotEmpty(eids) && !eids!!.contains(eid)) return false
        }
        return true
    }

    override fun isVoucherCanSelected(selectedVoucherList: ArrayList<CommonVoucherBean>, voucher: CommonVoucherBean): Boolean {
        var isSelectedMemberOnly = false
        // With nothing selected yet, any voucher can be picked. If a picked voucher is
        // member-only, a second member-only one is refused with a toast, while others still pass.
        if (ListUtils.isNotEmpty(selectedVoucherList)) {
            isSelectedMemberOnly = selectedVoucherList.any { it.event_usage_condition != null && StringConversionUtils.parseBoolean(it.event_usage_condition!!.member_only) }
        }
        if (isSelectedMemberOnly && voucher.event_usage_condition != null && StringConversionUtils.parseBoolean(voucher.event_usage_condition!!.member_only)) {
            "该券仅限会员本人使用1张".toast()
            return false
        }
        return true
    }

}
