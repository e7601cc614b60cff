/*
 * Shows a date picker that slides up from the bottom and fills the screen width up to the dialog
 * maximum height. The calendar is limited to a start–end range and marks an initially selected
 * date. Tapping a day immediately returns it under DATA_CHOOSE_DATE and closes the picker with a
 * slide-out. A missing range defaults to today through the last day of next month.
 */
package com.sysatix.feature.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.core.base.BaseActivity
import com.sysatix.utils.ScreenUtils
import com.sysatix.utils.TimeUtils
import com.sysatix.widget.MultiCalendarView
import java.util.Calendar

class CommonChooseDateActivity : BaseActivity() {

    companion object {
        /**
         * Result extra key holding the tapped date string.
         */
        const val DATA_CHOOSE_DATE = "choose_date"

        const val BUNDLE_START_DATE = "start_date"
        const val BUNDLE_END_DATE = "end_date"
        const val BUNDLE_SELECTED_DATE = "selected_date"

        fun getIntent(
            activity: FragmentActivity,
            startDate: String,
            endDate: String,
            selectedDate: String
        ): Intent {
            val intent = Intent(activity, CommonChooseDateActivity::class.java)
            intent.putExtra(BUNDLE_START_DATE, startDate)
            intent.putExtra(BUNDLE_END_DATE, endDate)
            intent.putExtra(BUNDLE_SELECTED_DATE, selectedDate)
            return intent
        }

        /**
         * Without range extras, initIntentData falls back to the default range.
         */
        fun getDefaultIntent(activity: FragmentActivity, selectedDate: String): Intent {
            val intent = Intent(activity, CommonChooseDateActivity::class.java)
            intent.putExtra(BUNDLE_SELECTED_DATE, selectedDate)
            return intent
        }
    }

    /**
     * Filled in initIntentData, which must run before initWidget reads them.
     */
    private lateinit var mStartDate: String
    private lateinit var mEndDate: String
    private var mSelectedDate: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.activity_bottom_in, 0)
    }

    override fun needToolbar(viewToolbar: Toolbar): Boolean {
        return false
    }

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        // An absent extra becomes an empty string so the defaults below take over.
        mStartDate = if (intent.hasExtra(BUNDLE_START_DATE)) intent.getStringExtra(
            BUNDLE_START_DATE
        )!! else ""
        mEndDate = if (intent.hasExtra(BUNDLE_END_DATE)) intent.getStringExtra(
            BUNDLE_END_DATE
        )!! else ""
        // The selected date is required; both intent builders put it.
        mSelectedDate = intent.getStringExtra(BUNDLE_SELECTED_DATE)!!
        if (mStartDate.isEmpty()) {
            val calendar = Calendar.getInstance()
            mStartDate = TimeUtils.formatDate(calendar, "yyyy-MM-dd")
        }
        if (mEndDate.isEmpty()) {
            val calendar = Calendar.getInstance()
            // Moving ahead one month and then setting the day to that month's actual maximum gives
            // the last day of next month whatever today is; on the 31st, for example, add clamps
            // into a shorter month and the maximum then sets its real last day.
            calendar.add(Calendar.MONTH, 1)
            calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            mEndDate = TimeUtils.formatDate(calendar, "yyyy-MM-dd")
        }
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        // Resizes the window so the activity sits at the bottom like a sheet, with its height
        // capped at the dialog maximum.
        val wlp = window.attributes
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT
        wlp.height = ScreenUtils.getDialogMaxHeight(this)
        wlp.gravity = Gravity.BOTTOM
        window.attributes = wlp
        findViewById<ImageView>(R.id.iv_close).setOnClickListener(DotOnclickListener.getDotOnclickListener { onBackPressed() })
        findViewById<MultiCalendarView>(R.id.multi_calendar_view).setDuration(mStartDate, mEndDate)
        findViewById<MultiCalendarView>(R.id.multi_calendar_view).setSelectedDate(mSelectedDate)
        // No confirm step: the first tap sets the result and finishes.
        findViewById<MultiCalendarView>(R.id.multi_calendar_view).setDateClickListener { year, month, day ->
            val choose = TimeUtils.getSimpleDateString(year, month, day)
            val intent = Intent()
            intent.putExtra(DATA_CHOOSE_DATE, choose)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun getBaseTitle(): Int {
        return R.string.title_choose_date
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_common_choose_date
    }

    /**
     * Overriding finish gives every close path, including back and the close icon, the same
     * slide-out animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.activity_bottom_out)
    }
}
