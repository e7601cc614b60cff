/*
 * Screen base for paying an order by cash account, UnionPay or WeChat. onResume sets up the WeChat
 * API, the button listeners and two broadcast receivers. A pay click builds a NetPacket in pay,
 * and PayTask posts it to the subclass's getPayUrl off the UI thread. onPostExecute then routes
 * the JSON reply by type code: 1 (cash) finishes at once, 2 starts the UnionPay plugin with the
 * returned tn, and 3 sends a PayReq whose outcome arrives later in WechatPayReceiver. mRequesting
 * keeps one pay request in flight, and mAutoSubmitTn carries a tn across a plugin install so
 * PackageReceiver can resume it.
 */
package com.sysatix.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.sysatix.R;
import com.sysatix.SystemConfig;
import com.sysatix.core.base.BaseActivity;
import com.sysatix.customview.MyDialog;
import com.sysatix.entity.User;
import com.sysatix.api.HttpUtils;
import com.sysatix.net.NetPacket;
import com.sysatix.utils.DialogUtils;
import com.sysatix.utils.Log;
import com.sysatix.utils.Tools;
import com.sysatix.utils.UiTools;
import com.unionpay.UPPayAssistEx;

import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付基类
 * 
 */
public abstract class BasePayActivity extends BaseActivity implements
		View.OnClickListener {

	/**
	 * 现金账户余额
	 */
	protected int mCash;
	/**
	 * Set by pay just before a PayTask starts and cleared in its onPostExecute; while true,
	 * further pay calls do nothing.
	 */
	protected boolean mRequesting;
	/**
	 * Checked by cancelOrder before it starts a CancelOrderTask.
	 */
	protected boolean mRequestingForCancel;
	/**
	 * Supplies the mid and name sent with both pay and cancel requests; it must be set before
	 * either runs, since pay and cancelOrder read its fields directly.
	 */
	protected User mUser;
	/**
	 * Compared with mCash when the cash button is clicked; e.g. a balance of 500 against a price
	 * of 300 opens the password dialog, while 200 against 300 shows the shortage notice.
	 */
	protected int mPrice;
	/**
	 * 微信支付需要
	 */
	protected IWXAPI msgApi;
	/**
	 * 微信支付结果广播接收器对象
	 */
	protected WechatPayReceiver mWechatPayReceiver;
	/**
	 * 安装应用广播接收器
	 */
	protected PackageReceiver mPackageReceiver;

	/**
	 * 银联支付，系统找不到银联插件，提示安装时，用户点击安装，后，保存tn进行自动支付。
	 */
	protected String mAutoSubmitTn;

	/**
	 * 微信支付的回调
	 * 
	 */
	final class WechatPayReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {

			// A broadcast without this extra yields -3, which falls to the unknown-error branch
			// below.
			int result = intent.getIntExtra("android.intent.extra.UID", -3);

			switch (result) {
			case 0:
				// Only code 0 closes the screen with RESULT_OK; every other code leaves it open so
				// the user can try again.
				payFinish(true);
				break;
			case -1:
				UiTools.showAlert(getApplicationContext(), "微信支付出现错误，请稍候重试");
				break;
			case -2:
				UiTools.showAlert(getApplicationContext(), "您已取消微信支付");
				break;
			default:
				UiTools.showAlert(getApplicationContext(), "微信支付出现未知错误，请稍候重试");
				break;
			}
		}

	}

	/**
	 * Runs one payment request. It shows a non-cancelable progress dialog and posts the packet off
	 * the UI thread. Back on the UI thread it dismisses the dialog, clears mRequesting and hands a
	 * JSONObject reply to the handler for mType.
	 */
	final class PayTask extends AsyncTask<NetPacket, Integer, Object> {
		private MyDialog dialog;
		private int mType;

		@Override
		protected void onPreExecute() {
			dialog = new MyDialog(BasePayActivity.this, "正在提交中...");
			dialog.setProgressStyle(0);
			dialog.setCancelable(false);
			dialog.show();
		}

		/**
		 * 
		 * @param type
		 *            ，1：现金账户；2：银联；3：微信
		 */
		public PayTask(int type) {
			mType = type;
		}

		@Override
		protected Object doInBackground(NetPacket... params) {
			// Only params[0] is sent; pay always executes the task with exactly one packet.
			return HttpUtils.getResponse(2, BasePayActivity.this, params[0],
					getPayUrl());
		}

		@Override
		protected void onPostExecute(Object result) {
			if (null != dialog) {
				dialog.dismiss();
			}

			// Cleared before the reply is handled, so a failed or finished request lets the user
			// press a pay button again.
			if (mRequesting) {
				mRequesting = false;
			}

			if (result instanceof JSONObject) {
				if (mType == 1) {
					handleResult((JSONObject) result);
				} else if (mType == 2) {
					handleResultForBank((JSONObject) result);
				} else if (mType == 3) {
					handleResultForWechat((JSONObject) result);
				}
			} else {
				// Any result that is not a JSONObject is treated as a failure and shown to the
				// user.
				HttpUtils.showFailedDetail(getApplicationContext(), result);
			}

		}

	}

	@Override
	public void onResume() {
		super.onResume();
		// msgApi doubles as a first-resume marker, so WeChat registration and button binding
		// happen once per instance although onResume runs many times.
		if (msgApi == null) {
			msgApi = WXAPIFactory.createWXAPI(getApplicationContext(), null);
			msgApi.registerApp("YOUR_WECHAT_APP_ID");

			bindButtonListeners();
		}

		if (mWechatPayReceiver == null) {
			mWechatPayReceiver = new WechatPayReceiver();
			IntentFilter wxFilter = new IntentFilter("intent_action_wxpay");
			// From API 33 an export flag can be given; RECEIVER_NOT_EXPORTED keeps other apps from
			// delivering this action to the receiver.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				registerReceiver(mWechatPayReceiver, wxFilter,
						Context.RECEIVER_NOT_EXPORTED);
			} else {
				registerReceiver(mWechatPayReceiver, wxFilter);
			}
		}

		if (null == mPackageReceiver) {
			mPackageReceiver = new PackageReceiver();

			// register to receive the intent that is fired after any package
			// installed on the device.
			IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
			// ACTION_PACKAGE_ADDED carries the package name as a package: URI, so the filter must
			// name this scheme to match at all.
			filter.addDataScheme("package");
			registerReceiver(mPackageReceiver, filter);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Receivers are registered in onResume and released only here; the null checks and resets
		// keep unregister from running twice or on a receiver never registered.
		if (mWechatPayReceiver != null) {
			unregisterReceiver(mWechatPayReceiver);
			mWechatPayReceiver = null;
		}
		if (mPackageReceiver != null) {
			unregisterReceiver(mPackageReceiver);
			mPackageReceiver = null;
		}
	}

	/**
	 * 绑定监听事件
	 */
	private void bindButtonListeners() {
		findViewById(R.id.btnCashAccount).setOnClickListener(this);
		findViewById(R.id.btnBankPay).setOnClickListener(this);
		findViewById(R.id.btnWechatPay).setOnClickListener(this);
		findViewById(R.id.btnCancel).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnCashAccount:
			// The balance must cover the price; an equal balance is enough to go on to the
			// password dialog.
			if (mCash < mPrice) {
				UiTools.showAlert(getApplicationContext(), "您的现金账户余额不足，请使用其他支付方式");
			} else {
				showPayDialog();
			}
			break;
		case R.id.btnWechatPay:
			pay("微信支付", 3, null);
			break;
		case R.id.btnBankPay:
			pay("银联支付", 2, null);
			break;
		case R.id.btnCancel:
			showCancelTipsDialog();
			break;
		case R.id.call:
			DialogUtils.showCustomServiceDialog(this, "", "");
			break;
		default:
			break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Without a returned Intent there is no UnionPay result to read, so nothing is shown.
		if (data == null) {
			return;
		}

		/**
		 * 支付控件返回字符串:success、fail、cancel 分别代表支付成功，支付失败，支付取消
		 */
		String msg = "";
		String str = data.getExtras().getString("pay_result");
		if (str.equalsIgnoreCase("success")) {
			// Success closes the screen; fail and cancel only show a notice, so the user can
			// choose another way to pay.
			payFinish(true);
			return;
		} else if (str.equalsIgnoreCase("fail")) {
			msg = "订单支付失败，请重试";
		} else if (str.equalsIgnoreCase("cancel")) {
			msg = "您已取消了订单支付";
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("银联支付结果通知");
		builder.setMessage(msg);
		builder.setInverseBackgroundForced(true);
		builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builder.create().show();
	}

	/**
	 * 显示支付密码输入弹框
	 */
	private void showPayDialog() {
		final Dialog dialog = new Dialog(this, R.style.share_dialog_style);
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View tmp = inflater.inflate(R.layout.pay_dialog, null);

		final EditText etPwd = (EditText) tmp.findViewById(R.id.etPassword);

		tmp.findViewById(R.id.close).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View view) {
						dialog.dismiss();
					}
				});

		tmp.findViewById(R.id.tvCancel).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View view) {
						dialog.dismiss();
					}
				});

		tmp.findViewById(R.id.tvYes).setOnClickListener(
				new View.OnClickListener() {

					// confirm
					@Override
					public void onClick(View view) {
						String pwd = etPwd.getText().toString();

						// An empty password keeps the dialog open and refocuses the field instead
						// of sending a request.
						if (TextUtils.isEmpty(pwd)) {
							UiTools.showAlert(getApplicationContext(), "请输入您的支付密码");
							etPwd.requestFocus();
						} else {
							// The password is passed as pwd, so only this cash path adds the
							// MD5-encoded paypwd; the dialog closes once the request has started.
							pay("现金账户", 1, pwd);
							dialog.dismiss();
						}
					}
				});

		dialog.setContentView(tmp);
		dialog.show();
	}

	/**
	 * 提交支付请求
	 * 
	 * @param payway
	 *            支付方式名称
	 * 
	 * @param pwd
	 *            支付密码，只有现金账户用时才传递
	 * @param type
	 *            1：现金账户；2：银联；3：微信
	 */
	private synchronized void pay(String payway, int type, String pwd) {
		// The guard plus synchronized keeps two quick clicks from starting two PayTasks;
		// mRequesting stays true until the reply arrives.
		if (!mRequesting) {
			NetPacket packet = new NetPacket();
			ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();

			params.add(new BasicNameValuePair("mid", mUser.id));
			params.add(new BasicNameValuePair("name", mUser.name));
			// UnionPay and WeChat pass a null pwd, so their requests carry no paypwd.
			if (!TextUtils.isEmpty(pwd)) {
				params.add(new BasicNameValuePair("paypwd", Tools
						.EncoderByMd5(pwd)));
			}
			params.add(new BasicNameValuePair("payway", payway));
			// Subclass parameters go after the common ones and before the list is attached to the
			// packet.
			setMoreParams(params);
			packet.setParams(params);

			mRequesting = true;

			// type decides which handler reads the reply: 1 cash, 2 UnionPay, 3 WeChat.
			PayTask task = new PayTask(type);
			task.execute(packet);
		}
	}

	/**
	 * 点击取消订单时弹出提示
	 */
	private void showCancelTipsDialog() {
		final Dialog dialog = new Dialog(this, R.style.share_dialog_style);
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View tmp = inflater.inflate(R.layout.tips_dialog, null);

		((TextView) tmp.findViewById(R.id.tvTips)).setText("您确定取消订单吗?");

		tmp.findViewById(R.id.close).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View view) {
						dialog.dismiss();
					}
				});

		tmp.findViewById(R.id.tvCancel).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View view) {
						dialog.dismiss();
					}
				});

		tmp.findViewById(R.id.tvYes).setOnClickListener(
				new View.OnClickListener() {

					// confirm
					@Override
					public void onClick(View view) {
						// CancelOrderTask shows its own progress dialog, so this confirm dialog
						// can close right after the request starts.
						cancelOrder();

						dialog.dismiss();
					}
				});

		dialog.setContentView(tmp);
		dialog.show();
	}

	/**
	 * 支付结束，返回成功结果并关闭页面
	 */
	protected void payFinish(boolean needShowAlert) {
		// Cancelling passes false, because CancelOrderTask has already shown its own message.
		if (needShowAlert) {
			UiTools.showAlert(getApplicationContext(), "支付成功");
		}

		// RESULT_OK is returned both for a paid order and for a cancelled one.
		setResult(RESULT_OK);
		finish();
	}

	/**
	 * 现金账户支付成功后调用此方法<br>
	 */
	protected void handleResult(JSONObject result) {
		try {
			// The reply body is not read; any JSONObject reply to a cash request counts as
			// success.
			payFinish(true);
		} catch (Exception e) {
			Log.e(getClass(), e);
		}
	}

	private void handleResultForBank(JSONObject result) {
		try {
			// getJSONObject throws when data is missing; the exception is only logged and the
			// screen stays as it is.
			JSONObject data = result.getJSONObject("data");
			if (null != data) {
				String tn = data.optString("tn");

				doStartUnionPayPlugin(tn);
			}
		} catch (JSONException e) {
			Log.e(getClass(), e);
		}
	}

	private void doStartUnionPayPlugin(String tn) {
		// An empty tn means there is nothing to pay, so the plugin is not started.
		if (Tools.isEmpty(tn)) {
			return;
		}

		/**
		 * 启动银联支付插件，返回 -1 表示插件未安装
		 */
		if (UPPayAssistEx.startPay(BasePayActivity.this, null, null, tn, "00") == -1) {
			// 需要重新安装控件

			mAutoSubmitTn = tn;

			// Reached when startPay returned -1 (plugin not installed). The tn saved above lets
			// PackageReceiver restart the payment once the install broadcast arrives.
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(getResources().getString(R.string.app_name));
			builder.setMessage("您还没有安装银联支付客户端，确定安装？");
			builder.setInverseBackgroundForced(true);
			builder.setNegativeButton("取消",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});

			builder.setPositiveButton("确定",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();

							/**
							 * 安装控件
							 */
							UPPayAssistEx.installUPPayPlugin(BasePayActivity.this);
						}
					});
			builder.create().show();
		}
	}

	/**
	 * 微信支付后的回调由广播WechatPayReceiver负责接收
	 * 
	 * @param result
	 */
	private void handleResultForWechat(JSONObject result) {
		try {
			PayReq request = new PayReq();
			// A missing data field makes getJSONObject throw; that, like any other failure in this
			// block, is caught below and shown as a WeChat error.
			JSONObject obj = result.getJSONObject("data");

			if (null != obj) {
				String appid = obj.optString("appid");
				String partnerid = obj.optString("partnerid");
				String prepayid = obj.optString("prepayid");
				String mpackage = obj.optString("package");
				String noncestr = obj.optString("noncestr");
				String timestamp = obj.optString("timestamp");
				String sign = obj.optString("sign");

				// Fields are copied as received; optString gives an empty string for any field the
				// reply lacks.
				request.appId = appid;
				request.partnerId = partnerid;
				request.prepayId = prepayid;
				request.packageValue = mpackage;
				request.nonceStr = noncestr;
				request.timeStamp = timestamp;
				request.sign = sign;

				// sendReq returns before the user pays, so no result is handled here and the
				// screen stays open until WechatPayReceiver hears back.
				msgApi.sendReq(request);
			}

		} catch (Exception e) {
			UiTools.showAlert(getApplicationContext(), "微信支付发生错误，请稍候重试");
		}
	}

	/**
	 * 设置支付所需的额外参数
	 * 
	 * @param params
	 */
	protected abstract void setMoreParams(ArrayList<BasicNameValuePair> params);

	/**
	 * 提交支付请求的接口地址
	 * 
	 * @return URL
	 */
	protected abstract String getPayUrl();

	/**
	 * 取消订单，订单类型不同不得不取额外的参数来设置，增加本方法<br>
	 * 交给子类处理完成
	 * 
	 * @param params
	 */
	protected abstract void setMoreCancelOrderParams(
			ArrayList<BasicNameValuePair> params);

	/**
	 * Builds a cancel request from the common mid and name plus the subclass fields, and posts it
	 * to URL_CANCEL_ORDER in a CancelOrderTask.
	 */
	protected synchronized void cancelOrder() {
		if (!mRequestingForCancel) {
			NetPacket net = new NetPacket();
			ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();

			params.add(new BasicNameValuePair("request_type", "get"));
			params.add(new BasicNameValuePair("type", "event"));
			params.add(new BasicNameValuePair("mid", mUser.id));
			params.add(new BasicNameValuePair("name", mUser.name));

			setMoreCancelOrderParams(params);

			net.setParams(params);

			CancelOrderTask t = new CancelOrderTask();
			t.execute(net);
		}
	}

	/**
	 * 取消订单
	 * 
	 */
	class CancelOrderTask extends AsyncTask<NetPacket, Integer, Object> {

		private MyDialog dialog;

		@Override
		protected Object doInBackground(NetPacket... params) {
			Object result = HttpUtils.getResponse(1, BasePayActivity.this,
					params[0], SystemConfig.URL_CANCEL_ORDER);

			return result;
		}

		@Override
		protected void onPostExecute(Object result) {
			if (null != dialog) {
				dialog.dismiss();
			}

			if (result instanceof JSONObject) {
				UiTools.showAlert(getApplicationContext(), "订单已取消");

				// Any JSONObject reply counts as cancelled; passing false skips the success toast,
				// so only the cancel notice appears.
				payFinish(false);
			} else {
				HttpUtils.showFailedDetail(getApplicationContext(), result);
			}
		}

		@Override
		protected void onPreExecute() {
			dialog = new MyDialog(BasePayActivity.this, "正在取消...");
			dialog.setProgressStyle(0);
			dialog.setCancelable(false);
			dialog.show();
		}

	}

	final class PackageReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			String dataString = intent.getDataString();
			// Only an added package whose data string contains the UnionPay plugin id triggers a
			// retry; other installs are ignored.
			if (null != dataString
					&& dataString.indexOf("com.unionpay.uppay") != -1) {
				// Only a tn saved after startPay returned -1 is resubmitted; the field is not
				// cleared here.
				if (!Tools.isEmpty(mAutoSubmitTn)) {
					doStartUnionPayPlugin(mAutoSubmitTn);
				}
			}
		}
	}
}
