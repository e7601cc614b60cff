/*
 * Shows a 24-hour time picker inside an AlertDialog and, when the positive button is tapped,
 * passes the selected hour and minute to the registered listener. The context saved in onAttach is
 * the one used to build the dialog, so the dialog is only created after attachment. Pause, resume,
 * view creation and user-visibility changes are forwarded to DotFragmentManager so it can follow
 * when the fragment is shown or hidden.
 */
package com.sysatix.feature.common.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TimePicker

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.tendcloud.dot.DotFragmentManager
import com.sysatix.R

class TimePickerDialogFragment: DialogFragment() {

    /**
     * Set in onAttach; onCreateDialog dereferences it with !!, so creating the dialog before
     * attachment throws.
     */
    private var mContext: Context? = null

    /**
     * Held only as a field, not in arguments; while it is null the positive button just closes the
     * dialog with no callback.
     */
    private var mOnTimePickerListener: OnTimePickerListener? = null

    companion object{
        @JvmStatic
        fun newInstance(): TimePickerDialogFragment {
            return TimePickerDialogFragment()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val rootView: View = LayoutInflater.from(mContext).inflate(R.layout.dialog_time_picker, null)
        val timePicker: TimePicker = rootView.findViewById(R.id.timePicker)
        timePicker.setIs24HourView(true)
        // The picker is read when the button is tapped, so the callback gets the last wheel
        // position, with the hour in 0–23.
        return AlertDialog.Builder(mContext!!)
                .setCustomTitle(null)
                .setPositiveButton("确定") { _, _ ->
                    mOnTimePickerListener?.onTimePicker(timePicker.currentHour, timePicker.currentMinute)
                }
                .setView(rootView)
                .create()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    fun setOnTimePickerListener(onTimePickerListener: OnTimePickerListener?) {
        mOnTimePickerListener = onTimePickerListener
    }

    interface OnTimePickerListener{
        fun onTimePicker(hour: Int, minute: Int)
    }

    override fun onPause() {
        super.onPause()
        // Pause is reported only while the hint marks the fragment visible, matching the check in
        // onResume.
        if (userVisibleHint) {
            DotFragmentManager.onVisibilityChangedToUser(this,false,false)
        }
    }

    override fun onResume() {
        super.onResume()
        if (userVisibleHint) {
            DotFragmentManager.onVisibilityChangedToUser(this,true,false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DotFragmentManager.onViewCreated(this,view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Changes are forwarded only while resumed; before that, onResume does the reporting
        // instead.
        if (isResumed) {
            DotFragmentManager.onVisibilityChangedToUser(this,isVisibleToUser,true)
        }
    }
}
