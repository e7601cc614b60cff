/*
 * Shows a paged, pull-to-refresh list of pictures for the item whose "id" comes in the launching
 * intent's extras. loadListData builds a request from that id and an offset, and PicTask sends it
 * in the background. Back on the main thread, parsePic appends each entry's "pic_path" to
 * pic_list, and PicAdapter reads that list by position to load images into recycled rows. The
 * reset flag passes from loadListData through PicTask into parsePic, so the old paths are cleared
 * only once a reply has arrived.
 */
package com.sysatix.ui;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sysatix.R;
import com.sysatix.SystemConfig;
import com.sysatix.api.HttpUtils;
import com.sysatix.core.base.BaseActivity;
import com.sysatix.net.NetPacket;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class PicActivity extends BaseActivity {

	/**
	 * Image paths in display order, shared by the adapter, the parser and the offset calculation.
	 */
	private List<String> pic_list;
	private String id;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		id = getIntent().getExtras().getString("id");
		setSubContentView(R.layout.pic_activity, "图集", 0);
		initView();
		mPullListView.setRefreshing(true);
	}

	@Override
	protected void loadListData(boolean reset) {
		// The offset is the number of paths already held, so each page continues where the last
		// one ended: with 20 paths loaded, a load-more sends offset 20, while a reset sends 0.
		int i;
		if (reset) {
			i = 0;
		} else if (pic_list == null) {
			i = 0;
		} else {
			i = pic_list.size();
		}

		NetPacket net = new NetPacket();
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("id", id));
		params.add(new BasicNameValuePair("offset", String.valueOf(i)));
		net.setParams(params);
		PicTask task = new PicTask(reset);
		task.execute(new NetPacket[] { net });
	}

	private void parsePic(JSONObject result, boolean rest) {
		if (rest)
			pic_list.clear();
		// A missing "data" array counts as zero entries, and onRefreshComplete then receives the
		// number of new entries and the new total.
		JSONArray data = result.optJSONArray("data");
		int i;
		if (data == null)
			i = 0;
		else
			i = data.length();
		if (pic_list == null)
			pic_list = new ArrayList<String>();
		for (int j = 0; j < i; j++) {
			JSONObject imgJson = data.optJSONObject(j);
			String p = imgJson.optString("pic_path");
			pic_list.add(p);
		}
		onRefreshComplete(i, pic_list.size());
	}

	private void initView() {
		if(pic_list==null){
			pic_list = new ArrayList<String>();
		}
		mPullListAdapter = new PicAdapter();
		initPullToRefreshListView();
	}

	class PicAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return pic_list.size();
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
			View view;
			ViewHolder holder;
			if (convertView != null) {
				view = convertView;
				holder = (ViewHolder) view.getTag();
			} else {
				view = View.inflate(PicActivity.this, R.layout.pic_item, null);
				holder = new ViewHolder();
				holder.mImage = (ImageView) view.findViewById(R.id.image);
				view.setTag(holder);
			}
			// This runs on every bind, reused or new, so a recycled row gets the image for its new
			// position.
			ImageLoader.getInstance().displayImage(pic_list.get(position),
					holder.mImage);
			return view;
		}

	}

	static class ViewHolder {
		ImageView mImage;
	}

	class PicTask extends AsyncTask<NetPacket, Integer, Object> {
		/**
		 * Whether the response should replace pic_list rather than extend it.
		 */
		private boolean mrest;
		public PicTask(boolean mrest) {
			this.mrest = mrest;
		}
		@Override
		protected Object doInBackground(NetPacket... params) {
			Object result = HttpUtils.getResponse(1,
					PicActivity.this, params[0],
					SystemConfig.URL_GET_SPACE_PIC);
			return result;
		}

		@Override
		protected void onPostExecute(Object result) {
			if (result instanceof JSONObject) {
				parsePic((JSONObject) result, mrest);
			} else {
				// Any non-JSON result ends the refresh and is shown as its text (a null result as
				// the generic failure text).
				onRefreshComplete(0, pic_list.size());
				HttpUtils.showFailedDetail(PicActivity.this, result);
			}
		}

	}

}
