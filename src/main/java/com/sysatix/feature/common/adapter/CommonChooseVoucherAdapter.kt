/*
 * Lists vouchers as single rows or grouped rows and lets the user pick which to apply, within a
 * per-order count limit. A row tap runs resetSelected. For single rows, or when the order allows
 * one voucher, it toggles the voucher at once; for grouped rows it opens EditQuantityDialog to
 * choose a count. Both paths change the caller's selectedVoucherList and the items' selectedCnt in
 * place, then redraw every row. isSelectedSpecialVoucher records whether a special voucher is
 * already chosen, so a second one is refused; init seeds it from the initial selection.
 * expandPosition keeps at most one row's instructions open.
 */
package com.sysatix.feature.common.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.sysatix.R
import com.sysatix.core.extension.toast
import com.sysatix.entity.CommonVoucherBean
import com.sysatix.feature.common.dialog.EditQuantityDialog
import com.sysatix.utils.AppUtils
import com.sysatix.utils.SizeUtils
import com.sysatix.utils.SpanUtils
import com.sysatix.utils.TimeUtils
import com.sysatix.utils.VoucherUtils
import com.sysatix.widget.TMCheckBox
import com.sysatix.widget.roundview.RoundLinearLayout
import java.math.BigDecimal

/**
 * selectedVoucherList is changed in place, and contains/indexOf/remove depend on CommonVoucherBean
 * equality.
 */
class CommonChooseVoucherAdapter(
    var selectedVoucherList: ArrayList<CommonVoucherBean>,  // 选中的优惠券
    private var enable: Boolean,
    private var maxVoucherNum: Int,
    private var onVoucherClickListener: OnVoucherClickListener,
    private var totalPrice: BigDecimal? = BigDecimal.ZERO    // 单子总价
) :
    BaseMultiItemQuickAdapter<CommonVoucherBean, BaseViewHolder>(arrayListOf()) {

    /**
     * Adapter position whose instruction list is open; -1 means none is open.
     */
    private var expandPosition = -1
    /**
     * True while a special voucher is selected; resetSelected then refuses another special
     * voucher.
     */
    private var isSelectedSpecialVoucher = false

    /**
     * Called before a voucher is added in multi-voucher mode; returning false makes the tap do
     * nothing.
     */
    interface OnVoucherClickListener {
        // 是否可以选中此张优惠券
        fun isVoucherCanSelected(selectedVoucherList: ArrayList<CommonVoucherBean>, voucher: CommonVoucherBean): Boolean
    }

    companion object {
        const val TYPE_SINGLE = 1               // 一张面值的单代金券
        const val TYPE_GROUP = 2                // 多张相同面值的代金券
    }

    /**
     * Each item's itemType must be one of these two types to get a layout.
     */
    init {
        addItemType(TYPE_SINGLE, R.layout.item_common_choose_voucher_single)
        addItemType(TYPE_GROUP, R.layout.item_common_choose_voucher_group)

        selectedVoucherList.forEach {
            if (it.isSpecialVoucher()) {  // 指定类型券只可用一张
                isSelectedSpecialVoucher = true
            }
        }
    }

    // 是否展开
    private fun isExpand(pos: Int) = expandPosition == pos

    // 代金券是否已被选
    private fun isSelected(item: CommonVoucherBean) = selectedVoucherList.contains(item)

    // 获取已选择的实例
    private fun getSelectedItem(item: CommonVoucherBean): CommonVoucherBean {
        // Returns the stored instance equal to item, so edits reach the listed object; falls back
        // to item when it is not selected.
        val index = selectedVoucherList.indexOf(item)
        return if (index < 0) item else selectedVoucherList[index]
    }

    // 编辑已选择的数量
    private fun editQuantity(selectedItem: CommonVoucherBean, dataItem: CommonVoucherBean, limit: Int) {
        // Precedence of the limit text: member message, then special message, then the default.
        var limitText = "本单最多可用${maxVoucherNum}张代金券"
        if (selectedItem.isSpecialVoucher()) {    // 指定特定场景代金券（此类代金券限制30元，且只可以使用一张）
            limitText = "指定类型券超过30元，可用1张"
        }
        if (isMemberVoucher(selectedItem)) { // 会员礼包代金券
            limitText = "该券仅限会员本人使用1张"
        }

        // The dialog starts at 1 when nothing has been chosen yet.
        val selectedCnt = if (selectedItem.selectedCnt > 0) selectedItem.selectedCnt else 1
        XPopup.Builder(mContext).dismissOnTouchOutside(true).asCustom(
            EditQuantityDialog(mContext, selectedCnt, limit, limitText) { number ->
                selectedItem.selectedCnt = number
                // Both objects are updated because the selected instance can differ from the row's
                // own data object.
                dataItem.selectedCnt = number
                if (number == 0) {  // 个数为0 = 取消选中
                    // 取消选中 同时只可以选择一张
                    if (dataItem.isSpecialVoucher()) {
                        isSelectedSpecialVoucher = false
                    }
                    selectedVoucherList.remove(selectedItem)
                } else {
                    // Guards against a duplicate entry when an already selected group is edited
                    // again.
                    if (!isSelected(dataItem)) {
                        selectedVoucherList.add(dataItem)
                    }
                    // 选择了特定类型的券 则此类型券只可以选择此一张面值
                    if (dataItem.isSpecialVoucher()) {
                        isSelectedSpecialVoucher = true
                    }
                }
                notifyDataSetChanged()
            }
        ).show()
    }

    private fun resetSelected(item: CommonVoucherBean) {
        val selectedCnt = if (item.isSpecialVoucher() || isMemberVoucher(item)) { // 指定特定场景代金券（此类代金券限制30元，且只可以使用一张）、会员券
            1
        } else { // 普通代金券最多可选择数量 = 总可选择张数 - 已选择张数
            // Own count is added back so the limit is what this voucher may hold; e.g.
            // maxVoucherNum 5, total selected 3 of which this item has 2, gives 5-3+2=4.
            maxVoucherNum - getSelectedCnt() + item.selectedCnt
        }

        // Capped by how many the voucher has; with qty 3 the limit of 4 becomes 3.
        val limit = if (selectedCnt > item.qty) item.qty else selectedCnt

        // 已经选中的取消选中
        if (isSelected(item)) {
            // 单张代金券或者本单只可以选一张券的情况下，直接取消选择
            if (maxVoucherNum == 1 || item.itemType == TYPE_SINGLE) {
                // 取消选中 同时只可以选择一张
                if (item.isSpecialVoucher()) {
                    isSelectedSpecialVoucher = false
                }
                item.selectedCnt = 0
                selectedVoucherList.remove(item)
            } else {
                // Grouped voucher in multi mode: the count is edited, and choosing 0 in the dialog
                // deselects it.
                val selectedItem = getSelectedItem(item)
                editQuantity(selectedItem, item, limit)
            }
        } else {
            // 选中
            if (maxVoucherNum == 1) {
                // 选中 同时只可以选择一张
                if (item.isSpecialVoucher()) {
                    isSelectedSpecialVoucher = true
                }
                // With a one-voucher order, picking a voucher replaces any previous pick.
                selectedVoucherList.clear()
                item.selectedCnt = 1
                selectedVoucherList.add(item)
            } else if (maxVoucherNum == getSelectedCnt()) {
                "本单最多可用${maxVoucherNum}张代金券".toast()
                // Quota already full, so it shows a toast and returns without a redraw.
                return
            } else if (item.isSpecialVoucher() && isSelectedSpecialVoucher) {
                "指定类型券超过30元，可用1张".toast()
                // Only one special voucher may be selected at a time.
                return
            } else {

                if (onVoucherClickListener.isVoucherCanSelected(selectedVoucherList, item)) {
                    if (item.itemType == TYPE_GROUP) {
                        val selectedItem = getSelectedItem(item)
                        // For groups, selection happens in the dialog callback, only after the
                        // user confirms a count.
                        editQuantity(selectedItem, item, limit)
                    } else if (!isSelected(item)) {
                        // Single rows are added with a count of 1.
                        item.selectedCnt = 1
                        selectedVoucherList.add(item)
                        if (item.isSpecialVoucher()) {
                            isSelectedSpecialVoucher = true
                        }
                    }
                }
            }
        }
        // Redraws all rows because other rows' checkboxes and counts depend on the shared
        // selection; when a dialog opened, its callback redraws again later.
        notifyDataSetChanged()
    }

    /**
     * Member vouchers are either event or space member vouchers and are limited to one.
     */
    private fun isMemberVoucher(item: CommonVoucherBean): Boolean {
        return VoucherUtils.isEventMemberVoucher(item) || VoucherUtils.isSpaceMemberVoucher(item)
    }

    private fun getSelectedCnt(): Int {
        var count = 0
        // Multi-quantity vouchers count selectedCnt (or 1 when it is still 0), others count 1;
        // e.g. a qty-3 voucher with 2 chosen plus one single gives 3.
        selectedVoucherList.forEach {
            if (it.qty > 1) {   // 多张券的
                count += if (it.selectedCnt > 0) it.selectedCnt else 1
            } else {
                count++
            }
        }
        return count
    }

    private fun setInstruction(container: LinearLayout, data: ArrayList<String>) {
        // Cleared first because a recycled row still holds the previous voucher's lines.
        container.removeAllViews()
        data.forEachIndexed { idx, it ->
            val view = LayoutInflater.from(mContext).inflate(R.layout.item_simple_list, container, false)
            val indicator = view.findViewById<TextView>(R.id.tv_indicator)
            val content = view.findViewById<TextView>(R.id.tv_content)
            // Lines are numbered from 1.
            indicator.text = "${idx + 1}."
            content.text = it
            container.addView(view)
        }
    }

    override fun convert(helper: BaseViewHolder, data: CommonVoucherBean) {
        // Rebound on each bind so the click acts on this row's current data.
        helper.itemView.setOnClickListener {
            resetSelected(data)
        }

        helper.itemView.run {
            // id
            val length = data.id.length
            // Shows the last four characters of the id; the id must be at least four characters
            // long, or substring throws.
            findViewById<TextView>(R.id.tv_voucher_id).text = "No." + data.id.substring(length - 4, length)
            // 价格
            findViewById<TextView>(R.id.tv_voucher_price).text = SpanUtils().append("¥").setFontProportion(0.5f).append(data.price).create()
            // 标题
            findViewById<TextView>(R.id.tv_voucher_title).text = data.label
            // 到期时间
            findViewById<TextView>(R.id.tv_voucher_limit_time).text = TimeUtils.formatDate(TimeUtils.parseDate(data.expire_date, "yyyy-MM-dd"), "yyyy.MM.dd") + "到期"
            // 适用范围
            findViewById<TextView>(R.id.tv_applicable_rule).text = data.getApplicableRuleText()
            // 使用条件价格
            findViewById<TextView>(R.id.tv_condition_price).text = data.getConditionPriceText()
            // 使用说明
            setInstruction(findViewById<RoundLinearLayout>(R.id.ll_instruction), data.instruction)
            // 使用说明隐藏显示
            findViewById<RoundLinearLayout>(R.id.ll_instruction).visibility = if (isExpand(helper.bindingAdapterPosition)) View.VISIBLE else View.GONE
            // 是否选择此张券
            findViewById<TMCheckBox>(R.id.cb_use).isChecked = isSelected(data)

            // Single rows get an expand arrow; grouped rows show counts instead.
            if (helper.itemViewType == TYPE_SINGLE) {
                // 使用说明箭头方向
                findViewById<TextView>(R.id.tv_instruction).setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    if (isExpand(helper.bindingAdapterPosition)) R.mipmap.ic_voucher_arrow_up else R.mipmap.ic_voucher_arrow_down,
                    0
                )
                findViewById<TextView>(R.id.tv_instruction).setOnClickListener {
                    // Tapping the open row closes it; tapping another row moves the single open
                    // slot there.
                    expandPosition = if (isExpand(helper.bindingAdapterPosition)) -1 else helper.bindingAdapterPosition
                    notifyDataSetChanged()
                }
            } else {
                // 已选择 总张数、已选择张数
                var title = "共 ${data.qty} 张"
                val checkBox = findViewById<TMCheckBox>(R.id.cb_use)
                // Reads the checked state set just above from isSelected.
                if (checkBox.isChecked) {
                    title += "，已选 ${data.selectedCnt} 张"
                }
                findViewById<TextView>(R.id.tv_instruction).text = title
            }

            // Disabled mode only greys the text and hides the checkbox; the row click listener set
            // above stays active.
            if (!enable) {
                // 不允许选择
                findViewById<TMCheckBox>(R.id.cb_use).visibility = View.GONE
                val color = ContextCompat.getColor(mContext, R.color.c_grey)
                findViewById<TextView>(R.id.tv_voucher_price).setTextColor(color)
                findViewById<TextView>(R.id.tv_condition_price).setTextColor(color)
                findViewById<TextView>(R.id.tv_voucher_title).setTextColor(color)
                findViewById<TextView>(R.id.tv_voucher_id).setTextColor(color)
            }
            // Adds extra top padding on phones that AppUtils reports as Xiaomi.
            if (AppUtils.isXiaoMiPhone()) {
                findViewById<TextView>(R.id.tv_applicable_rule).setPadding(0, SizeUtils.dp2px(5F), 0, 0)
                findViewById<TextView>(R.id.tv_voucher_limit_time).setPadding(0, SizeUtils.dp2px(3F), 0, 0)
            }
        }
    }
}
