/*
 * Shows the signed-in user's cash coupons in a paged pull-to-refresh list and a detail dialog for
 * a tapped coupon. loadListData sends the user's id, name and a row offset to the voucher endpoint
 * on a background task, and parseSpace turns the returned "data" array into CashCouponBean rows
 * appended to list, which the inner Adapter draws. Tapping a row stores it in bean, then a second
 * task fetches that coupon's detail, copies the rules and space names into bean, and showDialog
 * builds the dialog from them. initView must run before any load, since both result handlers use
 * list.
 */
package com.sysatix.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sysatix.R;
import com.sysatix.SystemConfig;
import com.sysatix.core.base.BaseActivity;
import com.sysatix.customview.MyDialog;
import com.sysatix.db.CashCouponBean;
import com.sysatix.db.UserDAO;
import com.sysatix.entity.User;
import com.sysatix.api.HttpUtils;
import com.sysatix.net.NetPacket;
import com.sysatix.utils.UiTools;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class CashCoupActivity extends BaseActivity{
	/**
	 * Rows backing the adapter; created in initView, cleared on a reset load and appended to on
	 * every successful load.
	 */
	private List<CashCouponBean> list;
	private User user;
	/**
	 * Coupon last tapped; the detail handler writes its extra fields into this object and
	 * showDialog reads them back from it.
	 */
	protected CashCouponBean bean;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setSubContentView(R.layout.cashcoup_activity, "我的代金券",0);
		// Creates list and the adapter before the refresh starts, so the load results have
		// somewhere to go.
		initView();
		mPullListView.setRefreshing(true);
	}
	
	@Override
	protected void loadListData(boolean reset) {
		// A reset starts from row 0; otherwise the next page starts after the rows already held,
		// e.g. 20 loaded rows give offset 20.
		int offset = reset ? 0 : (list == null ? 0 : list.size());
		NetPacket net = new NetPacket();
		UserDAO dao = new UserDAO(this);
		// The user id and name are read from the local database again on every load.
		user = dao.getUidAndName();
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("mid", user.getId()));
		params.add(new BasicNameValuePair("name", user.getName()));
		params.add(new BasicNameValuePair("offset", String.valueOf(offset)));

		net.setParams(params);
		// The reset flag travels with the task so the result handler knows whether to drop the old
		// rows.
		VoucherTask task = new VoucherTask(reset);
		task.execute(net);
	}
	class VoucherTask extends AsyncTask<NetPacket, Integer, Object> {
		private boolean mreset;

		public VoucherTask(boolean reset) {
			mreset = reset;
		}

		@Override
		protected Object doInBackground(NetPacket... params) {
			Object result = HttpUtils.getResponse(1,
					CashCoupActivity.this, params[0],
					SystemConfig.URL_GET_VOUCHERS);
			return result;
		}

		@Override
		protected void onPostExecute(Object result) {
			if (result instanceof JSONObject) {
				parseSpace((JSONObject) result, mreset);
			} else {
				// Any result that is not a JSON object ends the refresh and is shown to the user as
				// an alert (a null result as the generic failure text).
				onRefreshComplete(0, list.size());
				HttpUtils.showFailedDetail(CashCoupActivity.this, result);
			}
		}
	}
	/**
	 * A missing "data" array counts as zero new rows; onRefreshComplete gets the new-row count and
	 * the total, e.g. a reset returning 5 items ends with (5, 5), while a later page of 3 after 5
	 * gives (3, 8).
	 */
	public void parseSpace(JSONObject result, boolean reset) {
		JSONArray data = result.optJSONArray("data");
		if (reset) {
			list.clear();
		}
		int size = data == null ? 0 : data.length();
		for (int i = 0; i < size; i++) {
			JSONObject jo = data.optJSONObject(i);
			String id = jo.optString("id");
			String num = jo.optString("num");
			String type = jo.optString("type");
			String expire_time = jo.optString("expire_time");
			String price = jo.optString("price");
			// The server field "num" becomes cardNumber and "price" becomes money; the list row
			// shows these with expire_time.
			CashCouponBean cash = new CashCouponBean();
			cash.id = id;
			cash.cardNumber = num;
			cash.type = type;
			cash.expire_time = expire_time;
			cash.money = price;
			list.add(cash);
		}
		onRefreshComplete(size, list.size());
	}
	private void initView() {
		list = new ArrayList<CashCouponBean>();
		mPullListAdapter = new Adapter();
		initPullToRefreshListView();
		
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				// Clicked positions 1 to list.size() map to list index position - 1, e.g. position
				// 3 opens list.get(2); any other position is ignored.
				if (position >= 1 && position <= list.size()) {
					bean = list.get(position - 1);
					showCashCouponDialog();
				}
			}
		});
	}
	private void showCashCouponDialog() {
		NetPacket net = new NetPacket();
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		// The detail request carries only the tapped coupon's id.
		params.add(new BasicNameValuePair("id", bean.id));
		net.setParams(params);
		DetailTask task = new DetailTask();
		task.execute(net);
	}

	class DetailTask extends AsyncTask<NetPacket, Integer, Object>{
		private MyDialog dialog;
		@Override
		protected Object doInBackground(NetPacket... params) {
			Object result = HttpUtils.getResponse(1,
					CashCoupActivity.this, params[0],
					SystemConfig.URL_GET_VOUCHERS_DETAIL);
			return result;
		}
		@Override
		protected void onPreExecute() {
			// A non-cancelable progress dialog blocks the screen while the detail loads and is
			// dismissed first in onPostExecute, whether or not the request succeeded.
			dialog = new MyDialog(CashCoupActivity.this, "获取中。。。");
			dialog.setProgressStyle(0);
			dialog.setCancelable(false);
			dialog.show();
		}
		@Override
		protected void onPostExecute(Object result) {
			if(dialog!=null){
				dialog.dismiss();
			}
			if (result instanceof JSONObject) {
				parsonDetail((JSONObject) result);
			} else {
				HttpUtils.showFailedDetail(CashCoupActivity.this, result);
			}
		}
	}
	/**
	 * A missing "explain" or "spacelist" array leaves the matching list empty; both lists and
	 * spaceids are stored on bean before the dialog is built.
	 */
	private void parsonDetail(JSONObject result) {
		JSONObject data = result.optJSONObject("data");
		data.optString("id");
		String spaceids = data.optString("spaceids");
		JSONArray explain = data.optJSONArray("explain");
		ArrayList<String> explainList = new ArrayList<String>();
		for(int i=0;explain != null && i<explain.length();i++){
			String str = explain.optString(i);
			explainList.add(str);
		}
		JSONArray spacelist = data.optJSONArray("spacelist");
		int size = spacelist == null ? 0 : spacelist.length();
		ArrayList<String> spaceList = new ArrayList<String>();
		for (int i = 0; i < size; i++) {
			spaceList.add(spacelist.optString(i));
		}
		bean.spaceids = spaceids;
		bean.explainList = explainList;
		bean.spacelist = spaceList;
		showDialog();
	}

	private void showDialog() {
		final Dialog builder = new Dialog(CashCoupActivity.this,
				R.style.share_dialog_style);
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.dialog_cashcoup_detail, null);
		StringBuffer sb = new StringBuffer();
		int i = 0;
		ArrayList<String> explainlist = bean.explainList;
		// Rules are numbered from 1 with no newline after the last, e.g. ["a", "b"] becomes
		// "1.\ta\n2.\tb".
		for(; i < explainlist.size(); i++) {		
			sb.append(i + 1).append(".\t").append(explainlist.get(i));
			if(explainlist.size()-1 != i){
				sb.append("\n");
			}
		}
		TextView tvexplain = (TextView) layout.findViewById(R.id.cash_explain);
		tvexplain.setText(sb.toString());
		TextView tvall = (TextView) layout.findViewById(R.id.cash_all);
		ArrayList<String> spaceList = bean.spacelist;
		StringBuffer sb1 = new StringBuffer();
		// Each space name becomes a line "·\t<name>" followed by a newline, so the text ends with
		// a newline.
		for (int j = 0; j < spaceList.size(); j++) {
			StringBuffer sb2 = new StringBuffer();
			sb2.append("·").append("\t").append(spaceList.get(j));
			Spannable span = new SpannableString(sb2);  
			span.setSpan(new AbsoluteSizeSpan(100), 0, 1,  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			sb1.append(sb2).append("\n");
		}
		tvall.setText(sb1);
		ImageView close = (ImageView) layout.findViewById(R.id.close);
		TextView textOk = (TextView) layout.findViewById(R.id.OK);
		// The close icon and the OK button both only dismiss the dialog; touches outside it do
		// not.
		close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				builder.dismiss();
			}
		});
		textOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				builder.dismiss();
			}
		});
		builder.setContentView(layout);
		builder.setCanceledOnTouchOutside(false);
		builder.show();
	}
	
	/**
	 * Caches a row's three text views in the view's tag so recycled rows skip findViewById.
	 */
	static class ViewHolder {
		TextView mTextNum;
		TextView mTextTime;
		TextView mTextPrice;
	}
	class Adapter extends BaseAdapter {
		@Override
		public int getCount() {
			return list.size();
		}
		@Override
		public Object getItem(int position) {
			// Rows are read from list by position in getView and in the click listener, not
			// through getItem.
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
			// A recycled view already carries its holder in its tag; a new view is inflated and
			// given one.
			if (convertView != null) {
				view = convertView;
				holder = (ViewHolder) view.getTag();
			} else {
				view = View.inflate(CashCoupActivity.this, R.layout.cash_coupon_item, null);
				holder = new ViewHolder();
				holder.mTextNum = (TextView) view.findViewById(R.id.tvNumber);
				holder.mTextTime = (TextView) view.findViewById(R.id.tvDatetime);
				holder.mTextPrice = (TextView) view.findViewById(R.id.tvMoney);
				view.setTag(holder);
			}
			String money = list.get(position).money;
			String dateTime = list.get(position).expire_time;
			String num = list.get(position).cardNumber;
			holder.mTextNum.setText(num);
			holder.mTextTime.setText(dateTime);
			holder.mTextPrice.setText(money);
			return view;
		}
	}
	
}
