/*
 * Builds the special-offer booking flow as a chain of dialogs that share static state.
 * showTipsDialog stores the context, offer, origin type and picked time. Its day row opens
 * showDateDialog; the calendar listeners lead on to showTimeDialog. A time tapped there calls
 * showTipsDialog again with a null offer, and its OK runs applySpecial, whose ApplyTask fetches
 * prices and opens OrderActivity. Each step reads the fields an earlier step set, so the order of
 * calls matters, and palyDate must hold the picked day before a time is chosen. The date helpers
 * build the titles the dialogs show.
 */
package com.sysatix.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysatix.R;
import com.sysatix.SystemConfig;
import com.sysatix.customview.KCalendar;
import com.sysatix.customview.MyDialog;
import com.sysatix.db.SpacialBean;
import com.sysatix.entity.ClubBook;
import com.sysatix.api.HttpUtils;
import com.sysatix.net.NetPacket;
import com.sysatix.ui.LoginActivity;
import com.sysatix.ui.OrderActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * Dialogs of the older screens: the booking flow of a special offer (tips, date, time, order),
 * the customer-service numbers, the sign-in prompt and plain messages, plus the date texts they
 * show.
 *
 * Like SpaceDialog, all state is static, so only one offer can be booked at a time.
 */
public class DialogUtils {

	/**
	 * Set by each showTipsDialog and read later by ApplyTask, so the request and OrderActivity use
	 * the context of the latest tips dialog.
	 */
	public static Context context;
	/**
	 * Kept when showTipsDialog is re-entered with a null offer, so the first call of the flow must
	 * pass one.
	 */
	private static SpacialBean bean;
	/**
	 * Handed back to showTipsDialog by the time grid, so the re-opened tips keep the offer's
	 * origin.
	 */
	private static int type;
	/**
	 * The time of the latest showTipsDialog call, sent as "time" by applySpecial; an opening
	 * without a time sets it back to null.
	 */
	private static String playTime;
	/**
	 * Always the newest tips dialog; parseOrder closes it once the order screen has been opened.
	 */
	public static Dialog TipsBuilder;
	/**
	 * The calendars' dialog from the last showDateDialog; its close button dismisses it through
	 * this field.
	 */
	public static Dialog DateBuilder;
	/**
	 * The day picked in the current month's (date_now) or next month's (date_next) calendar, and
	 * the play date sent with the order; all "yyyy-MM-dd".
	 */
	public static String date_next = null, date_now = null;
	/**
	 * Read by the play date row of showTipsDialog and sent as "date" by applySpecial and
	 * parseOrder; nothing in this class assigns it, so it keeps whatever was last stored in it.
	 */
	public static String palyDate = null;

	/**
	 * Indexed by Calendar.DAY_OF_WEEK minus one: Sunday is 1 and gives index 0 "星期日", and Saturday
	 * is 7 and gives index 6 "星期六".
	 */
	private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

	/**
	 * Told when the customer-service dialog closes, so the caller can put its tab back.
	 */
	public interface OnChangeState {
		/**
		 * Runs from onDismiss, so it fires however the dialog closes: an item tap, the cancel
		 * button or back.
		 */
		void changeState();
	}

	/**
	 * "2015-08-20 06:00" to a Date; null if it does not parse.
	 */
	public static Date ConverToDate(String strDate) {
		// A new formatter on each call, since SimpleDateFormat keeps state while it parses and is
		// not meant to be shared between threads. parse(String) reads from the start of the text,
		// so trailing text after the minutes is ignored.
		try {
			return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(strDate);
		} catch (ParseException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * A Date to "2015-08-20 06:00", the form ConverToDate reads.
	 */
	public static String ConverToString(Date date) {
		// Minutes are the finest unit, so seconds are dropped and a round trip through
		// ConverToDate truncates to the minute.
		return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
	}

	/**
	 * The weekday of a "yyyy-MM-dd" day, such as "星期六"; an empty string if it does not parse.
	 */
	public static String getWeekDaywith(String date) {
		try {
			// Calendar and formatter both use the default time zone, so the weekday is that of the
			// day written in the text.
			Calendar c = Calendar.getInstance();
			c.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(date));
			// Example: "2015-08-22" parses to a Saturday, DAY_OF_WEEK 7, index 6, giving "星期六".
			return WEEK_DAYS[c.get(Calendar.DAY_OF_WEEK) - 1];
		} catch (ParseException e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * The title of the time grid for a picked "yyyy-MM-dd" day: "08月20日 星期四".
	 */
	public static StringBuffer getDateOfDay(String date) {
		StringBuffer buffer = new StringBuffer();
		try {
			// The date is parsed here and again inside getWeekDaywith.
			Date d = new SimpleDateFormat("yyyy-MM-dd").parse(date);
			// The pattern pads with zeros: 20 August gives "08月20日", then a space and the weekday.
			buffer.append(new SimpleDateFormat("MM月dd日").format(d)).append(" ").append(getWeekDaywith(date));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// On a parse failure the buffer comes back empty rather than null, so the time grid gets a
		// blank title.
		return buffer;
	}

	/**
	 * The play date of an order with its weekday: "2015-08-20 星期四".
	 */
	public static StringBuffer getDateOfDayWith(String date) {
		StringBuffer buffer = new StringBuffer();
		// The date is copied as given; a text that does not parse gives the date, a space and no
		// weekday, e.g. "abc ".
		buffer.append(date).append(" ").append(getWeekDaywith(date));
		return buffer;
	}

	/**
	 * The rules of an offer whose detail the caller has fetched (cancel rule, remark, included
	 * items, times), with the row to pick the day and time and the OK that orders it.
	 *
	 * @param time null on the first open; the picked time when re-entered from the time grid
	 * @param type where the offer comes from: 2 from the club's and the search's exclusive
	 *             offers, 1 from the home page's (SpecialDialog, day and time already picked)
	 * @param b the offer; null on re-entry keeps the offer already shown
	 */
	public static void showTipsDialog(final String time, Context mcontext, int type, SpacialBean b) {
		// Everything after this reads the statics, so they are set before any view is built.
		context = mcontext;
		DialogUtils.type = type;
		if (b != null) {
			bean = b;
		}
		// Overwritten even when time is null, so opening the tips afresh clears a time picked
		// earlier.
		playTime = time;

		// A new dialog on each call; TipsBuilder now points to it and no longer to any earlier
		// one.
		TipsBuilder = new Dialog(context, R.style.share_dialog_style);
		// Taps outside do not close it, but the back key still does, since the dialog stays
		// cancelable.
		TipsBuilder.setCanceledOnTouchOutside(false);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View tmp = inflater.inflate(R.layout.common_dialog, null);
		((TextView) tmp.findViewById(R.id.dialog_place)).setText(bean.getPlace());
		// An empty cancel notice leaves the layout's own text in place; otherwise it is trimmed
		// before showing.
		if (!TextUtils.isEmpty(bean.getCancelNotice())) {
			((TextView) tmp.findViewById(R.id.cancel_notice)).setText(bean.getCancelNotice().trim());
		}
		((TextView) tmp.findViewById(R.id.book_contain_money)).setText(bean.getPrice());
		// Without info the whole remark row is hidden, not just left blank.
		if (!TextUtils.isEmpty(bean.getInfo())) {
			((TextView) tmp.findViewById(R.id.book_info)).setText(bean.getInfo());
		} else {
			((LinearLayout) tmp.findViewById(R.id.remark)).setVisibility(View.GONE);
		}
		((TextView) tmp.findViewById(R.id.timeTitle)).setText("打球时间 ：");

		// With a time picked, the day and time replace the prompt and the arrow is hidden; the
		// play date row shows the picked day.
		if (time != null) {
			((LinearLayout) tmp.findViewById(R.id.playDate)).setVisibility(View.VISIBLE);
			((TextView) tmp.findViewById(R.id.the_date)).setText(getDateOfDayWith(palyDate));
			// The prompt view is reused to show the picked time, in black instead of its prompt
			// colour.
			TextView pleaseChoice = (TextView) tmp.findViewById(R.id.pleaseChoice);
			pleaseChoice.setText(time);
			pleaseChoice.setTextColor(context.getResources().getColor(R.color.black));
			((ImageView) tmp.findViewById(R.id.tochoose)).setVisibility(ImageView.GONE);
		}

		((TextView) tmp.findViewById(R.id.OK)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each dialog captures its own time; on the first opening it is null, so OK only
				// shows an alert until a time has been picked.
				if (time == null) {
					UiTools.showAlert(context, "您还没有选择打球时间");
				} else {
					// The request takes its id, day and time from the statics, not from this
					// dialog.
					applySpecial();
				}
			}
		});

		// Picking again starts from the day: the tips close and the calendars open.
		((LinearLayout) tmp.findViewById(R.id.choiceDate)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The tips close first; a new tips dialog is built once a time is tapped in the
				// grid.
				TipsBuilder.dismiss();
				showDateDialog(context);
			}
		});

		((ImageView) tmp.findViewById(R.id.close)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				TipsBuilder.dismiss();
			}
		});

		TipsBuilder.setContentView(tmp);
		TipsBuilder.show();
	}

	/**
	 * This month's and next month's calendars, from today on. A tap keeps one day highlighted
	 * across both, then the time grid of that day replaces this dialog (Now/NextCalendarClickListener).
	 */
	public static void showDateDialog(Context context) {
		DateBuilder = new Dialog(context, R.style.share_dialog_style);
		DateBuilder.setCanceledOnTouchOutside(false);
		View tmp = LayoutInflater.from(context).inflate(R.layout.date_dialog, null);
		final KCalendar calendar_now = (KCalendar) tmp.findViewById(R.id.calendar_now);
		final KCalendar calendar_next = (KCalendar) tmp.findViewById(R.id.calendar_next);
		final TextView month_now = (TextView) tmp.findViewById(R.id.month_now);
		final TextView month_next = (TextView) tmp.findViewById(R.id.month_next);

		// Formatting today and parsing it back drops the time of day, so both calendars get
		// today's midnight.
		SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd");
		try {
			// The ParseException is declared but cannot come from re-parsing the formatter's own
			// output.
			calendar_now.setMaxDay(ft.parse(ft.format(new Date())));
			calendar_next.setMaxDay(ft.parse(ft.format(new Date())));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// The second calendar's month label is written only by this listener, so the listener is
		// registered before nextMonth() moves that calendar on.
		calendar_next.setOnCalendarDateChangedListener(new KCalendar.OnCalendarDateChangedListener() {
			@Override
			public void onCalendarDateChanged(int year, int month) {
				month_next.setText(year + "年" + month + "月");
			}
		});
		calendar_next.nextMonth();
		// The first calendar stays on its own month, so its label is set directly from it.
		month_now.setText(calendar_now.getCalendarYear() + "年" + calendar_now.getCalendarMonth() + "月");

		// Each listener gets its own calendar first and the other one second, so a tap in either
		// can clear the other's selection.
		calendar_now.setOnCalendarClickListener(new NowCalendarClickListener(calendar_now, calendar_next, context));
		calendar_next.setOnCalendarClickListener(new NextCalendarClickListener(calendar_next, calendar_now, context));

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
	 * The offer's times for the picked day (str is its title, from getDateOfDay); a tap reopens
	 * the tips with that time.
	 */
	public static void showTimeDialog(final Context context, String str) {
		// The grid dialog lives only in this local, so only its own buttons can close it.
		final Dialog builder = new Dialog(context, R.style.share_dialog_style);
		builder.setCanceledOnTouchOutside(false);
		View tmp = LayoutInflater.from(context).inflate(R.layout.dialog_check_time_util, null);
		((TextView) tmp.findViewById(R.id.time_date)).setText(str);
		GridView timeGv = (GridView) tmp.findViewById(R.id.time_gv_time);
		// A null time list gives an empty grid; otherwise the offer's own list is used as it is,
		// not copied.
		final ArrayList<String> times = bean.getTimeList() == null ? new ArrayList<String>() : bean.getTimeList();
		timeGv.setAdapter(new TimeAdapter(context, times));
		timeGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				// The grid closes before the tips reopen, so only one dialog of the flow is on
				// screen.
				builder.dismiss();
				// A null offer keeps the stored one, and the stored type keeps the origin; the
				// position picks the tapped time.
				showTipsDialog(times.get(arg2), context, type, null);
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
	 * Asks for the order's prices of the offer at the picked day and time.
	 */
	private static void applySpecial() {
		// Sends the offer id, the play date and the picked time; date and time come from the
		// statics and must both be set by the time OK is tapped.
		NetPacket net = new NetPacket();
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("id", bean.getId()));
		params.add(new BasicNameValuePair("date", palyDate));
		params.add(new BasicNameValuePair("time", playTime));
		net.setParams(params);
		// AsyncTask.execute has to be called from the main thread, which the OK click provides.
		new ApplyTask().execute(net);
	}

	/**
	 * Static, so it holds no link to a dialog; it reads context and bean from DialogUtils when it
	 * runs.
	 */
	static class ApplyTask extends AsyncTask<NetPacket, Integer, Object> {
		MyDialog dialog;

		@Override
		protected Object doInBackground(NetPacket... params) {
			// Runs off the main thread; the result is a JSONObject on success and is shown as text
			// otherwise.
			return HttpUtils.getResponse(1, context, params[0], SystemConfig.URL_APPLY_SPECIAL_ORDER);
		}

		@Override
		protected void onPreExecute() {
			// The spinner cannot be cancelled, so the tips stay blocked until the request ends.
			dialog = new MyDialog(context, "申请报名中...");
			dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			dialog.setCancelable(false);
			dialog.show();
		}

		@Override
		protected void onPostExecute(Object result) {
			// The spinner closes before the result is handled, on both outcomes.
			if (dialog != null) {
				dialog.dismiss();
			}
			if (result instanceof JSONObject) {
				parseOrder((JSONObject) result);
			} else {
				// Any result that is not a JSONObject is shown as text; a null result shows
				// "null".
				UiTools.showAlert(context, String.valueOf(result));
			}
		}

		/**
		 * The member order of the offer: its id, place, day and time from here, the prices, payment
		 * and notice from the server; OrderActivity takes it in member mode ("space" false).
		 */
		void parseOrder(JSONObject r) {
			JSONObject data = r.optJSONObject("data");
			ClubBook b = new ClubBook();
			// Id, place, day and time come from this flow, the prices and payment from the server;
			// optString gives "" for a missing key.
			b.setId(bean.getId());
			b.setPlace(bean.getPlace());
			b.setPlayDateFormat(palyDate);
			b.setPlayTime(playTime);
			b.setMemberPrice(data.optString("member_price"));
			b.setGuestPrice(data.optString("guest_price"));
			b.setMemberPayCost(data.optString("member_pay_cost"));
			b.setGuestPayCost(data.optString("guest_pay_cost"));
			b.setPayWay(data.optString("pay_way"));
			b.setServiceTel(data.optString("service_tel"));
			b.setNotice(data.optString("notice"));
			Bundle bundle = new Bundle();
			bundle.putSerializable("book", b);
			bundle.putBoolean("space", false);
			// The tips close only after the order screen has been started.
			UiTools.forwardTargetActivity(context, OrderActivity.class, bundle, false);
			TipsBuilder.dismiss();
		}
	}

	/**
	 * Fills the time grid with one text cell per time string.
	 */
	static class TimeAdapter extends BaseAdapter {
		private final Context context;
		private final ArrayList<String> times;

		TimeAdapter(Context context, ArrayList<String> times) {
			this.context = context;
			this.times = times;
		}

		@Override
		public int getCount() {
			return times.size();
		}

		@Override
		public Object getItem(int arg0) {
			return times.get(arg0);
		}

		@Override
		public long getItemId(int arg0) {
			// The position doubles as the id; showTimeDialog picks the time by position.
			return arg0;
		}

		@Override
		public View getView(int arg0, View arg1, ViewGroup arg2) {
			// A recycled cell is reused and only its text is replaced.
			if (arg1 == null) {
				arg1 = View.inflate(context, R.layout.time_item_util, null);
			}
			((TextView) arg1.findViewById(R.id.item_time)).setText(times.get(arg0));
			return arg1;
		}
	}

	/**
	 * Tells a signed-out user that this needs signing in, and offers the sign-in screen.
	 */
	public static void show2Login(final Context context) {
		// Cancel has no listener and only closes the dialog.
		new AlertDialog.Builder(context)
				.setTitle("提示")
				.setMessage("您还没有登录，请先登录")
				.setNegativeButton("取消", null)
				.setPositiveButton("登录", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Login opens the sign-in screen without finishing the current one.
						UiTools.forwardTargetActivity(context, LoginActivity.class, null, false);
					}
				})
				.show();
	}

	/**
	 * Shows the server's answer to a request (msg) with one OK button.
	 */
	public static void showCommitDialog(Context context, String msg) {
		// The OK button has no listener, so it only closes the message.
		new AlertDialog.Builder(context)
				.setTitle("提示")
				.setMessage(msg)
				.setPositiveButton("确定", null)
				.show();
	}

	/**
	 * For callers that need no notice when the dialog closes.
	 */
	public static void showCustomServiceDialog(Context context, String tell, String complaint_tel) {
		showCustomServiceDialog(context, null, tell, complaint_tel);
	}

	/**
	 * The customer-service and complaint numbers; a tap opens the dialler with that number (it
	 * does not call). state is told when the dialog closes.
	 */
	public static void showCustomServiceDialog(final Context context, final OnChangeState state,
			final String tell, final String complaint_tel) {
		// The order fixes the mapping in the click handler: index 0 is the service number, index 1
		// the complaint number.
		String[] items = {"客服电话：" + tell, "投诉电话：" + complaint_tel};
		AlertDialog dialog = new AlertDialog.Builder(context)
				.setTitle("客服中心")
				.setItems(items, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Tapping a list item closes the dialog whether or not a number is
						// dialled.
						String number = which == 0 ? tell : complaint_tel;
						// An empty number opens nothing; the dialog still closes.
						if (!TextUtils.isEmpty(number)) {
							// ACTION_DIAL only fills in the dialler, so no call permission is
							// needed.
							Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
							// NEW_TASK lets a context that is not an activity start the dialler.
							intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							context.startActivity(intent);
						}
					}
				})
				.setNegativeButton("取消", null)
				.create();
		// The listener is set on the built dialog because the builder used here takes no dismiss
		// listener.
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				if (state != null) {
					state.changeState();
				}
			}
		});
		dialog.show();
	}
}
