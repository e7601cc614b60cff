/*
 * Shows the user's expired vouchers one page at a time. loadData asks for ten vouchers from the
 * given offset and builds each voucher's instruction lines and "T" flags in place. It passes the
 * page, along with the response's own has-more answer, to the base list fragment. Rows are drawn
 * by a VoucherDisableAdapter built with 1, and a shared empty layout appears when nothing comes
 * back.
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
import java.util.Calendar
import java.util.Date

class VoucherExpiredFragment : BaseListFragment<CommonVoucherBean, VoucherDisableAdapter>() {

    companion object {
        fun getInstance(): VoucherExpiredFragment {
            return VoucherExpiredFragment()
        }
    }

    override fun loadData(offset: Int) {
        // Page size is fixed at 10, and the offset comes from the base fragment's paging.
        sendHttpRequest(api.voucherExpired(offset, 10), object : AbstractRequestCallback<VoucherResBody>() {
            override fun onSuccess(res: VoucherResBody?, msg: String?) {
                super.onSuccess(res, msg)

                var hasMore = true
                res!!.vouchers.listData.forEach { voucher ->
                    hasMore = true
                    val instruction: MutableList<String> = mutableListOf()
                    instruction.add(voucher.getApplicableRuleText())
                    val start_date = TimeUtils.formatDate(TimeUtils.parseDate(voucher.start_date,"yyyy-MM-dd"),"yyyy.MM.dd")
                    val end_date = TimeUtils.formatDate(TimeUtils.parseDate(voucher.expire_date,"yyyy-MM-dd"),"yyyy.MM.dd")
                    // Unlike the available list, the validity line is the bare start-end range
                    // with no label or suffix.
                    instruction.add(start_date+"-"+end_date)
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
                    // Rule text, date range, optional threshold text and the non-empty usage
                    // paragraphs end up in instruction in that order.
                    voucher.instruction = ArrayList(instruction)

                    val expireDate: Date = TimeUtils.parseDate(voucher.expire_date, "yyyy-MM-dd")
                    val currTime = TimeUtils.clearTime(Calendar.getInstance())
                    val expectedDate = Calendar.getInstance()
                    expectedDate.time = expireDate
                    // The threshold is the expiry date minus seven days; reaching it sets
                    // expired_soon below.
                    expectedDate.add(Calendar.DATE, -7)
                    // 领取不足3天的标记为新领取
                    if (System.currentTimeMillis() - voucher.created_at * 1000 < 259200000) {
                        // created_at is in seconds. 259200000 ms equals three days, so only
                        // vouchers created less than 72 hours ago get "T".
                        voucher.newly_received = "T"
                    }
                    // 当前日期已到到期日前7天内，标记为即将过期
                    if (currTime >= expectedDate) {
                        voucher.expired_soon = "T"
                    }
                }

                // The third argument is the server's hasMoreData() answer. The second is hasMore
                // on the first load and false afterwards.
                setResultData(res.vouchers.listData, if (offset == 0) hasMore else false, res.vouchers.hasMoreData());
            }
        })
    }

    override fun getAdapter(): VoucherDisableAdapter {
        // This adapter is built with 1, whereas the used list builds the same adapter with no
        // arguments.
        return VoucherDisableAdapter(1)
    }

    override fun getEmptyView(): View {
        return layoutInflater.inflate(R.layout.layout_voucher_empty, null, false)
    }
}
