/*
 * Shows a city picker with three parts: a located-city row, a grid of hot cities, and an
 * expandable list. Each group row of that list holds five provinces, and its single child is a
 * grid of the tapped province's cities. Province and hot-city lists come from the local CitesDAO
 * when the last pull time stored in ConfigDAO is under six hours old. Otherwise RequestTask
 * fetches them, and handleLoginResult rewrites the tables and rebuilds the in-memory lists on the
 * UI thread. Cities of a province are loaded lazily into mCurrentCities, a list parallel to
 * mAllPro. A chosen city, whether hot, listed or located, goes back to the caller through back,
 * which sets the result and finishes.
 */
package com.sysatix.ui;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnGroupClickListener;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sysatix.MyApplication;
import com.sysatix.R;
import com.sysatix.SystemConfig;
import com.sysatix.core.base.BaseActivity;
import com.sysatix.customview.CustomGridView;
import com.sysatix.customview.MyDialog;
import com.sysatix.db.CitesDAO;
import com.sysatix.entity.CityBean;
import com.sysatix.db.ConfigDAO;
import com.sysatix.api.HttpUtils;
import com.sysatix.net.NetPacket;
import com.sysatix.utils.Log;
import com.sysatix.utils.Tools;
import com.sysatix.utils.UiTools;

import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class CitySearchActivity extends BaseActivity implements OnClickListener {

	private ExpandableListView mListView;
	private LocationRecevier mLocationRecevier;
	private GridView mHotCity;
	private TextView mtvCityName;
	private ProgressBar mpbLocation;
	private ImageView mivSelected;

	private ExAdapter mAdapter;
	/**
	 * Row index of the expanded group in mListView, or -1 before any group has been expanded.
	 */
	private int mCurrentExpandGroup;
	private MyApplication mApp;
	private CitesDAO mCitesDAO;
	private ConfigDAO mConfigDao;
	private ArrayList<CityBean> mHotCities;
	private HotAdapter mHotAdapter;
	private ArrayList<CityBean> mAllPro;
	/**
	 * Parallel to mAllPro: slot n holds the cities of province n once loaded and null until then.
	 * It is rebuilt with nulls whenever mAllPro is replaced, so the indices stay aligned.
	 */
	private ArrayList<ArrayList<CityBean>> mCurrentCities;
	/**
	 * Set true by locationed and false by startLocation; while false, tapping the location row
	 * shows an alert instead of returning a city.
	 */
	private boolean mHasLocationed;
	/**
	 * Flat index of the selected province in mAllPro (group row times five plus column), or -1
	 * when none is open; CityAdapter.refresh reads it.
	 */
	private int mCurrentGroupIndex;
	/**
	 * Adapter of the most recently built child grid; the grid's item click listener resolves taps
	 * through this field.
	 */
	private CityAdapter mCityAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.setSubContentView(R.layout.city_search_acticity, "选择城市", 0);

		mApp = (MyApplication) this.getApplication();
		mCitesDAO = new CitesDAO(getApplicationContext());
		mConfigDao = new ConfigDAO(getApplicationContext());

		mCurrentGroupIndex = -1;
		mCurrentExpandGroup = -1;

		// initView must run before getCities, because the local-data path notifies mHotAdapter and
		// mAdapter, which initView creates.
		initView();

		getCities(true);
	}

	private void initView() {
		mivSelected = (ImageView) findViewById(R.id.ivSelected);
		mtvCityName = (TextView) findViewById(R.id.tvCityName);
		mpbLocation = (ProgressBar) findViewById(R.id.progressBar1);
		findViewById(R.id.rlLocation).setOnClickListener(this);
		mListView = (ExpandableListView) findViewById(R.id.expandlistview);
		mHotCity = (GridView) findViewById(R.id.hot_city);

		mAdapter = new ExAdapter();
		mListView.setAdapter(mAdapter);
		// Consuming the group click stops the list from toggling a group when the row itself is
		// tapped, so expansion happens only through proClick when a province name is tapped.
		mListView.setOnGroupClickListener(new OnGroupClickListener() {
			@Override
			public boolean onGroupClick(ExpandableListView parent, View v,
					int groupPosition, long id) {
				return true;
			}
		});

		mHotAdapter = new HotAdapter();
		mHotCity.setAdapter(mHotAdapter);
		mHotCity.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				CityBean bean = mHotCities.get(arg2);
				if (bean != null) {
					back(bean);
				}
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		// The receiver is registered once and kept until onDestroy, so coming back to this screen
		// does not restart location.
		if (mLocationRecevier == null) {
			mLocationRecevier = new LocationRecevier();
			registerReceiver(mLocationRecevier, new IntentFilter(
					"intent_action_LOCAIONT"));
			startLocation();
		}
	}

	@Override
	public void onDestroy() {
		if (mLocationRecevier != null) {
			unregisterReceiver(mLocationRecevier);
			mLocationRecevier = null;
		}
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		int Id = v.getId();
		switch (Id) {
		case R.id.textAddress:
		case R.id.textAddress1:
		case R.id.textAddress2:
		case R.id.textAddress3:
		case R.id.textAddress4:
			proClick(v);
			break;
		case R.id.rlLocation:
			if (mHasLocationed) {
				// The bean carries only the displayed name; no id is set for the located city.
				CityBean bean = new CityBean();
				bean.setName(mtvCityName.getText().toString());
				back(bean);
			} else {
				UiTools.showAlert(getApplicationContext(), "没有定位到您当前所在城市");
			}
			break;
		}
	}

	/**
	 * The column and row tags set in getGroupView give the flat province index; for example, row 2
	 * and column 3 give 2 * 5 + 3 = 13. Tapping the province that is already open collapses its
	 * row and clears the selection. Tapping another province loads its cities on first use,
	 * collapses the previously expanded row if it differs, expands this row and notifies the
	 * adapter so the child grid is rebuilt for the new index.
	 */
	private void proClick(View view) {
		Object index = view.getTag(R.id.textAddress1);
		Object gIndex = view.getTag(R.id.textAddress2);
		if (index instanceof Integer && gIndex instanceof Integer) {
			int i = (Integer) index;
			int g = (Integer) gIndex;
			Log.d(g + "<-----proClick---->" + i);
			int gi = g * 5 + i;
			Log.d(mCurrentGroupIndex + "<---------proClick2---->" + gi);
			if (mCurrentGroupIndex == gi) {
				if (mListView.isGroupExpanded(g)) {
					mListView.collapseGroup(g);
				}
				mCurrentGroupIndex = -1;
			} else {
				// Cities are read by the province row's id, which handleLoginResult stored as the
				// pId of that province's cities.
				if (mCurrentCities.get(gi) == null) {
					CityBean tmp = mAllPro.get(gi);
					mCurrentCities.set(gi, mCitesDAO.getCities(tmp.getId()));
				}
				mCurrentGroupIndex = gi;
				if (mCurrentExpandGroup != g) {
					// 收起之前展开的
					mListView.collapseGroup(mCurrentExpandGroup);
				}
				mCurrentExpandGroup = g;
				mListView.expandGroup(mCurrentExpandGroup);
				mAdapter.notifyDataSetChanged();
				Log.d("expandGroup---->" + mCurrentExpandGroup);
			}
		}
	}

	/**
	 * When check is true, the local tables are shown without a request if the stored pull time is
	 * positive and less than six hours old; a pull two hours ago takes this path. Otherwise the
	 * city data is requested with an empty parameter list.
	 */
	private void getCities(boolean check) {
		// check为true时，本地数据未过期则使用本地数据
		if (check) {
			String value = mConfigDao.getValueByKey("cityPullTime");
			long pullTime = Tools.parseLong(value);
			long diff = System.currentTimeMillis() - pullTime;
			if (pullTime > 0 && diff < AlarmManager.INTERVAL_HOUR * 6) {
				setLocalDatas();
				return;
			}
		}
		NetPacket packet = new NetPacket();
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		packet.setParams(params);
		RequestTask task = new RequestTask();
		task.execute(packet);
	}

	/**
	 * Reloads hot cities and provinces (rows with parent id 0) from the DAO, then fills
	 * mCurrentCities with one null per province so proClick can index it before any cities are
	 * loaded.
	 */
	private void setLocalDatas() {
		mHotCities = mCitesDAO.getHotCities();

		mAllPro = mCitesDAO.getCities(0);
		int size = 0;
		if (mAllPro != null) {
			size = mAllPro.size();
		}
		mCurrentCities = new ArrayList<ArrayList<CityBean>>(size);
		for (int i = 0; i < size; i++) {
			mCurrentCities.add(null);
		}
		mHotAdapter.notifyDataSetChanged();
		mAdapter.notifyDataSetChanged();
	}

	/**
	 * Replaces the stored cities with the response. It clears the table, reads hotcity into
	 * mHotCities first so getCityBean can flag hot cities during parsing, then stores each
	 * province's cities and records the pull time. It is called from onPostExecute, which then
	 * notifies both adapters.
	 */
	private void handleLoginResult(JSONObject result) {
		try {
			JSONObject datas = result.optJSONObject("data");
			if (datas != null) {
				mConfigDao.deleteValueByKey("cityPullTime");
				mConfigDao.insert("cityPullTime",
						String.valueOf(System.currentTimeMillis()));

				mCitesDAO.deleteAll();
				mAllPro = new ArrayList<CityBean>();
				mHotCities = new ArrayList<CityBean>();

				// A missing hotcity array is read as zero entries.
				JSONArray array0 = datas.optJSONArray("hotcity");

				int k = array0 == null ? 0 : array0.length();
				JSONObject city;
				for (int i = 0; i < k; i++) {
					city = array0.optJSONObject(i);
					if (city != null) {
						Log.d(city.optString("id") + "<------city-------->"
								+ city.optString("name"));
						mHotCities.add(getCityBean(city, 1));
					}
				}

				JSONArray array = datas.optJSONArray("city");
				k = array.length();
				CityBean pb, cb;
				JSONArray ja;
				JSONObject allPro;
				int pid = 0;
				for (int i = 0; i < k; i++) {
					allPro = array.optJSONObject(i);
					String pro = allPro.optString("province");
					Log.d("province-------->" + pro);
					ja = allPro.optJSONArray("citylist");
					if (ja != null) {
						int jaz = ja.length();
						for (int j = 0; j < jaz; j++) {
							city = ja.optJSONObject(j);
							if (city != null) {
								Log.d(city.optString("id")
										+ "<------city-------->"
										+ city.optString("name"));
								// The first city of each province produces two rows. One is a
								// province row (type 0, pId 0) that takes that city's id but the
								// province's name. The other is the city row itself. That id
								// becomes the pId for the rest of the province's cities, and only
								// the province row is added to mAllPro.
								if (j == 0) {
									pb = getCityBean(city, 0);
									pb.setName(pro);
									pb.pId = 0;
									pid = pb.getId();

									cb = getCityBean(city, 1);
									cb.pId = pid;

									mCitesDAO.insert(pb);
									mCitesDAO.insert(cb);
									mAllPro.add(pb);
								} else {
									cb = getCityBean(city, 1);
									cb.pId = pid;
									mCitesDAO.insert(cb);
								}
							}
						}
					}
				}

				// The pull time is written again only when at least one province entry was read.
				if (k > 0) {
					mConfigDao.deleteValueByKey("cityPullTime");
					mConfigDao.insert("cityPullTime",
							String.valueOf(System.currentTimeMillis()));
				}
			}
		} catch (Exception e) {
			Log.e(getClass(), e);
		} finally {
			// Runs even when parsing throws, so mCurrentCities always matches the size of whatever
			// mAllPro holds, or zero if it is null.
			int size = mAllPro == null ? 0 : mAllPro.size();
			mCurrentCities = new ArrayList<ArrayList<CityBean>>(size);
			for (int i = 0; i < size; i++) {
				mCurrentCities.add(null);
			}
		}
	}

	/**
	 * Builds a row from the entry's id and name, using the optInt and optString defaults for
	 * missing keys. Type 1 rows are marked hot when mHotCities already contains an equal bean, as
	 * decided by CityBean's equality.
	 */
	private CityBean getCityBean(JSONObject city, int type) {
		CityBean bean = new CityBean();
		bean.setId(city.optInt("id"));
		bean.setName(city.optString("name"));
		bean.type = type;
		bean.hot = 0;
		if (type == 1) {
			bean.hot = mHotCities.contains(bean) ? 1 : 0;
		}
		return bean;
	}

	/**
	 * Returns the bean to the caller under Intent.EXTRA_STREAM with RESULT_OK and closes the
	 * screen.
	 */
	private void back(CityBean bean) {
		Intent datas = new Intent();
		datas.putExtra(Intent.EXTRA_STREAM, bean);
		this.setResult(RESULT_OK, datas);
		finish();
	}

	/**
	 * Puts the location row into its loading state and asks MyApplication to locate; the result
	 * arrives through LocationRecevier.
	 */
	private void startLocation() {
		mHasLocationed = false;
		mtvCityName.setText("正在定位中...");
		mpbLocation.setVisibility(View.VISIBLE);
		mivSelected.setVisibility(View.GONE);
		mApp.startLocation();
	}

	/**
	 * Shows the city name that MyApplication holds and makes the location row return it when
	 * tapped.
	 */
	private void locationed() {
		mHasLocationed = true;
		mtvCityName.setText(mApp.getCityName());
		mpbLocation.setVisibility(View.GONE);
		mivSelected.setVisibility(View.VISIBLE);
	}

	/**
	 * Fills the hot-city grid from mHotCities; because getItem returns null, the grid's click
	 * listener reads mHotCities directly.
	 */
	class HotAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return mHotCities == null ? 0 : mHotCities.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@SuppressLint("NewApi")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = convertView;
			GroupHolder groupholder;
			if (view == null) {
				view = View.inflate(CitySearchActivity.this,
						R.layout.group_item2, null);
				groupholder = new GroupHolder();
				groupholder.mTextView = (TextView) view
						.findViewById(R.id.textAddress);
				groupholder.mTextView
						.setBackgroundResource(R.drawable.bacground_selector);
				view.setTag(groupholder);
			} else {
				groupholder = (GroupHolder) view.getTag();
			}
			groupholder.mTextView.setText(mHotCities.get(position).getName());
			return view;
		}
	}

	/**
	 * Handles the broadcast registered in onResume; the intent's contents are not read, and the
	 * name is taken from MyApplication.
	 */
	final class LocationRecevier extends BroadcastReceiver {
		@Override
		public void onReceive(Context arg0, Intent arg1) {
			locationed();
		}
	}

	/**
	 * Groups are rows of five provinces, and each group has exactly one child: a grid of the
	 * selected province's cities.
	 */
	class ExAdapter extends BaseExpandableListAdapter {
		/**
		 * Province count written by getGroupCount and read by showText, so drawing a row relies on
		 * the list having asked for the group count after the data changed.
		 */
		private int mSize;

		ExAdapter() {
		}

		@Override
		public Object getChild(int groupPosition, int childPosition) {
			return null;
		}

		@Override
		public long getChildId(int groupPosition, int childPosition) {
			return childPosition;
		}

		@Override
		public int getChildrenCount(int groupPosition) {
			return 1;
		}

		@Override
		public View getChildView(int groupPosition, int childPosition,
				boolean isLastChild, View convertView, ViewGroup parent) {
			Log.d("getChildView---->" + groupPosition);
			View view = convertView;
			ChildHolder childholder;
			if (view == null) {
				view = View.inflate(CitySearchActivity.this,
						R.layout.child_item, null);
				childholder = new ChildHolder();
				childholder.mGridView = (CustomGridView) view
						.findViewById(R.id.child_gridview);
				childholder.mGridView
						.setOnItemClickListener(new OnItemClickListener() {
							@Override
							public void onItemClick(AdapterView<?> arg0,
									View arg1, int arg2, long arg3) {
								Object tmp = mCityAdapter.getItem(arg2);
								if (tmp instanceof CityBean) {
									back((CityBean) tmp);
								}
							}
						});
				view.setTag(childholder);
			} else {
				childholder = (ChildHolder) view.getTag();
			}
			// A new CityAdapter is built on every call and stored in mCityAdapter, so the grid
			// shows the cities of mCurrentGroupIndex as it is when the child is drawn.
			mCityAdapter = null;
			mCityAdapter = new CityAdapter();
			childholder.mGridView.setAdapter(mCityAdapter);
			mCityAdapter.refresh(mCurrentGroupIndex);
			return view;
		}

		@Override
		public Object getGroup(int groupPosition) {
			return null;
		}

		/**
		 * Rounds up: 12 provinces give (12 + 4) / 5 = 3 rows, and the last row holds two names.
		 */
		@Override
		public int getGroupCount() {
			int result = 0;
			if (mAllPro != null) {
				mSize = mAllPro.size();
				result += (mSize + 4) / 5;
			}
			return result;
		}

		@Override
		public long getGroupId(int groupPosition) {
			return groupPosition;
		}

		@Override
		public View getGroupView(int groupPosition, boolean isExpanded,
				View convertView, ViewGroup parent) {
			View view = convertView;
			GroupHolder groupholder;
			if (view == null) {
				view = View.inflate(CitySearchActivity.this,
						R.layout.group_item, null);
				groupholder = new GroupHolder();
				groupholder.mTextView = (TextView) view
						.findViewById(R.id.textAddress);
				groupholder.mTextView1 = (TextView) view
						.findViewById(R.id.textAddress1);
				groupholder.mTextView2 = (TextView) view
						.findViewById(R.id.textAddress2);
				groupholder.mTextView3 = (TextView) view
						.findViewById(R.id.textAddress3);
				groupholder.mTextView4 = (TextView) view
						.findViewById(R.id.textAddress4);
				groupholder.mTextView.setOnClickListener(CitySearchActivity.this);
				groupholder.mTextView1.setOnClickListener(CitySearchActivity.this);
				groupholder.mTextView2.setOnClickListener(CitySearchActivity.this);
				groupholder.mTextView3.setOnClickListener(CitySearchActivity.this);
				groupholder.mTextView4.setOnClickListener(CitySearchActivity.this);
				// The textAddress1 tag fixes each view's column once. The textAddress2 tag below
				// is set again on every bind because recycled row views move between group
				// positions.
				groupholder.mTextView.setTag(R.id.textAddress1, 0);
				groupholder.mTextView1.setTag(R.id.textAddress1, 1);
				groupholder.mTextView2.setTag(R.id.textAddress1, 2);
				groupholder.mTextView3.setTag(R.id.textAddress1, 3);
				groupholder.mTextView4.setTag(R.id.textAddress1, 4);
				view.setTag(groupholder);
			} else {
				groupholder = (GroupHolder) view.getTag();
			}
			groupholder.mTextView.setTag(R.id.textAddress2, groupPosition);
			groupholder.mTextView1.setTag(R.id.textAddress2, groupPosition);
			groupholder.mTextView2.setTag(R.id.textAddress2, groupPosition);
			groupholder.mTextView3.setTag(R.id.textAddress2, groupPosition);
			groupholder.mTextView4.setTag(R.id.textAddress2, groupPosition);
			// For example, row 2 shows provinces 10 to 14.
			int gp = groupPosition * 5;
			showText(groupholder.mTextView, gp);
			showText(groupholder.mTextView1, gp + 1);
			showText(groupholder.mTextView2, gp + 2);
			showText(groupholder.mTextView3, gp + 3);
			showText(groupholder.mTextView4, gp + 4);
			return view;
		}

		/**
		 * Indexes at or past mSize are made INVISIBLE rather than GONE, so a short last row keeps
		 * the space of its empty slots.
		 */
		private void showText(TextView tvName, int index) {
			if (index < mSize) {
				tvName.setText(mAllPro.get(index).getName());
				tvName.setVisibility(View.VISIBLE);
			} else {
				tvName.setVisibility(View.INVISIBLE);
			}
		}

		@Override
		public boolean hasStableIds() {
			return true;
		}

		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			return true;
		}
	}

	class CityAdapter extends BaseAdapter {

		private ArrayList<CityBean> mDatas;

		CityAdapter() {
		}

		/**
		 * Points the grid at the cached city list for a flat province index, and an index past the
		 * end clears it. The cached list may still be null for a province never loaded, which
		 * gives an empty grid.
		 */
		public void refresh(int groupIndex) {
			if (groupIndex >= mCurrentCities.size()) {
				mDatas = null;
				notifyDataSetInvalidated();
			} else {
				mDatas = null;
				mDatas = mCurrentCities.get(groupIndex);
				Log.d("CityAdapter---------->" + getCount());
				notifyDataSetChanged();
			}
		}

		@Override
		public int getCount() {
			return mDatas == null ? 0 : mDatas.size();
		}

		@Override
		public Object getItem(int position) {
			return mDatas == null ? 0 : mDatas.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = convertView;
			GroupHolder groupholder;
			if (view == null) {
				view = View.inflate(CitySearchActivity.this,
						R.layout.group_item2, null);
				groupholder = new GroupHolder();
				groupholder.mTextView = (TextView) view
						.findViewById(R.id.textAddress);
				view.setTag(groupholder);
			} else {
				groupholder = (GroupHolder) view.getTag();
			}
			groupholder.mTextView.setText(mDatas.get(position).getName());
			return view;
		}

	}

	/**
	 * Fetches city data off the UI thread while a non-cancelable spinner dialog covers the screen;
	 * the dialog is dismissed in onPostExecute whether handling succeeds or throws.
	 */
	final class RequestTask extends AsyncTask<NetPacket, Integer, Object> {
		private MyDialog dialog;

		@Override
		protected void onPreExecute() {
			dialog = new MyDialog(CitySearchActivity.this, "正在获取中...");
			dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			dialog.setCancelable(false);
			dialog.show();
		}

		@Override
		protected Object doInBackground(NetPacket... params) {
			Object object = HttpUtils.getResponse(1,
					CitySearchActivity.this, params[0], SystemConfig.URL_CITY);
			// The response is parsed in onPostExecute, on the thread that the adapters read from.
			return object;
		}

		@Override
		protected void onPostExecute(Object result) {
			try {
				// Any result that is not a JSONObject goes to HttpUtils.showFailedDetail instead
				// of being parsed.
				if (result instanceof JSONObject) {
					handleLoginResult((JSONObject) result);
					mHotAdapter.notifyDataSetChanged();
					mAdapter.notifyDataSetChanged();
				} else {
					HttpUtils.showFailedDetail(CitySearchActivity.this, result);
				}
			} finally {
				if (dialog != null) {
					dialog.dismiss();
				}
			}
		}
	}

	/**
	 * Keeps the child grid so recycled child views skip findViewById.
	 */
	static class ChildHolder {
		CustomGridView mGridView;
	}

	/**
	 * Shared by the group rows, which use all five text views, and by the hot and city grids,
	 * which use only mTextView.
	 */
	static class GroupHolder {
		TextView mTextView;
		TextView mTextView1;
		TextView mTextView2;
		TextView mTextView3;
		TextView mTextView4;
	}
}
