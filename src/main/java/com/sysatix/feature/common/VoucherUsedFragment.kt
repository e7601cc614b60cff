/*
 * Shows vouchers the user has already used, ten per page. Each returned voucher gets its
 * instruction lines built in place: rule text, bare date range, optional threshold text and one
 * labelled paragraph for each non-empty usage description. The page then goes to the base list
 * fragment with the server's has-more answer. Unlike the expired list, this list sets no
 * newly-received or expiring-soon flags.
 */
package com.sysatix.feature.common

import android.text.TextUtils
import android.view.View
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseListFragment
import com.sysatix.entity.CommonVoucherBean
import com.sysatix.entity.resbody.VoucherResBody
import com.sysatix.feature.common.adapter.VoucherDisableAdapter
import com.sysatix.utils.TimeUtils

class VoucherUsedFragment : BaseListFragment<CommonVoucherBean, VoucherDisableAdapter>() {
    companion object {
        fun getInstance(): VoucherUsedFragment {
            return VoucherUsedFragment()
        }
    }

    override fun loadData(offset: Int) {
        // The offset comes from the base fragment's paging, and each request asks for 10.
        sendHttpRequest(api.voucherUsed(offset, 10), object : AbstractRequestCallback<VoucherResBody>() {
            override fun onSuccess(res: VoucherResBody?, msg: String?) {
                super.onSuccess(res, msg)

                var hasMore = true
                res!!.vouchers.listData.forEach { voucher ->
                    hasMore = true
                    val instruction: MutableList<String> = mutableListOf()
                    instruction.add(voucher.getApplicableRuleText())
                    val start_date = TimeUtils.formatDate(TimeUtils.parseDate(voucher.start_date, "yyyy-MM-dd"), "yyyy.MM.dd")
                    val end_date = TimeUtils.formatDate(TimeUtils.parseDate(voucher.expire_date, "yyyy-MM-dd"), "yyyy.MM.dd")
                    // The range has no label, matching the expired list rather than the available
                    // one.
                    instruction.add("$start_date-$end_date")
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
                    // The lines are stored as a new ArrayList for the adapter to render.
                    voucher.instruction = ArrayList(instruction)
                }
                // The third argument is the server's hasMoreData() result. The second is hasMore
                // on the first load and false afterwards.
                setResultData(res.vouchers.listData, if (offset == 0) hasMore else false, res.vouchers.hasMoreData());
            }
        })
    }

    override fun getAdapter(): VoucherDisableAdapter {
        // This uses the no-argument constructor, unlike the expired list's
        // VoucherDisableAdapter(1).
        return VoucherDisableAdapter()
    }

    override fun getEmptyView(): View {
        return layoutInflater.inflate(R.layout.layout_voucher_empty, null, false)
    }

}
