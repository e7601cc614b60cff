/*
 * Lists events in a pull-to-refresh list and walks the user from an event to its sign-up screen.
 * Pages are fetched by ActivityTask with an offset equal to the rows already held, and parseJson
 * replaces or extends list, which Adapter renders. Tapping a row stores it in event and, unless it
 * is full, DetailTask loads details that parseDetailJson merges into that same object before
 * showTipsDialog opens. Confirming in the dialog runs ApplyTask, whose reply becomes a new
 * EventBean passed to ActivityArrangeCreateActivity. Network calls run in AsyncTasks and their
 * results are handled back on the UI thread.
 */
package com.sysatix.ui;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sysatix.R;
import com.sysatix.SystemConfig;
import com.sysatix.core.base.BaseActivity;
import com.sysatix.customview.MyDialog;
import com.sysatix.db.EventBean;
import com.sysatix.db.UserDAO;
import com.sysatix.entity.CheckTimeEtity;
import com.sysatix.entity.User;
import com.sysatix.api.HttpUtils;
import com.sysatix.net.NetPacket;
import com.sysatix.utils.Log;
import com.sysatix.utils.UiTools;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class ActivitiesActivity extends BaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener {

	/**
	 * Rows shown by Adapter, in server order; created in initView and cleared on each reset load.
	 */
	private List<EventBean> list;
	/**
	 * Event picked by the last row tap, which parseDetailJson fills in and the tips dialog then
	 * shows.
	 */
	private EventBean event;

	private ImageLoader mImageLoader = ImageLoader.getInstance();
	private UserDAO mUserDAO;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setSubContentView(R.layout.arrange_activity, "活动排期", 0);

		mUserDAO = new UserDAO(getApplicationContext());

		initView();

		// Starts the refresh only after initView has created list and the adapter, since the load
		// callbacks read list.
		mPullListView.setRefreshing(true);
	}

	@Override
	protected void loadListData(boolean reset) {
		// Reset loads start at 0; otherwise the offset is the number of rows already held, e.g. 20
		// rows loaded means the next page asks for offset 20.
		int offset = reset ? 0 : (list == null ? 0 : list.size());

		NetPacket packet = new NetPacket();
		ArrayList<BasicNameValuePair> param = new ArrayList<BasicNameValuePair>();
		param.add(new BasicNameValuePair("type", "1"));
		param.add(new BasicNameValuePair("offset", String.valueOf(offset)));
		packet.setParams(param);

		// The reset flag travels with the task so the reply knows whether to replace or append
		// rows.
		ActivityTask task = new ActivityTask(reset);
		task.execute(packet);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		// 列表项位置从1开始，对应list中的position - 1
		if (position > 0 && position <= list.size()) {
			// Position 1 maps to index 0; position 0 and positions past the last row are ignored
			// by the check above.
			event = list.get(position - 1);
			if (event != null) {
				// 状态为1表示活动报名已满，只提示不再请求详情
				if ("1".equals(event.state)) {
					UiTools.showAlert(getApplicationContext(), "活动报名已满");
				} else {
					// Only events not marked full reach the server, and the detail request carries
					// just the event id.
					NetPacket net = new NetPacket();
					ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
					// 活动ID
					params.add(new BasicNameValuePair("id", event.id));
					net.setParams(params);

					DetailTask task = new DetailTask();
					task.execute(net);
				}
			}
		}
	}

	@TargetApi(19)
	private void parseJson(JSONObject result, boolean reset) {

		try {
			if (reset) {
				// A reset drops old rows first, so a pull-to-refresh replaces the list while a
				// later page is appended.
				list.clear();
			}
			JSONArray array = result.optJSONArray("data");
			// A missing data array counts as zero new rows rather than an error.
			int size = (array == null ? 0 : array.length());
			for (int i = 0; i < size; i++) {
				JSONObject o = array.getJSONObject(i);

				if (o != null) {
					EventBean e = new EventBean();
					e.id = o.optString("id");
					e.title = o.optString("title");
					e.pic = o.optString("list_pic");
					e.member_price = o.optString("member_price");
					e.guest_price = o.optString("guest_price");
					e.start_date = o.optString("start_date");
					e.state = o.optString("state");
					e.tee_time = o.optString("tee_time");
					e.index = o.optString("index");
					list.add(e);
				}
			}

			// Passes this page's row count and the new total, e.g. 10 new rows on top of 20 held
			// gives 10 and 30.
			onRefreshComplete(size, list.size());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	class Adapter extends BaseAdapter {

		@Override
		public int getCount() {
			Log.d("getCount------------->" + list.size());
			return list == null ? 0 : list.size();
		}

		@Override
		public Object getItem(int position) {
			// Returns null, and getItemId returns 0, so onItemClick resolves taps through list
			// directly.
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			EventBean bean = list.get(position);
			View view = null;
			ViewHolder holder = null;
			// Recycled rows reuse the ViewHolder stored in their tag, so findViewById runs only
			// when a row is first inflated.
			if (convertView != null) {
				view = convertView;
				holder = (ViewHolder) view.getTag();
			} else {
				view = View.inflate(ActivitiesActivity.this, R.layout.arrange_item, null);
				holder = new ViewHolder();
				holder.mImageView = (ImageView) view.findViewById(R.id.arrange_roundView);
				holder.mivState = (ImageView) view.findViewById(R.id.ivState);
				holder.mMemberPrice = (TextView) view.findViewById(R.id.arrange_member);
				holder.mGuestPrice = (TextView) view.findViewById(R.id.arrange_guest);
				holder.mSession = (TextView) view.findViewById(R.id.arrange_session);
				holder.mDate = (TextView) view.findViewById(R.id.arrange_Date);
				holder.mTime = (TextView) view.findViewById(R.id.arrange_time);
				holder.mTitle = (TextView) view.findViewById(R.id.arrangr_Title);
				view.setTag(holder);
			}

			String time = bean.tee_time;
			String guest = bean.guest_price;
			String member = bean.member_price;
			String date = bean.start_date;
			String sess = bean.index;
			String title = bean.title;

			holder.mTime.setText(time);
			holder.mDate.setText(date);
			holder.mGuestPrice.setText(guest);
			holder.mMemberPrice.setText(member);
			// The session number is shown inside a fixed label, e.g. index 3 is shown as 第3场.
			holder.mSession.setText("第" + sess + "场");
			holder.mTitle.setText(title);

			// 如果活动状态是参与状态（1:活动已满，即：不能在参与了）时图片显示over。反之显示join
			if ("1".equals(bean.state)) {
				holder.mivState.setImageResource(R.drawable.over);
			} else {
				holder.mivState.setImageResource(R.drawable.join);
			}
			mImageLoader.displayImage(bean.pic, holder.mImageView);

			return view;
		}

	}

	/**
	 * Holds one row's views so getView can refill a recycled row without searching its layout
	 * again.
	 */
	class ViewHolder {
		TextView mTitle;
		ImageView mivState;
		TextView mSession;
		TextView mTime;
		TextView mDate;
		TextView mGuestPrice;
		TextView mMemberPrice;
		ImageView mImageView;
	}

	/**
	 * Loads one page of the event list; the reset flag given to the constructor is handed to
	 * parseJson once the reply arrives.
	 */
	class ActivityTask extends AsyncTask<NetPacket, Integer, Object> {

		private boolean mReset;

		public ActivityTask(boolean reset) {
			mReset = reset;
		}

		@Override
		protected Object doInBackground(NetPacket... params) {
			Object result = HttpUtils.getResponse(1, ActivitiesActivity.this, params[0], SystemConfig.URL_EVENT_BY_TYPE);

			return result;
		}

		@Override
		protected void onPostExecute(Object result) {
			// Non-JSON results such as error messages end the refresh and are shown as an alert,
			// like the detail and apply tasks.
			if (result instanceof JSONObject) {
				parseJson((JSONObject) result, mReset);
			} else {
				// Any non-JSON reply, including null, still ends the refresh with zero new rows;
				// only non-null values are shown as text.
				onRefreshComplete(0, list.size());
				if (result != null) {
					UiTools.showAlert(ActivitiesActivity.this, result.toString());
				}
			}
		}
	}

	private void initView() {

		// The list must exist before the adapter is attached, since getView and the load callbacks
		// read it.
		list = new ArrayList<EventBean>();
		mPullListAdapter = new Adapter();
		initPullToRefreshListView();

		mListView.setOnItemClickListener(this);
	}

	@Override
	public void onClick(View v) {

	}

	private void parseDetailJson(JSONObject result) {
		// Fields from the detail reply overwrite or add to the tapped event; title is not in this
		// set, so the dialog title keeps the value from the list.
		JSONObject date = result.optJSONObject("data");
		event.id = date.optString("id");
		event.space_name = date.optString("space_name");
		event.cancel_rule = date.optString("cancel_rule");
		event.event_date = date.optString("event_date");
		event.remark = date.optString("remark");
		event.member_price = date.optString("member_price");
		event.include = date.optString("include");
		event.time_list = date.optString("time_list");
		event.process = date.optString("process");
		event.privilege = date.optString("privilege");

		showTipsDialog(event);
	}

	private void showTipsDialog(final EventBean event) {
		final Dialog builder = new Dialog(this, R.style.share_dialog_style);
		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

		// Outside touches do not close the dialog; only the close icon or a confirmed sign-up
		// dismisses it.
		builder.setCanceledOnTouchOutside(false);
		View tmp = inflater.inflate(R.layout.arrang_dialog, null);
		TextView date = (TextView) tmp.findViewById(R.id.dialog_date);
		date.setText(event.event_date);

		TextView place = (TextView) tmp.findViewById(R.id.dialog_place);
		place.setText(event.space_name);
		TextView process = (TextView) tmp.findViewById(R.id.dialog_process);

		// Process text is trimmed only when present; otherwise the layout's own text stays.
		if (!TextUtils.isEmpty(event.process)) {
			process.setText(event.process.trim());
		}
		// 标题
		TextView title = (TextView) tmp.findViewById(R.id.eve_d_title);
		title.setText(event.title);

		TextView notice = (TextView) tmp.findViewById(R.id.dialog_notice);
		notice.setText(event.cancel_rule);
		TextView info = (TextView) tmp.findViewById(R.id.dialog_info);

		// An empty remark shows 无 instead of a blank field.
		if (TextUtils.isEmpty(event.remark)) {
			info.setText("无");
		} else {
			info.setText(event.remark);
		}
		TextView textOk = (TextView) tmp.findViewById(R.id.OK);
		ImageView colse = (ImageView) tmp.findViewById(R.id.close);
		colse.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				builder.dismiss();
			}
		});
		textOk.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// 只有登录之后才能继续下一步操作
				User user = mUserDAO.getUserInfo();

				// Without a stored user the login screen opens and this dialog stays up; with one,
				// the sign-up request is sent and the dialog closes.
				if (user == null) {
					// 转向登录页面
					UiTools.forwardTargetActivity(ActivitiesActivity.this, LoginActivity.class, null, false);
				} else {
					// 开始向服务器发起请求
					applyData(event, user);
					builder.dismiss();
				}

			}
		});
		builder.setContentView(tmp);
		builder.show();
	}

	/**
	 * Sends the sign-up request with the event id as eid and the current user's id as mid.
	 */
	private void applyData(EventBean event, User user) {
		NetPacket net = new NetPacket();
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("eid", event.getId()));
		params.add(new BasicNameValuePair("mid", user.getId()));
		net.setParams(params);
		ApplyTask task = new ApplyTask();
		task.execute(net);
	}

	// 活动报名
	class ApplyTask extends AsyncTask<NetPacket, Integer, Object> {
		/**
		 * Progress dialog shown in onPreExecute and dismissed when the reply arrives, whatever its
		 * type.
		 */
		private MyDialog dialog;

		@Override
		protected Object doInBackground(NetPacket... params) {

			Object result = HttpUtils.getResponse(1, ActivitiesActivity.this, params[0], SystemConfig.URL_APPLY_EVENT);

			return result;
		}

		@Override
		protected void onPostExecute(Object result) {
			if (dialog != null) {
				dialog.dismiss();
			}
			if (result instanceof JSONObject) {
				parseJson((JSONObject) result);

			} else {
				// Any non-JSON result is shown to the user as an alert.
				HttpUtils.showFailedDetail(ActivitiesActivity.this, result);
			}
		}

		/**
		 * Builds a fresh EventBean from the reply rather than reusing the tapped one: data holds
		 * the notice and service phone, and data.event holds the event fields and its time_list.
		 * Each time_list entry becomes a CheckTimeEtity built from num then time, and the bean is
		 * passed as the serializable extra event to ActivityArrangeCreateActivity.
		 */
		private void parseJson(JSONObject result) {
			EventBean event = new EventBean();
			JSONObject data = result.optJSONObject("data");
			String service_tel = data.optString("service_tel");
			String notice = data.optString("notice");
			JSONObject josn_event = data.optJSONObject("event");
			String id = josn_event.optString("id");
			String title = josn_event.optString("title");
			String type = josn_event.optString("type");
			String member_price = josn_event.optString("member_price");
			String guest_price = josn_event.optString("guest_price");
			String lunch = josn_event.optString("lunch");
			String dinner = josn_event.optString("dinner");
			String event_date = josn_event.optString("event_date");
			String space_name = josn_event.optString("space_name");
			event.id = id;
			event.title = title;
			event.type = type;
			event.member_price = member_price;
			event.guest_price = guest_price;
			event.lunch = lunch;
			event.dinner = dinner;
			event.event_date = event_date;
			event.space_name = space_name;
			event.notice = notice;
			event.service_tel = service_tel;
			JSONArray time_list = josn_event.optJSONArray("time_list");
			ArrayList<CheckTimeEtity> timeList = new ArrayList<CheckTimeEtity>();
			for (int i = 0; i < time_list.length(); i++) {
				JSONObject o = time_list.optJSONObject(i);
				String time = o.optString("time");
				String num = o.optString("num");
				CheckTimeEtity entity = new CheckTimeEtity(num, time);
				timeList.add(entity);
			}
			event.courtList = timeList;
			Bundle bundle = new Bundle();
			bundle.putSerializable("event", event);
			UiTools.forwardTargetActivity(ActivitiesActivity.this, ActivityArrangeCreateActivity.class, bundle, false);
		}

		@Override
		protected void onPreExecute() {
			dialog = new MyDialog(ActivitiesActivity.this, "正在加载...");
			dialog.setProgressStyle(0);
			// The dialog cannot be cancelled, so the user waits until the request returns.
			dialog.setCancelable(false);
			dialog.show();
		}
	}

	// 活动详情
	class DetailTask extends AsyncTask<NetPacket, Integer, Object> {
		/**
		 * Same progress-dialog pattern as ApplyTask: shown before the request and dismissed in
		 * onPostExecute.
		 */
		private MyDialog dialog;

		@Override
		protected Object doInBackground(NetPacket... params) {
			// Fetches one event's details by the id set in onItemClick.
			return HttpUtils.getResponse(1, ActivitiesActivity.this, params[0], SystemConfig.URL_EVENT_DETAIL);
		}

		@Override
		protected void onPostExecute(Object result) {
			if (dialog != null) {
				dialog.dismiss();
			}
			if (result instanceof JSONObject) {
				// Only a JSON reply opens the tips dialog; anything else goes to
				// HttpUtils.showFailedDetail.
				parseDetailJson((JSONObject) result);

			} else {
				HttpUtils.showFailedDetail(ActivitiesActivity.this, result);
			}
		}

		@Override
		protected void onPreExecute() {
			dialog = new MyDialog(ActivitiesActivity.this, "报名申请中...");
			dialog.setProgressStyle(0);
			dialog.setCancelable(false);
			dialog.show();
		}
	}
}
