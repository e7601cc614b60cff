/*
 * Bottom sheet that picks one PremiumOption by its label. The picker's value is an index into the
 * copied option list, and OK reports both that index and the option itself. The constructor copies
 * the caller's options into `insures`, so later changes to the caller's list do not affect the
 * dialog. The default `value` of 1 preselects the second option.
 */
package com.sysatix.feature.common.dialog

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.NumberPicker
import androidx.core.content.ContextCompat
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.entity.resbody.PremiumOption
import kotlinx.android.synthetic.main.dialog_delivery_insure.*

class DeliveryGolfInsureDialog(context: Context, insure: List<PremiumOption>, value: Int = 1)
    : BaseBottomSheetDialog(context) {

    private var selectedValue = 1
    // Filled in init and only read afterwards. Indexes here match picker values.
    private val insures = arrayListOf<PremiumOption>()
    private var onSelectedListener: OnSelectedListener? = null

    init {
        selectedValue = value
        insures.clear()
        insures.addAll(insure)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_delivery_insure
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // One label per option, in list order.
        val ss = arrayOfNulls<String>(insures.size)
        insures.forEachIndexed { index, premiumOption ->
            ss[index] = premiumOption.label
        }
        np_golf_bag_num.displayedValues = ss
        // minValue stays at NumberPicker's default 0, so the picker value is the list index. For
        // example, three options give values 0..2.
        np_golf_bag_num.maxValue = insures.size - 1
        np_golf_bag_num.wrapSelectorWheel = false
        // Clamped by NumberPicker into 0..size-1 because wrapping is off.
        np_golf_bag_num.value = selectedValue
        setNumberPickerDividerColor(np_golf_bag_num)
        tv_ok.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            // With no listener set, OK still dismisses without reporting anything.
            onSelectedListener?.let {
                val value = np_golf_bag_num.value
                // The picker value doubles as the list index because the range starts at 0.
                it.onSelected(value, insures[value])
            }
            dismiss()
        })
        tv_cancel.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            dismiss()
        })
    }

    fun setOnSelectedListener(listener: OnSelectedListener):DeliveryGolfInsureDialog {
        this.onSelectedListener = listener
        return this
    }

    // 反射修改 NumberPicker 分割线颜色
    private fun setNumberPickerDividerColor(numberPicker: NumberPicker) {
        val pickerFields = NumberPicker::class.java.declaredFields
        for (pf in pickerFields) {
            // Only the private mSelectionDivider field is touched. If it is absent, nothing
            // changes.
            if (pf.name != "mSelectionDivider") {
                continue
            }
            pf.isAccessible = true
            try {
                // Replaces the divider drawable with a solid c_stroke color. Errors are printed
                // and ignored.
                pf.set(numberPicker, ColorDrawable(ContextCompat.getColor(context, R.color.c_stroke)))
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
            break
        }
    }

    // `value` is the index of `inSureValue` within the list given to the constructor.
    interface OnSelectedListener {
        fun onSelected(value: Int, inSureValue: PremiumOption)
    }
}
