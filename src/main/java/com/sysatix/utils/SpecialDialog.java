/*
 * The flow is static and chained. getSpecialData stores the context and offer and starts
 * DetailTask, whose result passes through parseDetail into showDateDialog. A day tap in either
 * calendar dismisses DateBuilder and opens showTimeDialog, and a time tap passes control to
 * DialogUtils. The next month's taps are handled by SpecialDialogNextMonthClosure and
 * SpecialDialogShowTimeClosure, which read and write this class's static fields, so all of them
 * share one picked day.
 */
package com.sysatix.utils;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.sysatix.R;
import com.sysatix.SystemConfig;
import com.sysatix.customview.KCalendar;
import com.sysatix.customview.MyDialog;
import com.sysatix.db.SpacialBean;
import com.sysatix.api.HttpUtils;
import com.sysatix.net.NetPacket;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A special offer of the home page: fetches its detail, lets the user pick the day (calendars)
 * and the time, then hands the offer with that day and time to DialogUtils' tips dialog, which
 * orders it.
 *
 * All state is static, so only one offer can be picked at a time.
 */
public class SpecialDialog {

	private static Context context;
	private static SpacialBean bean;
	/**
	 * It is public so the next-month classes can dismiss the calendars, and each showDateDialog
	 * call replaces it.
	 */
	public static Dialog DateBuilder;
	/**
	 * The day picked in the current month's (date_now) or next month's (date_next) calendar, and
	 * the play date; all "yyyy-MM-dd".
	 */
	public static String date_next = null, date_now = null;
	/**
	 * Copied into DialogUtils.palyDate when a time is chosen.
	 */
	public static String palyDate = null;

	public static StringBuffer getDateOfDay(String date) {
		return DialogUtils.getDateOfDay(date);
	}

	/**
	 * Entry from the home page's list; the offer's list fields (id, space_name, price) are kept.
	 */
	public static void getSpecialData(SpacialBean b, Context mcontext) {
		// Both must be set before the task runs, since DetailTask and parseDetail read them from
		// these static fields.
		context = mcontext;
		bean = b;
		NetPacket net = new NetPacket();
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("id", b.id));
		net.setParams(params);
		new DetailTask().execute(net);
	}

	/**
	 * The detail fills the offer as the club's list fills its own: cancel rule, remark, included
	 * items (these replace the list's price, kept as the member price first), days and times;
	 * then the calendars open.
	 */
	static void parseDetail(JSONObject r) {
		JSONObject data = r.optJSONObject("data");
		bean.setPlace(bean.space_name);
		bean.setMemberPrice(bean.price);
		bean.setCancelNotice(data.optString("cancel_rule"));
		bean.setInfo(data.optString("remark"));
		bean.setPrice(data.optString("include"));
		// optJSONArray gives null for a missing or non-array field, which toList turns into an
		// empty list.
		bean.setDateList(toList(data.optJSONArray("date_list")));
		bean.setTimeList(toList(data.optJSONArray("time_list")));
		showDateDialog(context);
	}

	private static ArrayList<String> toList(JSONArray array) {
		ArrayList<String> list = new ArrayList<String>();
		// A null array leaves the loop at once; each item is read through optString.
		for (int i = 0; array != null && i < array.length(); i++) {
			list.add(array.optString(i));
		}
		return list;
	}

	/**
	 * This month's and next month's calendars, from today on; one day stays highlighted across
	 * both, and the time grid of the picked day replaces this dialog.
	 */
	static void showDateDialog(final Context context) {
		DateBuilder = new Dialog(context, R.style.share_dialog_style);
		DateBuilder.setCanceledOnTouchOutside(false);
		View tmp = LayoutInflater.from(context).inflate(R.layout.date_dialog, null);
		final KCalendar calendar_now = (KCalendar) tmp.findViewById(R.id.calendar_now);
		final KCalendar calendar_next = (KCalendar) tmp.findViewById(R.id.calendar_next);
		final TextView month_now = (TextView) tmp.findViewById(R.id.month_now);
		final TextView month_next = (TextView) tmp.findViewById(R.id.month_next);

		// Formatting today as yyyy-MM-dd and parsing it back drops the time of day, so both
		// calendars get today's midnight for setMaxDay.
		SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd");
		try {
			calendar_now.setMaxDay(ft.parse(ft.format(new Date())));
			calendar_next.setMaxDay(ft.parse(ft.format(new Date())));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// Registered before nextMonth is called; month_next's title is written only by this
		// listener.
		calendar_next.setOnCalendarDateChangedListener(new KCalendar.OnCalendarDateChangedListener() {
			@Override
			public void onCalendarDateChanged(int year, int month) {
				month_next.setText(year + "年" + month + "月");
			}
		});
		calendar_next.nextMonth();
		// month_now is set once and directly, since the current month's calendar gets no
		// date-changed listener.
		month_now.setText(calendar_now.getCalendarYear() + "年" + calendar_now.getCalendarMonth() + "月");

		calendar_now.setOnCalendarClickListener(new KCalendar.OnCalendarClickListener() {
			@Override
			public void onCalendarClick(int row, int col, String dateFormat) {
				calendar_now.removeAllBgColor();
				// date_next is the last day picked in the other calendar, and it is the only
				// highlight there to clear.
				if (date_next != null) {
					calendar_next.removeCalendarDayBgColor(date_next);
				}
				calendar_now.setCalendarDayBgColor(dateFormat, R.drawable.select_date_high);
				date_now = dateFormat;
				palyDate = dateFormat;
				// The title is worked out now from date_now, before the posted task runs.
				final String dayTitle = getDateOfDay(date_now).toString();
				// Posting defers the dismissal and the next dialog until the calendar's click
				// handling has finished.
				calendar_now.postDelayed(new Runnable() {
					@Override
					public void run() {
						DateBuilder.dismiss();
						showTimeDialog(context, dayTitle);
					}
				}, 0L);
			}

			@Override
			public void onCalendarNorClick() {
			}
		});
		// The next month's calendar gets a separate listener holding both calendars and the
		// context.
		calendar_next.setOnCalendarClickListener(new SpecialDialogNextMonthClosure(calendar_next, calendar_now, context));

		((ImageView) tmp.findViewById(R.id.close)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				DateBuilder.dismiss();
			}
		});
		DateBuilder.setContentView(tmp);
		DateBuilder.show();
	}

	/**
	 * The offer's times for the picked day (str is its title); a tap hands the day and time to
	 * DialogUtils' tips dialog.
	 */
	static void showTimeDialog(final Context context, String str) {
		final Dialog builder = new Dialog(context, R.style.share_dialog_style);
		builder.setCanceledOnTouchOutside(false);
		View tmp = LayoutInflater.from(context).inflate(R.layout.dialog_check_time_util, null);
		((TextView) tmp.findViewById(R.id.time_date)).setText(str);
		GridView timeGv = (GridView) tmp.findViewById(R.id.time_gv_time);
		// The same list backs the adapter and the click handler, so arg2 indexes it directly.
		final ArrayList<String> times = bean.getTimeList();
		timeGv.setAdapter(new DialogUtils.TimeAdapter(context, times));
		timeGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				builder.dismiss();
				// DialogUtils.palyDate is set first, then showTipsDialog gets the picked time and
				// the offer.
				DialogUtils.palyDate = palyDate;
				DialogUtils.showTipsDialog(times.get(arg2), context, 1, bean);
			}
		});
		((ImageView) tmp.findViewById(R.id.close)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				builder.dismiss();
			}
		});
		builder.setContentView(tmp);
		builder.show();
	}

	/**
	 * Runs the detail request off the main thread behind a spinner that cannot be cancelled.
	 */
	static class DetailTask extends AsyncTask<NetPacket, Integer, Object> {
		MyDialog dialog;

		@Override
		protected Object doInBackground(NetPacket... params) {
			// Whatever HttpUtils returns goes on: onPostExecute treats a JSONObject as success and
			// anything else as a message.
			return HttpUtils.getResponse(1, context, params[0], SystemConfig.URL_SPCIAL_DETAIL);
		}

		@Override
		protected void onPreExecute() {
			dialog = new MyDialog(context, "获取中...");
			dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			dialog.setCancelable(false);
			dialog.show();
		}

		@Override
		protected void onPostExecute(Object result) {
			if (dialog != null) {
				dialog.dismiss();
			}
			if (result instanceof JSONObject) {
				parseDetail((JSONObject) result);
			} else {
				// Any other result, null included, is shown as text, and String.valueOf turns null
				// into "null".
				UiTools.showAlert(context, String.valueOf(result));
			}
		}
	}
}
