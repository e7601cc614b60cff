/*
 * Lists the user's currently usable vouchers and opens the screen where a tapped voucher can be
 * spent. loadData fetches the classified voucher list in one request and reports its total to the
 * host VoucherActivity. It then fills in each voucher's display lines and two "T" flags before
 * handing the list to the base fragment. The adapter takes this fragment as its listener, so a tap
 * on a voucher's use action reaches toUse. toUse picks a destination from the voucher's five
 * applicability checks.
 */
package com.sysatix.feature.common

import android.text.TextUtils
import android.view.View
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseMultiItemFragment
import com.sysatix.entity.CommonVoucherBean
import com.sysatix.entity.resbody.ClassifiedVouchersBody
import com.sysatix.feature.MainActivity
import com.sysatix.feature.common.adapter.CommonVoucherAdapter
import com.sysatix.feature.event.ClubActivity
import com.sysatix.feature.event.EventSearchActivity
import com.sysatix.feature.golfrange.GolfRangeMainActivity
import com.sysatix.feature.golfrange.GolfRangeSearchActivity
import com.sysatix.feature.mall.MallGoodsListActivity
import com.sysatix.feature.space.SpaceListActivity
import com.sysatix.feature.space.SpaceSearchActivity
import com.sysatix.feature.tour.TourMainActivity
import com.sysatix.utils.ListUtils
import com.sysatix.utils.TimeUtils
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date

class VoucherAvailableFragment : BaseMultiItemFragment<CommonVoucherBean, CommonVoucherAdapter>(), CommonVoucherAdapter.OnClickUseListener {

    companion object {
        fun getInstance(): VoucherAvailableFragment {
            return VoucherAvailableFragment()
        }
    }

    override fun loadData(offset: Int) {
        // The request carries no offset or page size, so one response holds the whole list
        // whatever offset is passed in.
        sendHttpRequest(api.voucherClassified(), object : AbstractRequestCallback<ClassifiedVouchersBody>() {
            override fun onSuccess(res: ClassifiedVouchersBody?, msg: String?) {
                super.onSuccess(res, msg)
                (requireActivity() as VoucherActivity).setAvailableCnt(res!!.total)

                var hasMore = true

                res.vouchers.forEach { voucher ->
                    hasMore = true
                    // Lines go in a fixed order: rule text, labelled validity range, optional
                    // threshold text, then one labelled paragraph for each non-empty usage
                    // description.
                    val instruction: MutableList<String> = mutableListOf()
                    instruction.add(voucher.getApplicableRuleText())
                    // Dates arrive as yyyy-MM-dd and are shown in yyyy.MM.dd form in the validity
                    // line.
                    val start_date = TimeUtils.formatDate(TimeUtils.parseDate(voucher.start_date, "yyyy-MM-dd"), "yyyy.MM.dd")
                    val end_date = TimeUtils.formatDate(TimeUtils.parseDate(voucher.expire_date, "yyyy-MM-dd"), "yyyy.MM.dd")
                    instruction.add("有效期：$start_date-$end_date，过期作废")
                    // Threshold text is added only when non-empty, so a voucher with no minimum
                    // spend gets no blank line.
                    if (voucher.getConditionPriceText().isNotEmpty()) {
                        instruction.add(voucher.getConditionPriceText())
                    }
                    if (!TextUtils.isEmpty(voucher.space_usage_descr))
                        instruction.add("订场使用规则：\n${voucher.space_usage_descr}")
                    if (!TextUtils.isEmpty(voucher.event_usage_descr))
                        instruction.add("活动排期使用规则：\n${voucher.event_usage_descr}")
                    if (!TextUtils.isEmpty(voucher.tourism_usage_descr))
                        instruction.add("旅游使用规则：\n${voucher.tourism_usage_descr}")
                    if (!TextUtils.isEmpty(voucher.mall_usage_descr))
                        instruction.add("商城使用规则：\n${voucher.mall_usage_descr}")
                    if (!TextUtils.isEmpty(voucher.range_usage_descr))
                        instruction.add("练习场使用规则：\n${voucher.range_usage_descr}")
                    voucher.instruction = ArrayList(instruction)


                    val expireDate: Date = TimeUtils.parseDate(voucher.expire_date, "yyyy-MM-dd")
                    val currTime = TimeUtils.clearTime(Calendar.getInstance())
                    // expectedDate is the expiry date moved back seven days, so a voucher expiring
                    // on day D is flagged from day D−7 onward.
                    val expectedDate = Calendar.getInstance()
                    expectedDate.time = expireDate
                    expectedDate.add(Calendar.DATE, -7)
                    // 领取不足3天的标记为新领取
                    if (System.currentTimeMillis() - voucher.created_at * 1000 < 259200000) {
                        // created_at is in seconds, hence the ×1000. 259200000 ms is 3 × 24 × 3600
                        // × 1000, so a voucher created 2 days ago (172800000 ms) gets "T" and one
                        // created 4 days ago does not.
                        voucher.newly_received = "T"
                    }
                    // 当前日期已到到期日前7天内，标记为即将过期
                    if (currTime >= expectedDate) {
                        // currTime comes from TimeUtils.clearTime and is compared through
                        // Calendar.compareTo. The flag stays unset while today is still before the
                        // threshold.
                        voucher.expired_soon = "T"
                    }
                }

                // The whole list goes in at once. hasMore is forwarded only for the first load,
                // and every later offset reports false.
                setResultData(res.vouchers, if (offset == 0) hasMore else false, false);
            }
        })
    }

    override fun getAdapter(): CommonVoucherAdapter {
        // Passing this makes the fragment the adapter's OnClickUseListener, which is how toUse
        // gets called.
        return CommonVoucherAdapter(this)
    }

    override fun getEmptyView(): View {
        // It is inflated with a null root and attachToRoot false, so the view is returned
        // unattached.
        return layoutInflater.inflate(R.layout.layout_voucher_empty, null, false)
    }

    /**
     * Each branch tests all five applicability checks, so a branch matches only its exact
     * combination. Any other mix, including none, falls through to MainActivity.
     */
    override fun toUse(voucher: CommonVoucherBean) {
        // 只能用于商城 跳到商城
        if (!voucher.isSpaceApplicable() && !voucher.isEventApplicable() && !voucher.isTourApplicable() && voucher.isMallApplicable() && !voucher.isRangeApplicable()) {
            // 计算满额提示语
            var mallHintText: String
            // A threshold above zero gives a spend-X-save-Y hint built from condition_price and
            // price. Zero or less gives a flat-amount hint.
            if (voucher.conditionPrice > BigDecimal.ZERO) {
                mallHintText = "以下商品可以使用满${voucher.condition_price}减${voucher.price}的优惠券"
            } else {
                mallHintText = "以下商品可使用${voucher.price}元的优惠劵"
            }
            // Besides the hint, only "T", false and voucher.id are supplied; the other slots are
            // null.
            MallGoodsListActivity.startActivity(this.requireActivity(), null, null, null, mallHintText, null, "T", null, false, voucher.id)
        }
        // 可用于订场和活动 跳转订场列表
        else if (voucher.isSpaceApplicable() && voucher.isEventApplicable() && !voucher.isTourApplicable() && !voucher.isMallApplicable() && !voucher.isRangeApplicable()) {
            // Space plus event routes the same way as space alone. Restricted space ids are joined
            // with commas for a filtered search; otherwise the full space list opens.
            if (voucher.space_usage_condition != null && ListUtils.isNotEmpty(voucher.space_usage_condition?.space_ids)) {
                SpaceSearchActivity.start(requireActivity(), ListUtils.listToString(voucher.space_usage_condition?.space_ids, ","))
            } else {
                SpaceListActivity.startActivity(requireContext())
            }
        }
        // 只能用于订场 跳转订场列表
        else if (voucher.isSpaceApplicable() && !voucher.isEventApplicable() && !voucher.isTourApplicable() && !voucher.isMallApplicable() && !voucher.isRangeApplicable()) {
            if (voucher.space_usage_condition != null && ListUtils.isNotEmpty(voucher.space_usage_condition?.space_ids)) {
                SpaceSearchActivity.start(requireActivity(), ListUtils.listToString(voucher.space_usage_condition?.space_ids, ","))
            } else {
                SpaceListActivity.startActivity(requireContext())
            }
        }
        // 只能用于活动 跳转活动列表
        else if (!voucher.isSpaceApplicable() && voucher.isEventApplicable() && !voucher.isTourApplicable() && !voucher.isMallApplicable() && !voucher.isRangeApplicable()) {
            // Restricted event ids are joined with commas for a filtered search; with none,
            // ClubActivity opens with 0.
            if (voucher.event_usage_condition != null && ListUtils.isNotEmpty(voucher.event_usage_condition?.eids)) {
                EventSearchActivity.startActivity(requireContext(), ListUtils.listToString(voucher.event_usage_condition?.eids, ","))
            } else {
                ClubActivity.startActivity(requireContext(), 0)
            }
        }
        // 只能用于旅游
        else if (!voucher.isSpaceApplicable() && !voucher.isEventApplicable() && voucher.isTourApplicable() && !voucher.isMallApplicable() && !voucher.isRangeApplicable()) {
            // Tour-only vouchers open the tour home with no id filtering.
            TourMainActivity.startActivity(requireActivity())
        }
        // 只能用于练习场
        else if (!voucher.isSpaceApplicable() && !voucher.isEventApplicable() && !voucher.isTourApplicable() && !voucher.isMallApplicable() && voucher.isRangeApplicable()) {
            // The same pattern applies to ranges: listed range_ids give a filtered search,
            // otherwise the range home screen opens.
            if (voucher.range_usage_condition != null && ListUtils.isNotEmpty(voucher.range_usage_condition?.range_ids)) {
                GolfRangeSearchActivity.startActivity(requireContext(), ListUtils.listToString(voucher.range_usage_condition?.range_ids, ","))
            } else {
                GolfRangeMainActivity.startActivity(requireActivity())
            }
        } else {
            // This is the fallback for mixed or unmatched applicability.
            MainActivity.startActivity(requireActivity())
        }
    }
}
