/*
 * Bottom sheet with a NumberPicker for a count in the range [min, max], starting at `value`. It
 * reports the picked integer on OK. The init block builds one label per integer in the range, each
 * with the 个 suffix, so the labels line up with the picker's values. setOnSelectedListener returns
 * the dialog, so it can be chained before show. Cancel, and OK with no listener, just dismiss.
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
import kotlinx.android.synthetic.main.dialog_delivery_golf_bag_num.*

class DeliveryGolfBagNumDialog(context: Context, value: Int, min: Int, max: Int)
    : BaseBottomSheetDialog(context) {

    private var selectedValue = 1
    private var mMinValue = 1
    private var mMaxValue = 10
    // These ten defaults are always replaced in init by labels matching min..max.
    private var nums = arrayOf("1个", "2个", "3个", "4个", "5个", "6个", "7个", "8个", "9个", "10个")
    private var onSelectedListener: OnSelectedListener? = null

    init {
        selectedValue = value
        mMinValue = min
        mMaxValue = max
        val mNums = mutableListOf<String>()
        // For example, min 2 and max 4 give "2个", "3个", "4个". If min > max, the list is empty.
        for (i in mMinValue..mMaxValue) {
            mNums.add("$i" + "个")
        }
        nums = mNums.toTypedArray()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_delivery_golf_bag_num
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Label i is shown for picker value minValue + i.
        np_golf_bag_num.displayedValues = nums
        np_golf_bag_num.minValue = mMinValue
        np_golf_bag_num.maxValue = mMaxValue
        // Scrolling stops at min and max instead of wrapping around.
        np_golf_bag_num.wrapSelectorWheel = false
        // NumberPicker clamps this into [min, max] because wrapping is off.
        np_golf_bag_num.value = selectedValue
        setNumberPickerDividerColor(np_golf_bag_num)
        tv_ok.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            // Reports the integer value, not the label text.
            onSelectedListener?.onSelected(np_golf_bag_num.value)
            dismiss()
        })
        tv_cancel.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            dismiss()
        })
    }

    fun setOnSelectedListener(listener: OnSelectedListener):DeliveryGolfBagNumDialog {
        this.onSelectedListener = listener
        return this
    }

    // 反射修改 NumberPicker 分割线颜色
    private fun setNumberPickerDividerColor(numberPicker: NumberPicker) {
        val pickerFields = NumberPicker::class.java.declaredFields
        for (pf in pickerFields) {
            // Only the private field named mSelectionDivider is changed. If no field has that
            // name, the loop ends without changing anything.
            if (pf.name != "mSelectionDivider") {
                continue
            }
            // The field is private, so access must be enabled before set.
            pf.isAccessible = true
            try {
                // Replaces the divider drawable with a solid c_stroke color. Failures are printed
                // and ignored, leaving the default divider.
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

    // Receives the chosen count, which lies within [min, max].
    interface OnSelectedListener {
        fun onSelected(value: Int)
    }
}
