/*
 * Lays out a month as six rows of seven TextViews built once in init, and fills them in
 * showCalendar from calendarYear and calendarMonth. For each cell, showCalendar stores the date
 * string in dates and whether the day can be picked in enabled; onClick reads both through the
 * [row, col] tag of the tapped view. Every setter that changes the month, maxDay or the day
 * backgrounds calls showCalendar again, so the grid is always redrawn from the current fields.
 * Backgrounds stored in dayBgColorMap come back whenever their date is shown.
 */
package com.sysatix.customview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Month calendar: a 6 x 7 grid (weeks from Sunday) of the shown month's days. Tapping a day hands
 * its row, column and "yyyy-MM-dd" date to OnCalendarClickListener.onCalendarClick; a tap on an
 * empty cell or on a day before setMaxDay's day calls onCalendarNorClick instead.
 */
public class KCalendar extends LinearLayout implements View.OnClickListener {

	/**
	 * Day text colours: dark for days that can be picked, light grey for days before maxDay.
	 */
	public static final int COLOR_TX_THIS_MONTH_DAYS = Color.parseColor("#333333");
	public static final int COLOR_TX_DISABLED_DAYS = Color.parseColor("#cccccc");

	private static final int ROWS_TOTAL = 6;
	private static final int COLS_TOTAL = 7;

	/**
	 * A fixed locale gives the same date strings on every device, so they match the keys given to
	 * setCalendarDayBgColor.
	 */
	private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

	private final TextView[][] days = new TextView[ROWS_TOTAL][COLS_TOTAL];
	/**
	 * Date of each cell as "yyyy-MM-dd"; null for the cells outside the shown month.
	 */
	private final String[][] dates = new String[ROWS_TOTAL][COLS_TOTAL];
	/**
	 * False for blank cells and for days before maxDay; onClick uses it to choose the listener
	 * method.
	 */
	private final boolean[][] enabled = new boolean[ROWS_TOTAL][COLS_TOTAL];

	/**
	 * Background drawable of each highlighted day, by "yyyy-MM-dd".
	 */
	private final Map<String, Integer> dayBgColorMap = new HashMap<String, Integer>();

	/**
	 * Shown year and month (1 to 12).
	 */
	private int calendarYear, calendarMonth;

	/**
	 * Days before this one cannot be picked; null lets every day be picked.
	 */
	private Date maxDay;

	private OnCalendarClickListener onCalendarClickListener;
	private OnCalendarDateChangedListener onCalendarDateChangedListener;

	public KCalendar(Context context) {
		super(context);
		init();
	}

	public KCalendar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		setOrientation(VERTICAL);
		for (int i = 0; i < ROWS_TOTAL; i++) {
			LinearLayout row = new LinearLayout(getContext());
			row.setOrientation(HORIZONTAL);
			// Height 0 with weight 1 splits the height evenly over the six rows; the cells split
			// the width the same way.
			addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0f));
			for (int j = 0; j < COLS_TOTAL; j++) {
				TextView day = new TextView(getContext());
				day.setGravity(Gravity.CENTER);
				// The tag carries the cell's row and column to onClick, because all cells share
				// one listener.
				day.setTag(new int[]{i, j});
				day.setOnClickListener(this);
				row.addView(day, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f));
				days[i][j] = day;
			}
		}
		Calendar today = Calendar.getInstance();
		calendarYear = today.get(Calendar.YEAR);
		calendarMonth = today.get(Calendar.MONTH) + 1;
		// Opens on the current month.
		showCalendar();
	}

	/**
	 * Fills the grid with the shown month, greys out the days before maxDay and puts the stored
	 * backgrounds back.
	 */
	private void showCalendar() {
		Calendar cal = Calendar.getInstance();
		// clear drops the time of day, so the dates compared with maxDay fall at midnight.
		cal.clear();
		cal.set(calendarYear, calendarMonth - 1, 1);
		// Counts the blank cells before day 1: a month starting on a Wednesday gives 4 - 1 = 3, so
		// day 1 sits in column 3 of row 0.
		int first = cal.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
		int count = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
		for (int i = 0; i < ROWS_TOTAL; i++) {
			for (int j = 0; j < COLS_TOTAL; j++) {
				// Example with first = 3: cell (0, 0) gives -2 and stays blank, cell (0, 3) gives
				// 1, and cell (4, 6) gives 32, blank in a 31-day month; at most 6 + 31 = 37 of the
				// 42 cells are ever needed.
				int dayOfMonth = i * COLS_TOTAL + j - first + 1;
				TextView day = days[i][j];
				if (dayOfMonth < 1 || dayOfMonth > count) {
					dates[i][j] = null;
					enabled[i][j] = false;
					day.setText("");
					day.setBackgroundResource(0);
					continue;
				}
				cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
				String date = format.format(cal.getTime());
				dates[i][j] = date;
				day.setText(String.valueOf(dayOfMonth));
				// A day equal to maxDay stays pickable; only days strictly before it are greyed,
				// so with maxDay at today's midnight, today can be picked.
				enabled[i][j] = maxDay == null || !cal.getTime().before(maxDay);
				day.setTextColor(enabled[i][j] ? COLOR_TX_THIS_MONTH_DAYS : COLOR_TX_DISABLED_DAYS);
				Integer bg = dayBgColorMap.get(date);
				// Resource 0 removes the background, which also clears one left by a date shown
				// earlier in this cell.
				day.setBackgroundResource(bg == null ? 0 : bg);
			}
		}
	}

	@Override
	public void onClick(View v) {
		int[] cell = (int[]) v.getTag();
		// Without a listener, taps do nothing.
		if (onCalendarClickListener == null) {
			return;
		}
		if (enabled[cell[0]][cell[1]]) {
			onCalendarClickListener.onCalendarClick(cell[0], cell[1], dates[cell[0]][cell[1]]);
		} else {
			// Used for both blank cells and greyed days; it receives no cell and no date.
			onCalendarClickListener.onCalendarNorClick();
		}
	}

	/**
	 * Sets the first day that can be picked (the app passes today at midnight, so past days
	 * cannot be booked).
	 */
	public void setMaxDay(Date maxDay) {
		this.maxDay = maxDay;
		showCalendar();
	}

	public int getCalendarYear() {
		return calendarYear;
	}

	public int getCalendarMonth() {
		return calendarMonth;
	}

	/**
	 * Shows the following month and tells OnCalendarDateChangedListener.
	 */
	public void nextMonth() {
		// December rolls over to January of the next year.
		if (calendarMonth == 12) {
			calendarMonth = 1;
			calendarYear++;
		} else {
			calendarMonth++;
		}
		showCalendar();
		// The listener hears the new month after the grid has been redrawn.
		if (onCalendarDateChangedListener != null) {
			onCalendarDateChangedListener.onCalendarDateChanged(calendarYear, calendarMonth);
		}
	}

	/**
	 * Clears the marked days; the app marks none, so this only redraws the month.
	 */
	public void removeAllMarks() {
		showCalendar();
	}

	/**
	 * Gives the day ("yyyy-MM-dd") the background drawable bgRes; it stays when the month changes.
	 */
	public void setCalendarDayBgColor(String date, int bgRes) {
		// Setting a date again replaces its background; a date outside the shown month is stored
		// and drawn when its month comes up.
		dayBgColorMap.put(date, bgRes);
		showCalendar();
	}

	public void removeCalendarDayBgColor(String date) {
		dayBgColorMap.remove(date);
		showCalendar();
	}

	public void removeAllBgColor() {
		dayBgColorMap.clear();
		showCalendar();
	}

	public void setOnCalendarClickListener(OnCalendarClickListener onCalendarClickListener) {
		this.onCalendarClickListener = onCalendarClickListener;
	}

	public void setOnCalendarDateChangedListener(OnCalendarDateChangedListener onCalendarDateChangedListener) {
		this.onCalendarDateChangedListener = onCalendarDateChangedListener;
	}

	public interface OnCalendarClickListener {
		/**
		 * @param dateFormat the tapped day as "yyyy-MM-dd"
		 */
		void onCalendarClick(int row, int col, String dateFormat);

		/**
		 * A tap on an empty cell or on a day that cannot be picked.
		 */
		void onCalendarNorClick();
	}

	public interface OnCalendarDateChangedListener {
		/**
		 * @param month 1 to 12
		 */
		void onCalendarDateChanged(int year, int month);
	}
}
