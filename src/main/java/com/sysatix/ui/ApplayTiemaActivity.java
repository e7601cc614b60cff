/*
 * Drives a membership application screen: the user picks a membership type and gender, enters
 * phone, SMS code and name, first requests a verification code and then submits the application.
 * getCode validates the phone, registers an SMS observer and runs RequestTask(1); on success a
 * 60-second countdown locks the code button, and an incoming SMS reaching mHandler fills the code
 * field and unregisters the observer. create validates the form and runs RequestTask(2), whose
 * JSON result goes to handleResult, which either stores the already-registered user and finishes
 * or forwards club details to ApplayPayActivity. The mRequesting and mRequestingCode flags stop
 * duplicate requests until each task's onPostExecute clears them.
 */
package com.sysatix.ui;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.TextView;

import com.sysatix.R;
import com.sysatix.SystemConfig;
import com.sysatix.core.base.BaseActivity;
import com.sysatix.customview.MyDialog;
import com.sysatix.db.UserDAO;
import com.sysatix.entity.User;
import com.sysatix.api.HttpUtils;
import com.sysatix.net.NetPacket;
import com.sysatix.sms.SMSContentObserver;
import com.sysatix.utils.DialogUtils;
import com.sysatix.utils.Log;
import com.sysatix.utils.Tools;
import com.sysatix.utils.UiTools;

import java.text.MessageFormat;
import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 会员登记申请页面:(phone,name,gender,type)
 */
public class ApplayTiemaActivity extends BaseActivity implements OnClickListener {
	
	/**
	 * Set by create() after starting a submission and cleared in RequestTask(2).onPostExecute;
	 * while true, further taps on the pay button send nothing.
	 */
	private boolean mRequesting;
	/**
	 * Same guard for getCode(), cleared in onPostExecute of a type-1 task whatever the outcome.
	 */
	private boolean mRequestingCode;
	/**
	 * Starts from the EXTRA_UID intent extra in onCreate, is overwritten by the area listener, and
	 * is sent as the "type" parameter by create().
	 */
	private int mType;// 入会类型(选中rb_gd为2，否则为1)
	private RadioGroup mrgArea;
	private RadioGroup mrgGender;
	private EditText metName;
	private EditText metCheckNum;
	private EditText metPhoneNum;
	private TextView mtvPriceText;
	private TextView mtvPrice;
	private Button mbtnPay;
	private TextView mbtnGetCode;
	
	/**
	 * MessageFormat pattern filled with the price ("2600" or "990") whenever the area selection
	 * changes.
	 */
	private String mClubPriceText;
	private ContentResolver mContentResolver;
	/**
	 * Non-null only between register() and unregister(); the null checks make both calls harmless
	 * to repeat.
	 */
	private SMSContentObserver mSMSContentObserver;
	
	/** 短信验证码倒计时(秒) */
	private int mCountdown;
	/**
	 * A single instance is kept so stopCountdown's removeCallbacks can match and cancel the
	 * pending post.
	 */
	private CountdownRunnable mCountdownRunnable = new CountdownRunnable();
	/**
	 * MessageFormat pattern; {0} becomes mCountdown, e.g. 59 gives "59秒可重新发送".
	 */
	private final String TIPS = "{0}秒可重新发送";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setSubContentView(R.layout.apply_activity, "入会申请", 0);
		showRightImageButton(R.drawable.call_phone, this);
		mClubPriceText = getString(R.string.club_text);
		mContentResolver = getContentResolver();
		initView();
		bindListeners();
		// EXTRA_UID is reused to carry the membership type, and an absent extra gives 2.
		// bindListeners runs first so that, when check() changes the selection, the area listener
		// sets the price texts and mType.
		mType = getIntent().getIntExtra(Intent.EXTRA_UID, 2);
		if(mType == 2) {
			mrgArea.check(R.id.rb_gd);
		} else {
			mrgArea.check(R.id.rb_dsh);
		}		
	}

	@Override
	public void onResume() {
		super.onResume();
	}
	
	@Override
	public void onDestroy() {
		// Unregistering before super stops the observer from posting SMS text to views of a
		// destroyed activity.
		unregister();
		super.onDestroy();
	}
	
	
	private void register() {
		if(mSMSContentObserver == null) {
			Log.d("registerContentObserver");
			mSMSContentObserver = new SMSContentObserver(mContentResolver, mHandler);
			mSMSContentObserver.setRequestDate(System.currentTimeMillis());
			mContentResolver.registerContentObserver(Uri.parse("content://sms"), true, mSMSContentObserver);
		}
	}
	
	private void unregister() {
		if(mSMSContentObserver != null) {
			Log.d("unregisterContentObserver");
			mContentResolver.unregisterContentObserver(mSMSContentObserver);
			mSMSContentObserver = null;
		}
	}

	/**
	 * Only the pay button gets its click listener here; the code button is wired in bindListeners
	 * and the right image button through showRightImageButton in onCreate.
	 */
	private void initView() {
		mbtnGetCode = (TextView) findViewById(R.id.tvGetCheckCode);
		mbtnPay = (Button) findViewById(R.id.ok_to_pay);
		mbtnPay.setOnClickListener(this);
		metName = (EditText) findViewById(R.id.apply_name);
		metCheckNum = (EditText) findViewById(R.id.apply_check_num);
		metPhoneNum = (EditText) findViewById(R.id.apply_phone_num);
		mrgGender = (RadioGroup) findViewById(R.id.mSex);
		mrgArea = (RadioGroup) findViewById(R.id.rg_place);
		mtvPriceText = (TextView) findViewById(R.id.tvPriceText);
		mtvPrice = (TextView) findViewById(R.id.tvPrice);
	}
	
	private void bindListeners() {
		mrgArea.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Any other checked id, including rb_dsh, falls into the 990 branch with type 1.
				if (checkedId == R.id.rb_gd) {
					mtvPrice.setText("￥2600");
					mType = 2;
					mtvPriceText.setText(MessageFormat.format(mClubPriceText,"2600"));
				}else {
					mtvPrice.setText("￥990");
					mType = 1;
					mtvPriceText.setText(MessageFormat.format(mClubPriceText,"990"));
				}
			}
		});
		mbtnGetCode.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ivRight:
			// Opens customer service with an empty state-change callback, so nothing on this
			// screen changes afterwards.
			onCustomerService(new DialogUtils.OnChangeState() {
				@Override
				public void changeState() {
				
				}
			}, SystemConfig.URL_SERVICE_TELL, "service_centre");
			break;
		case R.id.ok_to_pay:
			create();
			break;
		case R.id.tvGetCheckCode:
			getCode();
			break;
		default:
			break;
		}
	}
	
	
	/**
	 * 提交入会申请
	 */
	private synchronized void create() {
		// Only onClick calls this, so the flag, not the synchronized keyword, is what blocks a
		// second submission before the first returns.
		if (mRequesting) {
			return;
		}
		// 获取页面输入的值
		String name = metName.getText().toString();
		String checkNum = metCheckNum.getText().toString();
		String phoneNum = metPhoneNum.getText().toString();
		// 判断空值
		if (TextUtils.isEmpty(phoneNum)) {
			UiTools.showAlert(getApplicationContext(), "请输入您的手机号码");
			return;
		}
		if(TextUtils.isEmpty(checkNum)) {
			UiTools.showAlert(getApplicationContext(), "请输入验证码");
			return;
		}
		if (TextUtils.isEmpty(name)) {
			UiTools.showAlert(getApplicationContext(), "请输入您的姓名");
			return;
		}
		// The 50-character limit applies only when Tools.isAllChinese accepts the name; other
		// names pass at any length.
		if (Tools.isAllChinese(name) && name.length() > 50) {
			UiTools.showAlert(getApplicationContext(), "您输入的姓名长度已超出限制");
			return;
		}
		String gender;
		// Any selection other than rb_mWoman, including none, sends "1".
		if (R.id.rb_mWoman == mrgGender.getCheckedRadioButtonId()) {
			gender = "0";
		} else {
			gender = "1";
		}

		// 发起请求
		NetPacket packet = new NetPacket();
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("tel", phoneNum));
		params.add(new BasicNameValuePair("tname", name));
		params.add(new BasicNameValuePair("gender", gender));
		params.add(new BasicNameValuePair("type", String.valueOf(mType)));
		// mid is always sent empty from this screen.
		params.add(new BasicNameValuePair("mid", ""));
		params.add(new BasicNameValuePair("code", checkNum));
		packet.setParams(params);
		RequestTask task = new RequestTask(2);
		task.execute(packet);
		// Set after execute(); a failed request still clears it in onPostExecute, so the user can
		// retry.
		mRequesting = true;
	}
	
	private synchronized void getCode() {
		if (mRequestingCode) {
			return;
		}
		// 获取页面输入的值
	
		String phoneNum = metPhoneNum.getText().toString();
		// 判断空值
		if (Tools.isEmpty(phoneNum)) {
			UiTools.showAlert(getApplicationContext(), "请输入您的手机号码");
			return;
		}
		// Accepts any 11-character entry whose first character is "1"; the remaining characters
		// are not checked here.
		if(!phoneNum.startsWith("1") || phoneNum.length() != 11) {// 判断是否为中国大陆手机号码格式
			UiTools.showAlert(getApplicationContext(), "请输入正确的中国大陆手机号码");
			return;
		}
		UiTools.hideKeyboard(this);
		// The observer is registered before the request is sent so a reply SMS arriving quickly is
		// still seen.
		register();
		// 发起请求
		NetPacket packet = new NetPacket();
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("tel", phoneNum));
		params.add(new BasicNameValuePair("type", "tmclub"));
		packet.setParams(params);
		RequestTask task = new RequestTask(1);
		task.execute(packet);
		mRequestingCode = true;
	}
	
	/**
	 * Each tick runs on the UI thread via postDelayed. Trace: startCountdown sets 60 and shows
	 * "60秒…"; one second later this drops it to 59, and after the sixtieth tick it reaches 0 and
	 * stopCountdown re-enables the button.
	 */
	final class CountdownRunnable implements Runnable {
		public void run() {
			mCountdown--;
			if(mCountdown <= 0) {
				stopCountdown();
			} else {
				setCountdownText();
				mbtnGetCode.postDelayed(this, 1000);
			}
		}
	}
	
	/**
	 * Disabling the button keeps getCode from firing during the countdown; focus moves to the code
	 * field.
	 */
	private void startCountdown() {
		mCountdown = 60;
		setCountdownText();
		mbtnGetCode.setEnabled(false);
		mbtnGetCode.postDelayed(mCountdownRunnable, 1000);
		metCheckNum.requestFocus();
	}
	
	/**
	 * Resetting to 0 and removing pending callbacks leaves no stray tick, so the next
	 * startCountdown begins cleanly.
	 */
	private void stopCountdown() {
		mCountdown = 0;
		mbtnGetCode.setEnabled(true);
		mbtnGetCode.removeCallbacks(mCountdownRunnable);
		mbtnGetCode.setText("获取验证码");
	}
	
	private void setCountdownText() {
		// A formatting failure is swallowed and the button keeps its previous text.
		try {
			mbtnGetCode.setText(MessageFormat.format(TIPS, mCountdown));
		} catch (Exception e) {
			// ignore
		}
	}
	
	/**
	 * The mType field here shadows the activity's mType: 1 means a code request, any other value a
	 * submission, and inside this class mType always refers to the task's own field.
	 */
	final class RequestTask extends AsyncTask<NetPacket, Integer, Object> {
		private MyDialog dialog;
		private int mType;// 1获取验证码,其他提交
		
		public RequestTask(int type) {
			mType = type;
		}

		@Override
		protected void onPreExecute() {
			// 显示等待对话框
			dialog = new MyDialog(ApplayTiemaActivity.this, mType == 1 ? "正在获取中..." : "正在提交中...");
			// The dialog cannot be cancelled, so the screen stays blocked until onPostExecute
			// dismisses it.
			dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			dialog.setCancelable(false);
			dialog.show();

		}

		@Override
		protected Object doInBackground(NetPacket... params) {
			if(mType == 1) {
				// The task type is also passed to HttpUtils.getResponse; every non-1 task goes to
				// URL_CREATE_CLUB_MEMBER.
				return HttpUtils.getResponse(1, ApplayTiemaActivity.this, params[0], SystemConfig.URL_GET_CODE);
			}
			return HttpUtils.getResponse(2, ApplayTiemaActivity.this, params[0], SystemConfig.URL_CREATE_CLUB_MEMBER);
		}

		@Override
		protected void onPostExecute(Object result) {
			if (dialog != null) {
				dialog.dismiss();
			}
			// Flags are cleared before the result is inspected so error paths also allow a new
			// request.
			if (mType == 2) {
				mRequesting = false;
			}
			if(mType == 1) {
				mRequestingCode = false;
			}
			// A JSONObject is treated as success; any other result, including null, takes the
			// failure branch.
			if (result instanceof JSONObject) {
				if(mType == 1) {
					UiTools.showAlert(getApplicationContext(), "验证码已发送");
					startCountdown();
					return;
				}
				if(mType == 2) {
					handleResult((JSONObject) result);
				}
			} else {
				if(mType == 1) {
					// For code requests only the "code_error" string produces a message; other
					// failures are silent and no countdown starts, so the button stays usable.
					if(result instanceof String && "code_error".equals(result.toString())) {
						UiTools.showAlert(getApplicationContext(), "验证码不正确");
					}
					return;
				}
				// Submission failures of every kind are handed to HttpUtils.showFailedDetail.
				HttpUtils.showFailedDetail(getApplicationContext(), result);
			}
		}
	}
	
	

	private void handleResult(JSONObject result) {
		try {
			// With no "data" object nothing happens at all: no message, and the screen stays open.
			JSONObject data = result.optJSONObject("data");
			if (data != null) {
				UserDAO dao = new UserDAO(this);
				User user = dao.getUserInfo();

				String account_balance = null;
				String id = null;
				String tid = null;
				String name = null;
				String code = result.optString("code");
				// Already-registered phone: stored user records are cleared before the returned
				// one is inserted, and the screen closes with RESULT_OK.
				if ("tel_registered".equals(code)) {
					// 手机号已注册会员，直接保存用户信息
					id = data.optString("id");
					String truename = data.optString("truename");
					String tel = data.optString("tel");
					name = data.optString("name");
					String avatar = data.optString("avatar");
					String type = data.optString("type");
					account_balance = data.optString("account_balance");
					String baidu_userid = data.optString("baidu_userid");
					tid = data.optString("tid");
					String tname = data.optString("tname");
					User registered = new User(id, truename, tel, avatar, baidu_userid, account_balance, name, type, tid, tname);
					dao.deleteAll();
					dao.insert(registered);
					UiTools.showAlert(getApplicationContext(), "您已经加入铁马俱乐部");

					setResult(RESULT_OK);
					finish();
				} else {
					JSONObject member = data.optJSONObject("member");
					// A missing member object leaves name and tid null, which fails the check
					// below and shows the error alert.
					if(member != null) {
						id = member.optString("id");
						String truename = member.optString("truename");
						String tel = member.optString("tel");
						name = member.optString("name");
						String avatar = member.optString("avatar");
						String type = member.optString("type");
						account_balance = member.optString("account_balance");
						String baidu_userid = member.optString("baidu_userid");
						tid = member.optString("tid");
						// The member is stored only when no local user exists; an existing one is
						// left unchanged.
						if(user == null) {
							User newUser = new User(id, truename, tel, avatar, baidu_userid, account_balance, name, type, "", "");
							dao.insert(newUser);
						}
					}

					// 俱乐部信息
					JSONObject ja = data.optJSONObject("tmclub");
					// If "tmclub" is absent, ja is null and this call throws, landing in the catch
					// block's generic alert.
					String tname = ja.optString("tname");
					String tel = ja.optString("tel");
					String dues = ja.optString("dues");
					String sateText = ja.optString("state_text");
					String service_tel = ja.optString("service_tel");
					String notice = ja.optString("notice");
					// service_tel and notice may be empty; only the six listed fields are
					// required.
					if(!TextUtils.isEmpty(name) && !TextUtils.isEmpty(tid) && !TextUtils.isEmpty(tname)
							&& !TextUtils.isEmpty(tel) && !TextUtils.isEmpty(dues) && !TextUtils.isEmpty(sateText)) {

						setResult(RESULT_OK);

						// Values are keyed by reused Intent constants, so ApplayPayActivity has to
						// read the same keys; here notice travels as a single string.
						Bundle datas = new Bundle();
						datas.putString(Intent.EXTRA_EMAIL, name);//会员名称  name 
						datas.putString(Intent.EXTRA_ALARM_COUNT, id);// mId
						datas.putString(Intent.EXTRA_BCC, tid);// tid
						datas.putString(Intent.EXTRA_UID, tel);// 俱乐部电话
						datas.putString(Intent.EXTRA_TITLE, tname);
						datas.putString(Intent.EXTRA_TEXT, dues);// 入会费
						datas.putString(Intent.EXTRA_TEMPLATE, sateText);// 状态描述
						datas.putString(Intent.EXTRA_SUBJECT, service_tel);// 客服电话
						datas.putString(Intent.EXTRA_CC, account_balance);// 账户余额
						datas.putString(Intent.EXTRA_STREAM, notice);// 会员须知

						UiTools.forwardTargetActivity(ApplayTiemaActivity.this, ApplayPayActivity.class, datas, true);
					} else {
						UiTools.showAlert(getApplicationContext(), "返回数据有异常，请稍候重试");
					}
				}
			}
		} catch (Exception e) {
			Log.e(getClass(), e);
			UiTools.showAlert(getApplicationContext(), "数据有异常，请稍候重试");
		}
	}
	

	/**
	 * A variant of handleResult that has no tel_registered branch, does not require the member
	 * name, and sends notice as a string list instead of one string.
	 */
	private void handleResultForSave(JSONObject result) {
		try {
			JSONObject data = result.optJSONObject("data");
			if (data != null) {
				UserDAO dao = new UserDAO(this);
				User user = dao.getUserInfo();

				String account_balance = null;
				String tel = null;
				String tname = null;
				String name = null;
				String tid_user = null;
				String id = null;
				String truename = null;

				JSONObject member = data.optJSONObject("member");
				if (member != null) {
					id = member.optString("id");
					truename = member.optString("truename");
					tel = member.optString("tel");
					name = member.optString("name");
					String avatar = member.optString("avatar");
					String type = member.optString("type");
					account_balance = member.optString("account_balance");
					String baidu_userid = member.optString("baidu_userid");
					tid_user = member.optString("tid");
					if (user == null) {
						user = new User(id, truename, tel, avatar, baidu_userid, account_balance, name, type, "", "");
						dao.insert(user);
					}
				}

				JSONObject ja = data.optJSONObject("tmclub");
				tname = ja.optString("tname");
				// This replaces the member's tel, so the bundle below carries the club's phone.
				tel = ja.optString("tel");
				String dues = ja.optString("dues");
				String sateText = ja.optString("state_text");
				String service_tel = ja.optString("service_tel");
				JSONArray con = ja.optJSONArray("notice");
				// A missing or non-array notice gives size 0 and an empty list rather than
				// failing.
				int size = con == null ? 0 : con.length();
				ArrayList<String> notics = new ArrayList<String>(size);
				for (int i = 0; i < size; i++) {
					notics.add(con.optString(i));
				}
				// Checks happen after the list is built but before setResult, so bad data leaves
				// the result unset.
				if (TextUtils.isEmpty(tid_user) || TextUtils.isEmpty(tname) || TextUtils.isEmpty(tel) || TextUtils.isEmpty(dues)
						|| TextUtils.isEmpty(sateText)){
					UiTools.showAlert(getApplicationContext(), "返回数据有异常，请稍候重试");
					return;
				}
				setResult(RESULT_OK);
				Bundle datas = new Bundle();
				datas.putString(Intent.EXTRA_ALARM_COUNT, id);// mId
				datas.putString(Intent.EXTRA_BCC, tid_user);// tid
				datas.putString(Intent.EXTRA_UID, tel);// 俱乐部电话
				datas.putString(Intent.EXTRA_TITLE, tname);
				datas.putString(Intent.EXTRA_TEXT, dues);// 入会费
				datas.putString(Intent.EXTRA_TEMPLATE, sateText);// 状态描述
				datas.putString(Intent.EXTRA_SUBJECT, service_tel);// 客服电话
				datas.putString(Intent.EXTRA_CC, account_balance);// 账户余额
				datas.putStringArrayList(Intent.EXTRA_STREAM, notics);// 会员须知
			
				UiTools.forwardTargetActivity(this, ApplayPayActivity.class, datas, true);
			}
		} catch (Exception e) {
			Log.e(getClass(), e);
			UiTools.showAlert(getApplicationContext(), "数据有异常，请稍候重试");
		}
	}
	
	/******************************************** 接收短信 ***********************************************/
	private Handler mHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// The observer's message text is taken as the code; filling it moves focus to the name
			// field and unregisters the observer so later SMS don't overwrite it.
			if(msg != null && msg.obj != null) {
				String sms = msg.obj.toString();
				if(!TextUtils.isEmpty(sms)) {
					metCheckNum.setText(sms);
					metName.requestFocus();
					unregister();
				}
			}
		}
	};	

}
