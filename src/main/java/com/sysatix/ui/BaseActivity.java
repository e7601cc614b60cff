/*
 * Base activity that gives every screen a shared top bar (back button, title, right image or text)
 * and a content container that subclasses inflate their layouts into. It also holds two shared
 * helpers. The first is CustomerServiceTask, which fetches service or complaint numbers and
 * handles the reply in a way chosen by a flag string. The second is a pull-to-refresh list with a
 * paging footer, driven by the loadListData hook and by onRefreshComplete. Subclasses must call
 * super.onCreate before setSubContentView or any bar helper, because the views are looked up
 * there.
 */
package com.sysatix.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.sysatix.R;
import com.sysatix.SystemConfig;
import com.sysatix.customview.MyDialog;
import com.sysatix.api.HttpUtils;
import com.sysatix.net.NetPacket;
import com.sysatix.utils.DialogUtils;
import com.sysatix.utils.Tools;
import com.sysatix.utils.UiTools;

import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * 基类:头部左下右
 */
public class BaseActivity extends Activity {

	/**
	 * Container that setSubContentView inflates subclass layouts into.
	 */
	protected LinearLayout mllContent;
	protected LinearLayout mllBaseContent;
	protected RelativeLayout mrlTopBar;
	protected ImageButton ivBack;
	protected ImageButton ibRight;
	protected TextView tvCenter;
	protected TextView tvRight;

	/**
	 * List paging state. mHasMore is set by onRefreshComplete and checked by the scroll listener
	 * before asking for the next page.
	 */
	protected PullToRefreshListView mPullListView;
	protected ListView mListView;
	protected View mvLoadMore;
	protected View mvEmptyView;
	protected TextView mtvTips;
	protected ProgressBar mpbLoadMore;
	protected BaseAdapter mAdapter;
	protected boolean mHasMore;

	protected void onCreate(Bundle savedInstanceState) {
		// Requests no title before super.onCreate and setContentView, since window features must
		// be set before content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_base);

		initView();
	}

	private void initView() {
		mllContent = (LinearLayout) findViewById(R.id.llContent);
		mrlTopBar = (RelativeLayout) findViewById(R.id.rlTopBar);
		mllBaseContent = (LinearLayout) findViewById(R.id.llBaseContent);
		ivBack = (ImageButton) findViewById(R.id.ivBack);
		ibRight = (ImageButton) findViewById(R.id.ivRight);
		tvCenter = (TextView) findViewById(R.id.tvTitle);
		tvRight = (TextView) findViewById(R.id.tvRight);
		// By default the back button just closes the screen; ivback replaces this listener.
		ivBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
	}

	// 左键返回上一页
	protected void ivback(final int from) {
		// Replaces the default finish-on-back with navigation to an order list picked by from.
		ivBack.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				createActvity(from);
			}
		});
	}

	// 返回Activity
	protected void createActvity(final int from) {
		// from 1 to 4 opens AllOrderActivity with different extras. For example, 2 sends
		// order_type 2 and index 1. Values 3 and 4 both send order_type 3 but differ in type ("1"
		// or "0") and index (1 or 2). Any other value just finishes the screen.
		final Bundle bundle = new Bundle();
		if (1 == from) {
			String Ordertype = "球场预订订单";
			bundle.putString("Ordertype", Ordertype);
			bundle.putInt("index", 1);
			bundle.putInt("order_type", 1);
			UiTools.forwardTargetActivity(this, AllOrderActivity.class,
					bundle, true);
			bundle.clear();
		} else if (2 == from) {

			bundle.putString("Ordertype", "预订专享订单");
			bundle.putInt("index", 1);
			bundle.putInt("order_type", 2);
			UiTools.forwardTargetActivity(this, AllOrderActivity.class,
					bundle, true);
			bundle.clear();

		} else if (3 == from) {

			bundle.putString("Ordertype", "铁马俱乐部活动订单");
			bundle.putInt("index", 1);
			bundle.putInt("order_type", 3);
			bundle.putString("type", "1");
			UiTools.forwardTargetActivity(this, AllOrderActivity.class,
					bundle, true);
		} else if (4 == from) {
			// 赛事订单
			bundle.putString("type", "0");
			bundle.putInt("index", 2);
			bundle.putString("Ordertype", "赛事订单");
			bundle.putInt("order_type", 3);
			UiTools.forwardTargetActivity(this, AllOrderActivity.class,
					bundle, true);
		} else {
			finish();
		}
	}

	// 设置主界面
	protected void setSubContentView(int layoutId, int centerId, int rightId) {
		// A layoutId of 0 or less skips inflation, a centerId of 0 or less hides the title, and
		// the right text is shown only for a positive rightId.
		if (layoutId > 0) {
			LayoutInflater.from(this).inflate(layoutId, mllContent);
		}
		if (centerId > 0 && tvCenter != null) {
			tvCenter.setText(centerId);
		} else {
			tvCenter.setVisibility(View.GONE);
		}
		if (rightId > 0 && tvRight != null) {
			tvRight.setText(rightId);
			tvRight.setVisibility(View.VISIBLE);
		}
	}

	protected void setSubContentView(int layoutId, String centerId, int rightId) {
		if (layoutId > 0) {
			LayoutInflater.from(this).inflate(layoutId, mllContent);
		}
		// An empty title string hides the title view instead of showing blank text.
		if (Tools.isEmpty(centerId) || tvCenter == null) {
			tvCenter.setVisibility(View.GONE);
		} else {
			tvCenter.setText(centerId);
		}
		if (rightId > 0 && tvRight != null) {
			tvRight.setText(rightId);
			tvRight.setVisibility(View.VISIBLE);
		}
	}

	protected void setSubContentView(String centerId) {
		// Only changes the title text; nothing is inflated and nothing is hidden.
		if (centerId != null) {
			tvCenter.setText(centerId);
		}
	}

	// 设置主标题颜色
	protected void setTitleTextColor(int colorRes) {
		tvCenter.setTextColor(colorRes);
	}

	// 设置主界面背景
	protected void setContentBackground(int resId) {
		mllContent.setBackgroundResource(resId);
	}

	// 设置topbar背景
	protected void setTopbarBackground(int resId) {
		mrlTopBar.setBackgroundResource(resId);
	}

	/**
	 * Empty hook that a subclass may override.
	 */
	protected void showCountDetailButtons() {
	}

	// 隐藏顶部栏
	protected void hideTopbar() {
		mrlTopBar.setVisibility(View.GONE);
	}

	// 显示右侧Image按钮
	protected void showRightImageButton(int imgResId, View.OnClickListener listener) {
		// Makes the image button visible even when listener is null; the old click listener then
		// stays in place.
		ibRight.setImageResource(imgResId);
		ibRight.setVisibility(View.VISIBLE);
		if (listener != null) {
			ibRight.setOnClickListener(listener);
		}
	}

	// 显示右侧Text按钮
	protected void showRightText(int rightId,
			View.OnClickListener listener) {
		if (rightId > 0) {
			tvRight.setText(rightId);
		}
		tvRight.setVisibility(View.VISIBLE);
		if (listener != null) {
			tvRight.setOnClickListener(listener);
		}
	}

	/**
	 * 点击电话客服
	 * @param tell 客服电话
	 */
	protected void onCustomerServiceWithTell(String tell){
		// Builds the task with only the url and number, so mFlag is null and onPostExecute takes
		// its last branch. That branch shows this number together with the complaint_tel fetched
		// from the server.
		NetPacket net = new NetPacket();
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		net.setParams(params);
		CustomerServiceTask tel = new CustomerServiceTask(
				SystemConfig.URL_SERVICE_TELL, tell);
		tel.execute(net);
	}
	
	
	/**
	 * Filled by the SecondHandInfo branch of CustomerServiceTask just before
	 * OnChangeNotice.changeNotice is called, so implementations can read them there.
	 */
	public String phoneNum;
	public String notice;
	/**
	 * 客服中心：电话客服
	 */
	protected synchronized void onCustomerService(
			DialogUtils.OnChangeState state, String url, String Flag) {
		NetPacket net = new NetPacket();
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		net.setParams(params);
		CustomerServiceTask tel = new CustomerServiceTask(state, url, Flag);
		tel.execute(net);
	}
	
	// 二手球场号码
    public interface OnChangeNotice {
		void changeNotice();
	}

	/**
	 * 客服中心：获取客服电话和投诉电话任务的方法
	 */
	protected synchronized void onCustomerService(OnChangeNotice notice,
			String url, String Flag) {
		NetPacket net = new NetPacket();
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		net.setParams(params);
		CustomerServiceTask tel = new CustomerServiceTask(notice, url, Flag);
		tel.execute(net);
	}

	/**
	 * 客服中心：获取客服电话和投诉电话任务
	 */
	class CustomerServiceTask extends AsyncTask<NetPacket, Integer, Object> {

		private MyDialog dialog;
		private String mUrl;
		private DialogUtils.OnChangeState mState;
		private OnChangeNotice mNotice;
		private String mFlag;
		private String mService_tel;

		protected CustomerServiceTask(String url, String service_tel) {
			this.mUrl = url;
			this.mService_tel = service_tel;
		}

		protected CustomerServiceTask(DialogUtils.OnChangeState state,
				String url, String Flag) {
			this.mState = state;
			this.mUrl = url;
			this.mFlag = Flag;
		}

		protected CustomerServiceTask(OnChangeNotice notice, String url,
				String Flag) {
			this.mNotice = notice;
			this.mUrl = url;
			this.mFlag = Flag;
		}

		@Override
		protected Object doInBackground(NetPacket... params) {
			// Runs the request off the main thread; onPostExecute then handles the result on the
			// main thread.
			Object result = HttpUtils.getResponse(1, BaseActivity.this,
					params[0], this.mUrl);
			return result;
		}

		@Override
		protected void onPostExecute(Object result) {
			// The finally block dismisses the progress dialog whichever branch runs, even if
			// reading the reply throws.
			try {
				if ("service_centre".equals(mFlag)) {
					if (result instanceof JSONObject) {
						JSONObject date = ((JSONObject) result)
								.optJSONObject("data");
						String tell = date.optString("service_tel");
						String complaint_tel = date.optString("complaint_tel");
						DialogUtils.showCustomServiceDialog(BaseActivity.this,
								mState, tell, complaint_tel);
					} else {
						// Non-JSON results are shown as text through their toString.
						UiTools.showAlert(BaseActivity.this, result.toString());
					}
				} else if ("SecondHandInfo".equals(mFlag)) {
					if (result != null && result instanceof JSONObject) {
						JSONObject data = ((JSONObject) result)
								.optJSONObject("data");
						phoneNum = data.optString("service_tel");
						notice = data.optString("notice");
						if (mNotice != null) {
							mNotice.changeNotice();
						}
					} else {
						UiTools.showAlert(BaseActivity.this, result.toString());
					}
				} else {
					// Default branch, used when the task was built with a fixed number.
					if (result != null && result instanceof JSONObject) {
						JSONObject data = ((JSONObject) result)
								.optJSONObject("data");
						String complaint_tel = data.optString("complaint_tel");
						DialogUtils.showCustomServiceDialog(BaseActivity.this,
								mService_tel, complaint_tel);
					} else {
						UiTools.showAlert(BaseActivity.this, result.toString());
					}
				}
			} finally {
				if (dialog != null) {
					dialog.dismiss();
				}
			}
		}

		@Override
		protected void onPreExecute() {
			dialog = new MyDialog(BaseActivity.this, "获取中...");
			dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			dialog.setCancelable(false);
			dialog.show();
		}
	}

	/**
	 * Hook for subclasses: reset is true on pull-down refresh and false when the next page is
	 * wanted.
	 */
	protected void loadListData(boolean reset) {
	}

	// 不需要布局的时候使用
	protected void initPullToRefreshListView() {
		// Needs the current layout to contain prlvDatas and llEmptyView, and mAdapter should
		// already be assigned, since it is set on the list here.
		mPullListView = (PullToRefreshListView) findViewById(R.id.prlvDatas);
		mPullListView.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
		mListView = mPullListView.getRefreshableView();
		mListView.setAdapter(mAdapter);

		// 在ListView中设置空布局内容
		mvEmptyView = findViewById(R.id.llEmptyView);

		// 加载更多
		mvLoadMore = LayoutInflater.from(this)
				.inflate(R.layout.footer, null);
		mtvTips = (TextView) mvLoadMore.findViewById(R.id.tv_load);
		mpbLoadMore = (ProgressBar) mvLoadMore.findViewById(R.id.pbWaiting);
		// The footer stays invisible until onRefreshComplete reports data.
		mvLoadMore.setVisibility(View.INVISIBLE);
		mListView.addFooterView(mvLoadMore);
		mPullListView.setOnRefreshListener(new MyOnRefreshListener());
		mListView.setOnScrollListener(new MyOnScrollListener());
	}

	/**
	 * Call after each load with the number of items just fetched and the total. For example, (0,
	 * 0) shows the empty view, (15, 40) shows the spinner footer and allows another page, and (8,
	 * 23) shows the end text and stops paging.
	 */
	protected void onRefreshComplete(int pageSize, int total) {
		mPullListView.onRefreshComplete();
		String label = DateUtils.formatDateTime(this,
				System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
						| DateUtils.FORMAT_SHOW_DATE
						| DateUtils.FORMAT_ABBREV_ALL);
		mPullListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);

		// Both values must be zero or less to show the empty view. A later empty page such as (0,
		// 30) takes the else branch and ends paging because 0 < 15.
		if (pageSize <= 0 && total <= 0) {
			mListView.setEmptyView(mvEmptyView);
			mAdapter.notifyDataSetInvalidated();
			mHasMore = false;
		} else {
			mListView.setEmptyView(null);
			mvEmptyView.setVisibility(View.GONE);
			mvLoadMore.setVisibility(View.VISIBLE);
			// A page shorter than 15 items is taken as the last one.
			if (pageSize < 15) {
				mtvTips.setText("没有数据了");
				mHasMore = false;
				mAdapter.notifyDataSetChanged();
				mpbLoadMore.setVisibility(View.GONE);
			} else {
				mtvTips.setText("正在加载...");
				mHasMore = true;
				mpbLoadMore.setVisibility(View.VISIBLE);
				mAdapter.notifyDataSetChanged();
			}
		}
	}

	private final class MyOnRefreshListener implements
			PullToRefreshBase.OnRefreshListener2<ListView> {

		@Override
		public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
			// Pull-down only asks for a reload; pull-up does nothing because paging is driven by
			// scrolling.
			loadListData(true);
		}

		@Override
		public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		}
	}

	private final class MyOnScrollListener implements AbsListView.OnScrollListener {

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			// Loads the next page only when scrolling stops with the last row visible; getCount
			// includes the footer, so that row is the footer.
			if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
					&& view.getLastVisiblePosition() == (view.getCount() - 1)) {
				if (mHasMore) {
					loadListData(false);
				}
			}
		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {
		}
	}
}
