/*
 * onCreate reads the extras and builds an empty vertical row container, then LoadData sends the
 * request through OrderTask. onPostExecute either fills one text row per field of the reply's data
 * object or shows the failure.
 */
package com.sysatix.ui;

import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysatix.SystemConfig;
import com.sysatix.api.HttpUtils;
import com.sysatix.core.base.BaseActivity;
import com.sysatix.customview.MyDialog;
import com.sysatix.db.UserDAO;
import com.sysatix.entity.Order;
import com.sysatix.entity.User;
import com.sysatix.net.NetPacket;
import com.sysatix.utils.UiTools;

import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * 订单详情: a court order ("space" set) or a booking order of the old order screens, opened with
 * the order id alone (an Order under "order") and loaded from the same get-by-id requests as
 * AllOrderActivity; "from" picks where back goes (see BaseActivity.createActvity).
 */
public class orderDetialsActivity extends BaseActivity {

	private Order order;
	private boolean isSpace;
	private LinearLayout mRows;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setSubContentView(0, "订单详情", 0);
		Bundle bundle = getIntent().getExtras();
		// The extras must be present; without them bundle is null and this line throws. A missing
		// order throws in LoadData at getId.
		order = (Order) bundle.getSerializable("order");
		// A missing space key reads as false, which selects the booking-order URL.
		isSpace = bundle.getBoolean("space");
		ivback(bundle.getInt("from"));
		mRows = new LinearLayout(this);
		mRows.setOrientation(LinearLayout.VERTICAL);
		mllContent.addView(mRows);
		LoadData();
	}

	private void LoadData() {
		// The member id and name come from the local user record and are sent with every lookup.
		User user = new UserDAO(this).getUidAndName();
		NetPacket net = new NetPacket();
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("request_type", "get"));
		params.add(new BasicNameValuePair("order_id", order.getId()));
		params.add(new BasicNameValuePair("mid", user.getId()));
		params.add(new BasicNameValuePair("name", user.getName()));
		net.setParams(params);
		new OrderTask().execute(net);
	}

	// The fields of the order list (AllOrderActivity), one row each.
	private void setData(JSONObject data) {
		// Clearing first lets a second call replace the rows instead of adding to them.
		mRows.removeAllViews();
		// optString does not throw on a missing field; that row then shows its label with no
		// value.
		addRow("订单号", data.optString("id"));
		addRow("球场", data.optString("title"));
		addRow("打球时间", data.optString("tee_time"));
		addRow("总价", data.optString("total_price"));
		addRow("订单状态", data.optString("state_text"));
	}

	private void addRow(String label, String value) {
		TextView row = new TextView(this);
		row.setText(label + "：" + value);
		mRows.addView(row);
	}

	class OrderTask extends AsyncTask<NetPacket, Integer, Object> {
		private MyDialog dialog;

		@Override
		protected Object doInBackground(NetPacket... params) {
			// Runs off the main thread. The result is either the parsed JSONObject or some other
			// object, which onPostExecute passes to showFailedDetail.
			return HttpUtils.getResponse(1, orderDetialsActivity.this, params[0],
					isSpace ? SystemConfig.URL_GET_SPACE_BY_ID : SystemConfig.URL_ORDER_STATE_CHANGE);
		}

		@Override
		protected void onPreExecute() {
			dialog = new MyDialog(orderDetialsActivity.this, "获取中...");
			dialog.setProgressStyle(0);
			dialog.setCancelable(false);
			// The dialog cannot be cancelled, so the screen stays blocked until onPostExecute
			// dismisses it.
			dialog.show();
		}

		@Override
		protected void onPostExecute(Object result) {
			if (dialog != null) {
				dialog.dismiss();
			}
			if (result instanceof JSONObject) {
				// Only the reply's data object is shown; other top-level fields are ignored.
				setData(((JSONObject) result).optJSONObject("data"));
			} else {
				HttpUtils.showFailedDetail(orderDetialsActivity.this, result);
			}
		}
	}
}
