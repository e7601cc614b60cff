/*
 * Registers a new account by phone number. getCode checks the number and runs CodeTask to request
 * a verification code from SystemConfig.URL_GET_CODE; on success a 60-second countdown locks the
 * code button. create checks the phone, code and password fields, passes the password through
 * Tools.String2Md5, and runs RegTask against SystemConfig.URL_REGIST, closing the screen when the
 * reply is a JSONObject. The mRequesting and mRequestingCode flags are set after each task starts
 * and cleared in its onPostExecute, so repeat taps are dropped while a request is in flight.
 */
package com.sysatix.ui;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.sysatix.R;
import com.sysatix.SystemConfig;
import com.sysatix.core.base.BaseActivity;
import com.sysatix.customview.MyDialog;
import com.sysatix.api.HttpUtils;
import com.sysatix.net.NetPacket;
import com.sysatix.utils.Tools;
import com.sysatix.utils.UiTools;

import java.text.MessageFormat;
import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class RegisterActivity extends BaseActivity implements View.OnClickListener {

	private ImageView mEye;
	private EditText mPwd;
	private Button mbtnGetCode;
	private Button commit;
	private ImageView close;

	/**
	 * Flipped on each tap of the eye icon; its current value picks the input type and icon applied
	 * on that tap.
	 */
	private boolean isVisiablePsd = false;

	// 手机号码
	private EditText etPhone;
	// 验证码
	private EditText etCode;

	private boolean mRequesting;// 是否正在提交

	private boolean mRequestingCode;// 是否正在获取验证码

	/**
	 * MessageFormat pattern whose {0} receives mCountdown, so the button shows the seconds left.
	 */
	private final String TIPS = "{0}秒可重新发送";

	/**
	 * Seconds left before a new code can be requested: 60 at start, lowered once per second by
	 * CountdownRunnable, and 0 when idle.
	 */
	private int mCountdown;

	/**
	 * A single instance, so stopCountdown can remove exactly the callback that was posted.
	 */
	private CountdownRunnable mCountdownRunnable = new CountdownRunnable();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setSubContentView(R.layout.register_activity, "注册",
				0);

		initView();
	}

	private void initView() {
		
		mPwd = (EditText) findViewById(R.id.reg_pwd);

		mEye = (ImageView) findViewById(R.id.eye_lastest);
		mEye.setOnClickListener(this);

		etPhone = (EditText) findViewById(R.id.reg_phone);
		etCode = (EditText) findViewById(R.id.reg_code);
		mbtnGetCode = (Button) findViewById(R.id.btnGetCode);
		mbtnGetCode.setOnClickListener(this);

		commit = (Button) findViewById(R.id.reg_commit);
		commit.setOnClickListener(this);

		close = (ImageView) findViewById(R.id.close);
		close.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.close:
			// Clears only the phone field.
			etPhone.setText("");
			break;
		case R.id.eye_lastest:
			if (isVisiablePsd) {
				isVisiablePsd = false;
				mPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
				mEye.setImageResource(R.drawable.eye_high);
			} else {
				isVisiablePsd = true;
				mPwd.setInputType(InputType.TYPE_CLASS_TEXT
						| InputType.TYPE_TEXT_VARIATION_PASSWORD);
				mEye.setImageResource(R.drawable.eye_default);
			}

			break;
		case R.id.btnGetCode:
			// 获取验证码
			getCode();
			break;

		case R.id.reg_commit:
			// 注册
			create();
			break;
		default:
			break;

		}

	}

	/**
	 * 注册
	 */
	private synchronized void create() {
		// Drops a tap while a registration request is still pending; RegTask.onPostExecute clears
		// the flag whatever the result.
		if (mRequesting) {
			return;
		}

		String phoneNum = etPhone.getText().toString();
		String checkNum = etCode.getText().toString();
		String pwdNum = mPwd.getText().toString();

		// Checks run in field order and stop at the first empty one, so at most one alert shows
		// per tap.
		if (TextUtils.isEmpty(phoneNum)) {
			UiTools.showAlert(getApplicationContext(), "请输入您的手机号码");
			return;
		}
		if (TextUtils.isEmpty(checkNum)) {
			UiTools.showAlert(getApplicationContext(), "请输入验证码");
			return;
		}
		if (TextUtils.isEmpty(pwdNum)) {
			UiTools.showAlert(getApplicationContext(), "请输入您的密码");
			return;
		}
		
		//使用md5加密密码
		pwdNum = Tools.String2Md5(pwdNum);

		NetPacket packet = new NetPacket();
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("tel", phoneNum));
		params.add(new BasicNameValuePair("code", checkNum));
		params.add(new BasicNameValuePair("password", pwdNum));
		packet.setParams(params);

		RegTask data = new RegTask();
		data.execute(packet);

		// Set after execute returns. Both run on the main thread and onPostExecute is posted
		// later, so the task cannot clear the flag before this line sets it.
		mRequesting = true;
	}
	
	class RegTask extends AsyncTask<NetPacket, Integer, Object> {
		private MyDialog dialog;

		@Override
		protected Object doInBackground(NetPacket... arg0) {
			Object result = HttpUtils.getResponse(
					2, RegisterActivity.this, arg0[0],
					SystemConfig.URL_REGIST);
			return result;
		}

		@Override
		protected void onPostExecute(Object result) {

			// Cleared first so a failed registration can be retried right away.
			mRequesting = false;
			if (dialog != null) {
				dialog.dismiss();
			}
			if (result instanceof JSONObject) {
				UiTools.showAlert(RegisterActivity.this.getApplicationContext(),
						"注册成功，快去登录吧");
				// On success the screen closes without reading the server's reply body.
				finish();
			} else {
				HttpUtils.showFailedDetail(RegisterActivity.this.getApplicationContext(),
						result);
			}
		}

		@Override
		protected void onPreExecute() {
			dialog = new MyDialog(RegisterActivity.this, "正在注册...");
			dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			dialog.setCancelable(false);
			dialog.show();
		}
	}

	/**
	 * 获取验证码
	 */
	private synchronized void getCode() {
		if (mRequestingCode) {
			return;
		}

		String number = etPhone.getText().toString();
		if (Tools.isEmpty(number)) {
			UiTools.showAlert(RegisterActivity.this.getApplicationContext(),
					"请输入您的手机号码");
			return;
		}
		// Accepts only an 11-character string starting with "1"; a 12-character entry or one
		// beginning with "2" is refused.
		if (!number.startsWith("1") || number.length() != 11) {
			UiTools.showAlert(RegisterActivity.this.getApplicationContext(),
					"请输入正确的中国大陆手机号码");
			return;
		}

		// Hides the keyboard before the wait dialog appears.
		UiTools.hideKeyboard(this);// 隐藏键盘
		NetPacket p = new NetPacket();
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("tel", number));
		params.add(new BasicNameValuePair("type", "register"));
		p.setParams(params);
		CodeTask task = new CodeTask();
		task.execute(p);

		mRequestingCode = true;
	}

	/**
	 * 连接上服务器成功后即开始倒计时
	 */
	private void startCountdown() {
		// Called only after the code request succeeded, so a failed request leaves the button
		// usable.
		mCountdown = 60;
		setCountdownText();
		mbtnGetCode.setEnabled(false);// 不可以点击
		// The first tick comes after one second. The button shows 60 now and 59 after the first
		// tick, and stopCountdown runs on the 60th tick, when the count reaches 0.
		mbtnGetCode.postDelayed(mCountdownRunnable, 1000);
		etCode.requestFocus();
	}

	/**
	 * 结束倒计时
	 */
	private void stopCountdown() {
		mCountdown = 0;
		mbtnGetCode.setEnabled(true);
		// removeCallbacks cancels any tick already queued, so a late tick cannot overwrite the
		// reset label.
		mbtnGetCode.removeCallbacks(mCountdownRunnable);
		mbtnGetCode.setText("获取验证码");
	}

	/**
	 * 设置倒计时的文本
	 */
	private void setCountdownText() {
		try {
			// A formatting error is ignored and the button keeps its previous text.
			mbtnGetCode.setText(MessageFormat.format(TIPS, mCountdown));
		} catch (Exception e) {
		}
	}

	final class CountdownRunnable implements Runnable {
		@Override
		public void run() {
			// Each run reschedules itself on the button's handler until the count reaches zero, so
			// only one tick is ever queued.
			mCountdown--;
			if (mCountdown <= 0) {
				stopCountdown();
			} else {
				setCountdownText();
				mbtnGetCode.postDelayed(mCountdownRunnable, 1000);
			}
		}
	}

	class CodeTask extends AsyncTask<NetPacket, Integer, Object> {
		private MyDialog dialog;

		@Override
		protected Object doInBackground(NetPacket... arg0) {
			Object result = HttpUtils.getResponse(
					1, RegisterActivity.this, arg0[0],
					SystemConfig.URL_GET_CODE);
			return result;
		}

		@Override
		protected void onPostExecute(Object result) {

			// Cleared before the reply is handled so a failed request can be retried. After a
			// success, the disabled button blocks new requests until the countdown ends.
			mRequestingCode = false;

			if (result instanceof JSONObject) {
				UiTools.showAlert(RegisterActivity.this.getApplicationContext(),
						"验证码已发送");
				startCountdown();
			} else {
				HttpUtils.showFailedDetail(RegisterActivity.this
						.getApplicationContext(), result);
			}
			if (dialog != null) {
				dialog.dismiss();
			}

		}

		@Override
		protected void onPreExecute() {
			dialog = new MyDialog(RegisterActivity.this, "正在获取验证码...");
			dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			dialog.setCancelable(false);
			dialog.show();
		}

	}

}
