/*
 * Fetches one event's details from the server, shows them in a dialog, and on confirmation submits
 * a registration and opens the order screen. loadData stores the context and starts EventTask. Its
 * JSON result goes to paserJson, which fills the static event and calls showDetail. The dialog's
 * OK button reads the stored user and either sends the user to login or calls applyOrder.
 * applyOrder starts CreateTask, whose response is packed into a Bundle for EventOrderActivity. The
 * static fields are shared by every step, so loadData must run first and paserJson must set event
 * before showDetail or applyOrder run.
 */
package com.sysatix.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysatix.R;
import com.sysatix.SystemConfig;
import com.sysatix.customview.MyDialog;
import com.sysatix.db.EventBean;
import com.sysatix.db.UserDAO;
import com.sysatix.entity.User;
import com.sysatix.api.HttpUtils;
import com.sysatix.net.NetPacket;
import com.sysatix.ui.EventOrderActivity;

import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class EventDialog {
	/**
	 * Holds the detail dialog so the click listeners can dismiss it; each showDetail call replaces
	 * it.
	 */
	private static Dialog dialog;
	/**
	 * Set by loadData; both tasks, both dialogs and the login redirect use it.
	 */
	private static Context context;
	/**
	 * Built by paserJson from the detail response; showDetail displays it and applyOrder sends its
	 * id.
	 */
	private static EventBean event;
	/**
	 * Set only when OK is pressed, from the stored login; applyOrder reads its id.
	 */
	private static User user;
	
	/**
	 * Builds the dialog from the static event and shows it; it runs on the UI thread, called from
	 * EventTask.onPostExecute through paserJson.
	 */
	public static void showDetail(){
		dialog = new Dialog(context, R.style.share_dialog_style);
		View content = View.inflate(context, R.layout.event_dialog, null);
		LinearLayout ll_remark = (LinearLayout) content.findViewById(R.id.ll_remark);
		TextView tvTitle = (TextView) content.findViewById(R.id.eve_d_title);
		TextView tvDate = ((TextView) content.findViewById(R.id.eve_d_date));
		TextView tvTime = ((TextView) content.findViewById(R.id.eve_d_time));
		TextView tvPlace = ((TextView) content.findViewById(R.id.eve_d_place));
		TextView tvProcess = ((TextView) content.findViewById(R.id.eve_d_process));
		TextView tvNotice = ((TextView) content.findViewById(R.id.eve_d_notice));
		TextView tvInfo = ((TextView) content.findViewById(R.id.eve_d_info));
		TextView OK = ((TextView) content.findViewById(R.id.eve_d_OK));
		ImageView close = ((ImageView) content.findViewById(R.id.close));
		TextView tvPrice = ((TextView) content.findViewById(R.id.eve_d_price));
		
		// Each field is set only when non-empty, otherwise the layout's own text stays; an empty
		// remark hides its whole row instead.
		if(!TextUtils.isEmpty(event.title)){
			tvTitle.setText(event.title.trim());
		}
		if(!TextUtils.isEmpty(event.event_date)){
			tvDate.setText(event.event_date.trim());
		}
		if(!TextUtils.isEmpty(event.time_list)){
			tvTime.setText(event.time_list.trim());
		}
		if(!TextUtils.isEmpty(event.space_name)){
			tvPlace.setText(event.space_name.trim());
		}
		if(!TextUtils.isEmpty(event.process)){
			tvProcess.setText(event.process.trim());
		}
		if(!TextUtils.isEmpty(event.cancel_rule)){
			tvNotice.setText(event.cancel_rule.trim());
		}
		if(!TextUtils.isEmpty(event.remark)){
			tvInfo.setText(event.remark.trim());
		} else {
			ll_remark.setVisibility(View.GONE);
		}
		// The price is not checked, so an empty member_price shows only the prefix character.
		tvPrice.setText("\uffe5"+event.member_price);
		
		close.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		OK.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The stored user is read at click time; a null result means no login record, so
				// the user is sent to log in instead of registering.
				UserDAO dao = new UserDAO(context);
				user = dao.getUidAndName();
				
				if(user == null) {//no previously logged-in user
					DialogUtils.show2Login(context);
					dialog.dismiss();
				}
				else {//a login record exists
					// The detail dialog closes before the request starts, and CreateTask then
					// shows its own progress dialog.
					dialog.dismiss();
					applyOrder();//request event registration
				}
			}
		});
		dialog.setContentView(content);
		dialog.setCanceledOnTouchOutside(false);//touching outside does not dismiss the dialog
		dialog.show();
	}
	
	/**
	 * Posts the member id and event id; needs user and event to be non-null, which the OK handler
	 * and paserJson ensure.
	 */
	private static void applyOrder(){
		NetPacket net = new NetPacket();
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("mid", user.getId()));
		params.add(new BasicNameValuePair("eid", event.id));
		net.setParams(params);
		CreateTask task = new CreateTask();
		task.execute(net);
	}	
	
	/**
	 * Entry point: the context must be stored before the task starts, because EventTask's dialogs
	 * and paserJson's dialog read it.
	 */
	public static void loadData(String id, Context con){
		context = con;
		NetPacket net = new NetPacket();
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("id", id));
		net.setParams(params);
		EventTask task = new EventTask();
		task.execute(net);
	}
	
	/**
	 * Copies the response's "data" fields into a new EventBean; optString returns "" for a missing
	 * key, which showDetail's isEmpty checks then skip.
	 */
	private static void paserJson(JSONObject result){
		JSONObject data = result.optJSONObject("data");
		String id = data.optString("id");
		String title = data.optString("title");
		String type = data.optString("type");
		String member_price = data.optString("member_price");
		String include = data.optString("include");
		String time_list = data.optString("time_list");
		String process = data.optString("process");
		String awards = data.optString("awards");
		String privilege = data.optString("privilege");
		String remark = data.optString("remark");
		String event_date = data.optString("event_date");
		String space_name = data.optString("space_name");
		String cancel_rule = data.optString("cancel_rule");
		
		event = new EventBean();
		event.type = type;
		event.space_name = space_name;
		event.include = include;
		event.time_list = time_list;
		event.process = process;
		event.awards = awards;
		event.privilege = privilege;
		event.event_date = event_date;
		event.cancel_rule = cancel_rule;
		event.id = id;
		event.member_price = member_price;
		event.title = title;
		event.remark = remark;
		showDetail();
	}
	
	/**
	 * Sends the registration; on a JSON reply it builds the order data and opens
	 * EventOrderActivity, otherwise it shows the failure.
	 */
	static class CreateTask extends AsyncTask<NetPacket, Integer, Object> {
		private MyDialog dialog;
		@Override
		protected Object doInBackground(NetPacket... params) {
			return HttpUtils.getResponse(1, context, params[0], SystemConfig.URL_APPLY_EVENT);
		}

		@Override
		protected void onPostExecute(Object result) {
			// The progress dialog is closed before the result is handled, on success and on
			// failure.
			if (dialog != null) {
				dialog.dismiss();
			}
			if (result instanceof JSONObject) {
				Log.e(getClass(), result.toString());
				parseJson((JSONObject) result);
			} else {
				HttpUtils.showFailedDetail(context, result);
			}
		}

		/**
		 * Reads the nested "event" and "member" objects plus top-level service_tel and notice,
		 * then passes an EventBean and a User to the next screen under the keys "event" and
		 * "user".
		 */
		private void parseJson(JSONObject result) {
			JSONObject data = result.optJSONObject("data");
			JSONObject event = data.optJSONObject("event");
			JSONObject member = data.optJSONObject("member");
			String id = event.optString("id");
			String title = event.optString("title");
			String member_price = event.optString("member_price");
			JSONArray time_list = event.optJSONArray("time_list");
			// Only the first entry of time_list is used; its "time" becomes tee_time.
			JSONObject t = time_list.optJSONObject(0);
			String time = t.optString("time");
			
			String event_date = event.optString("event_date");
			String space_name = event.optString("space_name");
			String mid = member.optString("mid");
			String tid = member.optString("tid");
			String name = member.optString("name");
			String tel = member.optString("tel");
			String service_tel = data.optString("service_tel");
			String notice = data.optString("notice");
			
			User u = new User();
			u.setId(mid);
			u.setTie(tid);
			u.setName(name);
			u.setTel(tel);
			
			EventBean mEvent = new EventBean();
			mEvent.id = id;
			mEvent.title = title;
			mEvent.member_price = member_price;
			mEvent.event_date = event_date;
			mEvent.space_name = space_name;
			mEvent.tee_time = time;
			mEvent.notice = notice;
			mEvent.service_tel = service_tel;
			
			Bundle bundle = new Bundle();
			bundle.putSerializable("event", mEvent);
			bundle.putSerializable("user", u);
			UiTools.forwardTargetActivity(context, EventOrderActivity.class, bundle, false);
		}

		@Override
		protected void onPreExecute() {
			// The progress dialog is not cancelable, so it stays until onPostExecute dismisses it.
			dialog = new MyDialog(context, "\u62a5\u540d\u7533\u8bf7\u4e2d...");
			dialog.setProgressStyle(0);
			dialog.setCancelable(false);
			dialog.show();
		}
		
	}
	
	/**
	 * Fetches the event detail by id; a JSON result goes to paserJson, which opens the detail
	 * dialog.
	 */
	static class EventTask extends AsyncTask<NetPacket, Integer, Object>{
		private MyDialog d;
		
		@Override
		protected Object doInBackground(NetPacket... params) {
			return HttpUtils.getResponse(1, context, params[0], SystemConfig.URL_EVENT_DETAIL);
		}

		@Override
		protected void onPostExecute(Object result) {
			if (d != null)
				d.dismiss();
			if (result instanceof JSONObject)
				paserJson((JSONObject)result);
			else
				HttpUtils.showFailedDetail(context, result);
		}

		@Override
		protected void onPreExecute() {
			d = new MyDialog(context, "\u6b63\u5728\u52a0\u8f7d...");
			d.setProgressStyle(0);
			d.setCancelable(false);
			d.show();
		}
	}
}
