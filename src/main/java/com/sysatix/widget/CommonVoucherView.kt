/*
 * Shows a voucher row whose text size comes from the styled attribute. setVouchers stores the
 * given list by reference and renders the discount total as a negative price, with a count tip, or
 * else the choose-voucher hint. getVoucherPrice and getVoucherIds read that same stored list back.
 * reset clears the list in place, so it also empties the list the caller passed in.
 */
package com.sysatix.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.sysatix.R
import com.sysatix.core.base.BaseChooseVoucherActivity
import com.sysatix.core.extension.show
import com.sysatix.entity.CommonVoucherBean
import com.sysatix.utils.ListUtils
import com.sysatix.utils.PriceFormatHelper
import com.sysatix.utils.SizeUtils
import kotlinx.android.synthetic.main.view_common_voucher.view.*
import java.math.BigDecimal

class CommonVoucherView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var mVoucher = ArrayList<CommonVoucherBean>()
    private var mTextSize = 0F


    init {
        // 获取xml中设置值
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonVoucherView)
        // Index 0 is the first attribute of the styleable. The 16dp fallback is converted to
        // pixels, so mTextSize is always in px.
        mTextSize = typedArray.getDimension(0, SizeUtils.dp2px(16F).toFloat())
        typedArray.recycle()

        View.inflate(context, R.layout.view_common_voucher, this)

        // The size is applied as raw pixels because mTextSize already holds px. Passing it as sp
        // would scale it a second time.
        tv_voucher_label.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize)
        tv_voucher.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize)
    }


    /**
     * 设置优惠券
     */
    fun setVouchers(vouchers: ArrayList<CommonVoucherBean>, isUserSelected: Boolean = false) {
        this.mVoucher = vouchers

        // The count is taken from the passed list before the empty check. It is only shown when
        // the list has entries.
        val selectedCnt = BaseChooseVoucherActivity.getSelectedCnt(vouchers)
        if (ListUtils.isNotEmpty(mVoucher)) {
            tv_voucher.setTextColor(ContextCompat.getColor(context, R.color.c_orange))
            tv_voucher.text = PriceFormatHelper.formatNormalPrice(getVoucherPrice(), pre = "-¥")
            tv_voucher_tips.text = if (isUserSelected) "已选${selectedCnt}张" else "已选推荐${selectedCnt}张"
        } else {
            // Text is set to null so the hint set on the next line becomes visible.
            tv_voucher.text = null
            tv_voucher.hint = resources.getString(R.string.tips_choose_voucher)
        }

        tv_voucher_tips.show(ListUtils.isNotEmpty(mVoucher))
    }


    /**
     * 初始化状态
     */
    fun reset() {
        mVoucher.clear()
        tv_voucher_tips.visibility = View.GONE
        tv_voucher.text = ""
    }


    /**
     * 拼单类型
     */
    fun setForSpellTogether() {
        tv_voucher.hint = "仅尾款支付阶段可用"
        tv_voucher.setCompoundDrawables(null, null, null, null)
    }


    /**
     * 获取优惠券
     */
    fun getVouchers() = mVoucher


    /**
     * 获取价格
     */
    fun getVoucherPrice(): BigDecimal {
        var price = BigDecimal.ZERO
        mVoucher.forEach {
            // A selected count of 0 or 1 both count as one voucher. For example, price_2 = 10 with
            // selectedCnt = 3 adds 30, and with selectedCnt = 0 it adds 10.
            val pst = it.price_2.multiply(BigDecimal(if (it.selectedCnt > 1) it.selectedCnt else 1))
            price = price.add(pst)
        }
        return price
    }


    fun getVoucherIds(): String {
        if (ListUtils.isEmpty(mVoucher)) {
            return ""
        }

        val sb = StringBuilder()
        mVoucher.forEach {
            // Entries with quantity and an ids array contribute their first selectedCnt ids. Any
            // other entry contributes its single id once.
            if (it.qty > 0 && it.ids != null) {
                for (j in 0 until it.selectedCnt) {
                    sb.append(it.ids!![j]).append(",")
                }
            } else sb.append(it.id).append(",")
        }
        // Drops the trailing comma, so "a,b," becomes "a,b". An entry with a selected count of 0
        // appends nothing, so the builder may be empty and then yields "".
        return if (sb.isEmpty()) "" else sb.substring(0, sb.length - 1)
    }


}
