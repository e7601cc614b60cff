/*
 * Collects and validates the order form for one event and submits it to the order-creation URL.
 * The EventBean and User come from the launching Intent's extras and fill the form in initView.
 * Clicks reach btnClick, which routes each view id to an action. The fields count and mPlays tie
 * the guest picker and the +/- buttons to the price. cal keeps the counters and the total in step,
 * and creatEventOrder sends a NetPacket on an AsyncTask. On a JSON reply, parseOrder builds an
 * EventOrder from the same fields and forwards it to ActivityArrangePayActivity.
 */
package com.sysatix.ui;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sysatix.R;
import com.sysatix.SystemConfig;
import com.sysatix.core.base.BaseActivity;
import com.sysatix.customview.MyDialog;
import com.sysatix.db.EventBean;
import com.sysatix.entity.EventOrder;
import com.sysatix.entity.User;
import com.sysatix.api.HttpUtils;
import com.sysatix.net.NetPacket;
import com.sysatix.utils.SelecteNameDialog;
import com.sysatix.utils.UiTools;

import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class EventOrderActivity extends BaseActivity {

	private EditText tel;
	private TextView name;
	private TextView nums;
	private TextView nums2;
	private TextView others;
	private String contact;
	/**
	 * Tracks whether the merge-group row (selectImage and bingzu) is shown; the eve_or_select
	 * click flips it. When true, submit requires a merge-group name and sends merge_group as 2.
	 */
	private boolean isVisible = false;
	private TextView bingzu;
	private User user;
	/**
	 * Order total: member_price times the current count. It is rewritten only in initView and cal,
	 * and sent as total_price.
	 */
	private int total;
	private TextView totalPrice;
	/**
	 * Set only at submit when isVisible is true. If the row is hidden, it keeps null or the name
	 * from an earlier submit, and that value is sent and stored in the order.
	 */
	private String othersName;
	private TextView price;
	private EventBean mEvent;
	private TextView eve_notice;
	private ImageView selectImage;
	private String phone;
	/**
	 * Lower bound for count: picked guests plus the member. cutDown will not go below it.
	 */
	private int mPlays = 1;
	/**
	 * Number of players priced and shown in nums and nums2. It starts at 1 for the member alone,
	 * and count-1 is sent as guest_num.
	 */
	private int count = 1;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setSubContentView(R.layout.event_order_activity, "填写订单",0);
		initView();
	}

	private void initView() {
		Bundle bundle = getIntent().getExtras();
		mEvent = (EventBean) bundle.getSerializable("event");
		user = (User) bundle.getSerializable("user");

		TextView title = (TextView) findViewById(R.id.eve_or_title);
		TextView date = (TextView) findViewById(R.id.eve_or_date);
		TextView time = (TextView) findViewById(R.id.eve_or_time);
		TextView place = (TextView) findViewById(R.id.eve_or_place);
		name = (TextView) findViewById(R.id.eve_or_member_name);
		others = (TextView) findViewById(R.id.eve_or_other);
		tel = (EditText) findViewById(R.id.eve_or_tel);
		nums2 = (TextView) findViewById(R.id.eve_or_nums2);
		nums = (TextView) findViewById(R.id.eve_or_nums);
		price = (TextView) findViewById(R.id.eve_or_price);
		eve_notice = (TextView) findViewById(R.id.eve_notice);
		
		totalPrice = (TextView) findViewById(R.id.eve_or_total_price);
		bingzu = (TextView) findViewById(R.id.eve_or_bingzu);
		// member_price must parse as an integer, or this throws. The first total is one member's
		// price, matching count 1.
		total = Integer.parseInt(mEvent.member_price);
		price.setText(mEvent.member_price);
		totalPrice.setText("￥"+total);
		selectImage = (ImageView) findViewById(R.id.eve_or_selected_isvisble);
		
		title.setText(mEvent.title);
		date.setText(mEvent.event_date);
		time.setText(mEvent.tee_time);
		name.setText(user.getName());
		place.setText(mEvent.space_name);
		tel.setText(user.getTel());
		eve_notice.setText(mEvent.notice);
		Log.e("llh", "enter event");
		showRightImageButton(R.drawable.call_phone, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onCustomerServiceWithTell(mEvent.service_tel);
			}
		});
	}

	public void btnClick(View v) {
		switch (v.getId()) {
		case R.id.eve_or_add_others:
			// Each pick replaces the guest names. The count only rises when the new party is
			// larger than the current count, so a smaller pick keeps the higher count.
			SelecteNameDialog.ShowNameSelectDialog(this,new SelecteNameDialog.OnFillNames() {
				
				@Override
				public void setNames(String names,int player) {
					others.setText(names);
					// Adds one for the member. Example: picking 2 guests gives mPlays 3; if count
					// was 1, count becomes 3.
					mPlays = player+1;
					if(mPlays>count){
						count = mPlays;
						cal(mPlays);
					}					
				}
			});
			break;
		case R.id.eve_or_cut_down:
			cutDown();
			break;
		case R.id.eve_or_add:
			add();
			break;
		case R.id.eve_or_select:
			if (!isVisible) {
				selectImage.setVisibility(View.VISIBLE);
				bingzu.setVisibility(View.VISIBLE);
				isVisible = true;
			} else {
				selectImage.setVisibility(View.GONE);
				bingzu.setVisibility(View.GONE);
				isVisible = false;
			}
			break;
		case R.id.eve_or_bingzu:
			SelecteNameDialog.ShowNameSelectDialog(this,new SelecteNameDialog.OnFillNames() {
				
				@Override
				public void setNames(String names,int plays) {
					bingzu.setText(names);
				}
			});
			break;
		case R.id.eve_or_commit:
			// Contact and phone are read from the form and saved to fields, because both the
			// request and parseOrder read them later.
			contact = name.getText().toString();
			if (TextUtils.isEmpty(contact)) {
				UiTools.showAlert(this, "联系人不能为空哦！");
				break;
			}
			phone = tel.getText().toString();
			if (TextUtils.isEmpty(phone)) {
				UiTools.showAlert(this, "联系电话不能为空哦！");
				break;
			}
			if (isVisible) {
				othersName = bingzu.getText().toString();
				if (TextUtils.isEmpty(othersName)) {
					UiTools.showAlert(this, "并组名字不能为空哦！");
					break;
				}
			}
			// Reached only after every check above passes; each failed check shows an alert and
			// breaks out first.
			creatEventOrder();
			break;
		default:
			break;
		}

	}

	
	private void creatEventOrder() {
		NetPacket net = new NetPacket();
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("mid", user.getId()));
		params.add(new BasicNameValuePair("member_name", user.getName()));
		params.add(new BasicNameValuePair("eid", mEvent.id));
		params.add(new BasicNameValuePair("contact_man", contact));
		params.add(new BasicNameValuePair("contact_tel", phone));		
		params.add(new BasicNameValuePair("tee_time", mEvent.tee_time));		
		// Guests exclude the member, so a count of 3 is sent as 2.
		params.add(new BasicNameValuePair("guest_num", String.valueOf(count-1)));
		params.add(new BasicNameValuePair("guest_name", others.getText().toString()));
		params.add(new BasicNameValuePair("total_price", String.valueOf(total)));	
		params.add(new BasicNameValuePair("merge_group", String.valueOf(isVisible?2:1)));
		params.add(new BasicNameValuePair("merge_group_name", othersName));		
		params.add(new BasicNameValuePair("source", "1"));
		net.setParams(params);
		CreateEventTask task = new CreateEventTask();
		task.execute(net);
	}
		

	/**
	 * Re-reads the current count from the nums text and lowers it by one unless it already equals
	 * mPlays. Example: with mPlays 3, nums 4 becomes 3, and nums 3 stays 3.
	 */
	private void cutDown() {
		String str = nums.getText().toString();
		int num = Integer.parseInt(str);
		count = num;
		if(count!=mPlays){
			count--;
			cal(count);
		}
	}

	/**
	 * Re-reads the count from nums, adds one and reprices. There is no upper limit.
	 */
	private void add() {
		String str = nums.getText().toString();
		int num = Integer.parseInt(str);
		count = num;
		count++;
		cal(count);
	}

	/**
	 * Both counter views show count while the total uses num; every caller passes count, so they
	 * match. Example: member_price "300" with count 3 gives total 900 and shows "￥900".
	 */
	private void cal(int num) {
		nums.setText(String.valueOf(count));
		nums2.setText(String.valueOf(count));
		int money = Integer.parseInt(mEvent.member_price);		
		total = money*num;
		totalPrice.setText("￥"+total);
	}

	/**
	 * Runs the order request off the UI thread and shows a non-cancelable spinner dialog from
	 * onPreExecute until onPostExecute.
	 */
	class CreateEventTask extends AsyncTask<NetPacket, Integer, Object> {
		private MyDialog dialog;

		@Override
		protected Object doInBackground(NetPacket... params) {
			Object result = HttpUtils.getResponse(2, EventOrderActivity.this,
					params[0], SystemConfig.URL_CREATE_EVENT);
			return result;
		}

		@Override
		protected void onPostExecute(Object result) {
			if (dialog != null)
				dialog.dismiss();
			// Only a JSONObject result counts as success. Any other result is passed to
			// HttpUtils.showFailedDetail.
			if (result instanceof JSONObject) {
				parseOrder((JSONObject) result);
			} else {
				HttpUtils.showFailedDetail(EventOrderActivity.this, result);
			}
		}

		/**
		 * Reads order_id from the reply's data object. It rebuilds the order from the activity's
		 * fields rather than the reply, so count, total and othersName must not change between
		 * submit and reply.
		 */
		private void parseOrder(JSONObject result) {
			JSONObject data = result.optJSONObject("data");
			String order_id = data.optString("order_id");
			EventOrder order=new EventOrder(order_id, 
					contact, 
					phone, 
					mEvent.tee_time, 
					mEvent.space_name, 
					mEvent.event_date, 
					String.valueOf(count-1), 
					others.getText().toString(),
					null, 
					null, 
					String.valueOf(total), 
					othersName, 
					String.valueOf(System.currentTimeMillis()), 
					null, 
					mEvent.member_price,
					String.valueOf(count));			
			// The order travels as a Serializable under "order", with the integer "from" set to 4
			// for the payment screen.
			Bundle bundle=new Bundle();
			bundle.putSerializable("order", order);
			bundle.putInt("from", 4);
			UiTools.forwardTargetActivity(EventOrderActivity.this,
					ActivityArrangePayActivity.class, bundle,true);
		}

		@Override
		protected void onPreExecute() {
			dialog = new MyDialog(EventOrderActivity.this, "报名申请中...");
			dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			dialog.setCancelable(false);
			dialog.show();
		}

	}
}
