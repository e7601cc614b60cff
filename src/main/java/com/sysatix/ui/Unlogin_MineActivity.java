/*
 * Shows the account screen: a header with phone, user type, balance and avatar, read once from the
 * local user store, plus collapsible order sections and entries that open other screens through
 * UiTools. Order and coupon entries call checkLoginPrompt first, which re-reads the stored user
 * into the shared user field, and they navigate only when that field is non-null. Settings is
 * opened for a result so that a logout can close this screen. A broadcast receiver is registered
 * in initView and unregistered in onDestroy, and it toggles the message dot.
 */
package com.sysatix.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sysatix.R;
import com.sysatix.core.base.BaseActivity;
import com.sysatix.db.UserDAO;
import com.sysatix.entity.User;
import com.sysatix.feature.mine.SettingActivity;
import com.sysatix.utils.DialogUtils;
import com.sysatix.utils.UiTools;

public class Unlogin_MineActivity extends BaseActivity implements View.OnClickListener{
	/** 全部订单 */
	private TextView mAllOrderText;
	/** 场地 */
	private TextView mSingleLayout;
	/** 包场 */
	private TextView mDoubleLayout;
	/** 待付款 */
	private TextView mWaitPayText;
	/** 场地/包场预订 */
	private LinearLayout mBookOrderLayout;
	/** 会所会籍 */
	private TextView mClubOrder;
	/** 赛事订单*/
	private TextView mMatchOrder;
	/** 赛事预定layout*/
	private LinearLayout mMatchOrderLayout;
	/** 会所订单*/
	private LinearLayout mBookOrderMoreLayout;
	/** 赛事订单*/
	private LinearLayout mMatchOrderMoreLayout;

	/** 球场预订图片 */
	private ImageView mBookOrderImage;
	/** 赛事订单图片 */
	private ImageView mMatchOrderImage;
	
	/**我定的$球场专享*/
	private LinearLayout mMineBookMoreLayout;
	
	/**球场专享显示隐藏的layout*/
	private LinearLayout mMineBookIsVisible;
	
	/**我定的球场专享全部*/
	private TextView mMineAll;
	
	/**我定的球场专享待付款*/
	private TextView mWaitPay;
	
	/**我定的图片*/
	private ImageView mMineBookImage;

	/** 已打球场 */
	private RelativeLayout mPlayedSpace;
	/** 球场收藏 */
	private RelativeLayout mCollectSpace;
	/** 设置 */
	private RelativeLayout mSetting;
	/** 我的积分 */
	private RelativeLayout mCashCoup;
	/**
	 * Message entry. Tapping it opens MyNewsActivity without a login check.
	 */
	private TextView tv_myNews;
	/**
	 * Expanded-state flags for the three collapsible sections. Each starts true, so the first tap
	 * on a header collapses its section and points its arrow down. The book and match handlers
	 * also read each other's flag to decide which label to show.
	 */
	private boolean isBookOpen = true;
	private boolean isMatchOpen = true;
	private boolean isMineBookOpen = true;
	
	private TextView userPhone; // 手机号
	private TextView userType; // 用户类型
	private TextView account_rest; // 账户余额
	//个人头像
	private ImageView CircleImageView;
	/**
	 * The stored user, or null when nobody is logged in. It is set in initView and replaced on
	 * every checkLoginPrompt call.
	 */
	private User user;
	private LinearLayout mTabLayout;
	/**
	 * Message dot image, which mRefreshBroadcastReceiver switches between the dot and list_cache
	 * drawables.
	 */
	private ImageView mdot;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initView runs, because findViewById returns null for views
		// that have not been inflated.
		setSubContentView(R.layout.mine_activity, "我的",0);
		initView();
	}
	@Override
	protected void onResume() {
		super.onResume();

	}
	/**
	 * 初始化
	 */
	private void initView(){
		mBookOrderMoreLayout = (LinearLayout) findViewById(R.id.book_order_Layout);
		mMatchOrderMoreLayout = (LinearLayout) findViewById(R.id.match_order_Layout);
		mMineBookMoreLayout = (LinearLayout) findViewById(R.id.mine_book);
		mMineBookIsVisible = (LinearLayout) findViewById(R.id.mine_book_isvisible);
		mMineAll = (TextView) findViewById(R.id.mine_book_all);
		mWaitPay = (TextView) findViewById(R.id.mine_book_wait_pay);
		mMineAll.setOnClickListener(this);
		mWaitPay.setOnClickListener(this);
		
		mMatchOrderLayout = (LinearLayout) findViewById(R.id.match_order);
		mBookOrderLayout = (LinearLayout) findViewById(R.id.book_order);
		mMatchOrderImage = (ImageView) findViewById(R.id.match_order_image);
		mBookOrderImage = (ImageView) findViewById(R.id.bookorderimage);
		mMineBookImage = (ImageView) findViewById(R.id.mine_book_image);
		mSingleLayout = (TextView) findViewById(R.id.singelLayout);
		mDoubleLayout = (TextView) findViewById(R.id.doublelLayout);
		mPlayedSpace = (RelativeLayout) findViewById(R.id.playedSpace);
		mCollectSpace = (RelativeLayout) findViewById(R.id.collect_space);
		mSetting = (RelativeLayout) findViewById(R.id.setting);
		mCashCoup = (RelativeLayout) findViewById(R.id.myCash);
		mAllOrderText = (TextView) findViewById(R.id.all_order);
		mWaitPayText = (TextView) findViewById(R.id.waitPayText);
		tv_myNews = (TextView) findViewById(R.id.tv_myNews);
		mClubOrder = (TextView) findViewById(R.id.clubOrder);
		mMatchOrder = (TextView) findViewById(R.id.matchOrder);
		mBookOrderLayout.setOnClickListener(this);
		mMineBookMoreLayout.setOnClickListener(this);
		mMatchOrderLayout.setOnClickListener(this);
		mPlayedSpace.setOnClickListener(this);
		mCollectSpace.setOnClickListener(this);
		mSetting.setOnClickListener(this);

		mAllOrderText.setOnClickListener(this);
		mWaitPayText.setOnClickListener(this);
		mMatchOrder.setOnClickListener(this);
		mClubOrder.setOnClickListener(this);
		mCashCoup.setOnClickListener(this);
		tv_myNews.setOnClickListener(this);

		// User info is read here for the header, which a login or logout elsewhere does not update
		// until the activity is recreated; checkLoginPrompt reads it again on each tap.
		UserDAO dao = new UserDAO(Unlogin_MineActivity.this);
		user = dao.getUserInfo();
		userPhone = (TextView) findViewById(R.id.user_phone);
		userType = (TextView) findViewById(R.id.user_type);
		account_rest = (TextView) findViewById(R.id.account_rest);
		// These setText calls run only when user is present, matching checkLoginPrompt, which treats a
		// null user as "not logged in".
		if (user != null) {
			account_rest.setText(user.getAccountBalance());
		}
		CircleImageView = (ImageView) findViewById(R.id.CircleImageView);
		mdot = (ImageView) findViewById(R.id.iv_dot);
		if (user != null) {
			userPhone.setText(user.getTel());
			userType.setText(user.getType());
			// 更新头像
			ImageLoader.getInstance().displayImage(user.getAvatar(),CircleImageView);
		}
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("action.dotStatusChanged");
		// mRefreshBroadcastReceiver is a field initialized when the object is constructed, so it
		// is already non-null here. This registration pairs with the unregisterReceiver call in
		// onDestroy.
		this.registerReceiver(mRefreshBroadcastReceiver, intentFilter);
	}

	@Override
	public void onClick(View v) {
		// Header taps toggle sections. tv_myNews, playedSpace, collect_space and setting navigate
		// without a login check, and every other entry is gated by checkLoginPrompt.
		switch (v.getId()) {
		case R.id.tv_myNews:
            UiTools.forwardTargetActivity(this, MyNewsActivity.class, null, false);
            break;
		case R.id.playedSpace:
			UiTools.forwardTargetActivity(this, PlayedSpaceActivity.class, null, false);
			break;
		case R.id.collect_space:
			UiTools.forwardTargetActivity(this, CollectSpaceActivity.class, null, false);
			break;
		// Collapsing hides book_order_Layout and shows mSingleLayout if the match section is still
		// open, otherwise mDoubleLayout. For example, with both sections open, a tap here sets
		// isBookOpen to false and shows mSingleLayout; a later match tap then finds isBookOpen
		// false and shows mDoubleLayout. Expanding hides the label chosen by the same test.
		case R.id.book_order:
			if (isBookOpen) {
				isBookOpen=false;
				mBookOrderImage.setImageResource(R.drawable.to_down);
				if(isMatchOpen){
					mSingleLayout.setVisibility(View.VISIBLE);
				}else{
					mDoubleLayout.setVisibility(View.VISIBLE);
				}
				mBookOrderMoreLayout.setVisibility(View.GONE);
			}else{
				isBookOpen = true;
				mBookOrderImage.setImageResource(R.drawable.to_top);
				if(isMatchOpen){
					mSingleLayout.setVisibility(View.GONE);
				}else{
					mDoubleLayout.setVisibility(View.GONE);
				}
				mBookOrderMoreLayout.setVisibility(View.VISIBLE);
			}
			break;
		// The order entries below all open AllOrderActivity and differ only in their extras.
		// all_order sends index 1 and order_type 1, and waitPayText sends index 3 and order_type
		// 1. The mine_book entries send order_type 2 with index 1 or 3. clubOrder and matchOrder
		// send order_type 3 with index 1 or 2, plus type "1" or "0".
		case R.id.all_order:
			// checkLoginPrompt only shows a prompt and the login dialog; it does not return a result, so
			// navigation below is skipped here when user is null.
			checkLoginPrompt();
			if (user == null) break;
			String Ordertype1 = "球场预订订单";
			Bundle bundle1 =  new Bundle();
			bundle1.putString("Ordertype",Ordertype1);
			bundle1.putInt("index",1);
			bundle1.putInt("order_type",1);
			UiTools.forwardTargetActivity(this,AllOrderActivity.class,bundle1,false);
			break;
		case R.id.waitPayText:
			checkLoginPrompt();
			if (user == null) break;
			String Ordertype2 = "球场预订订单";
			Bundle bundle2 =  new Bundle();
			bundle2.putString("Ordertype",Ordertype2);
			bundle2.putInt("index",3);
			bundle2.putInt("order_type",1);
			UiTools.forwardTargetActivity(this,AllOrderActivity.class,bundle2,false);
			break;
		// Same shape as book_order, but the inner test reads isMineBookOpen right after it
		// changes. As a result, collapsing always shows mDoubleLayout and expanding always hides
		// mSingleLayout.
		case R.id.mine_book:
			if (isMineBookOpen) {
				isMineBookOpen=false;
				mMineBookImage.setImageResource(R.drawable.to_down);
				if(isMineBookOpen){
					mSingleLayout.setVisibility(View.VISIBLE);
				}else{
					mDoubleLayout.setVisibility(View.VISIBLE);
				}
				mMineBookIsVisible.setVisibility(View.GONE);
			}else{
				isMineBookOpen = true;
				mMineBookImage.setImageResource(R.drawable.to_top);
				if(isMineBookOpen){
					mSingleLayout.setVisibility(View.GONE);
				}else{
					mDoubleLayout.setVisibility(View.GONE);
				}
				mMineBookIsVisible.setVisibility(View.VISIBLE);
			}
			break;
		case R.id.mine_book_all:
			checkLoginPrompt();
			if (user == null) break;
			Bundle bundleall =  new Bundle();
			bundleall.putString("Ordertype","预订专享订单");
			bundleall.putInt("index",1);
			bundleall.putInt("order_type",2);
			UiTools.forwardTargetActivity(this,AllOrderActivity.class,bundleall,false);
			break;
		case R.id.mine_book_wait_pay:
			checkLoginPrompt();
			if (user == null) break;
			// Ordertype is read from the all_order label's current text, not from a literal
			// string.
			String Ordertype4 = mAllOrderText.getText().toString();
			Bundle bundle4 =  new Bundle();
			bundle4.putString("Ordertype",Ordertype4);
			bundle4.putInt("index",3);
			bundle4.putInt("order_type",2);
			UiTools.forwardTargetActivity(this,AllOrderActivity.class,bundle4,false);
			break;
		case R.id.match_order:
			// Same rule as book_order with the roles swapped: the label that is shown or hidden
			// depends on isBookOpen at the moment of the tap.
			if (isMatchOpen) {
				isMatchOpen=false;
				mMatchOrderImage.setImageResource(R.drawable.to_down);
				if(isBookOpen){
					mSingleLayout.setVisibility(View.VISIBLE);
				}else{
					mDoubleLayout.setVisibility(View.VISIBLE);
				}
				mMatchOrderMoreLayout.setVisibility(View.GONE);
			}else{
				isMatchOpen = true;
				mMatchOrderImage.setImageResource(R.drawable.to_top);
				if(isBookOpen){
					mSingleLayout.setVisibility(View.GONE);
				}else{
					mDoubleLayout.setVisibility(View.GONE);
				}
				mMatchOrderMoreLayout.setVisibility(View.VISIBLE);
			}
			break;
		case R.id.clubOrder:
			checkLoginPrompt();
			if (user == null) break;
			// Ordertype comes from the tapped label's text, so editing that layout string also
			// changes the extra that is sent.
			String Ordertype5 = mClubOrder.getText().toString();
			Bundle bundle5 =  new Bundle();
			bundle5.putString("Ordertype",Ordertype5);
			bundle5.putInt("index",1);
			bundle5.putInt("order_type",3);
			bundle5.putString("type","1");
			UiTools.forwardTargetActivity(this,AllOrderActivity.class,bundle5,false);
			break;
		case R.id.matchOrder:
			checkLoginPrompt();
			if (user == null) break;
			String Ordertype6 = mMatchOrder.getText().toString();
			Bundle bundle6 =  new Bundle();
			bundle6.putString("type","0");
			bundle6.putInt("index",2);
			bundle6.putString("Ordertype",Ordertype6);
			bundle6.putInt("order_type",3);
			UiTools.forwardTargetActivity(this,AllOrderActivity.class,bundle6,false);
			break;
		case R.id.myCash:
			checkLoginPrompt();
			if (user == null) break;
			UiTools.forwardTargetActivity(this, CashCoupActivity.class, null,false);
			break;
		case R.id.setting:
			// Request code 9988 is matched in onActivityResult, so the two values must stay equal.
			UiTools.forwardTargetActivityForResult(this,SettingActivity.class,null,false, 9988);
			break;
		default:
			break;
		}
	}
	/**
	 * Refreshes the shared user field from UserDAO, so a login made since onCreate is picked up
	 * here. When the user is null it shows an alert and the login dialog, and callers then test
	 * user themselves. The header views are not refreshed by this method.
	 */
	private void checkLoginPrompt() {
		user = new UserDAO(this).getUserInfo();
		if(user==null){
			UiTools.showAlert(this, "您还没有登录，先登录哦！！");
			DialogUtils.show2Login(this);
		}
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case 9988://登出
				// A RESULT_OK from the settings screen finishes this screen. Any other result code
				// leaves it open.
				if(resultCode == RESULT_OK) {
					finish();
				}
				break;
		}
	}
	private BroadcastReceiver mRefreshBroadcastReceiver = new BroadcastReceiver()
	{
		@Override
		public void onReceive(Context context, Intent intent) {
			// Only this action is registered in initView. A missing showDot extra counts as false
			// and shows list_cache.
			if(intent.getAction().equals("action.dotStatusChanged")){
				boolean status = intent.getBooleanExtra("showDot",false);
				if(status){
					mdot.setImageResource(R.drawable.dot);
				}else{
					mdot.setImageResource(R.drawable.list_cache);
				}
			}
		}
	};
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registerReceiver call in initView. Android throws
		// IllegalArgumentException when unregistering a receiver that is not registered, so the
		// two calls must stay one-to-one.
		this.unregisterReceiver(mRefreshBroadcastReceiver);
	}
}
