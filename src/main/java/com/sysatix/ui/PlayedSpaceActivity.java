/*
 * Lists the places the signed-in user has booked, with paging, and from a tapped row either opens
 * a booking screen or contacts customer service. loadListData sends the user's id and name, a
 * location and an offset. SpaceTask fetches that page in the background, and parseSpace turns each
 * "spacelist" entry into a SpacialBean appended to listSpace. Adapter draws listSpace by position,
 * and onItemClick reads the same status value the adapter uses to decide what a tap does.
 */
package com.sysatix.ui;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sysatix.MyApplication;
import com.sysatix.R;
import com.sysatix.SystemConfig;
import com.sysatix.core.base.BaseActivity;
import com.sysatix.db.SpacialBean;
import com.sysatix.db.UserDAO;
import com.sysatix.entity.User;
import com.sysatix.api.HttpUtils;
import com.sysatix.net.NetPacket;
import com.sysatix.utils.UiTools;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class PlayedSpaceActivity extends BaseActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener {

	private MyApplication mApp;
	/**
	 * Rows behind the adapter; initView creates the list before the first refresh, so getCount
	 * never sees null.
	 */
	private List<SpacialBean> listSpace;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setSubContentView(R.layout.played_space_activity, "我预订过的球场", 0);

		mApp = (MyApplication) getApplication();
		initView();
		mPullListView.setRefreshing(true);
	}

	@Override
	protected void loadListData(boolean reset) {
		// Paging uses the current row count: with 10 rows loaded the next page is requested at
		// offset 10, and a reset asks from 0.
		int offset;
		if (reset) {
			offset = 0;
		} else if (listSpace == null) {
			offset = 0;
		} else {
			offset = listSpace.size();
		}
		NetPacket net = new NetPacket();
		UserDAO dao = new UserDAO(this);
		// Only the id and the name are read from the stored user record.
		User user = dao.getUidAndName();
		String latitude = mApp.getLatitude();
		String longitude = mApp.getLongitude();
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("mid", user.getId()));
		params.add(new BasicNameValuePair("name", user.getName()));
		// Only longitude is checked; when it is empty, fixed coordinates go into both fields in
		// place of the application's latitude and longitude.
		if (TextUtils.isEmpty(longitude)) {
			params.add(new BasicNameValuePair("longitude", "114.03"));
			params.add(new BasicNameValuePair("latitude", "22.55"));
		} else {
			params.add(new BasicNameValuePair("longitude", longitude));
			params.add(new BasicNameValuePair("latitude", latitude));
		}
		params.add(new BasicNameValuePair("offset", String.valueOf(offset)));
		net.setParams(params);
		SpaceTask task = new SpaceTask(reset);
		task.execute(new NetPacket[] { net });
	}

	private void initView() {
		listSpace = new ArrayList<SpacialBean>();
		mPullListAdapter = new Adapter();
		initPullToRefreshListView();
		// Taps are handled through the ListView rather than through listeners on each row.
		mListView.setOnItemClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The back view closes the screen; other ids are ignored.
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;

		default:
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The first row is skipped by subtracting one, so position maps to listSpace index
		// position - 1; the bound keeps position within the list rows.
		if (position >= 1 && position <= listSpace.size()) {
			SpacialBean mBean = listSpace.get(position - 1);
			// An empty status stays 0, as in getView.
			int status = 0;
			if (!TextUtils.isEmpty(mBean.getStatus())) {
				status = Integer.parseInt(mBean.getStatus());
			}
			// Status 3 places ignore taps. Status 2 passes the remark to
			// onCustomerServiceWithTell; parseSpace fills that remark with the page's service
			// number. Any other status opens BookActivity with the place id.
			if (3 == status) {
				return;
			}
			if (2 == status) {
				onCustomerServiceWithTell(mBean.getRemark());
			} else {
				Bundle bundle = new Bundle();
				bundle.putString("id", mBean.getId());
				UiTools.forwardTargetActivity(PlayedSpaceActivity.this,
						BookActivity.class, bundle, false);
			}
		}
	}

	class Adapter extends BaseAdapter {

		@Override
		public int getCount() {
			return listSpace.size();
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
			// getItem returns null, so the bean is read straight from listSpace by position.
			SpacialBean mBean = listSpace.get(position);
			ViewHolder holder;
			View view;
			if (convertView != null) {
				view = convertView;
				holder = (ViewHolder) view.getTag();
			} else {
				view = View.inflate(PlayedSpaceActivity.this,
						R.layout.count_item, null);
				holder = new ViewHolder();
				holder.mImageView = (ImageView) view.findViewById(R.id.ivLogo);
				holder.mTextPrice = (TextView) view.findViewById(R.id.tvPrice);
				holder.mSpacePrice = (TextView) view.findViewById(R.id.tv_time);
				holder.mTextSpace = (TextView) view.findViewById(R.id.spacename);
				holder.fuhao = (TextView) view.findViewById(R.id.fuhao);
				view.setTag(holder);
			}
			ImageLoader.getInstance().displayImage(mBean.getImagurl(),
					holder.mImageView);
			holder.mTextSpace.setText(mBean.getPlace());
			holder.mSpacePrice.setText("距您 " + mBean.getDistance() + " 公里");
			// The status picks the price cell: 1 shows the price and the fuhao view, while 2 and 3
			// show fixed text and hide fuhao.
			int status = 0;
			if (!TextUtils.isEmpty(mBean.getStatus())) {
				status = Integer.parseInt(mBean.getStatus());
			}
			if (2 == status) {
				holder.mTextPrice.setText("电询");
				holder.fuhao.setVisibility(View.GONE);
			} else if (3 == status) {
				holder.mTextPrice.setText("封场");
				holder.fuhao.setVisibility(View.GONE);
			} else if (1 == status) {
				holder.mTextPrice.setText(mBean.getPrice());
				holder.fuhao.setVisibility(View.VISIBLE);
			}
			return view;
		}

		class ViewHolder {
			TextView mTextPrice, mSpacePrice, mTextSpace, fuhao;
			ImageView mImageView;
		}
	}

	class SpaceTask extends AsyncTask<NetPacket, Integer, Object> {
		private boolean mreset;

		public SpaceTask(boolean mreset) {
			this.mreset = mreset;
		}

		@Override
		protected Object doInBackground(NetPacket... params) {
			Object result = HttpUtils.getResponse(1,
					PlayedSpaceActivity.this, params[0],
					SystemConfig.URL_ORDERED_SPACE_LIST);
			return result;
		}

		@Override
		protected void onPostExecute(Object result) {
			if (result instanceof JSONObject) {
				parseSpace((JSONObject) result, mreset);
			} else {
				// Any non-JSON result ends the refresh and is shown as text (a null result as the
				// generic failure text).
				onRefreshComplete(0, listSpace.size());
				HttpUtils.showFailedDetail(PlayedSpaceActivity.this, result);
			}
		}

		public void parseSpace(JSONObject result, boolean reset) {

			// The list, and also the service number, sit inside the reply's "data" object.
			JSONObject data = result.optJSONObject("data");
			// Clearing happens here, after a reply has arrived, so a failed reset leaves the old
			// rows on screen.
			if (reset) {
				listSpace.clear();
			}

			JSONArray space_list = data.optJSONArray("spacelist");
			int size;
			if (space_list == null)
				size = 0;
			else
				size = space_list.length();
			// The service number is read once per page and copied into every bean's remark, where
			// onItemClick uses it for status 2 places.
			String service_tell = data.optString("service_tel");
			for (int i = 0; i < size; i++) {
				JSONObject o = space_list.optJSONObject(i);
				SpacialBean bean = new SpacialBean();
				bean.setId(o.optString("id"));
				bean.setPlace(o.optString("space_name"));
				bean.setImagurl(o.optString("logo"));
				bean.setStatus(o.optString("status"));
				bean.setPrice(o.optString("price"));
				bean.setDistance(o.optString("distance"));
				bean.setRemark(service_tell);
				listSpace.add(bean);
			}
			// This passes the new rows and the total: a reset page of 8 gives (8, 8), and a
			// following page of 5 gives (5, 13).
			onRefreshComplete(size, listSpace.size());
		}
	}
}
