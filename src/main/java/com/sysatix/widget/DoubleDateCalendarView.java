/*
 * Two month calendars, each with a title, that share one DrawInfo and one click listener. The
 * constructor inflates double_calendar_view into this layout, binds the four children through
 * ButterKnife, and fills each title from its calendar's getYearAndMonth. The setters pass the same
 * objects to both calendars.
 */
package com.sysatix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sysatix.R;

/**
 * 类描述：本月与下月双日期view
 */

public class DoubleDateCalendarView extends LinearLayout {

    @BindView(R.id.tv_thisMonthTitle)
    TextView tvThisMonthTitle;
    @BindView(R.id.tm_thisMonth)
    DatePickCalendarView tmThisMonth;
    @BindView(R.id.tv_nextMonthTitle)
    TextView tvNextMonthTitle;
    @BindView(R.id.tm_nextMonth)
    DatePickCalendarView tmNextMonth;

    public DoubleDateCalendarView(Context context) {
        this(context, null);
    }

    public DoubleDateCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The fields stay null until this binding, so it must come before the titles are set.
        ButterKnife.bind(this, View.inflate(context, R.layout.double_calendar_view,this));
        tvThisMonthTitle.setText(tmThisMonth.getYearAndMonth());
        tvNextMonthTitle.setText(tmNextMonth.getYearAndMonth());
    }

    public void setDrawInfo( DatePickCalendarView.DrawInfo drawInfo){
        tmThisMonth.setDrawInfo(drawInfo);
        tmNextMonth.setDrawInfo(drawInfo);
        requestLayout();
        invalidate();
    }

    public void setOnDateClickListener(BaseCalendarView.OnDateClickListener listener){
        // Both months report taps to the same listener, which tells them apart only by the year
        // and month it receives.
        tmThisMonth.setOnDateClickListener(listener);
        tmNextMonth.setOnDateClickListener(listener);
    }
}
