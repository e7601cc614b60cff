/*
 * Lists the spaces found for a city in a pull-to-refresh list that can be sorted by price or by
 * distance, or switched to a VIP offer list. Three flags (isPrice, isDistance, isVip) select the
 * mode. loadListData or loadVipData builds the request with a paging offset, and an AsyncTask
 * fetches it. parseSpace or parseJson then fills the shared list and reports to onRefreshComplete.
 * Tapping a row checks the stored user, then opens booking, phones the service number, or fetches
 * VIP detail through DetailTask. The mBean field is shared between the adapter, the click handler
 * and loadDetail, and each of them overwrites it.
 */
package com.sysatix.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sysatix.MyApplication;
import com.sysatix.R;
import com.sysatix.SystemConfig;
import com.sysatix.core.base.BaseActivity;
import com.sysatix.customview.CustomSpaceSelectView;
import com.sysatix.customview.MyDialog;
import com.sysatix.entity.CityBean;
import com.sysatix.db.SpacialBean;
import com.sysatix.db.UserDAO;
import com.sysatix.entity.User;
import com.sysatix.api.HttpUtils;
import com.sysatix.net.NetPacket;
import com.sysatix.utils.DialogUtils;
import com.sysatix.utils.UiTools;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SpaceResultActivity extends BaseActivity implements View.OnClickListener ,
		AdapterView.OnItemClickListener {
	private List<SpacialBean> list;
	private CustomSpaceSelectView mFirstPrice;
	private CustomSpaceSelectView mFirstDistance;
	private CustomSpaceSelectView mFirstVip;
	private MyApplication mApp;
	private boolean isVip = false;;
	private boolean isPrice = true;;
	private boolean isDistance = false;
	private LinearLayout mSelectCity;
	private SpacialBean mBean;
	private RelativeLayout mTipLayout;
	private TextView mSpaceAddress;
	private String cityName;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The "address" extra is the city name sent with every non-VIP request, until a new city
		// comes back from CitySearchActivity.
		cityName = getIntent()
				.getExtras().getString("address");
		mApp = (MyApplication) getApplication();
		// Starts loading before initView creates the list. This works because onPostExecute runs
		// on the main thread only after onCreate returns, and by then the list exists.
		loadListData(true);
		setSubContentView(R.layout.space_result,0,0);
		hideTopbar();
		initView();
		mPullListView.setRefreshing(true);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any request code is accepted; an OK result carrying data is treated as a CityBean.
		if (resultCode == RESULT_OK && data != null) {
			CityBean bean = (CityBean) data.getSerializableExtra(Intent.EXTRA_STREAM);
			// Reloads only when a different city was picked. The old rows are dropped first, so
			// the new city's results start from offset 0.
			if (bean.getName() != null && !bean.getName().equals(cityName)) {
				cityName =null;
				cityName = bean.getName();
				if (list != null)list.clear();
				mSpaceAddress.setText(cityName);
				loadListData(true);
			}
		}
	}
	
	@Override
	protected void loadListData(boolean reset) {
		int offset = 0;
		if (reset) {
			offset = 0;
		} else {
			offset = (list == null ? 0 : list.size());
		}
		if (!isVip) {
			NetPacket net = new NetPacket();
			ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			String latitude = mApp.getLatitude();
			String longitude = mApp.getLontitude();
			params.add(new BasicNameValuePair("cityname", cityName));
			
			// Only the longitude is checked. When it is empty, both coordinates fall back to the
			// fixed pair below.
			if (TextUtils.isEmpty(longitude)) {
				params.add(new BasicNameValuePair("longitude", "114.03"));
				params.add(new BasicNameValuePair("latitude", "22.55"));
			} else {
				params.add(new BasicNameValuePair("longitude", longitude));
				params.add(new BasicNameValuePair("latitude", latitude));
			}

			if (isPrice) {
				params.add(new BasicNameValuePair("sort", "price"));
			} else if (isDistance) {
				params.add(new BasicNameValuePair("sort", "distance"));
			}

			params.add(new BasicNameValuePair("offset", String.valueOf(offset)));
			net.setParams(params);

			// The reset flag travels with the task, so parseSpace knows whether to clear the list
			// before appending.
			SpaceTask task = new SpaceTask(reset);
			task.execute(net);
		} else
			loadVipData(reset);
	}

	class SpaceTask extends AsyncTask<NetPacket, Integer, Object> {
		private boolean mReset;
		
		public SpaceTask(boolean reset) {
			this.mReset = reset;
		}

		@Override
		protected Object doInBackground(NetPacket... params) {
			Object result = HttpUtils.getResponse(1,
					SpaceResultActivity.this, params[0],
					SystemConfig.URL_GET_SPACE_LIST);
			return result;
		}

		@Override
		protected void onPostExecute(Object result) {
			if (result instanceof JSONObject) {
				parseSpace((JSONObject) result, mReset);
			} else {
				// When the response is not a JSON object, the refresh still ends: zero new rows
				// are reported and the current count is kept.
				onRefreshComplete(0, list.size());
			}
		}
	}
	public void parseSpace(JSONObject r,boolean rest) {
		if(rest){
			// Clearing only on reset lets paged loads append to the rows already shown.
			list.clear();
		}
		JSONObject datas = r.optJSONObject("data");
		JSONArray space_list = datas.optJSONArray("spacelist");
		int size = 0;
		if (space_list == null) {
			size = 0;
		} else {
			size = space_list.length();
		}
		// One service number per response is copied into every bean's remark. onItemClick later
		// dials it for rows with status 2.
		String service_tell = datas.optString("service_tel");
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
			list.add(bean);
		}
		// Reports the rows just received and the new total. For example, 10 received after 20
		// already held gives (10, 30).
		onRefreshComplete(size, list.size());
	}

	private void initView() {
		// The list must exist before the adapter is attached, since getCount reads its size.
		list = new ArrayList<SpacialBean>();
		mBean = new SpacialBean();
		mFirstPrice = (CustomSpaceSelectView) findViewById(R.id.price_first);
		mFirstDistance = (CustomSpaceSelectView) findViewById(R.id.distance_first);
		mFirstVip = (CustomSpaceSelectView) findViewById(R.id.vip_first);
		mTipLayout=(RelativeLayout)findViewById(R.id.tipslayout);
		mSpaceAddress=(TextView) findViewById(R.id.space_address);
		mSelectCity = (LinearLayout)findViewById(R.id.searchCity);
		mSelectCity.setOnClickListener(this);
		mFirstPrice.setOnClickListener(this);
		mFirstDistance.setOnClickListener(this);
		mFirstVip.setOnClickListener(this);	
		findViewById(R.id.ivBackleft).setOnClickListener(this);
		findViewById(R.id.ivRightsearch).setOnClickListener(this);
		// The initial checked state matches the field defaults: price sort on, the other two off.
		setDefault();
		
		String address = getIntent().getExtras().getString("address");
		mSpaceAddress.setText(address);
		
		// The base class's pull-to-refresh list uses this adapter, so it must be set before
		// initPullToRefreshListView.
		mPullListAdapter = new Adapter();
		initPullToRefreshListView();
		mListView.setOnItemClickListener(this);
	}

	private void setDefault() {
		mFirstPrice.setChecked(true, 1);
		mFirstDistance.setChecked(false, 2);
		mFirstVip.setChecked(false, 3);
		mTipLayout.setVisibility(View.GONE);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.searchCity:
			UiTools.forwardTargetActivityForResult(SpaceResultActivity.this, CitySearchActivity.class, null, false, 9988);			
			break;
		case R.id.ivBackleft:
			finish();
			break;
		case R.id.ivRightsearch:
			UiTools.forwardTargetActivity(SpaceResultActivity.this, SearchGolfCourseActivity.class, null, false);
			break;
		case R.id.price_first:
			// Each tab acts only when it is not already selected. It empties the list and notifies
			// the adapter so old rows disappear at once, sets exactly one of the three mode flags,
			// and reloads from offset 0. The tip layout is shown only in VIP mode.
			if (!isPrice) {
				list.clear();
				mPullListAdapter.notifyDataSetChanged();
				isVip = false;
				isPrice = true;
				isDistance = false;
				mFirstPrice.setChecked(true, 1);
				mFirstDistance.setChecked(false, 2);
				mFirstVip.setChecked(false, 3);
				mTipLayout.setVisibility(View.GONE);
				loadListData(true);
			}
			break;
		case R.id.distance_first:
			if (!isDistance) {
				list.clear();
				mPullListAdapter.notifyDataSetChanged();
				isVip = false;
				isDistance = true;
				isPrice = false;
				mFirstPrice.setChecked(false, 1);
				mFirstDistance.setChecked(true, 2);
				mFirstVip.setChecked(false, 3);
				mTipLayout.setVisibility(View.GONE);
				loadListData(true);
			}
			break;
		case R.id.vip_first:
			if (!isVip) {
				list.clear();
				mPullListAdapter.notifyDataSetChanged();
				isVip = true;
				isDistance = false;
				isPrice = false;
				mFirstPrice.setChecked(false, 1);
				mFirstDistance.setChecked(false, 2);
				mFirstVip.setChecked(true, 3);
				mTipLayout.setVisibility(View.VISIBLE);
				loadListData(true);
			}
			break;
		default:
			break;
		}
	}

	class Adapter extends BaseAdapter {
		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			// Row data is looked up by position in list, so item and id lookups are not used.
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// This writes the shared mBean field; onItemClick sets it again before using it.
			mBean = list.get(position);
			View view;
			ViewHolder holder;
			// A recycled row already carries its ViewHolder as its tag, so the lookups are
			// skipped.
			if (convertView != null) {
				view = convertView;
				holder = (ViewHolder) view.getTag();
			} else {
				view = View.inflate(SpaceResultActivity.this, R.layout.count_item,
						null);
				holder = new ViewHolder();
				holder.mImageView = (ImageView) view.findViewById(R.id.ivLogo);
				holder.mTextPrice = (TextView) view.findViewById(R.id.tvPrice);
				holder.mSpacePrice = (TextView) view.findViewById(R.id.tv_time);
				holder.mTextSpace = (TextView) view.findViewById(R.id.spacename);
				holder.fuhao=(TextView) view.findViewById(R.id.fuhao);
				holder.from=(TextView) view.findViewById(R.id.from);
				view.setTag(holder);
			}

			ImageLoader.getInstance().displayImage(mBean.getImagurl(),
					holder.mImageView);
			holder.mTextSpace.setText(mBean.getPlace());

			// VIP rows show the offer date and member price. Other rows show the distance, and the
			// price area depends on status: 2 and 3 show fixed text and hide both labels, while 1
			// shows the price with both labels.
			if (isVip) {
				holder.mSpacePrice.setText(mBean.getDateStr());
				holder.mTextPrice.setText(mBean.getMemberPrice());
				holder.fuhao.setVisibility(View.VISIBLE);
			} else {
				holder.mSpacePrice.setText("距您 " + mBean.getDistance() + " 公里");
				
				int status = 0;
				if (!TextUtils.isEmpty(mBean.getStatus())) {
					status = Integer.parseInt(mBean.getStatus());
				}
				if (2 == status) {
					holder.mTextPrice.setText("电询");
					holder.fuhao.setVisibility(View.GONE);
					holder.from.setVisibility(View.GONE);
				} else if (3 == status) {
					holder.mTextPrice.setText("封场");
					holder.fuhao.setVisibility(View.GONE);
					holder.from.setVisibility(View.GONE);
				} else if (1 == status) {
					holder.mTextPrice.setText(mBean.getPrice());
					holder.fuhao.setVisibility(View.VISIBLE);
					holder.from.setVisibility(View.VISIBLE);
				}
			}
			
			// In VIP mode the "from" label is always hidden, whatever branch ran above.
			if (isVip) {
				holder.from.setVisibility(View.GONE);
			}
			
			return view;

		}

		class ViewHolder {
			ImageView mImageView;
			TextView mSpacePrice;
			TextView mTextSpace;
			TextView mTextPrice;
			TextView fuhao;
			TextView from;
		}
	}

	/**
	 * VIP requests send only the paging offset, worked out the same way as in loadListData.
	 */
	private void loadVipData(boolean reset) {
		int i = 0;
		if (reset) {
			i = 0;
		} else {
			i = (list == null ? 0 : list.size());
		}
		NetPacket net = new NetPacket();
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("offset", String.valueOf(i)));
		net.setParams(params);

		BookTask task = new BookTask(reset);
		task.execute(net);
	}

	class BookTask extends AsyncTask<NetPacket, Integer, Object> {
		private boolean mrest;
		
		public BookTask(boolean reset){
			super();
			this.mrest=reset;
		}
		
		@Override
		protected Object doInBackground(NetPacket... params) {
			Object result = HttpUtils.getResponse(1,
					SpaceResultActivity.this, params[0],
					SystemConfig.URL_SPECIAL_OFFER);
			return result;
		}

		@Override
		protected void onPostExecute(Object result) {
			if (result instanceof JSONObject) {
				parseJson((JSONObject) result, mrest);
			} else {
				onRefreshComplete(0, list.size());
			}
		}
	}

	public void parseJson(JSONObject r, boolean reset) {
		if(reset){
			list.clear();
		}
		// Here "data" is itself the array, whereas the space list sits under "data" as
		// "spacelist".
		JSONArray datas = r.optJSONArray("data");
		int size = 0;
		if (datas == null) {
			size = 0;
		} else {
			size = datas.length();
		}
		for (int i = 0; i < size; i++) {
			JSONObject o = datas.optJSONObject(i);
			SpacialBean bean = new SpacialBean();
			bean.setId(o.optString("id"));
			bean.setDateStr(o.optString("time"));
			bean.setMemberPrice(o.optString("price"));
			bean.setImagurl(o.optString("logo"));
			bean.setPlace(o.optString("space_name"));
			bean.setRemark(o.optString("remark"));
			list.add(bean);
		}
		onRefreshComplete(size, list.size());

	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position,
			long arg3) {
		// list rows start at position 1, after the pull-to-refresh header
		if (position > 0 && position <= list.size()) {
			// Login is checked on each tap by reading the stored user.
			UserDAO dao = new UserDAO(SpaceResultActivity.this);
			User user = dao.getUserInfo();
			mBean = list.get(position - 1);
			if (user == null) {
				DialogUtils.show2Login(SpaceResultActivity.this);
				return;
			} else
				if(isVip) {
					if (TextUtils.isEmpty(user.tie)) {
						UiTools.showAlert(SpaceResultActivity.this, "您不是云杉会会员，快来加入云杉会吧");
					}else {						
						// loadDetail uses the mBean just set above for this row.
						loadDetail();
					}
				} else {
					// An empty status counts as 0, as in getView.
					// Status 3 does nothing, status 2 phones the stored service number, and
					// anything else opens booking.
					int status = TextUtils.isEmpty(mBean.getStatus()) ? 0 : Integer.parseInt(mBean.getStatus());
					if (3 == status)
						return;
					else if (2 == status)
						onCustomerServiceWithTell(mBean.getRemark());
					else {
						Bundle bundle = new Bundle();
						bundle.putString("id", mBean.getId());
						UiTools.forwardTargetActivity(this,
								BookActivity.class, bundle, false);
					}	
			}
		}
	}

	/**
	 * Requests detail for the row currently in mBean.
	 */
	private void loadDetail() {
		NetPacket net = new NetPacket();
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("id", mBean.getId()));
		net.setParams(params);
		DetailTask task = new DetailTask();
		task.execute(net);
	}

	class DetailTask extends AsyncTask<NetPacket, Integer, Object> {
		private MyDialog dialog;
		/**
		 * Captured when the task is constructed, on the main thread inside loadDetail. Later
		 * adapter writes to the outer mBean therefore do not change the bean this task fills.
		 */
		private final SpacialBean mBean = SpaceResultActivity.this.mBean;

		@Override
		protected Object doInBackground(NetPacket... params) {
			return HttpUtils.getResponse(1,
					SpaceResultActivity.this, params[0],
					SystemConfig.URL_SPCIAL_DETAIL);
		}

		@Override
		protected void onPostExecute(Object result) {
			if (result instanceof JSONObject) {
				parseDatail((JSONObject) result);
			}
			// The dialog is dismissed whether or not the response parsed.
			if (dialog != null) {
				dialog.dismiss();
			}
		}

		@Override
		protected void onPreExecute() {
			dialog = new MyDialog(SpaceResultActivity.this, "获取中...");
			dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			// Not cancelable, so the spinner stays until onPostExecute runs.
			dialog.setCancelable(false);
			dialog.show();
		}

		public void parseDatail(JSONObject r) {
			try {
				// getJSONObject and getString throw when a key is missing. That skips straight to
				// the catch, so no dialog is shown for an incomplete response.
				JSONObject data = r.getJSONObject("data");
				mBean.setCancelNotice(data.getString("cancel_rule"));
				mBean.setInfo(data.getString("remark"));
				// The "include" text is stored in the bean's price field, replacing any price
				// parsed earlier.
				mBean.setPrice(data.getString("include"));
				JSONArray date = data.optJSONArray("date_list");
				ArrayList<String> listDate = new ArrayList<String>();
				// optJSONArray returns null when the key is absent, so a missing date_list or
				// time_list leaves its list empty.
				for (int i = 0; date != null && i < date.length(); i++) {
					listDate.add(date.optString(i));
				}

				JSONArray time = data.optJSONArray("time_list");

				ArrayList<String> listTime = new ArrayList<String>();
				for (int j = 0; time != null && j < time.length(); j++) {
					listTime.add(time.optString(j));
				}
				mBean.setTimeList(listTime);
				mBean.setDateList(listDate);
				// Opens the detail dialog with the filled bean once both lists are set.
				DialogUtils.showTipsDialog(null, SpaceResultActivity.this, 2,
						mBean);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
}
