/*
 * Builds the app's home screen: a fixed bar of four bottom tabs, an image carousel, shortcut
 * links, six city shortcuts and one list that switches between special venues and events. A single
 * background request, started from initView through getData and Task, returns JSON that
 * handleResult parses into the pics, citys, spcials and events lists. Task's completion then feeds
 * the carousel. The shared flag field decides which list both Adapter and onItemClick read, so
 * both follow whichever tab was picked last. onResume and onDestroy register and unregister the
 * version-update receiver as a pair.
 */
package com.sysatix.ui;

import android.app.ProgressDialog;
import android.content.IntentFilter;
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

import com.baidu.android.pushservice.PushManager;
import com.baidu.android.pushservice.PushSettings;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sysatix.MyApplication;
import com.sysatix.R;
import com.sysatix.SystemConfig;
import com.sysatix.customview.CustomBttomView;
import com.sysatix.customview.CustomListView;
import com.sysatix.customview.ImageCycleView;
import com.sysatix.customview.MyDialog;
import com.sysatix.customview.ScrollViewExtend;
import com.sysatix.customview.SelectTitleView;
import com.sysatix.db.CityBean;
import com.sysatix.db.EventBean;
import com.sysatix.db.PicBean;
import com.sysatix.db.SpacialBean;
import com.sysatix.db.UserDAO;
import com.sysatix.entity.User;
import com.sysatix.api.HttpUtils;
import com.sysatix.net.NetPacket;
import com.sysatix.utils.DialogUtils;
import com.sysatix.utils.EventDialog;
import com.sysatix.utils.Log;
import com.sysatix.utils.SpecialDialog;
import com.sysatix.utils.Tools;
import com.sysatix.utils.UiTools;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as the click listener for every tappable view it wires up and as the item-click listener
 * for the list, dispatching on view id or on the current flag.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener,
		AdapterView.OnItemClickListener {
	private CustomListView mListView;
	private TextView textView;

	// bottom 的４个按钮
	private CustomBttomView tourMeal;
	private CustomBttomView serviceCenter;
	private CustomBttomView firstMain;
	private CustomBttomView mine;

	private ImageCycleView mAdView;

	// 轮播图数据
	private ArrayList<PicBean> pics;
	private PicBean mPicBean;

	// 城市
	private ArrayList<CityBean> citys;
	private CityBean mCityBean;
	private SelectTitleView mSpacial, mMatch;

	// 特殊场地和赛事活动的数据
	private ArrayList<SpacialBean> spcials;
	private SpacialBean mSpecialBean;
	private ArrayList<EventBean> events;
	private EventBean mEventBean;

	private TextView mBuy, mRent, mSell,mtvApply, mHotShip;// 购买,租赁,出售，推荐入会按钮
	// 社区
	private TextView mReview, mActivitiesText, mBookText;
	// 俱乐部
	private LinearLayout mMemShip, tiema_club;
	// 点击预定球场
	private LinearLayout mBookSpace;

	private TextView mTextFirstOne, mTextFirstTwo, mTextFirstThree,
			mTextSecondOne, mTextSecondTwo, mTextSecondThree;

	private ImageLoader imageLoader = ImageLoader.getInstance();
	private MyApplication mApp;
	private Adapter adapter;
	private ScrollViewExtend mScrollView;
	private DisplayImageOptions mOptions;

	/**
	 * Stays -1 only until setDefault sets it to 1 during initView, so Adapter and onItemClick
	 * always see 1 or 2 afterwards.
	 */
	private int flag = -1;// 用来记录按了那个按钮(1:场地的，２：赛事活动的)

	private RelativeLayout mRelativeLayout;

	private UserDAO mUserDao;
	private User user;
	/**
	 * Kept null until the first onResume registers it; the null check there and in onDestroy keeps
	 * registration and unregistration to one each.
	 */
	private UpdateVersionReceiver mUpdateVersionReceiver;

	/**
	 * The stored user is read before initView so the join button's later branch has a value, and
	 * the version check runs on its own thread so it does not block the main thread.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		mApp = (MyApplication) getApplication();
		mUserDao = new UserDAO(getApplicationContext());
		user = mUserDao.getUserInfo();
		initView();
		initPush();
		MobclickAgent.setDebugMode(false);
		MobclickAgent.setSessionContinueMillis(30000L);
		MobclickAgent.setEnableEventBuffer(true);
		MobclickAgent.onError(this);
		MobclickAgent.updateOnlineConfig(this);
		// 检查版本更新
		Thread thread = new Thread(new SearchVersion(MainActivity.this,
				false));
		thread.start();
	}

	/**
	 * 初始化推送服务
	 */
	private void initPush() {
		// Starts push with the API-key login mode, then turns on location for geo push and turns
		// on push debug logging; it runs once per activity creation from onCreate.
		Log.e("初始化推送！！！");
		// Push: 以apikey的方式登录
		PushManager.startWork(getApplicationContext(),
				0,
				"YOUR_BAIDU_PUSH_API_KEY");

		// 开启百度定位服务，定位到的地理位置将用于Push的地理推送
		PushManager.enableLbs(getApplicationContext());

		// 开启推送调试模式
		PushSettings.enableDebugMode(getApplicationContext(), true);
	}

	/**
	 * The four lists must exist before getData, because the task's result is parsed into them.
	 */
	private void initView() {
		spcials = new ArrayList<SpacialBean>();
		pics = new ArrayList<PicBean>();
		citys = new ArrayList<CityBean>();
		events = new ArrayList<EventBean>();
		mine = (CustomBttomView) findViewById(R.id.mine);
		tourMeal = (CustomBttomView) findViewById(R.id.tour_meal);
		serviceCenter = (CustomBttomView) findViewById(R.id.service_center);
		firstMain = (CustomBttomView) findViewById(R.id.first_main);
		mAdView = (ImageCycleView) findViewById(R.id.ad_view);
		// Keeps the carousel at a 2.5:1 width-to-height ratio; on a 1080 px wide screen the height
		// becomes (int)(1080 / 2.5) = 432 px.
		int sw = getResources().getDisplayMetrics().widthPixels;
		int adh = (int) (sw / 2.5f);
		ViewGroup.LayoutParams lp = mAdView
				.getLayoutParams();
		lp.height = adh;
		mAdView.setLayoutParams(lp);
		mListView = (CustomListView) findViewById(R.id.mListView);
		mScrollView = (ScrollViewExtend) findViewById(R.id.scrollView);
		mSpacial = (SelectTitleView) findViewById(R.id.select_spacial);
		mMatch = (SelectTitleView) findViewById(R.id.select_match);
		mSpacial.setOnClickListener(this);
		mMatch.setOnClickListener(this);
		// 俱乐部
		mMemShip = (LinearLayout) findViewById(R.id.tiema_mebberShip);
		mHotShip = (TextView) findViewById(R.id.hot_memship);
		mBuy = (TextView) findViewById(R.id.buy);
		mRent = (TextView) findViewById(R.id.rent);
		mSell = (TextView) findViewById(R.id.sell);
		mMemShip.setOnClickListener(this);
		mHotShip.setOnClickListener(this);
		mBuy.setOnClickListener(this);
		mRent.setOnClickListener(this);
		mSell.setOnClickListener(this);
		// 预定场地
		mBookSpace = (LinearLayout) findViewById(R.id.book_space);
		mTextFirstOne = (TextView) findViewById(R.id.textFirstOne);
		mTextFirstTwo = (TextView) findViewById(R.id.textFirstTwo);
		mTextFirstThree = (TextView) findViewById(R.id.textFirstThree);
		mTextSecondOne = (TextView) findViewById(R.id.textSecondOne);
		mTextSecondTwo = (TextView) findViewById(R.id.textSecondTwo);
		mTextSecondThree = (TextView) findViewById(R.id.textSecondThree);
		mBookSpace.setOnClickListener(this);
		mTextFirstOne.setOnClickListener(this);
		mTextFirstTwo.setOnClickListener(this);
		mTextFirstThree.setOnClickListener(this);
		mTextSecondOne.setOnClickListener(this);
		mTextSecondTwo.setOnClickListener(this);
		mTextSecondThree.setOnClickListener(this);
		// 社区
		mReview = (TextView) findViewById(R.id.activities_history);
		tiema_club = (LinearLayout) findViewById(R.id.tiema_club);
		mActivitiesText = (TextView) findViewById(R.id.activties);
		mBookText = (TextView) findViewById(R.id.member_book);
		mtvApply = (TextView) findViewById(R.id.join_tiema);
		mtvApply.setOnClickListener(this);
		mBookText.setOnClickListener(this);
		mActivitiesText.setOnClickListener(this);
		tiema_club.setOnClickListener(this);

		tourMeal.setOnClickListener(this);
		mReview.setOnClickListener(this);
		serviceCenter.setOnClickListener(this);
		mine.setOnClickListener(this);
		firstMain.setOnClickListener(this);
		mListView.setOnItemClickListener(this);
		// Highlights the home tab before any data arrives.
		setDefaultBacground();
		// 获取数据
		getData();
		adapter = new Adapter();
		setDefault();
		// Pins the scroll view to the top so the embedded list does not pull the page down on
		// first layout.
		mScrollView.smoothScrollTo(0, 0);
	}

	// 设置轮播图片
	private void setAdData(final ArrayList<PicBean> pic_list) {
		// Called from Task.onPostExecute with the same pics list that handleResult filled, so the
		// logged size equals the number of carousel images.
		mAdView.setImageResources(pic_list, mAdCycleViewListener);
		Log.d("length" + pics.size());
	}

	/**
	 * Starts on the venues tab; assigning the adapter again makes the list query getCount with
	 * flag = 1.
	 */
	private void setDefault() {
		mSpacial.setChecked(true, 1);
		mMatch.setChecked(false, 2);
		flag = 1;
		mListView.setAdapter(adapter);
	}

	private void setDefaultBacground() {
		firstMain.setChecked(true, 1);
		tourMeal.setChecked(false, 2);
		serviceCenter.setChecked(false, 3);
		mine.setChecked(false, 4);

	}

	// 轮播图数据监听器
	private ImageCycleView.ImageCycleViewListener mAdCycleViewListener = new ImageCycleView.ImageCycleViewListener() {

		@Override
		public void onImageClick(PicBean info, int postion, View imageView) {
		}

		@Override
		public void displayImage(String imageURL, ImageView imageView) {
			// Loads each carousel image URL through the shared ImageLoader with the activity's
			// display options.
			imageLoader.displayImage(imageURL, imageView, mOptions, null);
		}
	};

	/**
	 * The bottom tabs (first_main, tour_meal, service_center, mine) are highlighted by checking
	 * exactly one of the four and unchecking the rest before any navigation.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.first_main:
			firstMain.setChecked(true, 1);
			tourMeal.setChecked(false, 2);
			serviceCenter.setChecked(false, 3);
			mine.setChecked(false, 4);
			break;
		case R.id.tour_meal:// 推票
			firstMain.setChecked(false, 1);
			tourMeal.setChecked(true, 2);
			serviceCenter.setChecked(false, 3);
			mine.setChecked(false, 4);
			UiTools.forwardTargetActivity(MainActivity.this,
					TourResultActivity.class, null, false);
			break;
		case R.id.service_center:// 客服中心
			firstMain.setChecked(false, 1);
			tourMeal.setChecked(false, 2);
			serviceCenter.setChecked(true, 3);
			mine.setChecked(false, 4);
			// Opens the customer-service flow; if it reports a state change, the callback moves
			// the highlight back from the service tab to the home tab.
			onCustomerService(new DialogUtils.OnChangeState() {

				@Override
				public void changeState() {
					firstMain.setChecked(true, 1);
					serviceCenter.setChecked(false, 3);
				}
			}, SystemConfig.URL_SERVICE_TELL, "service_centre");
			break;
		case R.id.mine:// 我的
			// Reads the login state fresh from the DAO rather than the cached user field; when
			// logged out it shows an alert and opens login without changing the tab highlight.
			if (mUserDao.getUserInfo() == null) {// 没有登录
				UiTools.showAlert(getApplicationContext(), "您还没有登录哟~");
				UiTools.forwardTargetActivity(MainActivity.this,
						LoginActivity.class, null, false);
			} else {
				firstMain.setChecked(false, 1);
				tourMeal.setChecked(false, 2);
				serviceCenter.setChecked(false, 3);
				mine.setChecked(true, 4);
				UiTools.forwardTargetActivity(MainActivity.this,
						MineActivity.class, null, false);
			}
			break;
		case R.id.tiema_club:// 俱乐部
			UiTools.forwardTargetActivity(MainActivity.this,
					TiemaClubActivity.class, null, false);
			break;
		case R.id.activties:// 活动，赛事
			UiTools.forwardTargetActivity(MainActivity.this,
					ActivitiesActivity.class, null, false);
			break;
		case R.id.member_book:// 会员预定
			UiTools.forwardTargetActivity(MainActivity.this,
					ClubBookActivity.class, null, false);
			break;
		case R.id.activities_history:// 精彩回顾
			// This link highlights the second bottom tab (tour_meal), not a tab of its own.
			firstMain.setChecked(false, 1);
			tourMeal.setChecked(true, 2);
			serviceCenter.setChecked(false, 3);
			mine.setChecked(false, 4);
			UiTools.forwardTargetActivity(MainActivity.this,
					reviewActivity.class, null, false);
			break;
		case R.id.join_tiema://推荐入会
			// Uses the user cached in onCreate or onResume: a non-empty getTie() value opens the
			// referral screen, and a missing user or empty value opens the application screen,
			// matching the label set in onResume.
			if (user!=null&&(!TextUtils.isEmpty(user.getTie()))) {
				UiTools.forwardTargetActivity(MainActivity.this,
						RecommendJoinAcivity.class, null, false);
			}else{
				UiTools.forwardTargetActivity(MainActivity.this,
						ApplayTiemaActivity.class, null, false);
			}
			break;
		case R.id.tiema_mebberShip:// 会员
			UiTools.forwardTargetActivity(MainActivity.this,
					MemshipActivity.class, null, false);
			break;
		case R.id.buy:
			UiTools.forwardTargetActivity(MainActivity.this,
					BuyActivity.class, null, false);
			break;
		case R.id.rent:// 租赁
			UiTools.forwardTargetActivity(MainActivity.this,
					RentActivity.class, null, false);
			break;
		case R.id.sell:// 出售
			UiTools.forwardTargetActivity(MainActivity.this,
					SellActivity.class, null, false);
			break;
		case R.id.hot_memship://热销会员
			UiTools.forwardTargetActivity(MainActivity.this,
					HotMemshipActivity.class, null, false);
			break;
		case R.id.book_space:// 点击预定球场
			Bundle bundle = new Bundle();
			// Passes the application's current city name as the search address, falling back to 深圳
			// when Tools.isEmpty reports it as empty.
			bundle.putString(
					"address",
					Tools.isEmpty(mApp.getCityName()) ? "深圳" : mApp
							.getCityName());
			UiTools.forwardTargetActivity(MainActivity.this,
					SpaceResultActivity.class, bundle, false);
			break;
		// Each of the six city shortcuts passes its own displayed text as the address, so the city
		// names written by handleResult become the search keys.
		case R.id.textFirstOne:
			Bundle bundle1 = new Bundle();
			String address = mTextFirstOne.getText().toString();
			bundle1.putString("address", address);
			UiTools.forwardTargetActivity(MainActivity.this,
					SpaceResultActivity.class, bundle1, false);
			break;
		case R.id.textSecondOne:
			Bundle bundle2 = new Bundle();
			String address1 = mTextSecondOne.getText().toString();
			bundle2.putString("address", address1);
			UiTools.forwardTargetActivity(MainActivity.this,
					SpaceResultActivity.class, bundle2, false);
			break;
		case R.id.textFirstTwo:
			Bundle bundle3 = new Bundle();
			String address2 = mTextFirstTwo.getText().toString();
			bundle3.putString("address", address2);
			UiTools.forwardTargetActivity(MainActivity.this,
					SpaceResultActivity.class, bundle3, false);
			break;
		case R.id.textSecondTwo:
			Bundle bundle4 = new Bundle();
			String address3 = mTextSecondTwo.getText().toString();
			bundle4.putString("address", address3);
			UiTools.forwardTargetActivity(MainActivity.this,
					SpaceResultActivity.class, bundle4, false);
			break;
		case R.id.textFirstThree:
			Bundle bundle5 = new Bundle();
			String address4 = mTextFirstThree.getText().toString();
			bundle5.putString("address", address4);
			UiTools.forwardTargetActivity(MainActivity.this,
					SpaceResultActivity.class, bundle5, false);
			break;
		case R.id.textSecondThree:
			Bundle bundle6 = new Bundle();
			String address5 = mTextSecondThree.getText().toString();
			bundle6.putString("address", address5);
			UiTools.forwardTargetActivity(MainActivity.this,
					SpaceResultActivity.class, bundle6, false);
			break;
		// Switching tabs changes flag and reassigns the adapter, so getCount and getView rebuild
		// every row from the other list.
		case R.id.select_spacial:// 显示场地的数据
			mSpacial.setChecked(true, 1);
			mMatch.setChecked(false, 2);
			flag = 1;
			mListView.setAdapter(adapter);
			break;
		case R.id.select_match:// 显示赛事活动的数据
			mSpacial.setChecked(false, 1);
			mMatch.setChecked(true, 2);

			flag = 2;
			mListView.setAdapter(adapter);
			break;

		default:
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// position is used directly as an index into the list that matches flag, the same list
		// Adapter is drawing from at that moment.
		if (1 == flag) {
			SpacialBean bean = spcials.get(position);
			SpecialDialog.getSpecialData(bean, MainActivity.this);
		} else if (2 == flag) {
			EventDialog.loadData(events.get(position).id, this);
		}

	}

	/**
	 * 获取首页数据
	 */
	private void getData() {
		// The home-page request carries an empty parameter list; all data comes back from
		// SystemConfig.First_URL.
		NetPacket packet = new NetPacket();
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		packet.setParams(params);
		Task task = new Task();
		task.execute(packet);
	}

	/**
	 * 处理首页返回的数据
	 */
	private void handleResult(JSONObject result) {
		// Without a "data" object nothing is parsed and every list and view keeps its current
		// contents.
		JSONObject obj = result.optJSONObject("data");
		if (obj != null) {

			// special and event message
			JSONArray array_pic = obj.optJSONArray("app_gallery");
			JSONArray array_city = obj.optJSONArray("city");
			JSONArray array_special = obj.optJSONArray("special_space");
			JSONArray array_event = obj.optJSONArray("event");
			// A missing array counts as length 0, so the loops below are skipped without touching
			// a null array.
			int lenth_pic = array_pic != null ? array_pic.length() : 0;
			int lenth_city = array_city != null ? array_city.length() : 0;
			int lenth_special = array_special != null ? array_special.length() : 0;
			int lenth_event = array_event != null ? array_event.length() : 0;

			// pic data
			for (int i = 0; i < lenth_pic; i++) {
				JSONObject json_pic = array_pic.optJSONObject(i);
				mPicBean = new PicBean();
				mPicBean.id = json_pic.optString("id");
				mPicBean.pic = json_pic.optString("pic");
				mPicBean.sort = json_pic.optString("sort");
				mPicBean.type = json_pic.optString("type");
				mPicBean.val = json_pic.optString("val");
				pics.add(mPicBean);
			}
			Log.d("------------MM" + pics.toString());

			// city data
			for (int j = 0; j < lenth_city; j++) {
				JSONObject json_city = array_city.optJSONObject(j);
				mCityBean = new CityBean();
				mCityBean.id = json_city.optInt("id");
				mCityBean.name = json_city.optString("name");
				citys.add(mCityBean);
			}

			// A missing special_space array hides the venues tab and shows the events tab; an
			// empty but present array keeps the tab with zero rows.
			if (array_special != null) {
				for (int m = 0; m < lenth_special; m++) {
					JSONObject json_special = array_special.optJSONObject(m);
					mSpecialBean = new SpacialBean();
					mSpecialBean.id = json_special.optString("id");
					mSpecialBean.space_name = json_special
							.optString("space_name");
					mSpecialBean.logo = json_special.optString("logo");
					mSpecialBean.price = json_special.optString("price");
					mSpecialBean.time = json_special.optString("time");
					mSpecialBean.remark = json_special.optString("remark");
					spcials.add(mSpecialBean);
				}
				// Tells the list to re-query getCount now that spcials has entries.
				adapter.notifyDataSetChanged();
			}else{
				mSpacial.setVisibility(View.GONE);
				mMatch.setVisibility(View.VISIBLE);
			}

			mScrollView.smoothScrollTo(0, 0);
			// event data
			if (array_event != null) {
				// The event's list_pic field is stored as pic, which getView loads into the round
				// event image.
				for (int n = 0; n < lenth_event; n++) {
					JSONObject json_event = array_event.optJSONObject(n);
					mEventBean = new EventBean();
					mEventBean.id = json_event.optString("id");
					mEventBean.member_price = json_event
							.optString("member_price");
					mEventBean.pic = json_event.optString("list_pic");
					mEventBean.space_name = json_event.optString("space_name");
					mEventBean.start_date = json_event.optString("start_date");
					mEventBean.tee_time = json_event.optString("tee_time");
					mEventBean.title = json_event.optString("title");
					events.add(mEventBean);
				}
			}else{
				// Mirror of the venues case: with no event array the events tab is hidden and the
				// venues tab shown.
				mMatch.setVisibility(View.GONE);
				mSpacial.setVisibility(View.VISIBLE);
			}
			// Only the first six cities are shown: indexes 0–2 fill the first row and 3–5 the
			// second, so with 4 cities textFirstOne/Two/Three and textSecondOne get names while
			// the other two keep their layout text.
			for (int k = 0; k < lenth_city; k++) {
				switch (k) {
				case 0:
					mTextFirstOne.setText(citys.get(k).name);
					break;
				case 1:
					mTextFirstTwo.setText(citys.get(k).name);
					break;
				case 2:
					mTextFirstThree.setText(citys.get(k).name);
					break;
				case 3:
					mTextSecondOne.setText(citys.get(k).name);
					break;
				case 4:
					mTextSecondTwo.setText(citys.get(k).name);
					break;
				case 5:
					mTextSecondThree.setText(citys.get(k).name);
					break;
				default:
					break;
				}
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		try {
			// The user is reloaded on every resume, so returning from login or the application
			// screen updates the join label from 我要加入 to 推荐入会 once getTie() is non-empty.
			user = mUserDao.getUserInfo();
			if (user!=null&&(!TextUtils.isEmpty(user.getTie()))) {
				mtvApply.setText("推荐入会");
			}else{
				mtvApply.setText("我要加入");
			}
			setDefaultBacground();
			mAdView.startImageCycle();
			// Fires the first_main click branch, which re-highlights the home tab after returning
			// from another screen.
			firstMain.performClick();
			// Any exception inside this block is caught and ignored, so MobclickAgent.onResume
			// below still runs.
			if(mUpdateVersionReceiver==null){
				mUpdateVersionReceiver = UpdateVersionReceiver.getInstance();
				registerReceiver(mUpdateVersionReceiver,
						new IntentFilter("com.sysatix.UpdateVersion"));
			}
		} catch (Exception e) {
		}
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Paired with startImageCycle in onResume so carousel cycling follows the foreground
		// lifecycle.
		mAdView.pushImageCycle();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		try {
			// Unregisters only if onResume registered the receiver, and nulls the field so it is
			// not unregistered twice; exceptions here are swallowed so super.onDestroy still runs.
			if(mUpdateVersionReceiver!=null){
				unregisterReceiver(mUpdateVersionReceiver);
				mUpdateVersionReceiver=null;
			}
			mAdView.pushImageCycle();
		} catch (Exception e) {
		}
		super.onDestroy();

	}

	/**
	 * Serves both lists from one row layout; flag picks the data source on each call, so a tab
	 * switch only needs the adapter reassigned.
	 */
	class Adapter extends BaseAdapter {
		int len;

		@Override
		public int getCount() {

			// len is a field, so for a flag other than 1 or 2 the count from the previous call is
			// returned.
			switch (flag) {
			case 1:
				len = spcials.size();
				break;
			case 2:
				len = events.size();
				break;
			default:
				break;
			}

			return len;
		}

		@Override
		public Object getItem(int position) {
			// Returns no item; onItemClick reads spcials or events directly by position instead.
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = null;
			ViewHolder holder = null;
			// Reused rows keep their ViewHolder in the view tag, so findViewById runs only when a
			// new row is inflated.
			if (convertView != null) {
				view = convertView;
				holder = (ViewHolder) view.getTag();
			} else {
				view = View.inflate(MainActivity.this, R.layout.spc_list_item,
						null);
				holder = new ViewHolder();
				holder.mSpaAvartarLayout = (RelativeLayout) view
						.findViewById(R.id.special_Layout);
				holder.mEveAvartarLayout = (RelativeLayout) view
						.findViewById(R.id.event_Layout);

				holder.mSpecialLayout = (LinearLayout) view
						.findViewById(R.id.spa_layout);
				holder.mEventlLayout = (LinearLayout) view
						.findViewById(R.id.eve_layout);

				holder.mEventImage = (ImageView) view
						.findViewById(R.id.roundView);
				holder.mSpImage = (ImageView) view.findViewById(R.id.ivLogo);

				holder.mTextDate = (TextView) view.findViewById(R.id.textDate);
				holder.mTextPrice = (TextView) view
						.findViewById(R.id.textPrice);
				holder.mTextTitle = (TextView) view
						.findViewById(R.id.textTitle);
				holder.mSpaTime = (TextView) view.findViewById(R.id.spa_time);
				holder.mSpaInfo = (TextView) view.findViewById(R.id.spa_info);
				holder.mEvePlace = (TextView) view.findViewById(R.id.eve_place);
				holder.mEveTime = (TextView) view.findViewById(R.id.eve_time);
				view.setTag(holder);
			}
			/* 获取会员价*/
			String price = null;
			/* 获取赛事、场地标题 */
			String title ;
			/* 获取赛事活动区域*/
			String space ;
			/* 获取赛事活动开始日期 */
			String day;
			/* 获取赛事活动开始时间 */
			String time ;
			/* 获取赛事活动图片 */
			String pic;

			// The venue branch leaves the date text untouched and the event branch fills it from
			// start_date, so each branch sets only the fields its sub-layout shows.
			switch (flag) {
			case 1:
				/* 获取会员价*/
				price = spcials.get(position).price;
				/* 获取场地标题 */
				title = spcials.get(position).space_name;
				/* 获取场地描述 */
				space = spcials.get(position).remark;
				/*获取场地开放时间*/
				time = spcials.get(position).time;
				/* 获取场地图片 */
				pic = spcials.get(position).logo;
				
				holder.mTextTitle.setText(title);
				holder.mSpaInfo.setText(space);
				holder.mSpaTime.setText(time);
				imageLoader.displayImage(pic, holder.mSpImage, mOptions, null);
				// 设置此item布局的样式
				holder.mEventlLayout.setVisibility(View.GONE);
				holder.mSpecialLayout.setVisibility(View.VISIBLE);
				holder.mEveAvartarLayout.setVisibility(View.GONE);
				holder.mSpaAvartarLayout.setVisibility(View.VISIBLE);
				break;
			case 2:
				/* 获取会员价 */
				price = events.get(position).member_price;
				/* 获取赛事标题 */
				title = events.get(position).title;
				/* 获取赛事活动区域*/
				space = events.get(position).space_name;
				/* 获取赛事活动开始日期 */
				day = events.get(position).start_date;
				/* 获取赛事活动开始时间 */
				time = events.get(position).tee_time;
				/* 获取赛事活动图片 */
				pic = events.get(position).pic;
				holder.mEvePlace.setText(space);
				holder.mEveTime.setText(time);
				holder.mTextDate.setText(day);
				holder.mTextTitle.setText(title);
				imageLoader.displayImage(pic, holder.mEventImage, mOptions,
						null);
				// 设置此item布局的样式
				holder.mEventlLayout.setVisibility(View.VISIBLE);
				holder.mSpecialLayout.setVisibility(View.GONE);
				holder.mSpaAvartarLayout.setVisibility(View.GONE);
				holder.mEveAvartarLayout.setVisibility(View.VISIBLE);
				break;
			default:
				break;
			}
			// Set after the switch because both branches share the price view; venues use price
			// and events use member_price.
			holder.mTextPrice.setText(price);
			return view;

		}

	}

	/**
	 * One-shot loader for the home page: a blocking spinner while fetching, the HTTP call off the
	 * main thread, then parsing and the carousel back on it.
	 */
	final class Task extends AsyncTask<NetPacket, Integer, Object> {

		private MyDialog dialog;

		@Override
		protected void onPreExecute() {

			// Not cancelable, so the user cannot leave the spinner until onPostExecute dismisses
			// it.
			dialog = new MyDialog(MainActivity.this, "获取中...");
			dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			dialog.setCancelable(false);
			dialog.show();
		}

		@Override
		protected Object doInBackground(NetPacket... params) {
			// Runs on a background thread and returns whatever HttpUtils produces; only a
			// JSONObject is treated as success later.
			Object result = HttpUtils.getResponse(1, MainActivity.this,
					params[0], SystemConfig.First_URL);
			Log.d(SystemConfig.First_URL);
			Log.d(result.toString());

			return result;
		}

		@Override
		protected void onPostExecute(Object result) {
			// The dialog is dismissed first so it disappears on both the success and the failure
			// path.
			if (dialog != null) {
				dialog.dismiss();
			}
			// The carousel is filled only after handleResult, because setAdData reads the pics
			// list that handleResult appends to.
			if (result instanceof JSONObject) {
				handleResult((JSONObject) result);
				setAdData(pics);
			} else {
				HttpUtils.showFailedDetail(MainActivity.this, result);
			}
		}
	}

	/**
	 * Holds the views of one spc_list_item row: the venue and event sub-layouts with their avatar
	 * containers, plus the text fields getView fills for each kind.
	 */
	static class ViewHolder {
		RelativeLayout mSpaAvartarLayout;
		RelativeLayout mEveAvartarLayout;

		LinearLayout mSpecialLayout;
		LinearLayout mEventlLayout;

		ImageView mEventImage;
		ImageView mSpImage;

		TextView mTextDate;
		TextView mTextPrice;
		TextView mTextTitle;
		TextView mSpaTime;
		TextView mSpaInfo;
		TextView mEvePlace;// 赛事活动区域
		TextView mEveTime;// 赛事活动时间
	}
}
