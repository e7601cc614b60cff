/*
 * Bottom-sheet picker for a delivery day and a two-hour time slot, built from an hour range given
 * at construction. initConfigTime must run before the pickers are filled. It builds the slot
 * labels for today, starting after the current time, and for tomorrow, and drops today from the
 * day list when no slot is left. Changing the day swaps the slot picker's labels and range. The
 * confirm button sends the chosen day and slot labels to the listener before closing.
 */
package com.sysatix.feature.common.dialog

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.NumberPicker
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.sysatix.R

import kotlinx.android.synthetic.main.dialog_delivery_take_time.*

import java.util.Calendar
import kotlin.math.max

class DeliveryTakeTimeDialog(context: Context, minHour: Int, maxHour: Int) :
    BaseBottomSheetDialog(context) {
    private var dateValues = arrayOf("今天", "明天")
    private var onSelectedListener: OnSelectedListener? = null
    private var mMinHour = 9
    private var mMaxHour = 15

    init {
        // Constructor hours replace the defaults; both bounds are inclusive start hours of a slot.
        mMinHour = minHour
        mMaxHour = maxHour
    }

    private var mTodayTimeValues: Array<String>? = null
    private var mTomorrowValues: Array<String>? = null
    override fun getLayoutId(): Int {
        return R.layout.dialog_delivery_take_time
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initConfigTime()
        //设置 分割线的 颜色值

        setNumberPickerDividerColor(findViewById(R.id.pick_date))
        setNumberPickerDividerColor(findViewById(R.id.pick_time))

        pick_date.displayedValues = dateValues
        pick_date.minValue = 0
        pick_date.maxValue = dateValues.size - 1
        pick_date.wrapSelectorWheel = false
        pick_time.wrapSelectorWheel = false
        // The slot picker starts on today's slots when any exist, otherwise on tomorrow's,
        // matching whichever label sits at index 0 of dateValues.
        if (mTodayTimeValues != null && mTodayTimeValues!!.isNotEmpty()) {
            pick_time.value = 0
            pick_time.displayedValues = mTodayTimeValues
            pick_time.minValue = 0
            pick_time.maxValue = mTodayTimeValues!!.size - 1
        } else {
            pick_time.value = 0
            pick_time.displayedValues = mTomorrowValues
            pick_time.minValue = 0
            pick_time.maxValue = mTomorrowValues!!.size - 1
        }

        pick_date.setOnValueChangedListener { picker, oldVal, newVal ->
            if (dateValues[picker.value] == "今天") {
                // Labels are cleared before the range changes so the picker never holds a label
                // array shorter than its new range; they are set again once min, max and value
                // fit.
                pick_time.displayedValues = null
                pick_time.minValue = 0
                pick_time.maxValue = mTodayTimeValues!!.size - 1
                pick_time.value = 0
                pick_time.displayedValues = mTodayTimeValues
            } else {
                pick_time.displayedValues = null
                pick_time.minValue = 0
                pick_time.maxValue = mTomorrowValues!!.size - 1
                pick_time.value = 0
                pick_time.displayedValues = mTomorrowValues
            }
            pick_time.wrapSelectorWheel = false
        }
        pick_date.value = 0
        findViewById<TextView>(R.id.tv_ok).setOnClickListener {
            if (null != onSelectedListener) {
                // Reports labels, not indexes; the slot label is read from the picker's current
                // labels, so it belongs to the chosen day.
                onSelectedListener?.onSelected(
                    dateValues[pick_date.value],
                    pick_time.displayedValues[pick_time.value]
                )
            }
            dismiss()
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
    }

    fun setOnSelectedListener(onSelectedListener: OnSelectedListener): DeliveryTakeTimeDialog {
        this.onSelectedListener = onSelectedListener
        return this
    }

    interface OnSelectedListener {
        fun onSelected(date: String, time: String)
    }

    private fun setNumberPickerDividerColor(numberPicker: NumberPicker) {
        // Finds the picker's private divider field by reflection and replaces its drawable with a
        // solid c_stroke colour; if no such field exists the divider keeps its default look, and
        // failures are only printed.
        val pickerFields = NumberPicker::class.java.declaredFields
        for (pf in pickerFields) {
            if (pf.name == "mSelectionDivider") {
                pf.isAccessible = true
                try {
                    val colorDrawable = ColorDrawable(
                        ContextCompat.getColor(
                            context,
                            R.color.c_stroke
                        )
                    )
                    pf[numberPicker] = colorDrawable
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
    }

    private fun initConfigTime() {
        val calendar = Calendar.getInstance()
        val hour = calendar[Calendar.HOUR_OF_DAY] //获取当前小时
        val minu = calendar[Calendar.MINUTE] //获取当前系统时间分钟
        // The first slot starts at the next full hour, or one hour later past half past. Example:
        // at 10:45 with hours 9 to 15, start is 12, so today gets 12:00-14:00 through 15:00-17:00
        // (four slots) while tomorrow gets seven.
        val start = hour + if (minu > 30) 2 else 1
        mTodayTimeValues = getTimeValues(max(mMinHour, start))
        if (mTodayTimeValues!!.isEmpty()) {
            dateValues = arrayOf("明天")
        }
        mTomorrowValues = getTimeValues(mMinHour)
    }

    private fun getTimeValues(index: Int): Array<String> {
        val result = ArrayList<String>()
        // Each slot spans two hours from its start hour; a start above mMaxHour gives an empty
        // array, as after 14:30 with a maximum of 15.
        for (i in max(index, mMinHour)..mMaxHour) {
            result.add("$i:00-${i + 2}:00")
        }
        return result.toTypedArray()
    }
}
