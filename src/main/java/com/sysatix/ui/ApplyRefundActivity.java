/*
 * Screen for requesting a refund on one order. It reads the order id, product type and service
 * phone from the launching intent, and shows the reasons from a string array in a spinner whose
 * choice is copied into a text view. A radio group sets the refund way. Tapping the commit view
 * copies the reason and remark into fields, and applyRefund sends them with the stored user's id
 * and name through the ApplyRefund task. A JSON reply closes the screen with RESULT_OK. The call
 * button in the top bar uses BaseActivity's phone lookup with service_tel.
 */
package com.sysatix.ui;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.sysatix.R;
import com.sysatix.SystemConfig;
import com.sysatix.core.base.BaseActivity;
import com.sysatix.customview.MyDialog;
import com.sysatix.db.UserDAO;
import com.sysatix.entity.User;
import com.sysatix.api.HttpUtils;
import com.sysatix.net.NetPacket;
import com.sysatix.utils.UiTools;

import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * 申请退款页面
 */
public class ApplyRefundActivity extends BaseActivity {

	/**
	 * Passed to onCustomerServiceWithTell, which shows it next to the complaint number fetched
	 * from the server.
	 */
	private String service_tel;
	private EditText apply_re_info;// 备注、原因（不全）
	private TextView apply_re_reason;// 退款原因
	private RadioGroup apply_re_rg;// 退款方式组
	private RelativeLayout apply_re_rl;// 选择退款布局
	private Spinner spinner;// 下拉列表组件
	private String type;// 产品类型
	private String id;
	private String reason;
	private String remark;
	private String way;// 退款方式
	private String[] resons;// 退款原因Reasons数组
	private Button refund_back;// 处理结果（退款）
	private TextView tvid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run after super.onCreate, because BaseActivity.onCreate sets activity_base and
		// looks up the content container and title view this call uses.
		setSubContentView(R.layout.apply_refund_activity, "申请退款", 0);
		init();
	}

	private void init() {

		showRightImageButton(R.drawable.call_phone, new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// 客服电话
				onCustomerServiceWithTell(service_tel);
			}
		});

		// Default refund way "1" matches the else branch of the radio listener, so a request sent
		// without touching the radio group carries "1".
		way = String.valueOf(1);
		// Expects the launching intent to carry the id, type and service_tel extras.
		Bundle bundle = getIntent().getExtras();
		id = bundle.getString("id");// 申请退款的对应ID
		type = bundle.getString("type");// 产品类型
		service_tel = bundle.getString("service_tel");// 客服电话

		tvid = (TextView) findViewById(R.id.refund_id);
		tvid.setText(id);

		spinner = (Spinner) findViewById(R.id.apply_re_spinner);
		resons = getResources().getStringArray(R.array.reasons);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(
				ApplyRefundActivity.this, R.layout.spinner_item, resons);
		spinner.setAdapter(adapter);
		apply_re_reason = (TextView) findViewById(R.id.apply_re_reason);
		// Shows the first reason at once, so the reason text is filled before the user picks
		// anything.
		apply_re_reason.setText(resons[0]);
		apply_re_info = (EditText) findViewById(R.id.apply_re_info);
		apply_re_rg = (RadioGroup) findViewById(R.id.apply_re_rg);
		refund_back = (Button) findViewById(R.id.apply_re_commit);

		/**
		 * 退款方式：RadioGroup监听
		 */
		apply_re_rg
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						// Only the apply_re_to_way button gives way "2"; any other checked id,
						// including -1 when the group is cleared, gives "1".
						if (checkedId == R.id.apply_re_to_way) {
							way = String.valueOf(2);
						} else {
							way = String.valueOf(1);
						}
					}
				});

		/**
		 * 选择退款：RelativeLayout监听
		 */
		apply_re_rl = (RelativeLayout) findViewById(R.id.apply_re_rl);
		// Tapping anywhere on this row opens the spinner's drop-down, so the spinner itself can
		// stay small or hidden.
		apply_re_rl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				spinner.performClick();
			}
		});

		/**
		 * 选择退款：Spinner设置适配器监听
		 */
		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// Copies the picked reason only when the position lies inside the reasons array.
				if (position >= 0 && position < resons.length) {
					apply_re_reason.setText(resons[position]);
				}
			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}

	/**
	 * 申请退款任务
	 */
	private void applyRefund() {
		// Relies on onClick having set reason and remark first; way and type come from init and
		// the radio listener.
		NetPacket net = new NetPacket();
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		UserDAO dao = new UserDAO(this);
		User mUser = dao.getUidAndName();
		params.add(new BasicNameValuePair("mid", mUser.getId()));
		params.add(new BasicNameValuePair("name", mUser.getName()));
		params.add(new BasicNameValuePair("type", type));
		params.add(new BasicNameValuePair("order_id", id));
		params.add(new BasicNameValuePair("reason", reason));
		params.add(new BasicNameValuePair("way", way));
		params.add(new BasicNameValuePair("remark", remark));
		net.setParams(params);

		ApplyRefund t = new ApplyRefund();
		t.execute(net);
	}

	/**
	 * 申请退款
	 */
	class ApplyRefund extends AsyncTask<NetPacket, Integer, Object> {

		private MyDialog dialog;

		@Override
		protected Object doInBackground(NetPacket... params) {
			// Passes 2 as the first argument to getResponse, while CustomerServiceTask in
			// BaseActivity passes 1.
			Object result = HttpUtils.getResponse(2, ApplyRefundActivity.this,
					params[0], SystemConfig.URL_APPLAY_REFUND);
			return result;
		}

		@Override
		protected void onPreExecute() {
			dialog = new MyDialog(ApplyRefundActivity.this, "获取中...");
			dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			// A non-cancelable dialog keeps the user on this screen until the request returns.
			dialog.setCancelable(false);
			dialog.show();
		}

		@Override
		protected void onPostExecute(Object result) {
			if (dialog != null) {
				dialog.dismiss();
			}

			// Any JSONObject reply counts as done. Its msg is shown, the button is set to a
			// processing state, and the caller gets RESULT_OK before the screen closes.
			if (result instanceof JSONObject) {
				String msg = ((JSONObject) result).optString("msg");
				UiTools.showAlert(ApplyRefundActivity.this, msg);
				refund_back.setText("处理中");
				refund_back.setClickable(false);
				setResult(RESULT_OK);
				finish();
			} else {
				// Non-JSON results are shown to the user as an alert.
				HttpUtils.showFailedDetail(ApplyRefundActivity.this, result);
			}
		}
	}

	/**
	 * 申请退款单击事件
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.apply_re_commit://确认申请退款
			// The reason comes from the text view that mirrors the spinner, not from free input,
			// so it is empty only if the chosen array entry is empty.
			reason = apply_re_reason.getText().toString();
			if (TextUtils.isEmpty(reason)) {
				UiTools.showAlert(this, "请输入退款原因。");
			} else {
				remark = apply_re_info.getText().toString();
				applyRefund();
			}
			break;
		default:
			break;
		}
	}
}
