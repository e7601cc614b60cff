/*
 * Displays the total discount of a list of CommonVoucherBean items as a label, an amount and a
 * tips badge. The constructor reads a text size attribute, defaulting to 14dp, and applies it to
 * the label and the amount. setVouchers and setSpaceBookingVouchers keep the caller's list. They
 * show the sum from getVoucherPrice as a red negative price together with the selected count, or a
 * hint and no badge when the list is empty. getVoucherPrice and getVoucherIds later read that same
 * list.
 */
package com.sysatix.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.sysatix.R
import com.sysatix.core.base.BaseChooseVoucherActivity
import com.sysatix.core.extension.show
import com.sysatix.entity.CommonVoucherBean
import com.sysatix.utils.ListUtils
import com.sysatix.utils.PriceFormatHelper
import com.sysatix.utils.SizeUtils
import com.sysatix.widget.roundview.RoundTextView

import java.math.BigDecimal

class CommonRangeVoucherView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Holds the list passed in, not a copy, so reset clearing it also empties the caller's list.
     */
    private var mVoucher: ArrayList<CommonVoucherBean> = arrayListOf()

    private lateinit var tvVoucher: TextView
    private lateinit var tv_voucher_label: TextView
    private lateinit var tvVoucherTips: RoundTextView
    private var mTextSize: Float = 0f

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CommonVoucherView)
        // getDimension returns pixels, which is why the default is converted with dp2px and the
        // sizes are set with COMPLEX_UNIT_PX.
        mTextSize = ta.getDimension(R.styleable.CommonVoucherView_commonvoucherview_text_size, SizeUtils.dp2px(14f).toFloat())
        ta.recycle()
        val rootView = inflate(context, R.layout.view_common_range_voucher, this)
        tvVoucher = rootView.findViewById(R.id.tv_voucher)
        tv_voucher_label = rootView.findViewById(R.id.tv_voucher_label)
        tvVoucherTips = rootView.findViewById(R.id.tv_voucher_tips)
        tv_voucher_label.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize)
        tvVoucher.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize)
    }

    /**
     * 设置代金券并计算折扣价
     *
     * @param isUserSelected 用户是否手动选择过代金券
     */
    fun setVouchers(vouchers: ArrayList<CommonVoucherBean>, isUserSelected: Boolean = false) {
        mVoucher = vouchers
        var number = BaseChooseVoucherActivity.getSelectedCnt(vouchers)
        if (ListUtils.isNotEmpty(mVoucher)) {
            tvVoucher.setTextColor(ContextCompat.getColor(context, R.color.c_ff5733))
            tvVoucher.text = PriceFormatHelper.formatNormalPrice(getVoucherPrice(), pre = "-¥")
            // For example, a count of 2 without user selection gives "已选推荐2张"; with user selection
            // it gives "已选2张".
            tvVoucherTips.text = (if (isUserSelected) "已选" else "已选推荐") + number + "张"
        } else {
            tvVoucher.text = null
            tvVoucher.hint = resources.getString(R.string.tips_choose_voucher)
        }
        tvVoucherTips.show(ListUtils.isNotEmpty(mVoucher))
    }

    /**
     * Runs the same steps as setVouchers on the given list.
     */
    fun setSpaceBookingVouchers(vouchers: ArrayList<CommonVoucherBean>, isUserSelected: Boolean = false) {
        mVoucher = vouchers
        var number = BaseChooseVoucherActivity.getSelectedCnt(vouchers)
        if (ListUtils.isNotEmpty(mVoucher)) {
            tvVoucher.setTextColor(ContextCompat.getColor(context, R.color.c_ff5733))
            tvVoucher.text = PriceFormatHelper.formatNormalPrice(getVoucherPrice(), pre = "-¥")
            tvVoucherTips.text = (if (isUserSelected) "已选" else "已选推荐") + number + "张"
        } else {
            tvVoucher.text = null
            tvVoucher.hint = resources.getString(R.string.tips_choose_voucher)
        }
        tvVoucherTips.show(ListUtils.isNotEmpty(mVoucher))
    }

    /**
     * Clears the shared list in place, hides the badge and empties the amount; any hint that was
     * set earlier stays.
     */
    fun reset() {
        mVoucher.clear()
        tvVoucherTips.visibility = GONE
        tvVoucher.text = ""
    }

    //代金券锁定相关
    fun setForSpellTogether() {
        // Also removes the compound drawables.
        tvVoucher.hint = "仅尾款支付阶段可用"
        tvVoucher.setCompoundDrawables(null, null, null, null)
    }


    fun getVouchers(): ArrayList<CommonVoucherBean> {
        return mVoucher
    }

    //计算代金券总额
    fun getVoucherPrice(): BigDecimal {
        // Each voucher adds price_2 times selectedCnt, with any count below 2 treated as 1:
        // price_2 of 10 with selectedCnt 3 adds 30, and with selectedCnt 0 it adds 10. An empty
        // list gives zero.
        var voucherTotal = BigDecimal.ZERO
        for (commonVoucherBean in mVoucher) {
            val bigDecimal = commonVoucherBean.price_2.multiply(BigDecimal(if (commonVoucherBean.selectedCnt > 1) commonVoucherBean.selectedCnt else 1))
            voucherTotal = voucherTotal.add(bigDecimal)
        }
        return voucherTotal
    }


    /**
     * Builds a comma-joined id string. A voucher with qty above 0 and non-null ids contributes its
     * first selectedCnt ids; any other voucher contributes its id. For example, ids [11,12,13]
     * with selectedCnt 2, followed by a voucher with qty 0 and id 7, gives "11,12,7".
     */
    fun getVoucherIds(): String {
        if (ListUtils.isEmpty(mVoucher)) return ""
        val sb = StringBuilder()
        for (voucher in mVoucher) {
            if (voucher.qty > 0 && voucher.ids != null) {
                for (id in 0 until voucher.selectedCnt) {
                    sb.append(voucher.ids!![id])
                    sb.append(",")
                }
            } else {
                sb.append(voucher.id)
                sb.append(",")
            }
        }
        // Drops the trailing comma. The builder is empty when no entry was appended.
        return if (sb.isEmpty()) "" else sb.substring(0, sb.length - 1)
    }
}
