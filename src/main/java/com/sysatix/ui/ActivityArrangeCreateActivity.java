/*
 * Builds and submits a sign-up order for one event. The event comes from the intent extras and the
 * member from UserDAO, and together they fill the form. Taps on the screen change the guest count,
 * the meal choices, the merge-group option and the tee time, and the running price is kept in the
 * total field. Commit checks the form, works out the final total with meals, and postOrder hands
 * the form fields to CreateEventTask. A JSON reply forwards the order, now holding the server's
 * order id, to ActivityArrangePayActivity.
 */
package com.sysatix.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sysatix.R;
import com.sysatix.SystemConfig;
import com.sysatix.core.base.BaseActivity;
import com.sysatix.customview.MyDialog;
import com.sysatix.db.EventBean;
import com.sysatix.db.UserDAO;
import com.sysatix.entity.CheckTimeEtity;
import com.sysatix.entity.EventOrder;
import com.sysatix.entity.User;
import com.sysatix.api.HttpUtils;
import com.sysatix.net.NetPacket;
import com.sysatix.utils.SelecteNameDialog;
import com.sysatix.utils.UiTools;

import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class ActivityArrangeCreateActivity extends BaseActivity implements
		View.OnClickListener {
	
	/**
	 * Unpacked from the "event" extra; it supplies the prices as numeric strings, the notice, the
	 * court time slots and the service phone.
	 */
	private EventBean event ; 
	/**
	 * Created empty in initview; it gets its meal prices at commit and its order id from the
	 * server reply before it is passed on.
	 */
	private EventOrder order ; 
	private int count = 0 ; //嘉宾人数
	
	private TextView name,guest_nums, guest_num,  guestNames,chioceTime, togetherNames, totalPrice ;
	private EditText phone;
	private ImageView image, idinner, ilaunch;
	
	/**
	 * isVisible tracks the merge-group option and is sent as merge_group 2 or 1; both meal flags
	 * start true, so every priced meal is ordered unless its row is tapped off.
	 */
	private boolean isVisible = false , haveLunch = true , haveDinner = true; 
	private User user ; 
	/**
	 * cal keeps this in step with the guest count; commit recomputes it with meals just before
	 * posting.
	 */
	private int total ; 
	/**
	 * Stays null until a slot is tapped in the time dialog, and commit refuses to post while it is
	 * empty.
	 */
	private String time ; 
	private ArrayList<CheckTimeEtity> list;
	
	/**
	 * Number of guests named in the guest-name dialog; the minus button never takes count below
	 * it.
	 */
	private int nameNums = 0 ; 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setSubContentView(R.layout.arrangpay_activity, "填写订单", 0);	
		showRightImageButton(R.drawable.call_phone, this);	
		initview() ; 
	}
	
	/**
	 * Fills the form from the member and the event, starts the total at the member price for zero
	 * guests, and picks which meal rows to show. Every price is read with Integer.parseInt, so a
	 * non-numeric member_price, lunch or dinner throws NumberFormatException here.
	 */
	private void initview(){
		UserDAO dao = new UserDAO(this);
		user = dao.getUserInfo();
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras() ; 
		event = (EventBean) bundle.getSerializable("event");

		 TextView title = (TextView) findViewById(R.id.ac_title);
		 TextView date = (TextView) findViewById(R.id.ac_date);
		 TextView place = (TextView) findViewById(R.id.ac_place);
		 name = (TextView) findViewById(R.id.ac_member_name); 
		 TextView member_price = (TextView) findViewById(R.id.ac_member_price); 
		 TextView lunch = (TextView) findViewById(R.id.ac_lunch_price);
		 TextView dinner = (TextView) findViewById(R.id.ac_dinner_price);
		 phone = (EditText) findViewById(R.id.ac_phone_num);
		 TextView guest_price = (TextView) findViewById(R.id.ac_guest_price);
		 guest_nums = (TextView) findViewById(R.id.ac_guest_num);
		 guest_num = (TextView) findViewById(R.id.ac_counts);
		 guestNames = (TextView) findViewById(R.id.ac_guest_names);
		 chioceTime=(TextView) findViewById(R.id.ac_choice_time);
		 image = (ImageView) findViewById(R.id.ac_or_selected_isvisble);
		 togetherNames = (TextView) findViewById(R.id.ac_or_bingzu);
		 totalPrice = (TextView) findViewById(R.id.ac_total_price);
		 idinner = (ImageView) findViewById(R.id.ac_or_dinner);
		 ilaunch = (ImageView) findViewById(R.id.ac_or_lunch);
		 TextView ac_notice= (TextView) findViewById(R.id.ac_notice);
		 // With no notice, its whole row is hidden rather than left blank.
		 if(!TextUtils.isEmpty(event.notice)){
			 ac_notice.setText(event.notice);
		 }else{
			 LinearLayout ac_notice_ll=(LinearLayout) findViewById(R.id.ac_notice_ll) ; 
			 ac_notice_ll.setVisibility(View.GONE);
		 }
		 guest_price.setText(event.guest_price);
		 title.setText(event.title);
		 date.setText(event.event_date);
		 order = new EventOrder();
		 place.setText(event.space_name);
		
		 // The display name falls back from tname to trueName to name, taking the first non-empty
		 // one.
		 if(!TextUtils.isEmpty(user.tname)){
			 name.setText(user.tname);
		 }else{
			 if(!TextUtils.isEmpty(user.trueName)){
				 name.setText(user.trueName);
			 }else{
				 name.setText(user.name);
			 }
		 }

		 member_price.setText("￥"+event.member_price);
		 phone.setText(user.getTel());
		 total = Integer.parseInt(event.member_price);
		 totalPrice.setText("￥"+event.member_price);
		 int la = Integer.parseInt(event.lunch); 
		 int di = Integer.parseInt(event.dinner); 
		 
		 RelativeLayout rice = (RelativeLayout) findViewById(R.id.ac_rice);
		 LinearLayout rLunach = (LinearLayout) findViewById(R.id.ac_ll_l);
		 LinearLayout layout = (LinearLayout) findViewById(R.id.ac_ll_d);
		 // With only one meal priced, the lunch row is hidden and that meal's price is shown in
		 // the dinner row, so the dinner toggle then stands for whichever meal exists; with
		 // neither priced, the whole meal block is hidden.
		 if(la == 0 && di != 0){
			dinner.setText("晚餐（"+event.dinner+"元）");
			rLunach.setVisibility(View.GONE);
		 }else if(la != 0 && di == 0){
			dinner.setText("午餐（"+event.lunch+"元）");
			rLunach.setVisibility(View.GONE);
		}else if(la == 0 && di == 0){
			rice.setVisibility(View.GONE);
		}else{
			 lunch.setText("午餐（"+event.lunch+"元）");
			 dinner.setText("晚餐（"+event.dinner+"元）");
		 }
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ivRight:
			// The order's service phone is empty until something sets it, so the event's number is
			// dialled instead.
			onCustomerServiceWithTell(TextUtils.isEmpty(order.getService_tel())?event.service_tel: order.getService_tel());
			break;
		case R.id.ac_ll_dinner:
			// The meal toggles only flip the tick image and the flag; the shown total does not
			// change until commit adds the meals.
			if(haveDinner){
				idinner.setVisibility(View.GONE);
				haveDinner = false ; 
			}else{
				idinner.setVisibility(View.VISIBLE);
				haveDinner = true ;
			}
			break;
		case R.id.ac_ll_lunch:
			if(haveLunch){
				ilaunch.setVisibility(View.GONE);
				haveLunch = false ; 
			}else{
				ilaunch.setVisibility(View.VISIBLE);
				haveLunch = true; 
			}
			break;
		case R.id.ac_cut:
			// setNames lifts count to at least nameNums, and this branch lowers it only while the
			// two differ, so count never falls below the named guests: with three names and count
			// 3, minus does nothing.
			if(count != nameNums){
				count -- ;
				cal(count);
			}
			break;
		case R.id.ac_add:
			count ++;
			cal(count);
			break;
		case R.id.ac_add_name:
			// The dialog returns the joined names and how many there are; e.g. count 1 with 3
			// names becomes count 3 and the price is recalculated.
			SelecteNameDialog.ShowNameSelectDialog(this, new SelecteNameDialog.OnFillNames() {
				@Override
				public void setNames(String names, int i) {
					guestNames.setText(names);
					nameNums = i ; 
					if(count<i){
						count = i ; 
						cal(count);
					}
				}
			});
			break;
			
		case R.id.ac_rl_choice_time:
			showCheckTimeDialog(this);
			break;
		case R.id.ac_or_select:
			// Turning the option off hides the tick and clears the group names; turning it on
			// shows the names field with a prompt.
			if (isVisible) {
				image.setVisibility(View.GONE);
				togetherNames.setVisibility(View.GONE);
				togetherNames.setText("");
				isVisible = false;
			} else {
				image.setVisibility(View.VISIBLE);
				togetherNames.setVisibility(View.VISIBLE);
				togetherNames.setText("请填写并组成员的名字！");
				isVisible = true;
			}
			break;
		case R.id.ac_or_bingzu:
			SelecteNameDialog.ShowNameSelectDialog(this, new SelecteNameDialog.OnFillNames() {
				
				@Override
				public void setNames(String names, int count) {
					togetherNames.setText(names);
				}
			});
			break;
		case R.id.ac_commit:
			// Checks run in order: tee time, then a phone of exactly 11 characters, then a contact
			// name only when there are guests; the first failure shows an alert and breaks out
			// without posting.
			if(TextUtils.isEmpty(time)){
				UiTools.showAlert(this, "请选择打球时间");
				break;
			}
			String p = phone.getText().toString() ; 
			if(TextUtils.isEmpty(p)||p.length()!=11){
				UiTools.showAlert(this, "为便于我们更好地为您服务，请正确输入联系电话！");
				break;
			}
			if(count>0 && TextUtils.isEmpty(name.getText().toString())){
				UiTools.showAlert(this, "为便于我们更好地为您服务，请正确输入姓名！");
				break;
			}
			// Both meal prices start from the event and unchosen ones are zeroed. When dinner is
			// unticked and event.dinner is 0, that row was showing the lunch price (see initview),
			// so lunch is zeroed as well.
			order.setLunch(event.lunch);
			order.setDinner(event.dinner);
			if(!haveDinner){
				order.setDinner(String.valueOf(0));
				if(Integer.parseInt(event.dinner) == 0){
					order.setLunch(String.valueOf(0));
				}
			}
			if(!haveLunch){
				order.setLunch(String.valueOf(0));
			}
			// Lunch and dinner are added here, at commit time, to the member and guest prices
			// worked out afresh, so pressing commit again does not add the meal prices twice.
			total = count * Integer.parseInt(event.guest_price) + Integer.parseInt(event.member_price)
					+ Integer.parseInt(order.getLunch()) + Integer.parseInt(order.getDinner()) ; 
			Log.e("llh", "order.lunch"+order.getLunch());
			Log.e("llh", "order.dinner"+order.getDinner());
			postOrder();
			break;
		}
	}

	/**
	 * Collects the screen state into form parameters and starts CreateEventTask; tee_time is read
	 * from the time label, which is set together with time.
	 */
	private void postOrder() {
		NetPacket net = new NetPacket();
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("mid", user.getId()));
		params.add(new BasicNameValuePair("member_name",user.getName()));
		params.add(new BasicNameValuePair("eid", event.id));
		params.add(new BasicNameValuePair("contact_man", name.getText().toString()));
		params.add(new BasicNameValuePair("contact_tel", phone.getText().toString()));
		params.add(new BasicNameValuePair("guest_num", String.valueOf(count)));
		params.add(new BasicNameValuePair("guest_name", guestNames.getText().toString()));
		params.add(new BasicNameValuePair("tee_time", chioceTime.getText().toString()));
		params.add(new BasicNameValuePair("lunch", order.getLunch()));
		params.add(new BasicNameValuePair("dinner", order.getDinner()));
		params.add(new BasicNameValuePair("total_price", String.valueOf(total)));
		// merge_group_name is sent only when the merge-group option is on.
		params.add(new BasicNameValuePair("merge_group", String.valueOf(isVisible ? 2 : 1)));
		if(isVisible){
			params.add(new BasicNameValuePair("merge_group_name", togetherNames.getText().toString()));
		}
		params.add(new BasicNameValuePair("source", "1"));
		net.setParams(params);
		CreateEventTask task = new CreateEventTask();
		task.execute(net); 
	}

	// 计算价钱
	private void cal(int count) {
		int mPrice = Integer.parseInt(event.member_price) ; 
		int gPrice = Integer.parseInt(event.guest_price) ;
		total = count * gPrice + mPrice ;
		guest_num.setText(String.valueOf(count));
		guest_nums.setText(String.valueOf(count));
		totalPrice.setText("￥"+String.valueOf(total));
	}
	
	// 时间对话框
	public void showCheckTimeDialog(Context context) {

		// Shows the event's court slots in a grid; tapping one sets the time label and the time
		// field and closes the dialog.
		final Dialog dialog = new Dialog(context, R.style.share_dialog_style);
		View view = View.inflate(context, R.layout.dialog_check_time, null);

		ImageView close = (ImageView) view.findViewById(R.id.close);
		close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		
		
        GridView gv = (GridView) view.findViewById(R.id.dialog_gv_check_time);
		// Kept in the field so the click listener indexes the same list the adapter displays.
		list = event.courtList ;
		CheckTimeGvAdapter ad = new CheckTimeGvAdapter(list, context);
		gv.setAdapter(ad);
		//设置点击条目监听的方法  
		gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				// arg2 is the tapped position and indexes the list directly; the adapter's getItem
				// is not used.
				CheckTimeEtity entity = list.get(arg2);
				chioceTime.setText(entity.getTime());
				time = entity.getTime() ;
				dialog.dismiss();
				Log.e("llh", entity.getNum());
			}
		});

		dialog.setContentView(view);
		dialog.show();
	}


	/**
	 * Makes one grid cell per court slot, showing its time and remaining places.
	 */
	private class CheckTimeGvAdapter extends BaseAdapter{

		private ArrayList<CheckTimeEtity> lists;
		private Context context ; 
		public CheckTimeGvAdapter(ArrayList<CheckTimeEtity> list, Context context) {
			this.lists=list ; 
			this.context = context ; 
		}

		@Override
		public int getCount() {
			return lists.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			CheckTimeEtity entity = lists.get(position);
			HolderView holder;
			// Inflates a cell only when no recycled view is offered, and otherwise reuses the
			// holder kept in the view's tag.
			if (convertView == null) {
				convertView = View.inflate(context, R.layout.item_gv_check_time, null);
				holder = new HolderView();
				holder.time = (TextView) convertView.findViewById(R.id.check_time_time);
				holder.num = (TextView) convertView.findViewById(R.id.check_time_num);
				convertView.setTag(holder);
			}else {
				holder = (HolderView) convertView.getTag();
			}
			String num = entity.getNum();
			// A slot with zero places left gets grey text and any other gets black; num must parse
			// as an integer.
			if(Integer.parseInt(num)==0){
				holder.time.setTextColor(context.getResources().getColor(R.color.gray3));
			}else{
				holder.time.setTextColor(context.getResources().getColor(R.color.black));
			}
			holder.time.setText(entity.getTime());
			StringBuffer buffer = new StringBuffer();
			buffer.append("剩余球位：").append(num);
			holder.num.setText(buffer.toString());
			return convertView;
		}
		
		class HolderView{
			TextView time ;
			 TextView num ; 
		}
	}

	
	
	/**
	 * Shows a spinner, posts the packet to URL_CREATE_EVENT on a background thread, then handles
	 * the reply on the UI thread.
	 */
	class CreateEventTask extends AsyncTask<NetPacket, Integer, Object> {
		private MyDialog dialog;

		@Override
		protected Object doInBackground(NetPacket... params) {
			return HttpUtils.getResponse(2,ActivityArrangeCreateActivity.this, params[0],SystemConfig.URL_CREATE_EVENT);
		}

		@Override
		protected void onPostExecute(Object result) {
			// The spinner is closed before either outcome is handled.
			if (dialog != null) {
				dialog.dismiss();
			}
			if (result instanceof JSONObject) {
				parseOrder((JSONObject) result);
			} else {
				// Any result that is not a JSON object is shown to the user as an alert.
				HttpUtils.showFailedDetail(ActivityArrangeCreateActivity.this,result);
			}
		}

		/**
		 * Copies data.order_id into the order and forwards it with activityArrang true and from 3.
		 */
		private void parseOrder(JSONObject result) {
			String order_id = result.optJSONObject("data").optString("order_id");
			order.setOrder_id(order_id);
			Bundle bundle = new Bundle();
			bundle.putSerializable("order", order);
			bundle.putBoolean("activityArrang", true);
			bundle.putInt("from", 3);
			UiTools.forwardTargetActivity(ActivityArrangeCreateActivity.this, ActivityArrangePayActivity.class, bundle, true);
		}

		@Override
		protected void onPreExecute() {
			// Not cancelable, so the spinner cannot be dismissed while the request is running.
			dialog = new MyDialog(ActivityArrangeCreateActivity.this, "报名申请中...");
			dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			dialog.setCancelable(false);
			dialog.show();
		}
	}
	
}
