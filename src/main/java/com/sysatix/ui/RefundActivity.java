/*
 * Shows the refund details of one order. onCreate binds the views, then load reads the order type,
 * order id and service phone from the launching Intent's extras. load adds the logged-in user's id
 * and name and runs SpaceStateChange to fetch the record from SystemConfig.URL_CANCEL_ORDER_INFO
 * off the main thread. When the reply is a JSONObject, parseDetail fills the views; otherwise
 * HttpUtils.showFailedDetail reports it. The title-bar call button dials the service number that
 * load stored.
 */
package com.sysatix.ui;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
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

public class RefundActivity extends BaseActivity {

	private TextView tvid, tvreason, tvinfo, tvresult;
	private RadioButton tvrefundWay;
	private Button btn;
	/**
	 * Set only in load, from the "service_tel" extra; the call button reads it when tapped, so it
	 * uses the value stored during onCreate.
	 */
	private String service_tel;
	
	private String type;
	private String id;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setSubContentView(R.layout.refund_activity, "申请退款", 0);

		// init must run before load, because the reply handler writes into the views that init
		// looks up.
		init();
		load();

		showRightImageButton(R.drawable.call_phone,
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
							onCustomerServiceWithTell(service_tel);
					}
				});
	}

	private synchronized void load() {
		NetPacket net = new NetPacket();
		// Reads the three extras put on the Intent by the caller; their values go straight into
		// the request and the call button.
		Bundle bundle = this.getIntent().getExtras();
		type=bundle.getString("type");
		id=bundle.getString("id");
		service_tel=bundle.getString("service_tel");

		UserDAO dao = new UserDAO(this);
		User mUser = dao.getUidAndName();

		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("request_type", "get"));
		params.add(new BasicNameValuePair("type", type));
		params.add(new BasicNameValuePair("order_id", id));
		params.add(new BasicNameValuePair("mid", mUser.getId()));// 用户id
		params.add(new BasicNameValuePair("name", mUser.getName()));// 用户姓名
		net.setParams(params);
		SpaceStateChange data = new SpaceStateChange();
		data.execute(net);
	}
		
	/**
	 * Shows a spinner dialog that cannot be cancelled while the request runs, so the user waits
	 * until the reply has been handled.
	 */
	class SpaceStateChange extends AsyncTask<NetPacket, Integer, Object> {
		private MyDialog dialog;

		@Override
		protected Object doInBackground(NetPacket... arg0) {
			Object result = HttpUtils.getResponse(
					1, RefundActivity.this, arg0[0],
					SystemConfig.URL_CANCEL_ORDER_INFO);
			return result;
		}

		@Override
		protected void onPostExecute(Object result) {

			try {
				if (result instanceof JSONObject) {
					parseDetail((JSONObject)result);
				} else {
					HttpUtils.showFailedDetail(RefundActivity.this, result);
				}
			} finally {
				if (dialog != null) {
					dialog.dismiss();
				}
			}
		}

		@Override
		protected void onPreExecute() {
			dialog = new MyDialog(RefundActivity.this, "请稍等。。。");
			dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			dialog.setCancelable(false);
			dialog.show();
		}
	}

	public void parseDetail(JSONObject data) {
		// The fields sit under a nested "data" object; optString yields an empty string for any
		// missing key.
		JSONObject jsonobj = data.optJSONObject("data");
		
		String order_id = jsonobj.optString("order_id");
		String reason = jsonobj.optString("reason");
		String remark = jsonobj.optString("remark");
		String way = jsonobj.optString("way");// 现金退回是1
		String status = jsonobj.optString("status");
		String apply_time = jsonobj.optString("apply_time");
		String dispose_time = jsonobj.optString("dispose_time");
		
		tvid.setText(order_id);
		tvreason.setText(reason);
		
		// The "way" text is parsed as an integer: "1" shows the cash-account option, and any other
		// number, such as "2", shows the return-by-original-route option.
		boolean refundWay = (Integer.parseInt(way) == 1) ? true : false;// 是否现金退回		
		if (refundWay) {
			tvrefundWay.setText("退回到现金账户");
		} else {
			tvrefundWay.setText("原路退回");
		}
		
		tvresult.setText(status);
		tvinfo.setText(remark);
	}

	private void init() {
		tvid = (TextView) findViewById(R.id.refund_id);
		tvreason = (TextView) findViewById(R.id.refund_reason);
		tvinfo = (TextView) findViewById(R.id.refund_info);
		tvrefundWay = (RadioButton) findViewById(R.id.refund_way);

		tvresult = (TextView) findViewById(R.id.refund_result);
		// The bottom button only closes the screen.
		btn = (Button) findViewById(R.id.refund_back);

		btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

	}

}
