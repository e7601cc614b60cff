/*
 * Shows the signed-in user's collected spaces in a pull-to-refresh list, fetched page by page from
 * URL_COLLECT_SPACE_LIST with the user's id, name, location and an offset. SpaceTask runs the
 * request off the UI thread and hands a JSON reply to parseSpace, which fills listSpace for the
 * inner Adapter; any other reply ends the refresh and shows the failure. Each space's numeric
 * status decides how its row shows the price and what a tap does: pass the service number to
 * onCustomerServiceWithTell, open BookActivity for the space, or nothing.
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

public class CollectSpaceActivity extends BaseActivity implements AdapterView.OnItemClickListener {

	private List<SpacialBean> listSpace;
	/**
	 * Source of the last known latitude and longitude, read as strings on each page request.
	 */
	private MyApplication mApp;
	


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setSubContentView(R.layout.played_space_activity, "我收藏的球场", 0);
		mApp = (MyApplication) getApplication();
		
		initView();
		mPullListView.setRefreshing(true);
	}

	@Override
	protected void loadListData(boolean reset) {
		// A reset sends offset 0; otherwise the offset is the number of rows held, so with 15
		// spaces loaded the next request sends offset=15.
		int offset= 0;
		if (reset)
			offset = 0;
		else
			offset = (listSpace == null) ? 0 :listSpace.size();
		NetPacket net = new NetPacket();
		UserDAO dao = new UserDAO(this);
		// The stored user's id goes out as mid and the name as name with every page request.
		User user = dao.getUidAndName();

		String latitude = mApp.getLatitude();
		String longitude = mApp.getLongitude();
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("mid", user.getId()));
		params.add(new BasicNameValuePair("name", user.getName()));
		// Only longitude is checked: when it is empty both coordinates fall back to the fixed
		// values, otherwise both come from MyApplication.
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
		task.execute(net);	
	}
	
	
	class SpaceTask extends AsyncTask<NetPacket, Integer, Object> {


		private boolean mreset;
		public SpaceTask(boolean reset) {
			mreset = reset;
		}
		@Override
		protected Object doInBackground(NetPacket... params) {
			Object result = HttpUtils.getResponse(1,
					CollectSpaceActivity.this, params[0], SystemConfig.URL_COLLECT_SPACE_LIST);
			return result;
		}

		@Override
		protected void onPostExecute(Object result) {
			if (result instanceof JSONObject) {
				// Clearing on reset happens inside parseSpace, so old rows are dropped only once a
				// JSON reply has arrived.
				parseSpace((JSONObject) result, mreset);
			} else {
				// A non-JSON result ends the refresh with zero new rows, then its failure detail
				// is shown.
				onRefreshComplete(0, listSpace.size());
				HttpUtils.showFailedDetail(CollectSpaceActivity.this, result);
			}
		}
	}

	private void parseSpace(JSONObject response, boolean reset) {
		JSONObject data = response.optJSONObject("data");
		
		if(reset)
			listSpace.clear();
		
		JSONArray space_list = data.optJSONArray("spacelist");
		int size = (space_list == null) ? 0 : space_list.length();
		
		// The reply's single service_tel is copied into every space's remark, where onItemClick
		// reads it for status 2.
		String service_tell= data.optString("service_tel");
	
		for (int i = 0; i < size; i++) {
			JSONObject obj = space_list.optJSONObject(i);
			SpacialBean bean = new SpacialBean();
			bean.setId(obj.optString("id"));
			bean.setPlace(obj.optString("space_name"));
			bean.setImagurl(obj.optString("logo"));
			bean.setStatus(obj.optString("status"));
			bean.setPrice(obj.optString("price"));
			bean.setDistance(obj.optString("distance"));
			bean.setRemark(service_tell);
			listSpace.add(bean);
		}
		
		// size counts every array entry and is passed with the new total to onRefreshComplete.
		onRefreshComplete(size, listSpace.size());

	}
	private void initView() {
		
		listSpace = new ArrayList<SpacialBean>();
		mPullListAdapter = new Adapter();
		
		initPullToRefreshListView();
		mListView.setOnItemClickListener(this);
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
			SpacialBean mBean = listSpace.get(position);
			View view;
			ViewHolder holder;
			if (convertView != null) {
				view = convertView;
				holder = (ViewHolder) view.getTag();
			}

			else

			{
				view = View.inflate(CollectSpaceActivity.this,
						R.layout.count_item, null);
				holder = new ViewHolder();
				holder.mImageView = (ImageView) view.findViewById(R.id.ivLogo);
				holder.mTextPrice = (TextView) view.findViewById(R.id.tvPrice);
				// The tv_time view holds the distance text, not a time.
				holder.mSpacePrice=(TextView) view.findViewById(R.id.tv_time);
				holder.mTextSpace=(TextView) view.findViewById(R.id.spacename);
				holder.fuhao= (TextView) view.findViewById(R.id.fuhao);
				view.setTag(holder);

			}

			ImageLoader.getInstance().displayImage(mBean.getImagurl(),
					holder.mImageView);
			holder.mTextSpace.setText(mBean.getPlace());
			holder.mSpacePrice.setText("距您 "+mBean.getDistance()+" 公里");
			
			// Status arrives as a string and an empty one stays 0. Status 1 shows the price with
			// fuhao visible, while 2 and 3 show fixed text and hide fuhao.
			int status = 0;
			if (!TextUtils.isEmpty(mBean.getStatus())) {
				status = Integer.parseInt(mBean.getStatus());
			}
			if (2 == status ) {					
					holder.mTextPrice.setText("电询");
					holder.fuhao.setVisibility(View.GONE);
			}
			else if (3 == status ) {
				holder.mTextPrice.setText("封场");
				holder.fuhao.setVisibility(View.GONE);
			} 
			else if (1== status) {
				holder.mTextPrice.setText(mBean.getPrice());
				holder.fuhao.setVisibility(View.VISIBLE);
			}

			return view;
		}

		/**
		 * Child views of one row, kept in the row's tag so a recycled row skips the id lookups.
		 */
		class ViewHolder {
			ImageView mImageView;
			TextView mTextSpace,mSpacePrice;
			TextView mTextPrice,fuhao;

		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (position <= listSpace.size()) {
			// Row position 1 maps to listSpace index 0, as the position - 1 lookup shows.
			SpacialBean mBean = listSpace.get(position - 1);
			// As in getView, an empty status stays 0.
			int status = 0;
			if (!TextUtils.isEmpty(mBean.getStatus())) {
				status = Integer.parseInt(mBean.getStatus());
			}
			// Status 3 rows ignore the tap; status 2 passes the service number from remark on;
			// every other status, including 0 from an empty string, opens BookActivity with the
			// space id under "id".
			if (3 == status) {
				
			}  else if (2 == status) {
				onCustomerServiceWithTell(mBean.getRemark());
			}
			else {
				Bundle bundle=new Bundle();
				bundle.putString("id", mBean.getId());
				UiTools.forwardTargetActivity(this, BookActivity.class, bundle, false);
			}
		}
	}
}
