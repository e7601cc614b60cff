/*
 * Lists tour packages page by page from SystemConfig.URL_TOUR_LIST, with a radio group that
 * switches the "type" parameter between "1" and "2" and starts a refresh. loadListData sends the
 * type and an offset, and SpaceTask delivers a JSON reply to parseSpace. parseSpace clears the
 * list on a reset, appends Tour entries, and reports to onRefreshComplete. The list is shared by
 * the Adapter, parseSpace and onItemClick. Tapping a row opens TourActivity with that row's url
 * and the latest service_tel.
 */
package com.sysatix.ui;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sysatix.R;
import com.sysatix.SystemConfig;
import com.sysatix.core.base.BaseActivity;
import com.sysatix.entity.Tour;
import com.sysatix.api.HttpUtils;
import com.sysatix.net.NetPacket;
import com.sysatix.utils.Log;
import com.sysatix.utils.UiTools;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class TourResultActivity extends BaseActivity implements
		AdapterView.OnItemClickListener {

	/**
	 * Created in initView before any load. Adapter, parseSpace and onItemClick all read it by
	 * position.
	 */
	private List<Tour> list;
	/**
	 * Sent as the "type" parameter: "2" when rb_lvpackage is checked, otherwise "1".
	 */
	private String type = "1";
	private RadioGroup mTourism;
	/**
	 * Taken from the most recent response and passed to each detail screen as "service_tel".
	 */
	private String service_tel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setSubContentView(R.layout.tourism_fragment, "旅游套餐", 0);
		initView();
		// Put the list into the refreshing state once initView has built the list and adapter.
		mPullListView.setRefreshing(true);
	}

	@Override
	protected void loadListData(boolean reset) {
		Log.e("reset" + reset + "type = " + type);
		// A reset asks from offset 0. Otherwise the offset is the current item count: with 20
		// items loaded, the request asks for offset "20", the next page.
		int i = 0;
		if (reset) {
			i = 0;
		} else {
			i = list == null ? 0 : list.size();
		}

		NetPacket net = new NetPacket();
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("type", type));
		params.add(new BasicNameValuePair("offset", String.valueOf(i)));
		net.setParams(params);
		// The reset flag rides with the task, so the old items are cleared only when the reply
		// arrives and stay visible while it loads.
		SpaceTask task = new SpaceTask(reset);
		task.execute(new NetPacket[] { net });
	}

	public void parseSpace(JSONObject result, boolean reset) {
		JSONObject data = result.optJSONObject("data");
		Log.e("reset" + reset);
		if (reset) {
			list.clear();
			Log.e("reset" + reset + "clear");
		}
		JSONArray travelpack = data.optJSONArray("travelpack");
		// A missing "travelpack" array gives size 0, so nothing is appended. After a reset, the
		// list is then left empty.
		int size = travelpack == null ? 0 : travelpack.length();
		Log.e("size->" + size);
		// Overwritten by every reply, including later pages, so the phone number is always the
		// newest one.
		service_tel = data.optString("service_tel");
		for (int i = 0; i < size; i++) {
			// optString gives a default string for any missing field instead of throwing, so a
			// partial entry still becomes a Tour.
			JSONObject o = travelpack.optJSONObject(i);
			String id = o.optString("id");
			String travelname = o.optString("travelname");
			String minprice = o.optString("minprice");
			String picthumb = o.optString("picthumb");
			String available_date = o.optString("available_date");
			String url = o.optString("url");
			Tour t = new Tour();
			t.id = id;
			t.travelname = travelname;
			t.minprice = minprice;
			t.picthumb = picthumb;
			t.available_date = available_date;
			t.url = url;
			list.add(t);
			Log.e("list->" + i);
		}
		// Passes this page's count and the running total: 10 new items after 20 gives (10, 30).
		onRefreshComplete(size, list.size());
	}

	private void initView() {
		list = new ArrayList<Tour>();
		mTourism = (RadioGroup) findViewById(R.id.mTourism);

		mPullListAdapter = new Adapter();
		initPullToRefreshListView();
		mListView.setOnItemClickListener(this);

		mTourism.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (checkedId == R.id.rb_lvpackage) {
					type = "2";
				} else {
					type = "1";
				}
				// A type change reloads the list for the new type.
				mPullListView.setRefreshing();
			}
		});
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// position 0 is the list header, items start at 1
		if (position >= 1 && position <= list.size()) {
			// Shifts past the header: position 3 maps to list index 2.
			Tour to = list.get(position - 1);
			String url = to.url;
			Bundle bundle = new Bundle();
			bundle.putString("url", url);
			bundle.putString("service_tel", service_tel);
			UiTools.forwardTargetActivity(this, TourActivity.class, bundle,
					false);
		}
	}

	class Adapter extends BaseAdapter {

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
		public View getView(int position, View convertView, ViewGroup parent) {

			View view = null;
			ViewHolder holder;
			// Rows are inflated once, and their child views are cached in a ViewHolder on the tag.
			// Recycled rows reuse the holder without new findViewById calls.
			if (convertView == null) {
				view = View.inflate(TourResultActivity.this, R.layout.tour_item, null);
				holder = new ViewHolder();
				holder.mImageView = (ImageView) view.findViewById(R.id.ivLogo);
				holder.mTextPrice = (TextView) view.findViewById(R.id.tvPrice);
				holder.mSpacePrice = (TextView) view.findViewById(R.id.tv_time);
				holder.mTextSpace = (TextView) view.findViewById(R.id.spacename);
				view.setTag(holder);
			} else {
				view = convertView;
				holder = (ViewHolder) view.getTag();
			}

			Tour t = list.get(position);
			ImageLoader.getInstance().displayImage(t.picthumb,
					holder.mImageView);
			String time = t.available_date;
			String price = t.minprice;
			String title = t.travelname;
			
			// mSpacePrice is bound to tv_time and shows the available date, not a price.
			holder.mSpacePrice.setText(time);
			holder.mTextPrice.setText(price);
			holder.mTextSpace.setText(title);

			return view;
		}

	}

	class SpaceTask extends AsyncTask<NetPacket, Integer, Object> {
		private boolean mreset;

		public SpaceTask(boolean mreset) {
			this.mreset = mreset;
		}

		@Override
		protected Object doInBackground(NetPacket... params) {
			// The first packet carries the type and offset parameters built in loadListData.
			Object result = HttpUtils.getResponse(1, TourResultActivity.this,
					params[0], SystemConfig.URL_TOUR_LIST);
			return result;
		}

		@Override
		protected void onPostExecute(Object result) {
			// Non-JSON results, such as failures, are dropped with no message, but the refresh is
			// still marked complete.
			if (result instanceof JSONObject) {
				parseSpace((JSONObject) result, mreset);
			} else {
				// The current count is reported with 0 new items, so the total shown stays the
				// same.
				onRefreshComplete(0, list.size());
			}
		}

	}

	/**
	 * Static, so holders keep no reference to the activity.
	 */
	static class ViewHolder {
		ImageView mImageView;
		TextView mTextPrice;
		TextView mTextSpace;
		TextView mSpacePrice;
	}
}
