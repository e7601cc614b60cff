/*
 * Runs a space-booking flow through static dialogs and two background requests. When
 * showTipsDialog gets a booking entry, it starts DetailTask. DetailTask stores the booking,
 * cancellation, inclusion and remark texts and the bookable times in static fields, then shows the
 * tips dialog. Tapping the time row opens a grid of those times; picking one rebuilds the tips
 * dialog with that time. OK sends the order through ApplyTask, whose reply becomes a ClubBook
 * passed to OrderActivity. showDateDialog is separate: a two-month calendar that reports the
 * tapped day through onFillDate.
 */
package com.sysatix.utils;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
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
import com.sysatix.db.bookBean;
import com.sysatix.entity.ClubBook;
import com.sysatix.api.HttpUtils;
import com.sysatix.net.NetPacket;
import com.sysatix.ui.OrderActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class SpaceDialog {

	/**
	 * Shared by every dialog, both tasks and the adapter; it is replaced on each showTipsDialog
	 * call, so the tasks use whichever context was passed last.
	 */
	public static Context context;
	private static String playDate;
	/**
	 * Set only when a grid item is picked in showTimeDialog; applySpace and ApplyTask read it
	 * later.
	 */
	private static String playTime;
	/**
	 * Kept from the first showTipsDialog call because later calls pass null; applySpace and
	 * ApplyTask still need its price, space id and pay way.
	 */
	private static bookBean book;
	public static Dialog TipsBuilder;
	public static Dialog DateBuilder;
	private static TextView bookNotice, cancelNotice, containMoney, info;
	/**
	 * Filled by DetailTask.parseSpace; TimeAdapter and the grid click handler index into it by
	 * position.
	 */
	private static ArrayList<String> timeList;
	private static String booking_rule;
	private static String cancel_rule;
	private static String include;
	private static String remark;
	private static LinearLayout remark_ll;
	private static String space_name;
	/**
	 * Remembers the day last tapped in each calendar so the other calendar's click handler can
	 * clear that day's highlight.
	 */
	public static String date_next = null,date_now = null;
	/**
	 * True while the date dialog is open; set false when it is closed or a day is picked, and when
	 * the tips dialog is closed.
	 */
	public static boolean isAll = false;

	/**
	 * Parses playDate as yyyy-MM-dd and rebuilds it as MM-dd, two tabs, then the weekday from
	 * DialogUtils.getWeekDaywith. Returns null if playDate does not parse.
	 */
	public static String setDateFormate() {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		StringBuffer buffer = new StringBuffer();
		String time = null;

		try {
			Date d = format.parse(playDate);
			SimpleDateFormat format2 = new SimpleDateFormat("MM-dd");
			buffer.append(format2.format(d)).append("\t\t").append(DialogUtils.getWeekDaywith(playDate));
			time = buffer.toString();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return time;
	}

	/**
	 * The time parameter is null on the first call, which only builds the dialog. The DetailTask
	 * result shows it later. The call from the time grid passes the picked time, so the dialog is
	 * shown at once.
	 */
	public static void showTipsDialog(String date, String time, Context mcontext, bookBean b, String spaceName) {
		context = mcontext;
		playDate = date;
		space_name = spaceName;

		// Only the first call passes a booking entry. Calls from the time grid pass null, so the
		// rules cached by the earlier DetailTask are reused and not fetched again.
		if (b != null) {
			book = b;
			// The task's onPostExecute runs on the UI thread after this method returns, so the
			// views assigned below are set by the time parseSpace writes to them.
			loadData(b.getId());
		}

		TipsBuilder = new Dialog(context, R.style.share_dialog_style);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		TipsBuilder.setCanceledOnTouchOutside(false);
		View tmp = inflater.inflate(R.layout.common_dialog, null);
		bookNotice = (TextView) tmp.findViewById(R.id.book_notice);
		cancelNotice = (TextView) tmp.findViewById(R.id.cancel_notice);
		containMoney = (TextView) tmp.findViewById(R.id.book_contain_money);
		info = (TextView) tmp.findViewById(R.id.book_info);
		remark_ll = (LinearLayout) tmp.findViewById(R.id.remark);
		TextView the_date = (TextView) tmp.findViewById(R.id.the_date);
		the_date.setText(setDateFormate());
		TextView place = (TextView) tmp.findViewById(R.id.dialog_place);
		place.setText(spaceName);
		// On the first call these fields still hold values from any earlier flow, or null;
		// DetailTask.parseSpace overwrites them.
		bookNotice.setText(booking_rule);
		if (!TextUtils.isEmpty(cancel_rule)) {
			cancelNotice.setText(cancel_rule.trim());
		}
		containMoney.setText(include);
		// An empty remark hides the whole remark row instead of showing a blank label.
		if (!TextUtils.isEmpty(remark)) {
			info.setText(remark);
		} else {
			remark_ll.setVisibility(View.GONE);
		}

		((LinearLayout) tmp.findViewById(R.id.playDate)).setVisibility(View.VISIBLE);
		TextView textOk = (TextView) tmp.findViewById(R.id.OK);
		((TextView) tmp.findViewById(R.id.timeTitle)).setText("打球时间 ：");
		LinearLayout selectTime = (LinearLayout) tmp.findViewById(R.id.choiceDate);
		LinearLayout layout = (LinearLayout) tmp.findViewById(R.id.playDate);
		ImageView close = (ImageView) tmp.findViewById(R.id.close);

		// With a chosen time, the placeholder text is replaced by the time in black and the
		// chooser arrow is hidden.
		if(time!=null){
			TextView pleaseChoice = (TextView) tmp.findViewById(R.id.pleaseChoice);
			pleaseChoice.setText(time);
			pleaseChoice.setTextColor(context.getResources().getColor(R.color.black));
			((ImageView) tmp.findViewById(R.id.tochoose)).setVisibility(ImageView.GONE);
		}

		// Submitting is refused until a time has been chosen, that is, until the dialog was
		// rebuilt from the time grid.
		textOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (time == null) {
					UiTools.showAlert(context, "您还没有选择打球时间");
				} else {
					applySpace();
				}
			}
		});

		selectTime.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The tips dialog is dismissed, not reused; choosing a time builds a new one
				// through showTipsDialog.
				TipsBuilder.dismiss();
				showTimeDialog(context);
			}
		});

		close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				TipsBuilder.dismiss();
				isAll = false;
			}
		});

		TipsBuilder.setContentView(tmp);
		// Without a time, showing is left to DetailTask.parseSpace, so the dialog appears only
		// after the details arrive.
		if(time!=null){
			TipsBuilder.show();
		}
	}

	/**
	 * 提交订单
	 */
	private static void applySpace() {
		// Sends price, space id and pay way from the stored booking entry, plus the chosen date
		// and time. If no time was picked, playTime may be null.
		NetPacket net = new NetPacket();
		ArrayList<BasicNameValuePair> params = new ArrayList<>();
		params.add(new BasicNameValuePair("price", book.getPrice()));
		params.add(new BasicNameValuePair("space_id", book.getSpace_id()));
		params.add(new BasicNameValuePair("date", playDate));
		params.add(new BasicNameValuePair("time", playTime));
		params.add(new BasicNameValuePair("pay_way", book.getPay_way()));
		net.setParams(params);
		ApplyTask task = new ApplyTask();
		task.execute(net);
	}

	/**
	 * 更新价格信息（有关时间点）
	 */
	private static void loadData(String id) {
		// Requests the bookable times and rule texts for the given id; the reply is handled by
		// DetailTask.
		NetPacket net = new NetPacket();
		ArrayList<BasicNameValuePair> params = new ArrayList<>();
		params.add(new BasicNameValuePair("id", id));
		net.setParams(params);
		DetailTask task = new DetailTask();
		task.execute(net);
	}

	private static void showTimeDialog(Context context) {
		final Dialog builder = new Dialog(context, R.style.share_dialog_style);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		builder.setCanceledOnTouchOutside(false);
		View tmp = inflater.inflate(R.layout.dialog_check_time_util, null);
		TextView tv = (TextView) tmp.findViewById(R.id.time_date);

		// Shows the chosen date as year, month and day with Chinese unit characters. If playDate
		// fails to parse, the label keeps its layout text.
		SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd号");
		try {
			Date d = new SimpleDateFormat("yyyy-MM-dd").parse(playDate);
			tv.setText(format.format(d));
		} catch (ParseException e) {
			e.printStackTrace();
		}

		GridView timeGv = (GridView) tmp.findViewById(R.id.time_gv_time);
		ImageView close = (ImageView) tmp.findViewById(R.id.close);
		timeGv.setAdapter(new TimeAdapter());
		timeGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				// The grid position maps directly onto timeList because TimeAdapter renders
				// timeList in order.
				playTime = timeList.get(arg2);
				showTipsDialog(playDate, playTime, context, null, space_name);
				builder.dismiss();
			}
		});

		close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				builder.dismiss();
			}
		});

		builder.setContentView(tmp);
		builder.show();
	}
	
	/**
	 * Unrelated to the booking flow: it shows the current month and the next one and hands the
	 * tapped day to fillListener.
	 */
	public static void showDateDialog(Context context,final onFillDate fillListener){
		DateBuilder = new Dialog(context, R.style.share_dialog_style);
		isAll = true;
		DateBuilder.setCanceledOnTouchOutside(false);
		LayoutInflater factory = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View tmp = factory.inflate(R.layout.date_dialog, null);
		final KCalendar calendar_now = (KCalendar) tmp.findViewById(R.id.calendar_now);
		final KCalendar calendar_next = (KCalendar) tmp.findViewById(R.id.calendar_next);
		final TextView month_now = (TextView) tmp.findViewById(R.id.month_now);
		final TextView month_next = (TextView) tmp.findViewById(R.id.month_next);
		ImageView close = (ImageView) tmp.findViewById(R.id.close);
		
		// Formatting the current time and parsing it back drops the time of day, giving today at
		// midnight as the calendar's bound.
		SimpleDateFormat ft1 = new SimpleDateFormat("yyyy-MM-dd");
		Date maxDate = null;
		try {
			String dateStr = ft1.format(new Date(System.currentTimeMillis()));
			maxDate = ft1.parse(dateStr);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		calendar_now.setMaxDay(maxDate);
		month_now.setText(new StringBuilder().append(calendar_now.getCalendarYear()).append("年")
				  .append(calendar_now.getCalendarMonth()).append("月"));
		calendar_now.removeAllMarks();
		
		calendar_now.setOnCalendarClickListener(new KCalendar.OnCalendarClickListener() {
			public void onCalendarNorClick() {}
			
			@Override
			public void onCalendarClick(int row, int col, String dateFormat) {
				calendar_now.removeAllBgColor();
				// Clears the highlight left in the other month so only one day appears selected
				// across both calendars.
				if(date_next != null){
					calendar_next.removeCalendarDayBgColor(date_next);
				}
				calendar_now.setCalendarDayBgColor(dateFormat, R.drawable.select_date_high);
				android.util.Log.e("llh&&&&&&&&&&&&&", dateFormat);
				fillListener.setOnFillDate(dateFormat);
				// A zero delay queues the dismissal on the view's message queue, so it runs after
				// this click callback and the highlight call have returned.
				calendar_now.postDelayed(new Runnable(){
					@Override
					public void run() {
						DateBuilder.dismiss();
						isAll = false;
					}
				}, 0);
			}
		});
		
		calendar_now.setOnCalendarDateChangedListener(new KCalendar.OnCalendarDateChangedListener(){
			@Override
			public void onCalendarDateChanged(int year, int month) {
				month_now.setText(new StringBuilder()
						.append(year).append("年").append(month).append("月"));
			}});

		// Derives the next month from the current one. For example, month 12 gives year plus 12/12
		// = 1 and month 12%12+1 = 1; month 5 gives the same year and month 6.
		month_next.setText(new StringBuilder().append(calendar_now.getCalendarYear() + calendar_now.getCalendarMonth() / 12).append("年")
				.append(calendar_now.getCalendarMonth() % 12 + 1).append("月"));
		// The second calendar is moved one month forward so it matches the label computed above.
		calendar_next.nextMonth();
		calendar_next.setOnCalendarClickListener(new KCalendar.OnCalendarClickListener() {
			public void onCalendarNorClick() {}
			@Override
			public void onCalendarClick(int row, int col, String dateFormat) {
				calendar_next.removeAllBgColor();
				if(date_now != null){
					calendar_now.removeCalendarDayBgColor(date_now);
				}
				calendar_next.setCalendarDayBgColor(dateFormat, R.drawable.select_date_high);
				date_next = dateFormat; 
				android.util.Log.e("llh&&&&&&&&&&&&&", dateFormat);
				fillListener.setOnFillDate(dateFormat);
				calendar_now.postDelayed(new Runnable(){
					@Override
					public void run() {
						DateBuilder.dismiss();
						isAll = false;
					}
				}, 0);
			}
		});
		
		calendar_next.setOnCalendarDateChangedListener(new KCalendar.OnCalendarDateChangedListener(){
			@Override
			public void onCalendarDateChanged(int year, int month) {
				month_next.setText(new StringBuilder().append(year).append("年")
						  .append(month).append("月"));
			}});
		
		close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				DateBuilder.dismiss();
				isAll = false;
			}
		});
		
		DateBuilder.setContentView(tmp);
		DateBuilder.show();
	}
	
	/**
	 * Fetches the details for a booking entry behind a non-cancellable spinner and fills the tips
	 * dialog from the reply.
	 */
	static class DetailTask extends AsyncTask<NetPacket, Integer, Object> {

		MyDialog dialog;

		@Override
		protected Object doInBackground(NetPacket... params) {
			return HttpUtils.getResponse(1, context, params[0], SystemConfig.URL_GET_INFO_BY_PRICE_ID);
		}

		@Override
		protected void onPostExecute(Object result) {
			// Any result that is not a JSONObject is treated as a failure and shown through
			// HttpUtils.showFailedDetail. The spinner is dismissed in both cases.
			if (result instanceof JSONObject) {
				parseSpace((JSONObject) result);
			} else {
				HttpUtils.showFailedDetail(context, result);
			}

			if (dialog != null) {
				dialog.dismiss();
			}
		}

		@Override
		protected void onPreExecute() {
			dialog = new MyDialog(context, "获取中...");
			dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			dialog.setCancelable(false);
			dialog.show();
		}

		
		/**
		 * Expects a data object containing time_list; each entry is stored through its toString
		 * form. optString returns an empty string for a missing key, so the trim and isEmpty
		 * checks get a string.
		 */
		public void parseSpace(JSONObject r){
			JSONObject data = r.optJSONObject("data");		
			JSONArray time_list = data.optJSONArray("time_list");
			timeList = new ArrayList<>();
			for(int i = 0; i < time_list.length(); i++){
				String time = time_list.opt(i).toString();
				timeList.add(time);
			}
			include = data.optString("include");
			booking_rule = data.optString("booking_rule");
			cancel_rule = data.optString("cancel_rule");
			remark = data.optString("remark");
			
			bookNotice.setText(booking_rule);
			cancelNotice.setText(cancel_rule.trim());
			containMoney.setText(include);
			if (!TextUtils.isEmpty(remark)) {
				info.setText(remark);
			} else {
				remark_ll.setVisibility(View.GONE);
			}

			// This is where the first tips dialog, built without a time, becomes visible.
			TipsBuilder.show();
		}
	}

	/**
	 * Submits the order and, on success, opens OrderActivity with the order details.
	 */
	static class ApplyTask extends AsyncTask<NetPacket, Integer, Object> {

		MyDialog dialog;

		@Override
		protected Object doInBackground(NetPacket... params) {
			return HttpUtils.getResponse(1, context, params[0], SystemConfig.URL_APPLY_NORMAL_ORDER);
		}

		@Override
		protected void onPostExecute(Object result) {
			if (result instanceof JSONObject) {
				parseSpace((JSONObject) result);
			} else {
				HttpUtils.showFailedDetail(context, result);
			}

			if (dialog != null) {
				dialog.dismiss();
			}
		}
		
		@Override
		protected void onPreExecute() {
			dialog = new MyDialog(context, "申请报名中...");
			dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			dialog.setCancelable(false);
			dialog.show();
		}

		/**
		 * Copies the server's price id, price, pay cost, pay way, service phone and notice into a
		 * ClubBook, along with the locally stored place, time, date and space id.
		 */
		public void parseSpace(JSONObject r) {
			JSONObject data = r.optJSONObject("data");
			String price_id = data.optString("price_id");
			String price = data.optString("price");
			String pay_cost = data.optString("pay_cost");
			String pay_way = data.optString("pay_way");
			String service_tel = data.optString("service_tel");
			String notice = data.optString("notice");
			Bundle bundle = new Bundle();
			ClubBook b = new ClubBook();
			b.setPrice_id(price_id);
			b.setPlace(space_name);
			b.setPlayTime(playTime);
			b.setPlayDateFormat(playDate);
			b.setNotice(notice);
			b.setPayWay(pay_way);
			b.setServiceTel(service_tel);
			b.setGuestPrice(price);
			b.setGuestPayCost(pay_cost);
			b.setSpace_id(book.getSpace_id());
			
			bundle.putSerializable("book", b);
			// The space flag tells OrderActivity that the order came from this space flow.
			bundle.putBoolean("space", true);
			UiTools.forwardTargetActivity(context, OrderActivity.class, bundle, false);
			TipsBuilder.dismiss();
		}
	}

	/**
	 * Renders timeList in a grid, one text cell per time, reusing recycled cells through a holder
	 * kept in the view tag.
	 */
	static class TimeAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return timeList.size();
		}

		/**
		 * The click handler reads timeList by position, so no item or id is supplied here.
		 */
		@Override
		public Object getItem(int arg0) {
			return null;
		}

		@Override
		public long getItemId(int arg0) {
			return 0;
		}

		@Override
		public View getView(int arg0, View arg1, ViewGroup arg2) {
			HolderView holder = null;
			if (arg1 == null) {
				arg1 = View.inflate(context, R.layout.time_item_util, null);
				holder = new HolderView();
				holder.time = (TextView) arg1.findViewById(R.id.item_time);
				arg1.setTag(holder);
			} else {
				holder = (HolderView) arg1.getTag();
			}
			if (timeList != null) {
				holder.time.setText(timeList.get(arg0));
			}
			return arg1;
		}
		
		class HolderView {
			TextView time;
		}
	}
	
	/**
	 * Receives the day tapped in either calendar, as the date string KCalendar passes to its click
	 * listener.
	 */
	public interface onFillDate{
		public void setOnFillDate(String date);
	}
}
