/*
 * Shows the user's membership recommendation details and lets the user share a recommendation link
 * through the WeChat SDK. onCreate reads the stored user and builds the views in initView.
 * loadDate then sends the user's tie value and id through SpaceTask, which shows a blocking
 * progress dialog while it waits. parseSpace fills in the member type text, the remaining count
 * and recommend_url, and appends one Court per event entry to exclusiveCourt; CourtAdapter shows
 * each court with a nested list of its dates. The share actions in btnClick use recommend_url and
 * the user's name, so they depend on the reply having arrived.
 */
package com.sysatix.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.sysatix.R;
import com.sysatix.SystemConfig;
import com.sysatix.core.base.BaseActivity;
import com.sysatix.customview.MyDialog;
import com.sysatix.customview.MyListView;
import com.sysatix.db.UserDAO;
import com.sysatix.entity.Court;
import com.sysatix.entity.User;
import com.sysatix.api.HttpUtils;
import com.sysatix.net.NetPacket;
import com.sysatix.utils.UiTools;

import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 推荐入会
 */
public class RecommendJoinAcivity extends BaseActivity {
	/**
	 * Section that parseSpace hides for member type 2.
	 */
	private LinearLayout isVisible_view;
	private CourtAdapter courtAdapter;
	private ListView lvExclusive;
	private TextView recommend_member_type, name, phoneNum, rest;
	private ArrayList<Court> exclusiveCourt;// 包场数据
	/**
	 * Link shared to WeChat; it stays null until parseSpace runs.
	 */
	private String recommend_url;
	private RelativeLayout share_ll;
	private User user;
	private IWXAPI msgApi; // 微信分享API

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setSubContentView(R.layout.recommend_activity, "推荐入会", 0);
		// initView must run first, because it loads user, and loadDate reads user for its
		// parameters.
		initView();
		loadDate();
		// Only wechatShare uses the API object, so creating it after the request has started is
		// enough.
		msgApi = WXAPIFactory.createWXAPI(this, null);
		msgApi.registerApp("YOUR_WECHAT_APP_ID");
	}

	private void loadDate() {
		NetPacket net = new NetPacket();
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("tid", user.getTie()));
		params.add(new BasicNameValuePair("mid", user.getId()));
		net.setParams(params);
		SpaceTask task = new SpaceTask();
		task.execute(new NetPacket[] { net });
	}

	public void btnClick(View v) {
		switch (v.getId()) {
		case R.id.recommend_recommend:// 点击推荐好友
			// share_ll is looked up only here, so the other cases that hide the panel rely on this
			// button having been pressed first.
			share_ll = (RelativeLayout) findViewById(R.id.share_ll);
			share_ll.setVisibility(View.VISIBLE);
			break;
		case R.id.share_ll:// 点击了半透明
			share_ll.setVisibility(View.GONE);
			break;
		case R.id.share_weixin://微信好友
			// wechatShare maps 0 to a chat with one friend and 1 to the timeline.
			wechatShare(0);
			share_ll.setVisibility(View.GONE);
			break;
		case R.id.share_pengyou:
			wechatShare(1);
			share_ll.setVisibility(View.GONE);
			break;
		case R.id.share_cancel:
			share_ll.setVisibility(View.GONE);
			break;
		default:
			break;
		}
	}
	/**
	 * 分享至微信好友或朋友圈
	 * @param flag 0 为好友，其他为朋友圈
	 */
	private void wechatShare(int flag) {
		WXWebpageObject webpage = new WXWebpageObject();
		webpage.webpageUrl = recommend_url;
		WXMediaMessage msg = new WXMediaMessage(webpage);
		msg.title = "铁马高尔夫";
		msg.description = "铁马会员" + user.getTname() + "（先生/女士）邀请您加入我们";
		Bitmap thumb = BitmapFactory.decodeResource(getResources(),
				R.drawable.icon);
		msg.setThumbImage(thumb);
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		// The current time in milliseconds serves as the request's transaction id, which tells
		// consecutive shares apart.
		req.transaction = String.valueOf(System.currentTimeMillis());
		req.message = msg;
		req.scene = flag == 0 ? SendMessageToWX.Req.WXSceneSession
				: SendMessageToWX.Req.WXSceneTimeline;
		msgApi.sendReq(req);
	}

	private void initView() {
		UserDAO dao = new UserDAO(this);
		// getUserInfo supplies the full record this screen reads: name, phone, tie, id and tname.
		user = dao.getUserInfo();
		recommend_member_type = (TextView) findViewById(R.id.recommend_member_type);
		name = (TextView) findViewById(R.id.recommend_name);
		rest = (TextView) findViewById(R.id.rest);
		phoneNum = (TextView) findViewById(R.id.recommend_phone);
		isVisible_view = (LinearLayout) findViewById(R.id.isVisible_view);
		name.setText(user.getName());
		phoneNum.setText(user.getTel());
		// The adapter keeps a reference to this same list, so courts that parseSpace appends
		// appear after notifyDataSetChanged.
		if (exclusiveCourt == null) {
			exclusiveCourt = new ArrayList<Court>();
		}
		lvExclusive = (ListView) findViewById(R.id.recommend_exclusive_lv);
		courtAdapter = new CourtAdapter(exclusiveCourt);
		lvExclusive.setAdapter(courtAdapter);
	}

	private class CourtAdapter extends BaseAdapter {
		public CourtAdapter(ArrayList<Court> adapterList) {
			this.adapterList = adapterList;
		}

		ArrayList<Court> adapterList;
		/**
		 * Holds only the most recent date adapter, since each bind replaces it.
		 */
		private Adapter dateAdapter;

		/**
		 * parseSpace passes the same exclusiveCourt list back in, so this call does not swap the
		 * data source.
		 */
		public void setAdapterList(ArrayList<Court> adapterList) {
			this.adapterList = adapterList;
		}

		@Override
		public int getCount() {
			return adapterList.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			Court court = adapterList.get(position);
			HolderView holder;
			if (convertView == null) {
				holder = new HolderView();
				convertView = View.inflate(RecommendJoinAcivity.this,
						R.layout.recommend_item_lv, null);
				holder.tvName = (TextView) convertView
						.findViewById(R.id.recommend_name);
				holder.tvNum = (TextView) convertView
						.findViewById(R.id.recommend_num);
				holder.lvDate = (MyListView) convertView
						.findViewById(R.id.recommend_lv_date);
				convertView.setTag(holder);
			} else {
				holder = (HolderView) convertView.getTag();
			}
			holder.tvName.setText(court.getName());
			holder.tvNum.setText(court.getRemainTimes());
			// A new date adapter is made on every bind, so a recycled row shows the dates of its
			// new court rather than those of the old one.
			dateAdapter = new Adapter(court.getListDate());
			holder.lvDate.setAdapter(dateAdapter);
			return convertView;
		}

		class HolderView {
			TextView tvName, tvNum;
			MyListView lvDate;
		}

		class Adapter extends BaseAdapter {
			private ArrayList<String> list;

			public Adapter(ArrayList<String> list) {
				this.list = list;
			}

			@Override
			public int getCount() {
				return list.size();
			}

			@Override
			public Object getItem(int position) {
				return null;
			}

			@Override
			public long getItemId(int position) {
				return 0;
			}

			@Override
			public View getView(int position, View convertView,
					ViewGroup parent) {
				HolderViewDate h;
				if (convertView == null) {
					h = new HolderViewDate();
					// Rows of the inner date list are inflated with the application context.
					convertView = View.inflate(getApplicationContext(),
							R.layout.recommend_item_lv_date, null);
					h.tv = (TextView) convertView
							.findViewById(R.id.recommend_one_date);
					convertView.setTag(h);
				} else {
					h = (HolderViewDate) convertView.getTag();
				}
				h.tv.setText(list.get(position));
				return convertView;
			}

			class HolderViewDate {
				TextView tv;
			}
		}
	}

	class SpaceTask extends AsyncTask<NetPacket, Integer, Object> {

		/**
		 * Created in onPreExecute and dismissed in onPostExecute, whether the reply parsed or
		 * failed.
		 */
		MyDialog dialog;

		@Override
		protected Object doInBackground(NetPacket... params) {
			Object result = HttpUtils.getResponse(1,
					RecommendJoinAcivity.this, params[0],
					SystemConfig.URL_RECOMMEND_TIEMA);
			return result;
		}

		@Override
		protected void onPostExecute(Object result) {
			if (result instanceof JSONObject) {
				parseSpace((JSONObject) result);
			} else {
				HttpUtils.showFailedDetail(RecommendJoinAcivity.this, result);
			}
			if (dialog != null) {
				dialog.dismiss();
			}
		}

		@Override
		protected void onPreExecute() {
			dialog = new MyDialog(RecommendJoinAcivity.this, "获取中...");
			dialog.setProgressStyle(0);
			// The dialog cannot be cancelled, so the screen stays blocked until the reply arrives.
			dialog.setCancelable(false);
			dialog.show();
		}

		public void parseSpace(JSONObject result) {

			JSONObject data = result.optJSONObject("data");
			String member_type = data.optString("member_type");// 会员类型
			String member_type_text = data.optString("member_type_text");
			String remain_times = data.optString("remain_times");
			recommend_url = data.optString("recommend_url");
			JSONArray event_data = data.optJSONArray("event_data");
			// Each event becomes a Court with its place name, its own remaining count and its
			// dates. Entries are appended without clearing, and loadDate runs only from onCreate.
			for (int i = 0; i < event_data.length(); i++) {
				JSONObject e = event_data.optJSONObject(i);
				String space_name = e.optString("space_name");
				String remain_times2 = e.optString("remain_times");
				JSONArray event_date = e.optJSONArray("event_date");
				ArrayList<String> date = new ArrayList<String>();
				for (int j = 0; j < event_date.length(); j++) {
					// Each date entry is turned into text through toString, whatever JSON type it
					// holds.
					String d = event_date.opt(j).toString();
					date.add(d);
				}
				Court c = new Court();
				c.setName(space_name);
				c.setListDate(date);
				c.setRemainTimes(remain_times2);
				exclusiveCourt.add(c);
			}
			// Member type 1 shows the overall remaining count, type 2 hides isVisible_view, and
			// any other value changes neither.
			int type = Integer.parseInt(member_type);
			if (1 == type) {
				rest.setText(remain_times);
			} else if (2 == type) {
				isVisible_view.setVisibility(View.GONE);
			}
			recommend_member_type.setText(member_type_text);
			// This is the same list the adapter already holds, so notifyDataSetChanged is what
			// makes the new courts appear.
			courtAdapter.setAdapterList(exclusiveCourt);
			courtAdapter.notifyDataSetChanged();
		}
	}
}
