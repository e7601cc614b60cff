/*
 * Shows the hot memberships of one city as an expandable list that stays fully expanded, with one
 * group per space name and one child per membership under it. On start, and again whenever the
 * city picker returns a different city, loadDate posts the city name with offset 0 to the
 * hot-member-list URL on a background task. parseSpace turns the JSON reply into parentList (space
 * names in reply order) and map (space name to its HotMember list), and keeps the service phone
 * number. Adapter reads both collections on every call, so each name in parentList needs an entry
 * in map. Tapping a child opens the detail screen with that membership's url, a title and the
 * stored phone number.
 */
package com.sysatix.ui;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnChildClickListener;
import android.widget.ExpandableListView.OnGroupClickListener;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sysatix.MyApplication;
import com.sysatix.R;
import com.sysatix.SystemConfig;
import com.sysatix.core.base.BaseActivity;
import com.sysatix.customview.CircleImageView;
import com.sysatix.customview.MyDialog;
import com.sysatix.entity.CityBean;
import com.sysatix.entity.HotMember;
import com.sysatix.api.HttpUtils;
import com.sysatix.net.NetPacket;
import com.sysatix.utils.UiTools;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class HotMemshipActivity extends BaseActivity {
	private Adapter adapter;
	/**
	 * Keyed by space name and read together with parentList. If two spaces share a name, put
	 * replaces the earlier list while parentList holds the name twice, so both groups show the
	 * later list.
	 */
	private HashMap<String, ArrayList<HotMember>> map;
	private ExpandableListView mListView;
	/**
	 * Group order for the list: index i here is groupPosition i in the adapter and the click
	 * listener.
	 */
	private ArrayList<String> parentList;
	private MyApplication app;

	private String cityName;
	private TextView hot_cityName;
	/**
	 * Stays null until the first reply is parsed, and is then passed on to the detail screen.
	 */
	private String service_tel;//客服号码

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setSubContentView(R.layout.hot_memship_activity, "热门会籍", 0);
		app = (MyApplication) getApplication();
		cityName = app.getCityName();
		// Falls back to a fixed default city when the application holds no city name.
		if (TextUtils.isEmpty(cityName)) {
			cityName = "深圳";
		}
		
		// initView must run before loadDate, because parseSpace writes into map and parentList and
		// expands groups on mListView, all of which are created there.
		initView();
		loadDate();
	}
	

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a confirmed pick with data is handled; a cancelled picker leaves the current list
		// as it is.
		if(resultCode==RESULT_OK && data!=null){
			CityBean bean = (CityBean) data.getSerializableExtra(Intent.EXTRA_STREAM);
			// Picking the same city again does nothing. For a new city both collections are
			// cleared and the adapter notified before the request, so the list is empty while
			// loading and new groups are not appended to the old ones.
			if(bean.getName()!=null && !bean.getName().equals(cityName)){
				cityName=null;
				cityName=bean.getName();
				
				if(map!=null) map.clear();
				if(parentList!=null) parentList.clear();
				if(adapter!=null) adapter.notifyDataSetChanged();
				hot_cityName.setText(cityName);
				loadDate();
			}
		}
	}
	
	
	/**
	 * Always asks for the first page (offset 0) of the current cityName; the reply is appended by
	 * parseSpace, so callers clear the collections first.
	 */
	public void loadDate() {
		// 传入city
		NetPacket net = new NetPacket();
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("cityname", cityName));
		params.add(new BasicNameValuePair("offset", "0"));
		net.setParams(params);
		hotTask task = new hotTask();
		task.execute(net);
	}

	/**
	 * 加载热门会籍列表
	 */
	class hotTask extends AsyncTask<NetPacket, Integer, Object> {

		/**
		 * Spinner shown from onPreExecute until onPostExecute, whatever the result.
		 */
		MyDialog dialog;

		@Override
		protected Object doInBackground(NetPacket... params) {
			// Runs off the UI thread. onPostExecute parses only a JSONObject result; any other
			// result just closes the dialog and leaves the list unchanged.
			return HttpUtils.getResponse(1, HotMemshipActivity.this, params[0],SystemConfig.URL_HOT_MEMBER_LIST);
		}

		@Override
		protected void onPostExecute(Object result) {
			if (result instanceof JSONObject) {
				parseSpace((JSONObject) result);
			}
			if (dialog != null)
				dialog.dismiss();
		}

		@Override
		protected void onPreExecute() {
			dialog = new MyDialog(HotMemshipActivity.this,
					"获取中...");
			dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			// Not cancelable, so the screen is blocked until the request ends.
			dialog.setCancelable(false);
			dialog.show();
		}

		/**
		 * Runs on the UI thread from onPostExecute. Expects data.membership to be an array of
		 * spaces, each with space_name and its own membership array of items carrying id, type,
		 * price, pic and url. data and both arrays are used without null checks, so the reply must
		 * contain them; missing string fields come back as empty strings from optString.
		 */
		public void parseSpace(JSONObject response) {
			JSONObject data = response.optJSONObject("data");
			service_tel = data.optString("service_tel");
			JSONArray memberships = data.optJSONArray("membership");
			for (int i = 0; i < memberships.length(); i++) {
				JSONObject o = memberships.optJSONObject(i);
				String space_name = o.optString("space_name");
				JSONArray membership = o.optJSONArray("membership");
				ArrayList<HotMember> hotList = new ArrayList<HotMember>();
				for (int j = 0; j < membership.length(); j++) {
					JSONObject m = membership.optJSONObject(j);
					String id = m.optString("id");
					String type = m.optString("type");
					String price = m.optString("price");
					String pic = m.optString("pic");
					String url = m.optString("url");

					// 数据解析
					HotMember hot = new HotMember();
					hot.id = id;
					hot.type = type;
					hot.price = price;
					hot.pic = pic;
					hot.url = url;

					hotList.add(hot);
					Log.e("llh", type);
				}
				// The name is added only after its child list is complete, keeping parentList and
				// map in step.
				parentList.add(space_name);
				map.put(space_name, hotList);
			}

			// Created on the first reply and reused; later replies only need notifyDataSetChanged.
			if (adapter == null) {
				adapter = new Adapter();
				mListView.setAdapter(adapter);

			}
			adapter.notifyDataSetChanged();
			// Every group is expanded because group clicks are consumed below, so the user cannot
			// expand them.
			int size = parentList == null ? 0 : parentList.size();
			for (int i = 0; i < size; i++) {
				mListView.expandGroup(i);
			}
		}

	}

	/**
	 * hot_search_city opens the search screen; hot_change_location opens the city picker for a
	 * result with request code 9988. onActivityResult checks only the result code and the extra,
	 * not this request code.
	 */
	public void btnClick(View v) {
		switch (v.getId()) {
		case R.id.hot_search_city:
			UiTools.forwardTargetActivity(this,
					SearchHotMemberActivity.class, null, false);
			break;
		case R.id.hot_change_location:
			UiTools.forwardTargetActivityForResult(this,
					CitySearchActivity.class, null, false,9988);
			break;
		default:
			break;
		}
	}

	private void initView() {
		hot_cityName = (TextView) findViewById(R.id.hot_cityName);
		hot_cityName.setText(cityName);
		map = new HashMap<String, ArrayList<HotMember>>();
		mListView = (ExpandableListView) findViewById(R.id.memListView);
		parentList = new ArrayList<String>();
		// Returning true consumes group clicks, so groups can neither collapse nor expand by
		// tapping.
		mListView.setOnGroupClickListener(new OnGroupClickListener() {
			@Override
			public boolean onGroupClick(ExpandableListView parent, View v,
					int groupPosition, long id) {
				return true;
			}
		});
		mListView.setOnChildClickListener(new OnChildClickListener() {
			@Override
			public boolean onChildClick(ExpandableListView parent, View v,
					int groupPosition, int childPosition, long id) {
				// Maps the positions back to a HotMember: group index to space name via
				// parentList, then the name to its list via map.
				String key = parentList.get(groupPosition);
				ArrayList<HotMember> value = map.get(key);
				String url = value.get(childPosition).url;
				//跳转会籍详情
				Bundle bundle=new Bundle();
				// These three keys are the ones MemShipDetailsActivity reads from its intent.
				bundle.putString(Intent.EXTRA_STREAM, url);
				bundle.putString(Intent.EXTRA_TITLE, "会籍详情");
				bundle.putString(Intent.EXTRA_PHONE_NUMBER, service_tel);
				UiTools.forwardTargetActivity(HotMemshipActivity.this, MemShipDetailsActivity.class, bundle, false);
				return false;
			}
		});
		
		
	}

	/**
	 * Builds views straight from parentList and map; group and child ids are their positions.
	 */
	class Adapter extends BaseExpandableListAdapter {

		@Override
		public Object getChild(int groupPosition, int childPosition) {
			String key = parentList.get(groupPosition);
			return map.get(key);
		}

		@Override
		public long getChildId(int groupPosition, int childPosition) {
			return childPosition;
		}

		@SuppressLint("InflateParams")
		@Override
		public View getChildView(int groupPosition, int childPosition,
				boolean isLastChild, View convertView, ViewGroup parent) {
			// A recycled row carries its holder in its tag, so views are looked up only when a row
			// is first inflated.
			ChildHolder childholder = null;
			if (convertView != null) {
				childholder = (ChildHolder) convertView.getTag();
			} else {
				convertView = View.inflate(HotMemshipActivity.this,
						R.layout.hot_childitem, null);
				childholder = new ChildHolder();

				childholder.mCircleImage = (CircleImageView) convertView
						.findViewById(R.id.roundView);
				childholder.mPrice = (TextView) convertView
						.findViewById(R.id.price);
				childholder.mTitleText = (TextView) convertView
						.findViewById(R.id.titleText);
				childholder.mStatusText = (TextView) convertView
						.findViewById(R.id.statusText);
				convertView.setTag(childholder);
			}

			// Text and image are set on every call, since a recycled row still shows another
			// membership's data.
			ArrayList<HotMember> childList = map.get(parentList
					.get(groupPosition));
			HotMember h = childList.get(childPosition);
			String price = h.price;
			String title = h.type;
			childholder.mPrice.setText(price);
			childholder.mTitleText.setText(title);

			// The image loads asynchronously into the reused view.
			ImageLoader.getInstance().displayImage(h.pic,
					childholder.mCircleImage);

			// 测试用
			String key = parentList.get(groupPosition);
			ArrayList<HotMember> value = map.get(key);
			Log.e("llh", (value.size() + "") + "childsize");

			return convertView;
		}

		@Override
		public int getChildrenCount(int groupPosition) {
			String key = parentList.get(groupPosition);
			ArrayList<HotMember> value = map.get(key);
			return value.size();
		}

		@Override
		public Object getGroup(int groupPosition) {
			return parentList.get(groupPosition);
		}

		@Override
		public int getGroupCount() {
			return parentList.size();
		}

		@Override
		public long getGroupId(int groupPosition) {
			return groupPosition;
		}

		@Override
		public View getGroupView(int groupPosition, boolean isExpanded,
				View convertView, ViewGroup parent) {
			GroupHolder groupholder = null;
			if (convertView != null) {
				groupholder = (GroupHolder) convertView.getTag();
			} else {
				convertView = View.inflate(HotMemshipActivity.this,
						R.layout.groupitem, null);
				groupholder = new GroupHolder();
				groupholder.mSpaceText = (TextView) convertView
						.findViewById(R.id.group_text);
				groupholder.mDividerText = (TextView) convertView
						.findViewById(R.id.divider);
				convertView.setTag(groupholder);
			}
			// The divider is hidden only for the first group; both branches are needed because a
			// recycled first-group view can be reused further down.
			if (groupPosition == 0) {
				groupholder.mDividerText.setVisibility(View.GONE);
			} else {
				groupholder.mDividerText.setVisibility(View.VISIBLE);
			}
			String spacename = parentList.get(groupPosition);
			groupholder.mSpaceText.setText(spacename);
			return convertView;
		}

		@Override
		public boolean hasStableIds() {
			// Ids are positions, so they stay stable only while the collections keep their order
			// between refreshes.
			return true;
		}

		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			return true;
		}

	}

	/**
	 * Per-row view caches stored in each row's tag by getChildView and getGroupView.
	 */
	static class ChildHolder {
		CircleImageView mCircleImage;
		TextView mTitleText;
		TextView mPrice;
		TextView mStatusText;
	}

	static class GroupHolder {
		TextView mSpaceText;
		TextView mDividerText;

	}

}
