/*
 * Shows the user's profile screen. initView binds every view, routes their clicks to onClick,
 * fills the header from the locally stored User, and registers a receiver for
 * "action.dotStatusChanged" that swaps the mdot image. onClick does one of two things: it opens
 * another screen, in most gated cases giving AllOrderActivity a Bundle of order extras after
 * checkLoginPrompt, or it expands and collapses the three order sections using the isBookOpen,
 * isMatchOpen and isMineBookOpen flags. The receiver registered during onCreate is released in
 * onDestroy. A RESULT_OK reply to request 9988 from SettingActivity closes the screen.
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

public class MineActivity extends BaseActivity implements View.OnClickListener {

	private ImageView mBookOrderImage, mMineBookImage, mMatchOrderImage,
			CircleImageView, mdot;
	/**
	 * Section state flags: true means the section's detail layout is shown. All start true, so the
	 * first tap on a header collapses its section and the next tap expands it again.
	 */
	private boolean isBookOpen = true;
	private boolean isMatchOpen = true;
	private boolean isMineBookOpen = true;
	private LinearLayout mBookOrderMoreLayout;
	private LinearLayout mMatchOrderMoreLayout;
	private LinearLayout mMineBookMoreLayout;
	private LinearLayout mMineBookIsVisible;
	private TextView mMineAll, mSingleLayout, mAllOrderText, mWaitPayText,
			mWaitPay, tv_myNews;
	private TextView mDoubleLayout;
	private RelativeLayout mPlayedSpace;
	private RelativeLayout mCollectSpace;
	private RelativeLayout mSetting;
	private RelativeLayout mCashCoup;
	private LinearLayout mTabLayout;
	/**
	 * Read once from UserDAO in initView and never reloaded here, so null means no stored login
	 * for the whole life of this screen. Every login-gated click tests it.
	 */
	private User user;
	private TextView userPhone;
	private TextView userType, account_rest, mMatchOrder, mClubOrder;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setSubContentView(R.layout.mine_activity, "我的", 0);
		initView();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	private LinearLayout mBookOrderLayout;
	private LinearLayout mMatchOrderLayout;
	/**
	 * Receives the broadcast that MyNewsActivity sends with showDot false. showDot true shows
	 * R.drawable.dot; anything else, including a missing extra, shows list_cache. It dereferences
	 * mdot, which initView assigns before registering this receiver.
	 */
	private BroadcastReceiver mRefreshBroadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals("action.dotStatusChanged")) {
				boolean showDot = intent.getBooleanExtra("showDot", false);
				if (showDot) {
					mdot.setImageResource(R.drawable.dot);
				} else {
					mdot.setImageResource(R.drawable.list_cache);
				}
			}
		}
	};

	private void initView() {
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
		// 获取本地用户信息
		UserDAO dao = new UserDAO(this);
		user = dao.getUserInfo();

		userPhone = (TextView) findViewById(R.id.user_phone);
		userType = (TextView) findViewById(R.id.user_type);
        account_rest = (TextView) findViewById(R.id.account_rest);
		CircleImageView = (ImageView) findViewById(R.id.CircleImageView);
		mdot = (ImageView) findViewById(R.id.iv_dot);
		// With no stored user, the phone, type, balance and avatar views keep what the layout
		// gives them. ImageLoader loads the avatar from user.getAvatar() into CircleImageView.
		if (user != null) {
			account_rest.setText(user.getAccountBalance());
			userPhone.setText(user.getTel());
			userType.setText(user.getType());
			ImageLoader.getInstance().displayImage(user.getAvatar(),
					CircleImageView);
		}
		// Registered only after mdot is found, so a broadcast never reaches a null view. onDestroy
		// unregisters it, keeping the pair balanced over the activity's life.
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("action.dotStatusChanged");
		registerReceiver(mRefreshBroadcastReceiver, intentFilter);
	}

	@Override
	public void onClick(View v) {
		// Stays null for destinations that take no extras. Login-gated cases build a fresh Bundle
		// only after the null-user break.
		Bundle bundle = null;
		switch (v.getId()) {
		case R.id.tv_myNews:
			UiTools.forwardTargetActivity(this, MyNewsActivity.class, null,
					false);
			break;
		case R.id.clubOrder:
			// checkLoginPrompt only shows the prompt and cannot stop the switch, so each gated
			// case breaks itself when user is null. Club and match orders both send order_type 3
			// and differ in index (1 vs 2) and type ("1" vs "0").
			checkLoginPrompt();
			if (user == null) break;
			String Ordertype = mClubOrder.getText().toString();
			bundle = new Bundle();
			bundle.putString("Ordertype", Ordertype);
			bundle.putInt("index", 1);
			bundle.putInt("order_type", 3);
			bundle.putString("type", "1");
			UiTools.forwardTargetActivity(this, AllOrderActivity.class, bundle,
					false);
			break;

		case R.id.matchOrder:
			checkLoginPrompt();
			if (user == null) break;
		String Odermacthder = mMatchOrder.getText().toString();
        bundle = new Bundle();
        bundle.putString("type", "0");
			bundle.putInt("index", 2);
			bundle.putString("Ordertype", Odermacthder);
			bundle.putInt("order_type", 3);
			UiTools.forwardTargetActivity(this, AllOrderActivity.class, bundle,
					false);
			break;

		case R.id.playedSpace:
			UiTools.forwardTargetActivity(this, PlayedSpaceActivity.class,
					null, false);
			break;
		case R.id.collect_space:
			UiTools.forwardTargetActivity(this, CollectSpaceActivity.class,
					null, false);
			break;

		case R.id.book_order:
			// Trace from both sections open: a tap here sets isBookOpen false and shows the
			// to_down arrow. Because isMatchOpen is still true, it reveals mSingleLayout; had the
			// match section already collapsed, mDoubleLayout would be revealed instead. Tapping
			// again reverses this, hiding whichever of the two the current isMatchOpen selects.
			if (isBookOpen) {
				isBookOpen = false;
				mBookOrderImage.setImageResource(R.drawable.to_down);
				if (isMatchOpen) {
					mSingleLayout.setVisibility(View.VISIBLE);
				} else {
					mDoubleLayout.setVisibility(View.VISIBLE);
				}
				mBookOrderMoreLayout.setVisibility(View.GONE);
				
			} else {
				isBookOpen = true;
				mBookOrderImage.setImageResource(R.drawable.to_top);
				if (isMatchOpen) {
					mSingleLayout.setVisibility(View.GONE);
				} else {
					mDoubleLayout.setVisibility(View.GONE);
				}
				mBookOrderMoreLayout.setVisibility(View.VISIBLE);
			}
			//球场订单
			break;

		case R.id.mine_book:
			if (isMineBookOpen) {
				isMineBookOpen = false;
				mMineBookImage.setImageResource(R.drawable.to_down);
				if (isMineBookOpen) {
					mSingleLayout.setVisibility(View.VISIBLE);
				} else {
					mDoubleLayout.setVisibility(View.VISIBLE);
				}
				// Hides the inner mMineBookIsVisible block rather than mMineBookMoreLayout,
				// because the latter is the R.id.mine_book view receiving this click and must stay
				// visible to reopen the section.
				mMineBookIsVisible.setVisibility(View.GONE);
			} else {
				isMineBookOpen = true;
				mMineBookImage.setImageResource(R.drawable.to_top);
				if (isMineBookOpen) {
					mSingleLayout.setVisibility(View.GONE);
				} else {
					mDoubleLayout.setVisibility(View.GONE);
				}
				mMineBookIsVisible.setVisibility(View.VISIBLE);
			}
			break;

		case R.id.match_order:
			// Mirrors the book_order case with roles swapped: here the other section's flag,
			// isBookOpen, chooses between mSingleLayout and mDoubleLayout.
			if (isMatchOpen) {
				isMatchOpen = false;
				mMatchOrderImage.setImageResource(R.drawable.to_down);
				if (isBookOpen) {
					mSingleLayout.setVisibility(View.VISIBLE);
				} else {
					mDoubleLayout.setVisibility(View.VISIBLE);
				}
				mMatchOrderMoreLayout.setVisibility(View.GONE);
			} else {
				isMatchOpen = true;
				mMatchOrderImage.setImageResource(R.drawable.to_top);
				if (isBookOpen) {
					mSingleLayout.setVisibility(View.GONE);
				} else {
					mDoubleLayout.setVisibility(View.GONE);
				}
				mMatchOrderMoreLayout.setVisibility(View.VISIBLE);
			}
			//赛事
			break;

		case R.id.mine_book_all:
			checkLoginPrompt();
			if (user == null) break;
			bundle = new Bundle();
			// This entry and mine_book_wait_pay use order_type 2 and differ only in index: 1 here
			// and 3 for waiting payment. The court-booking pair below repeats those index values
			// with order_type 1.
			bundle.putString("Ordertype","预订专享订单");
			bundle.putInt("index", 1);
			bundle.putInt("order_type", 2);
			
			UiTools.forwardTargetActivity(this, AllOrderActivity.class, bundle,
					false);
			break;
		case R.id.mine_book_wait_pay:
			checkLoginPrompt();
			if (user == null) break;
			String Ordertype1 = mAllOrderText.getText().toString();
			bundle = new Bundle();
			bundle.putString("Ordertype", Ordertype1);
			bundle.putInt("index", 3);
			bundle.putInt("order_type", 2);
			UiTools.forwardTargetActivity(this, AllOrderActivity.class, bundle,
					false);
			break;
		case R.id.all_order:
			checkLoginPrompt();
			if (user == null) break;
			String Ordertype3 = "球场预订订单";
			bundle = new Bundle();
			bundle.putString("Ordertype", Ordertype3);
			bundle.putInt("index", 1);
			bundle.putInt("order_type", 1);
			UiTools.forwardTargetActivity(this, AllOrderActivity.class, bundle,
					false);

			break;
		case R.id.waitPayText:
			checkLoginPrompt();
			if (user == null) break;
			String Ordertype2 = "球场预订订单";
			bundle = new Bundle();
			bundle.putString("Ordertype", Ordertype2);
			bundle.putInt("index", 3);
			bundle.putInt("order_type", 1);
			UiTools.forwardTargetActivity(this, AllOrderActivity.class, bundle,
					false);

			break;
		case R.id.myCash:
			checkLoginPrompt();
			if (user == null) break;
			UiTools.forwardTargetActivity(this, CashCoupActivity.class, null,
					false);
			break;
		// Settings is not login-gated. It is started for result with code 9988 so onActivityResult
		// can react to its reply.
		case R.id.setting:
			UiTools.forwardTargetActivityForResult(this, SettingActivity.class,
					null, false, 9988);
			break;
		default:
			break;
		}

	}

	/**
	 * Only informs the user: with no stored user it shows an alert and the login dialog, and it
	 * returns nothing, so callers must test user themselves.
	 */
	private void checkLoginPrompt() {
		if(user ==null ){
			UiTools.showAlert(this, "您还没有登录，先登录哦！！");
			DialogUtils.show2Login(this);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any other request code, or a result other than RESULT_OK, leaves this screen open.
		if (requestCode == 9988 && resultCode == RESULT_OK) {
			finish();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Balances the single registerReceiver call made in initView.
		unregisterReceiver(mRefreshBroadcastReceiver);
	}
}
