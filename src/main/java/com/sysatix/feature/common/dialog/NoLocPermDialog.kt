/*
 * Shows a tip that cannot be closed by touching outside it, offering to enable location or to
 * choose a city, and stores today's date so callers can show it at most once a day. Each button
 * runs its callback and then dismisses; the close icon only dismisses.
 */
package com.sysatix.feature.common.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import com.sysatix.R
import com.sysatix.utils.CacheUtils
import com.sysatix.utils.TimeUtils
import java.util.Date

/**
 * 未开启定位权限的弹框
 */
class NoLocPermDialog(
    context: Context,
    private val openLocListener: () -> Unit,
    private val selectCityListener: () -> Unit,
) : Dialog(context, R.style.TM_Dialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_no_location_permission_tip)
        setCanceledOnTouchOutside(false)

        // The date is stored when the dialog is created, so the day counts as shown however the
        // dialog is later closed.
        CacheUtils.encode(KEY_NO_LOC_PERM_DIALOG_DATE, TimeUtils.formatDate(Date(), "yyyy-MM-dd"))
        findViewById<Button>(R.id.btn_open_loc).setOnClickListener {
            openLocListener()
            dismiss()
        }

        findViewById<Button>(R.id.btn_select_city).setOnClickListener {
            selectCityListener()
            dismiss()
        }

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
    }

    companion object {
        private const val KEY_NO_LOC_PERM_DIALOG_DATE = "KEY_NO_LOC_PERM_DIALOG_DATE"

        /**
         * Both dates use the same yyyy-MM-dd pattern, so any stored day other than today's gives
         * false.
         */
        fun hasShowToday(): Boolean {
            val showDate = CacheUtils.decodeString(KEY_NO_LOC_PERM_DIALOG_DATE)
            val today = TimeUtils.formatDate(Date(), "yyyy-MM-dd")
            return showDate == today
        }
    }
}
