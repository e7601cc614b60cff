/*
 * Lists bookable offers fetched page by page from URL_SPECIAL_OFFER in a pull-to-refresh list, and
 * on a tap fetches that offer's detail and shows it in a tips dialog. loadListData builds an
 * offset request and runs BookTask, whose JSON reply goes through parseJson into list, which the
 * inner Adapter renders. onItemClick requires a stored user with a non-empty tie value, then
 * stores the tapped offer in bean and runs DetailTask, which fills bean from URL_SPCIAL_DETAIL.
 * bean is shared by the tap, DetailTask and onDestroy.
 */
package com.sysatix.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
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
import com.sysatix.db.SpacialBean;
import com.sysatix.db.UserDAO;
import com.sysatix.entity.User;
import com.sysatix.api.HttpUtils;
import com.sysatix.net.NetPacket;
import com.sysatix.utils.DialogUtils;
import com.sysatix.utils.Tools;
import com.sysatix.utils.UiTools;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClubBookActivity extends BaseActivity implements
		AdapterView.OnItemClickListener, View.OnClickListener
{
	private List<SpacialBean> list;
	private SpacialBean bean;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setSubContentView(R.layout.exclusive_activity, "预订专享", 0);
		// Starts as the offer passed in the intent under EXTRA_STREAM; a tap on a row replaces it
		// before any detail request is made.
		bean = (SpacialBean) getIntent().getSerializableExtra(Intent.EXTRA_STREAM);

		initView();
		mPullListView.setRefreshing(true);
	}

	@Override
	protected void loadListData(boolean reset)
	{
		// A reset asks for the first page with offset 0; otherwise the offset is the number of
		// rows already held, so with 20 offers loaded the next request sends offset=20.
		int offset = 0;
		if (!reset)
			offset = (list == null) ? 0 : list.size();

		NetPacket net = new NetPacket();
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("offset", String.valueOf(offset)));
		net.setParams(params);
		// The reset flag travels with the task so the list is cleared only when the reply arrives,
		// not when the request starts.
		BookTask task = new BookTask(reset);
		task.execute(net);
	}

	class BookTask extends AsyncTask<NetPacket, Integer, Object>
	{
		MyDialog dialog;
		private boolean mReset;

		public BookTask(boolean reset)
		{
			mReset = reset;
		}

		@Override
		protected Object doInBackground(NetPacket... params)
		{
			return HttpUtils.getResponse(1, ClubBookActivity.this, params[0], SystemConfig.URL_SPECIAL_OFFER);
		}

		@Override
		protected void onPostExecute(Object result)
		{
			// The list is cleared only on a JSON reply, so a failed refresh keeps the old rows and
			// ends the refresh with zero new items.
			if (result instanceof JSONObject)
			{
				if (mReset)
					list.clear();
				parseJson((JSONObject) result);
			}
			else
				onRefreshComplete(0, list.size());
			if (dialog != null)
				dialog.dismiss();
		}

		@Override
		protected void onPreExecute()
		{
			dialog = new MyDialog(ClubBookActivity.this, "获取中...");
			dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);// 设置风格为圆形进度条
			// The spinner cannot be cancelled by the user; only onPostExecute closes it, after
			// parsing on either path.
			dialog.setCancelable(false);
			dialog.show();
		}
	}

	/**
	 * Appends one offer per entry of data, reading id, time, price, logo and space_name with opt
	 * getters, so a missing key gives an empty string rather than an exception. Null entries are
	 * skipped but still counted in size, which goes to onRefreshComplete with the new total: ten
	 * entries added to twenty rows gives onRefreshComplete(10, 30).
	 */
	public void parseJson(JSONObject response)
	{
		try
		{
			JSONArray datas = response.optJSONArray("data");
			int size = (datas == null) ? 0 : datas.length();

			for (int i = 0; i < size; i++)
			{
				JSONObject obj = datas.optJSONObject(i);
				if (obj == null)
					continue;
				// This local bean shadows the field, so parsing the list never changes the offer
				// chosen for the detail request.
				SpacialBean bean = new SpacialBean();
				bean.setId(obj.optString("id"));
				bean.setDateStr(obj.optString("time"));
				bean.setMemberPrice(obj.optString("price"));
				bean.setImagurl(obj.optString("logo"));
				bean.setPlace(obj.optString("space_name"));
				list.add(bean);
			}
			onRefreshComplete(size, this.list.size());

		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	private void initView()
	{

		list = new ArrayList<SpacialBean>();
		// The adapter must exist before initPullToRefreshListView, which the shown order implies
		// uses mPullListAdapter.
		mPullListAdapter = new Adapter();
		initPullToRefreshListView();
		mListView.setOnItemClickListener(this);

	}

	/**
	 * Binds each SpacialBean in list to a count_item row; the row count is list.size() and a
	 * position indexes list directly.
	 */
	class Adapter extends BaseAdapter
	{

		@Override
		public int getCount()
		{
			return list.size();
		}

		@Override
		public Object getItem(int position)
		{
			return null;
		}

		@Override
		public long getItemId(int position)
		{
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			SpacialBean sBean = list.get(position);
			View view;
			ViewHolder holder;
			// A recycled row already carries its ViewHolder in its tag, so the findViewById
			// lookups happen only when a row is first inflated.
			if (convertView != null)
			{
				view = convertView;
				holder = (ViewHolder) view.getTag();
			} else

			{
				view = View.inflate(ClubBookActivity.this, R.layout.count_item, null);
				holder = new ViewHolder();
				holder.mImageView = (ImageView) view
						.findViewById(R.id.ivLogo);
				holder.mTextPrice = (TextView) view
						.findViewById(R.id.tvPrice);
				holder.mTextTime = (TextView) view
						.findViewById(R.id.tv_time);
				holder.mTextSpace=(TextView) view.findViewById(R.id.spacename);
				view.setTag(holder);

			}

			String time = sBean.getDateStr();
			String price = sBean.getMemberPrice();
			String place=sBean.getPlace();
			// The logo is loaded by URL into the row's ImageView, so a recycled row is given the
			// image of its current position.
			ImageLoader.getInstance().displayImage(sBean.getImagurl(),
					holder.mImageView);
			holder.mTextTime.setText(time);
			holder.mTextPrice.setText(price);
			holder.mTextSpace.setText(place);

			return view;
		}

	}

	@Override
	public void onClick(View arg0)
	{

	}

	/**
	 * Holds the child views of one row; it is stored as the row's tag in getView.
	 */
	static class ViewHolder
	{
		ImageView mImageView;
		TextView mTextTime, mTextPrice,mTextSpace;

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{

		if (position <= list.size())
		{
			// With no stored user the tap shows a notice and opens LoginActivity; with a user
			// whose tie is empty it only shows a notice. Only past both checks is the offer
			// remembered and its detail requested.
			UserDAO dao = new UserDAO(getApplicationContext());
			User ui = dao.getUserInfo();

			if(ui == null){
				UiTools.showAlert(getApplicationContext(), "请先登录哟~");
				UiTools.forwardTargetActivity(this, LoginActivity.class, null, false);
				return;
			}
			if(Tools.isEmpty(ui.tie)){
				UiTools.showAlert(getApplicationContext(), "您还未加入铁马俱乐部哟~");
				return;
			}

			// The tapped position maps to list index position - 1, so position 1 is the first
			// offer.
			bean = list.get(position - 1);
			loadDetail();

		}

	}

	/**
	 * Sends the id of the offer in bean; it must run after bean is set, as onItemClick does.
	 */
	private void loadDetail()
	{
		NetPacket net = new NetPacket();
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("id", bean.getId()));
		net.setParams(params);
		DetailTask task = new DetailTask();
		task.execute(net);

	}

	class DetailTask extends AsyncTask<NetPacket, Integer, Object>
	{
		private MyDialog dialog;

		@Override
		protected Object doInBackground(NetPacket... params)
		{
			return HttpUtils.getResponse(1, ClubBookActivity.this, params[0],
					SystemConfig.URL_SPCIAL_DETAIL);
		}

		@Override
		protected void onPostExecute(Object result)
		{
			// onDestroy drops the tapped offer: a detail that arrives after the screen is gone is
			// not shown, and its spinner went with the screen.
			if (bean == null)
				return;
			if (result instanceof JSONObject)
				parseDatail((JSONObject) result);
			if (dialog != null)
				dialog.dismiss();
		}

		@Override
		protected void onPreExecute()
		{
			dialog = new MyDialog(ClubBookActivity.this, "获取中...");
			dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);// 设置风格为圆形进度条
			dialog.setCancelable(false);
			dialog.show();
		}

		/**
		 * Uses the throwing getters, so a missing key or wrong type stops parsing with a
		 * JSONException caught below, and no tips dialog opens; fields already set on bean keep
		 * their new values.
		 */
		public void parseDatail(JSONObject response)
		{
			try
			{
				JSONObject data = response.getJSONObject("data");
				bean.setCancelNotice(data.getString("cancel_rule"));
				bean.setInfo(data.getString("remark"));
				bean.setPrice(data.getString("include"));
				JSONArray date = data.getJSONArray("date_list");
				ArrayList<String> listDate = new ArrayList<String>();
				for (int i = 0; i < date.length(); i++)
				{
					listDate.add(date.optString(i));
				}
				JSONArray time = data.getJSONArray("time_list");
				ArrayList<String> listTime = new ArrayList<String>();
				for (int j = 0; j < time.length(); j++)
				{
					listTime.add(time.optString(j));
				}
				bean.setTimeList(listTime);
				bean.setDateList(listDate);
				// The tips dialog opens with the filled bean before onPostExecute dismisses the
				// spinner.
				DialogUtils.showTipsDialog(null, ClubBookActivity.this, 2, bean);
			} catch (JSONException e)
			{
				e.printStackTrace();
			}

		}

	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		bean = null;
	}

}
