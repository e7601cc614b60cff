/*
 * Shows an event order's details and lets the user pay for it, cancel it or ask for a refund, with
 * the payment flow itself handled by BasePayActivity. onCreate reads the order, an arrangement
 * flag and a "from" value from the intent extras, then binds the views and starts two background
 * requests. OrderTask fetches the order by id, overwrites the shared order object and fills the
 * views through setData. GetBalanceTask fetches the member's account balance into mCash. The base
 * class calls the overridden hooks to build the pay and cancel parameters, pick the pay URL and
 * finish after payment.
 */
package com.sysatix.ui;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.sysatix.R;
import com.sysatix.SystemConfig;
import com.sysatix.customview.MyDialog;
import com.sysatix.db.UserDAO;
import com.sysatix.entity.EventOrder;
import com.sysatix.api.HttpUtils;
import com.sysatix.net.NetPacket;
import com.sysatix.utils.Tools;
import com.sysatix.utils.UiTools;

import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

@SuppressWarnings("deprecation")
public class ActivityArrangePayActivity extends BasePayActivity implements View.OnClickListener {
	/**
	 * Views for the order fields; setData fills them and hides the rows whose source value is
	 * empty.
	 */
	private TextView date, time, place, price, plays, totalPrice,
	notice, orderTime, orderId, guests, others, phone,o_pay_state,o_remark;
	private LinearLayout o_notice_ll,o_remark_ll;
	private LinearLayout order_other_member_ll, order_guestname_ll;
	private LinearLayout mMore, mContentLayout, o_ll_pay, o_ll_cancel;
    private Button mbtnCashAccount, o_is_refund, o_reback, o_applay_refund;
    private ImageView mToLogo;
	private TextView textOpt;

	/**
	 * Comes from the "order" extra, is overwritten field by field in parseSpace, and is then read
	 * by setData, the click handlers and the pay and cancel parameter hooks.
	 */
	private EventOrder order;
	/**
	 * When true, setData reveals the arrangement block with the member and guest prices and the
	 * meal add-ons.
	 */
	private boolean isActivityArrang;
	/**
	 * True while the extra detail section is collapsed; each click on arrangorder_more flips it.
	 */
	private boolean flag = true;
	/**
	 * Passed on to ivback when binding views and to createActvity after payment.
	 */
	private int from;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setSubContentView(R.layout.arrangorder_activity,"订单支付", 0);
		
		showRightImageButton(R.drawable.call_phone,this);
		Intent intent = this.getIntent();
		Bundle bundle = intent.getExtras();
		// The order must already carry its id, because LoadData sends order.getOrder_id() to fetch
		// the full record.
		order = (EventOrder)bundle.getSerializable("order");
		isActivityArrang = bundle.getBoolean("activityArrang");
		from= bundle.getInt("from");
		// The WeChat API object is created on the application context and registered before any
		// payment can use msgApi.
		msgApi = WXAPIFactory.createWXAPI(this.getApplicationContext(), null);
		msgApi.registerApp("YOUR_WECHAT_APP_ID");
		// The order matters here: initview must bind the views before the tasks write to them, and
		// LoadData assigns mUser, which getMemberInfos reads next.
		initview();
		LoadData();
		getMemberInfos();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Loads the locally stored user into mUser and asks the server for this order with
	 * request_type "get", the order id and the user's mid and name; OrderTask handles the reply.
	 */
	private void LoadData() {
		UserDAO dao = new UserDAO(this);
		mUser = dao.getUidAndName();
		NetPacket net = new NetPacket();
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("request_type", "get"));
		params.add(new BasicNameValuePair("order_id", order.getOrder_id()));
		params.add(new BasicNameValuePair("mid", mUser.getId()));
		params.add(new BasicNameValuePair("name", mUser.getName()));
		net.setParams(params);
		OrderTask t = new OrderTask();
		t.execute(net);
	}

	/**
	 * Sends only the user's mid and name to the member-info URL; GetBalanceTask reads the balance
	 * from the reply.
	 */
	private void getMemberInfos() {
		NetPacket net = new NetPacket();
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("mid", mUser.getId()));
		params.add(new BasicNameValuePair("name", mUser.getName()));
		net.setParams(params);
		GetBalanceTask t = new GetBalanceTask();
		t.execute(net);
	}

	/**
	 * Binds every view and attaches some of the listeners; the o_reback listener is only attached
	 * later in setData, and only when the order state is not 0.
	 */
	@SuppressWarnings("unused")
	private void initview() {
		mToLogo = (ImageView) findViewById(R.id.iv_more);
		textOpt= (TextView) findViewById(R.id.arrangorder_gengduo);
		mMore = (LinearLayout) findViewById(R.id.arrangorder_more);
		mContentLayout = (LinearLayout) findViewById(R.id.arrangorder_content);
		date = (TextView) findViewById(R.id.o_date);
		time = (TextView) findViewById(R.id.o_time);
		place = (TextView) findViewById(R.id.o_place);
		price = (TextView) findViewById(R.id.o_price);
		plays = (TextView) findViewById(R.id.o_plays);
		totalPrice = (TextView) findViewById(R.id.o_total_price);
		guests = (TextView) findViewById(R.id.o_guest_names);
		phone = (TextView) findViewById(R.id.o_phone);
		orderId = (TextView) findViewById(R.id.o_order_id);
		orderTime = (TextView) findViewById(R.id.o_order_time);
		others = (TextView) findViewById(R.id.o_other_names);
		notice = (TextView) findViewById(R.id.o_notice);
		o_pay_state = (TextView) findViewById(R.id.o_pay_state);
		mMore.setOnClickListener(this);
		mbtnCashAccount = (Button) findViewById(R.id.btnCashAccount);
		o_ll_pay = (LinearLayout) findViewById(R.id.o_ll_pay);
		o_ll_cancel = (LinearLayout) findViewById(R.id.o_ll_cancel);
		o_reback= (Button) findViewById(R.id.o_reback);
		o_applay_refund= (Button) findViewById(R.id.o_applay_refund);
		o_is_refund= (Button) findViewById(R.id.o_is_refund);
		o_is_refund.setOnClickListener(this);
		order_guestname_ll = (LinearLayout) findViewById(R.id.order_guestname_ll);
		order_other_member_ll = (LinearLayout) findViewById(R.id.order_other_member_ll);
		o_notice_ll = (LinearLayout) findViewById(R.id.o_notice_ll);	
		o_remark_ll = (LinearLayout) findViewById(R.id.o_remark_ll);	
		o_applay_refund.setOnClickListener(this);
		o_remark=(TextView) findViewById(R.id.o_remark);
		ivback(from);
	}
	
	@Override
	protected void payFinish(boolean needShowAlert) {
		if(needShowAlert) UiTools.showAlert(getApplicationContext(), "支付成功");
		setResult(RESULT_OK);
		createActvity(from);
	}

	/**
	 * Copies the refreshed order into the views and decides which rows and action sections are
	 * visible; it runs only from parseSpace, after the server reply.
	 */
	private void setData() {
		date.setText(order.getDate());
		time.setText(order.getTee_time());
		place.setText(order.getPlace());
		phone.setText(order.getContact_tel());
		orderId.setText(order.getOrder_id());
		orderTime.setText(order.getCreate_time());
		// 几个人打
		int p = Integer.parseInt(order.getMember_num()) + Integer.parseInt(order.getGuest_num());
		plays.setText(String.valueOf(p));
		totalPrice.setText(order.getTotal_price());
		// mPrice is the order total that GetBalanceTask compares with the cash balance.
		mPrice = Tools.parseInt(order.getTotal_price(), 0);
		o_pay_state.setText(order.getState_text());
		// The order's notice value fills the o_remark row, and further down its remark value fills
		// the o_notice row.
		if(TextUtils.isEmpty(order.getNotice())){
			o_remark_ll.setVisibility(View.GONE);
		}else{
			o_remark.setText(order.getNotice());
		}
		// 球队成员为空
		if (TextUtils.isEmpty(order.getGuest_name())) {
			order_guestname_ll.setVisibility(View.GONE);
		} else {
			guests.setText(order.getGuest_name());
		}
		if(TextUtils.isEmpty(order.getRemark())){
			o_notice_ll.setVisibility(View.GONE);
		}else{
			notice.setText(order.getRemark());
		}
		// 其他组员为空
		if (TextUtils.isEmpty(order.getMerge_group_name())) {
			order_other_member_ll.setVisibility(View.GONE);
		} else {
			others.setText(order.getMerge_group_name());
		}
		// For arrangement orders the price line becomes member_price plus any nonzero meals; for
		// example, member_price "300", lunch "50" and dinner "0" give "300+50(午餐)".
		if (isActivityArrang) {
			TextView o_arrange_nums =(TextView) findViewById(R.id.o_arrange_nums);
			TextView o_arrang_member_price = (TextView) findViewById(R.id.o_arrang_member_price);
			LinearLayout o_arrange_ll = (LinearLayout) findViewById(R.id.o_arrange_ll);
			o_arrange_ll.setVisibility(View.VISIBLE);
			o_arrang_member_price.setText("会员价格：");
			o_arrange_nums.setText("打球人数：");
			TextView o_arrang_guest_price = (TextView) findViewById(R.id.o_arrang_guest_price);
			o_arrang_guest_price.setText(order.getGuest_price());
			StringBuilder builder = new StringBuilder();
			builder.append(order.getMember_price());
			if (Integer.parseInt(order.getLunch())!=0) {
				builder.append("+").append(order.getLunch()).append("(午餐)");
			}
			if (Integer.parseInt(order.getDinner())!=0) {
				builder.append("+").append(order.getDinner()).append("(晚餐)");
			}

			price.setText(builder.toString());

		}
		// 状态不为0时显示取消后的操作
		boolean isCancel =order.getState()==0? false:true;
		if (isCancel) {
			o_ll_cancel.setVisibility(View.VISIBLE);
			o_ll_pay.setVisibility(View.GONE);
			o_reback.setOnClickListener(this);
			//0不允许1允许
			boolean allrefund=Integer.parseInt(order.getAllow_refund())==1? true:false;
			if (allrefund) {
				o_applay_refund.setVisibility(View.VISIBLE);
			}
			//是否退款,1是
			boolean is_refund = Integer.parseInt(order.getIs_refund())==1? true:false;
			if (is_refund) {
				o_is_refund.setVisibility(View.VISIBLE);
			}
		}

	}

	@Override
	public void onClick(View v) {
		Bundle b;
		switch (v.getId()) {
		case R.id.ivRight:
			onCustomerServiceWithTell(order.getService_tel());
			break;
		case R.id.arrangorder_more:
			if (flag) {
				mContentLayout.setVisibility(View.VISIBLE);
				mToLogo.setImageResource(R.drawable.more_top);
				textOpt.setText("收起");
				flag = false;
			} else {
				mContentLayout.setVisibility(View.GONE);
				mToLogo.setImageResource(R.drawable.more_down);
				flag = true;
				textOpt.setText("更多");
			}
			break;
		case R.id.o_reback:
			 finish();
			break;
		// Request code 8888 is the one onActivityResult checks, so a successful refund application
		// can swap the buttons.
		case R.id.o_applay_refund:
			b=new Bundle();
			b.putString("id", order.getOrder_id());
			b.putString("type", "event");
			b.putString("service_tel", order.getService_tel());
			UiTools.forwardTargetActivityForResult(this, ApplyRefundActivity.class, b, false, 8888);
			break;
		case R.id.o_is_refund:
			Bundle bundle=new Bundle();
			bundle.putString("id", order.getOrder_id());
			bundle.putString("type", "event");
			bundle.putString("service_tel", order.getService_tel());
			UiTools.forwardTargetActivity(this, RefundActivity.class, bundle,false);
			break;
		default:
			super.onClick(v);
			break;
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode == 8888 && resultCode == RESULT_OK){
			//改变按钮
			o_is_refund.setVisibility(View.VISIBLE);
			o_applay_refund.setVisibility(View.GONE);
			Log.e("llh", "resulu  dfdf");
		}
	}

	@Override
	protected void handleResult(JSONObject result) {
		payFinish(true);
	}

	// 支付参数
	@Override
	protected void setMoreParams(ArrayList<BasicNameValuePair> params) {
		params.add(new BasicNameValuePair("orderid", order.getOrder_id()));
	}

	@Override
	protected void setMoreCancelOrderParams(ArrayList<BasicNameValuePair> params) {
		params.add(new BasicNameValuePair("order_id", order.getOrder_id()));
		params.add(new BasicNameValuePair("type", "event"));
	}

	@Override
	protected String getPayUrl() {
		return SystemConfig.URL_EVENT_ORDER_PAY;
	}

	@SuppressWarnings("unused")
	final class GetBalanceTask extends AsyncTask<NetPacket, Integer, Object> {

		@Override
		protected Object doInBackground(NetPacket... params) {
			return HttpUtils.getResponse(1, ActivityArrangePayActivity.this, params[0], SystemConfig.URL_MEMBER_INFO);
		}

		@Override
		protected void onPostExecute(Object result) {
			// If the reply is not a JSONObject or has no "data" object, mCash keeps its previous
			// value, and the button is still labelled and shown.
			if (result instanceof JSONObject) {
				JSONObject data = ((JSONObject) result).optJSONObject("data");
				if (data != null) {
					mCash = data.optInt("account_balance");
				}
			}
			mbtnCashAccount.setText(Html.fromHtml("现金账户支付<small><small>（余额" + mCash + "元）</small></small>"));
			mbtnCashAccount.setVisibility(View.VISIBLE);
			// The button gets the gray background when the balance cannot cover the price; for
			// example, mCash 200 and mPrice 350 give the gray style.
			if (mCash < mPrice) {
				mbtnCashAccount.setBackgroundResource(R.drawable.gray_corners_all_selector);
			}
		}

	}

	@SuppressWarnings("unused")
	class OrderTask extends AsyncTask<NetPacket, Integer, Object> {
		private MyDialog dialog;

		@Override
		protected Object doInBackground(NetPacket... params) {
			return HttpUtils.getResponse(1, ActivityArrangePayActivity.this, params[0], SystemConfig.URL_GET_ACTIVITY_ORDER_BY_ID);
		}

		@Override
		protected void onPreExecute() {
			dialog = new MyDialog(ActivityArrangePayActivity.this, "获取中...");
			dialog.setProgressStyle(0);
			dialog.setCancelable(false);
			dialog.show();
		}

		@Override
		protected void onPostExecute(Object result) {
			// The dialog is closed before the result is handled, whether the request succeeded or
			// failed.
			if (dialog != null) {
				dialog.dismiss();
			}
			if (result instanceof JSONObject) {
				parseSpace((JSONObject) result);
			} else {
				HttpUtils.showFailedDetail(ActivityArrangePayActivity.this, result);
				initview();
			}
		}

		@SuppressWarnings("rawtypes")
		private void parseSpace(JSONObject result) {
			JSONObject data = result.optJSONObject("data");
			String id=data.optString("id");
			String member_price=data.optString("member_price");
			String member_num=data.optString("member_num");
			String guest_price=data.optString("guest_price");
			String guest_num=data.optString("guest_num");
			String guest_name=data.optString("guest_name");
			String total_price=data.optString("total_price");
			String tee_time=data.optString("tee_time");
			String contact_tel=data.optString("contact_tel");
			String lunch=data.optString("lunch");
			String dinner=data.optString("dinner");
			String merge_group_name=data.optString("merge_group_name");
			String remark=data.optString("remark");
			String state=data.optString("state");
			String create_time=data.optString("create_time");
			String space_name=data.optString("space_name");
			String type=data.optString("type");
			String event_date=data.optString("event_date");
			String state_text=data.optString("state_text");
			String account_balance=data.optString("account_balance");
			String allow_refund=data.optString("allow_refund");
			String service_tel=data.optString("service_tel");
			String notice=data.optString("notice");
			String is_refund=data.optString("is_refunded");
			order.setIs_refund(is_refund);
			order.setOrder_id(id);
			order.setMember_price(member_price);
			order.setMember_num(member_num);
			order.setGuest_price(guest_price);
			order.setGuest_num(guest_num);
			order.setGuest_name(guest_name);
			order.setTotal_price(total_price);
			order.setTee_time(tee_time);
			order.setContact_tel(contact_tel);
			order.setLunch(lunch);
			order.setDinner(dinner);
			order.setMerge_group_name(merge_group_name);
			order.setRemark(remark);
			order.setState(Integer.parseInt(state));
			order.setCreate_time(create_time);
			order.setPlace(space_name);
			order.setType(type);
			order.setDate(event_date);
			order.setState_text(state_text);
			order.setAccount_balance(account_balance);
			order.setAllow_refund(allow_refund);
			order.setService_tel(service_tel);
			order.setNotice(notice);
			setData();
		}
		
	}
}
