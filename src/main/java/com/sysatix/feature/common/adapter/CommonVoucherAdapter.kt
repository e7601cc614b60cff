/*
 * Binds voucher cards in a recycler list, using one of two layouts: a single voucher, or a grouped
 * voucher that also shows a capped count. Each bind fills the card's text, status tag, colours and
 * use button from the bean. It also rebuilds the numbered instruction list, which shows only on
 * the one expanded row tracked in expandPosition. When an onCollect callback is supplied, the card
 * shows a collect or collected state. That state is read from a comma-separated id list in
 * CacheUtils, and the id is appended there once the callback reports success.
 */
package com.sysatix.feature.common.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.core.extension.isDoubleClick
import com.sysatix.core.extension.isNotEmpty
import com.sysatix.core.extension.show
import com.sysatix.entity.CommonVoucherBean
import com.sysatix.utils.AppUtils
import com.sysatix.utils.CacheUtils
import com.sysatix.utils.SizeUtils
import com.sysatix.utils.SpanUtils
import com.sysatix.utils.StringConversionUtils
import com.sysatix.utils.TimeUtils
import com.sysatix.widget.roundview.RoundLinearLayout
import com.sysatix.widget.roundview.RoundTextView

/**
 * clickUseListener gets taps on enabled cards, isMall hides the use button and raises the group
 * count, and a non-null onCollect switches the card into collect mode.
 */
class CommonVoucherAdapter(
    private val clickUseListener: OnClickUseListener? = null,
    private val isMall: Boolean? = false,
    private val onCollect: ((id: String, success: () -> Unit) -> Unit)? = null
) : BaseMultiItemQuickAdapter<CommonVoucherBean, BaseViewHolder>(ArrayList()) {

    /**
     * Holds the adapter position of the only row whose instructions are open, or -1 when none is
     * open, so opening one row implicitly closes any other.
     */
    private var expandPosition = -1

    /**
     * The bean's item type picks which of these layouts is inflated, so bean types must match
     * TYPE_SINGLE or TYPE_GROUP.
     */
    init {
        addItemType(TYPE_SINGLE, R.layout.item_common_voucher)
        addItemType(TYPE_GROUP, R.layout.item_common_voucher_group)
    }

    /**
     * Every view is reset on each bind because rows are recycled, so each branch sets visibility
     * and colour explicitly.
     */
    override fun convert(helper: BaseViewHolder, dataBean: CommonVoucherBean) {
        helper.itemView.apply {
            if (helper.itemViewType == TYPE_GROUP) {
                // Counts above 99 show "99" with the plus label beside it, so a quantity of 150
                // reads as 99+.
                findViewById<TextView>(R.id.tv_group_cnt).text = if (dataBean.qty > 99) "99" else dataBean.qty.toString()
                findViewById<TextView>(R.id.tv_plus).show(dataBean.qty > 99)
                // Mall pages push the group count up with a 31dp bottom margin.
                if (isMall!!) {
                    (findViewById<TextView>(R.id.tv_group_cnt).layoutParams as ConstraintLayout.LayoutParams).let {
                        it.bottomMargin = SizeUtils.dp2px(31f)
                        findViewById<TextView>(R.id.tv_group_cnt).layoutParams = it
                    }
                }
            }

            // Shows at most the last four characters of the id: "12345678" gives "No.5678", while
            // "12" clamps startIndex from -2 to 0 and gives "No.12".
            var startIndex = dataBean.id.length - 4
            if (startIndex < 0) startIndex = 0
            findViewById<TextView>(R.id.tv_voucher_id).text = "No." + dataBean.id.substring(startIndex, dataBean.id.length)
            findViewById<TextView>(R.id.tv_condition_price).text = dataBean.getConditionPriceText()
            findViewById<TextView>(R.id.tv_applicable_rule).text = dataBean.getApplicableRuleText()
            findViewById<TextView>(R.id.tv_voucher_title).text = dataBean.label
            // The expiry date is reparsed from yyyy-MM-dd into yyyy.MM.dd and followed by a fixed
            // suffix.
            findViewById<TextView>(R.id.tv_voucher_limit_time).text =
                TimeUtils.formatDate(TimeUtils.parseDate(dataBean.expire_date, "yyyy-MM-dd"), "yyyy.MM.dd") + "到期"
            // The currency symbol is drawn at 40% of the price's font size, directly in front of
            // the price.
            findViewById<TextView>(R.id.tv_voucher_price).text = SpanUtils()
                .append(mContext.resources.getText(R.string.symbol_rmb)).setFontProportion(0.40f)
                .append(dataBean.price)
                .create()

            // Only one tag shows, chosen in priority order: not enabled, then newly received, then
            // expiring soon; otherwise the tag is hidden.
            if (dataBean.isNotEnable()) {
                findViewById<ImageView>(R.id.iv_tag).setImageResource(R.mipmap.ic_voucher_not_enable)
                findViewById<ImageView>(R.id.iv_tag).visibility = View.VISIBLE
            } else if (StringConversionUtils.parseBoolean(dataBean.newly_received)) {
                findViewById<ImageView>(R.id.iv_tag).setImageResource(R.mipmap.ic_voucher_new_tag)
                findViewById<ImageView>(R.id.iv_tag).visibility = View.VISIBLE
            } else if (StringConversionUtils.parseBoolean(dataBean.expired_soon)) {
                findViewById<ImageView>(R.id.iv_tag).setImageResource(R.mipmap.ic_voucher_expired_soon_tag)
                findViewById<ImageView>(R.id.iv_tag).visibility = View.VISIBLE
            } else {
                findViewById<ImageView>(R.id.iv_tag).visibility = View.GONE
            }

            // Visibility and the arrow icon both follow the same expandPosition check, so they
            // stay in step.
            findViewById<RoundLinearLayout>(R.id.ll_instruction)
                .visibility = if (isExpand(helper.bindingAdapterPosition)) View.VISIBLE else View.GONE
            setInstruction(findViewById<RoundLinearLayout>(R.id.ll_instruction) as LinearLayout, dataBean.instruction)
            findViewById<TextView>(R.id.tv_instruction)
                .setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, if (isExpand(helper.bindingAdapterPosition)) R.mipmap.ic_voucher_arrow_up else R.mipmap.ic_voucher_arrow_down, 0
                )

            // Taps on a disabled voucher are ignored; enabled ones go to clickUseListener if one
            // was given.
            setOnClickListener(DotOnclickListener.getDotOnclickListener {
                if (!dataBean.isNotEnable()) {
                    clickUseListener?.toUse(dataBean)
                }
            })

            findViewById<TextView>(R.id.tv_instruction).setOnClickListener(DotOnclickListener.getDotOnclickListener {
                // Tapping the open row closes it; tapping another row opens that row. The full
                // refresh then rebinds the previously open row closed.
                expandPosition = if (isExpand(helper.bindingAdapterPosition)) -1 else helper.bindingAdapterPosition
                notifyDataSetChanged()
            })

            //商城 隐藏去使用
            val useBtnTheme = if (dataBean.isNotEnable()) R.color.c_disable else R.color.bg_to_use
            // The use button turns grey when the voucher is disabled and otherwise uses the to-use
            // colour, with 10dp rounding.
            findViewById<RoundTextView>(R.id.tv_use_state).setAppBackgroundColor(mContext, useBtnTheme, null, null, null, SizeUtils.dp2px(10f))
            findViewById<View>(R.id.tv_use_state).show(!isMall!!)


            // Disabled vouchers grey out the condition, price and id; enabled ones use the primary
            // colour, with the id in its own colour.
            findViewById<TextView>(R.id.tv_condition_price)
                .setTextColor(if (dataBean.isNotEnable()) ContextCompat.getColor(mContext, R.color.c_disable) else ContextCompat.getColor(mContext, R.color.c_primary))
            findViewById<TextView>(R.id.tv_voucher_price)
                .setTextColor(if (dataBean.isNotEnable()) ContextCompat.getColor(mContext, R.color.c_disable) else ContextCompat.getColor(mContext, R.color.c_primary))
            findViewById<TextView>(R.id.tv_voucher_id)
                .setTextColor(if (dataBean.isNotEnable()) ContextCompat.getColor(mContext, R.color.c_disable) else ContextCompat.getColor(mContext, R.color.voucher_id_enable))

            // Adds 5dp of top padding to the rule text only on phones that AppUtils.isXiaoMiPhone
            // accepts.
            if (AppUtils.isXiaoMiPhone()) findViewById<TextView>(R.id.tv_applicable_rule).setPadding(0, SizeUtils.dp2px(5f), 0, 0)

            // Collect mode hides the voucher id and shows the collect or collected button instead.
            if (onCollect != null) {
                findViewById<TextView>(R.id.tv_voucher_id).show(false)
                // Returns without setting collect state when the inflated layout lacks either
                // button.
                if (findViewById<RoundTextView>(R.id.tv_collect) == null || findViewById<RoundTextView>(R.id.tv_collected) == null) return

                val collectedCache = CacheUtils.decodeString("KEY_COLLECTED_VOUCHERS")
                // The cache is a comma-separated id list; with no comma it holds a single id,
                // which is compared whole.
                val collected = if (collectedCache.isNotEmpty()) {
                    if (collectedCache.contains(",")) {
                        collectedCache.split(",").indexOf(dataBean.id) >= 0
                    } else {
                        collectedCache == dataBean.id
                    }
                } else false
                findViewById<RoundTextView>(R.id.tv_collect).show(!collected)
                findViewById<RoundTextView>(R.id.tv_collected).show(collected)

                findViewById<RoundTextView>(R.id.tv_collect).setOnClickListener(DotOnclickListener.getDotOnclickListener {
                    // Repeated quick taps are dropped so a voucher is not collected twice.
                    if (it.isDoubleClick()) return@getDotOnclickListener

                    // The cache is updated only when the caller runs the success callback, and
                    // then only this row is rebound so its collected button shows.
                    onCollect.invoke(dataBean.id) {
                        // With an empty cache this string starts with a comma, so the split list
                        // begins with an empty entry, and the id is still found by indexOf.
                        val newCacheStr = "${CacheUtils.decodeString("KEY_COLLECTED_VOUCHERS")},${dataBean.id}"
                        CacheUtils.encode("KEY_COLLECTED_VOUCHERS", newCacheStr)
                        notifyItemChanged(helper.bindingAdapterPosition)
                    }
                })
            }
        }
    }

    companion object {
        const val TYPE_SINGLE = 1
        const val TYPE_GROUP = 2
    }

    /**
     * Compares against the holder's binding position, so the result depends on positions staying
     * current after list changes.
     */
    private fun isExpand(position: Int): Boolean {
        return expandPosition == position
    }

    /**
     * Fills the container with one numbered row per non-empty instruction string.
     */
    private fun setInstruction(container: LinearLayout, data: ArrayList<String>) {
        // Clears the rows from the previous bind, since the container is recycled and rows would
        // otherwise pile up.
        container.removeAllViews()

        if (data.isEmpty()) return

        // Numbers come from the list index, so blank entries are skipped but still counted: ["a",
        // "", "b"] shows 1. and 3.
        data.forEachIndexed { index, s ->
            if (!TextUtils.isEmpty(s)) {
                LayoutInflater.from(mContext).inflate(R.layout.item_simple_list, container, false).let { view ->
                    view.findViewById<TextView>(R.id.tv_indicator).text = "${index + 1}."
                    view.findViewById<TextView>(R.id.tv_content).text = s
                    container.addView(view)
                }
            }
        }
    }

    /**
     * Receives the voucher when an enabled card is tapped.
     */
    interface OnClickUseListener {
        fun toUse(voucher: CommonVoucherBean)
    }
}
