/*
 * Shows a club membership application's name, phone, fee, state and notice, all read from launch
 * intent extras, and lets the user pay through the inherited BasePayActivity flow. initView also
 * sets the inherited cash balance and price, which decide whether the cash-account button looks
 * active. A successful reply stores the new member type and club membership locally before the
 * base finish runs.
 */
package com.sysatix.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysatix.R;
import com.sysatix.SystemConfig;
import com.sysatix.db.UserDAO;
import com.sysatix.entity.User;
import com.sysatix.utils.DialogUtils;
import com.sysatix.utils.Log;
import com.sysatix.utils.Tools;

import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class ApplayPayActivity extends BasePayActivity implements View.OnClickListener {
	
	private TextView mtvApplyName;
	private TextView mtvApplyPhonenum;
	private TextView mtvApplyMoney;
	private TextView mtvApplyState;
	private Button mbtnCashAccount;
	/**
	 * Club membership id that payFinish writes to the local user record together with mUserName.
	 */
	private String mCmId;
	private String mUserName;
	private LinearLayout mllNotics;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setSubContentView(R.layout.applypay_activity, "入会申请", 0);
		initView();
	}

	@Override
	public void onResume() {
		super.onResume();
	}
	
	@Override
	public void onDestroy() {
	    super.onDestroy();
	}

	private void initView() {
		Intent datas = getIntent();
		mUser = new User();
		mUser.name = datas.getStringExtra(Intent.EXTRA_EMAIL);
		// Standard Intent extra keys are used only as carriers here, e.g. EXTRA_ALARM_COUNT holds
		// the user id as a string.
		mUser.id = datas.getStringExtra(Intent.EXTRA_ALARM_COUNT);
		mCmId = datas.getStringExtra(Intent.EXTRA_BCC);
		String phoneNum = datas.getStringExtra(Intent.EXTRA_UID);
		 mUserName = datas.getStringExtra(Intent.EXTRA_TITLE);
		String prices = datas.getStringExtra(Intent.EXTRA_TEXT);
		String state = datas.getStringExtra(Intent.EXTRA_TEMPLATE);
		datas.getStringExtra(Intent.EXTRA_SUBJECT);
		String  cash = datas.getStringExtra(Intent.EXTRA_CC);
		String notice = datas.getStringExtra(Intent.EXTRA_STREAM);		
		mtvApplyName = (TextView) findViewById(R.id.applypay_name);
		mtvApplyPhonenum = (TextView) findViewById(R.id.applypay_phonenum);
		mtvApplyMoney = (TextView) findViewById(R.id.applypay_money);
		mtvApplyState = (TextView) findViewById(R.id.applypay_state);
		mbtnCashAccount = (Button) findViewById(R.id.btnCashAccount);
		TextView mNotice = (TextView) findViewById(R.id.tv_notice);
		mllNotics = (LinearLayout) findViewById(R.id.llNotics);
		mtvApplyName.setText(mUserName);
		mtvApplyPhonenum.setText(phoneNum);
		// Adding the char to the String concatenates, so a price of "200" shows as "￥200".
		mtvApplyMoney.setText('￥' + prices);
		mtvApplyState.setText(state);
		if(!TextUtils.isEmpty(notice)){
			mNotice.setText(notice);
		}else{
			// INVISIBLE hides the notice row but keeps its space in the layout.
			mllNotics.setVisibility(View.INVISIBLE);
			mNotice.setText(notice);
		}
		if (!TextUtils.isEmpty(cash)) {
			// Cash stays at its inherited value when the extra is empty, and a non-numeric value
			// parses to 0.
			mCash = Tools.parseInt(cash, 0);
		}
		mPrice = Tools.parseInt(prices);
		mbtnCashAccount.setText(Html.fromHtml("现金账户支付<small>（余额"+mCash+"元）</<small>"));
		// Example: balance 50 and price 200 gives the grey background, which marks the cash
		// account as too low.
		if (mCash < mPrice) {
			mbtnCashAccount.setBackgroundResource(R.drawable.gray_corners_all_selector);
		}
		showRightImageButton(R.drawable.call_phone, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onCustomerService(new DialogUtils.OnChangeState() {
					@Override
					public void changeState() {

					}
				}, SystemConfig.URL_SERVICE_TELL, "service_centre");
			}
		});
	}
	
	@Override
    protected void payFinish(boolean needShowAlert) {
        UserDAO dao = new UserDAO(this);
        // Records the new club membership locally before the base class finishes the payment.
        dao.updateClubMemberInfo(mCmId,mUserName);
        super.payFinish(needShowAlert);
    }

	@Override
	protected String getPayUrl() {
		return SystemConfig.URL_PAY_FOR_CLUB;
	}

	@Override
	protected void setMoreParams(ArrayList<BasicNameValuePair> params) {
	}
	
	@Override
	protected void setMoreCancelOrderParams(ArrayList<BasicNameValuePair> params) {
	}

	@Override
	protected void handleResult(JSONObject result) {
		try {
			// getJSONObject throws when data is missing, so the catch below only logs it and
			// payFinish is not called.
			JSONObject data = result.getJSONObject("data");
			if (data != null) {
				String type = data.optString("type");
				UserDAO dao = new UserDAO(getApplicationContext());
				dao.updateMemberType(type);
				payFinish(true);
			}
		} catch (Exception e) {
			Log.e(getClass(), e);
		}
	}	
	
	@Override
	protected synchronized void cancelOrder() {
		// Cancelling just returns RESULT_OK to the caller and closes this screen; no cancel
		// request is built here.
		setResult(RESULT_OK);
		finish();
	}
}
