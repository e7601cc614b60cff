/*
 * Opens a screen built from the tests layout, titled with the app name. The companion's launcher
 * puts the space id and an optional date into the intent.
 */
package com.sysatix.feature.tour

import android.content.Context
import android.content.Intent
import com.sysatix.R
import com.sysatix.core.base.BaseActivity
import java.util.Calendar

class TestActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_tests

    override fun getBaseTitle() = R.string.app_name

    companion object {

        const val STATE_BOOKING_FULL = "1"
        const val STATE_SPACE_MAINTENANCE = "2"
        const val STATE_DATE_NOT_AVAILABLE = "3"

        private const val BUNDLE_SPACE_CALENDAR = "bundle_space_calendar"
        private const val BUNDLE_SPACE_ID = "bundle_space_id"

        fun startActivity(context: Context, date: Calendar?, space_id: String) {

            val intent = Intent(context, TestActivity::class.java)
            // A null date is left out of the intent, so the receiver finds no calendar extra under
            // that key.
            if (date != null) {
                intent.putExtra(BUNDLE_SPACE_CALENDAR, date)
            }
            intent.putExtra(BUNDLE_SPACE_ID, space_id)
            context.startActivity(intent)
        }
    }
}
