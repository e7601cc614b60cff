/*
 * Builds an order form for the club booking passed in the launching Intent, lets the user pick
 * guest names from a locally stored player list, recomputes the prices and submits the order over
 * HTTP. initView reads the "space" flag and the ClubBook and sets up one of two modes: space
 * bookings count players starting at one, while the other mode prices one member plus guests
 * starting at zero. The head-count label, the selection flags kept in PlayersDAO and calcu all
 * feed the shared fields mGuestNum, mCount, all and online, which postSpaceCreate or postCreate
 * send later. A JSON response opens orderDetialsActivity with the returned order id.
 */
package com.sysatix.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sysatix.R;
import com.sysatix.SystemConfig;
import com.sysatix.core.base.BaseActivity;
import com.sysatix.customview.MyDialog;
import com.sysatix.db.PlayerBean;
import com.sysatix.db.PlayersDAO;
import com.sysatix.db.UserDAO;
import com.sysatix.entity.ClubBook;
import com.sysatix.entity.Order;
import com.sysatix.entity.User;
import com.sysatix.api.HttpUtils;
import com.sysatix.net.NetPacket;
import com.sysatix.utils.DialogUtils;
import com.sysatix.utils.Log;
import com.sysatix.utils.Tools;
import com.sysatix.utils.UiTools;

import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * One onClick handles the activity's buttons, the views inside the name dialog and each list row's
 * checkbox, telling them apart by view id.
 */
public class OrderActivity extends BaseActivity implements
		View.OnClickListener,AdapterView.OnItemClickListener {
	public static final String TAG = "TEST";
	private TextView memberName, memberMoney, remark;
	private EditText memberPhone;
	private TextView guestNum, guestMoney, playDate, playTime, CountMoney,
			onlineMoney, bgMoney, tvName,tvManCount;
	private Button mCommitOrder,btnCutDown,btnAdd;
	private User user;
	/**
	 * mGuestNum is the head count sent as person_num or guest_num; initView, addNum, cutDown and
	 * back write it, and each write is followed by calcu.
	 */
	private int mGuestNum = 0;
	/**
	 * all, online and reception are the totals calcu last computed, in whole units; the member and
	 * guest prices are cached here so postCreate can send them.
	 */
	private int all, online, reception, mGuestPrice, mMemeryPrice,mMemeryOnlinePay;
	private ClubBook book;
	/**
	 * While this is true, createOrder ignores taps; postSpaceCreate sets it and
	 * CreateSpace.onPostExecute clears it.
	 */
	private boolean mRequestingForCreate;
	/**
	 * Holds the comma-joined names read from mNameText when the order is submitted.
	 */
	private String name;
	private boolean isSpace;
	
	private ListView mListView;
	private Adapter mListViewAdapter;
	private Dialog dialog;	
	private EditText mEdit;
	private RelativeLayout mNameSelect;
	private TextView mNameText;
	private String mNameStr;
	/**
	 * mCount is the number of players back found selected; addNum, cutDown and back never let the
	 * guest count fall below it.
	 */
	private int mCount;
	private ImageView mClose;
	private PlayersDAO mDAO;
	/**
	 * Cached PlayersDAO rows, reloaded after every database change so the Adapter reads the
	 * current rows.
	 */
	private ArrayList<PlayerBean> mAllPlayers;
	private TextView mTextOK;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setSubContentView(R.layout.order_activity, "填写订单",0);
		initView();
	}

	private void initView() {
		showRightImageButton(R.drawable.call_phone, this);
		UserDAO dao = new UserDAO(this);
		user = dao.getUserInfo();
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		// The extras must carry "space" and a serialized "book"; both are read without a check.
		isSpace = bundle.getBoolean("space");
		book = (ClubBook) bundle.getSerializable("book");
		
		mCommitOrder = (Button) findViewById(R.id.commit_order);
		mNameText = (TextView) findViewById(R.id.name);
		mNameSelect = (RelativeLayout) findViewById(R.id.nameselect);
		
		btnCutDown = (Button)findViewById(R.id.btnCutDown);
		btnAdd = (Button)findViewById(R.id.btnAddnum);
		btnCutDown.setOnClickListener(this);
		btnAdd.setOnClickListener(this);
		
		mNameSelect.setOnClickListener(this);
		mCommitOrder.setOnClickListener(this);
		
		mDAO = new PlayersDAO(getApplicationContext());
		mAllPlayers = mDAO.getPlayers();
		
		tvManCount = (TextView)findViewById(R.id.tvManCount);
		playTime = (TextView) findViewById(R.id.order_time);
		playDate = (TextView) findViewById(R.id.order_date);
		memberPhone = (EditText) findViewById(R.id.order_phone);
		guestNum = (TextView) findViewById(R.id.order_guest_num);
		guestMoney = (TextView) findViewById(R.id.order_guest_money);
		CountMoney = (TextView) findViewById(R.id.order_count_money);
		onlineMoney = (TextView) findViewById(R.id.order_online_money);
		bgMoney = (TextView) findViewById(R.id.order_bg_money);
		tvName = (TextView) findViewById(R.id.tv_name);
		remark = (TextView) findViewById(R.id.order_remark);
		
		remark.setText(book.getNotice());
		tvName.setText(book.getPlace());
		
		String pDate = DialogUtils.getDateOfDayWith(book.getPlayDateFormat()).toString();
		playDate.setText(pDate);
		
		playTime.setText(book.getPlayTime());
		guestMoney.setText(book.getGuestPrice());
		memberPhone.setText(user.getTel());
		// Space mode hides the member rows and starts at one player, the user, so the totals cover
		// one guest price.
		if (isSpace) {
			LinearLayout space_name_isvisible = (LinearLayout) findViewById(R.id.space_name_isvisible);
			LinearLayout space_price_isvisible = (LinearLayout) findViewById(R.id.space_price_isvisible);
			TextView space_line_isvisible = (TextView) findViewById(R.id.space_line_isvisible);
			TextView space_play = (TextView) findViewById(R.id.space_play);
			space_name_isvisible.setVisibility(View.GONE);
			space_price_isvisible.setVisibility(View.GONE);
			space_line_isvisible.setVisibility(View.GONE);
			
			space_play.setText("打球人数："); 
			
			mNameText.setText(user.getName());
			tvManCount.setText(String.valueOf(1));
			mGuestNum = 1;
			guestNum.setText("x" + String.valueOf(1));
			calcu(1);
		} else {
			memberName = (TextView) findViewById(R.id.order_member_name);
			memberMoney = (TextView) findViewById(R.id.order_member_money);
			memberMoney.setText("￥"+book.getMemberPrice());

			memberName.setText(user.getTname());
			guestNum.setText("x0");
			calcu(0);
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ivRight:
			onCustomerServiceWithTell(book.getServiceTel());
			break;
			
		case R.id.OK:
			mNameStr = back();
			mNameText.setText(mNameStr);
			break;
		case R.id.close:
			dialog.dismiss();
			break;
			
		case R.id.btnCutDown:
			cutDown();
			break;
		// R.id.btnAdd is the add-person button inside the name dialog; the activity's own
		// increment button has id R.id.btnAddnum.
		case R.id.btnAdd:
			add();
			break;
		case R.id.commit_order:
			createOrder();
			break;
		// The checkbox carries its row position as a tag, so tapping it toggles the same stored
		// flag as tapping the row.
		case R.id.checkName:
			
			Object obj = v.getTag(R.id.checkName);
			if (obj instanceof Integer) {
				int index = (Integer) obj;
				onItemClick(null,null,index,0);
			}
			break;
		case R.id.btnAddnum:
			addNum();
			break;
	    case R.id.nameselect:
	    	ShowNameSelectDialog(this);
			break;
		default:
			break;
		}
	}

	/**
	 * Checks run in order: the phone must be exactly 11 characters (10 is rejected), a name is
	 * required once guests exceed zero, and space mode always requires a name.
	 */
	private synchronized void createOrder() {
		if (mRequestingForCreate) {
			return;
		}
		String p = memberPhone.getText().toString();
		if (TextUtils.isEmpty(p) || p.length() != 11) {
			UiTools.showAlert(this,"为更好的为您服务，请正确填写联系电话！");
			return;
		}

		// The label was filled by back, so it holds the names selected in the dialog, or is empty.
		name = mNameText.getText().toString();
		Log.e("name = "+name+"|mguestnum = "+mGuestNum);
		
		if ((mGuestNum > 0) && TextUtils.isEmpty(name)) {
		UiTools.showAlert(getApplicationContext(),"请至少输入一个嘉宾姓名！");
			return;
		}
		if (isSpace) {
			if (TextUtils.isEmpty(name)) {
				UiTools.showAlert(getApplicationContext(),"为便于我们更好地为您服务，请正确输入客户姓名！");
			} else {
				postSpaceCreate();
			}
		} else {
			postCreate();
		}

	}

	/**
	 * Raises the label by one, then uses the larger of the new value and mCount as the guest
	 * count. For example, with the label at 2 and mCount 4, the label becomes 3 while mGuestNum
	 * and the totals use 4.
	 */
	private void addNum() {
		
		      String count = tvManCount.getText().toString();
		      int num = Integer.parseInt(count);  
		      num++;
		      tvManCount.setText(""+num);
		      
			if (mAllPlayers != null && mCount > num) {
				guestNum.setText("x" + mCount);
				mGuestNum = mCount;
				Log.e("mguest"+mGuestNum);
				calcu(mCount);
			}else{
				guestNum.setText("x" + num);
				mGuestNum = num;
				Log.e("mguest"+mGuestNum);
				calcu(num);
			}
			
		
	}

	/**
	 * Prices are parsed as integers from the book's strings. Space example: guest price 300, guest
	 * online cost 100 and 2 players give all 600, online 200 and reception 400. Member example:
	 * member 200 paying 50 online plus one guest at 300/100 gives 500, 150 and 350.
	 */
	private void calcu(int num) {
		mGuestPrice = Integer.parseInt(book.getGuestPrice());
		int gPay = Integer.parseInt(book.getGuestPayCost());
		
		if (isSpace) {
			all = mGuestPrice * num;
			online = gPay * num;
			reception = (mGuestPrice - gPay) * num;
		} else {
			mMemeryPrice = Integer.parseInt(book.getMemberPrice());
			mMemeryOnlinePay = Integer.parseInt(book.getMemberPayCost());

			all = mMemeryPrice + mGuestPrice * num;
			online = mMemeryOnlinePay + gPay * num;
			reception = (mMemeryPrice - mMemeryOnlinePay) + (mGuestPrice - gPay) * num;
		}
		
		CountMoney.setText("￥"+all);
		onlineMoney.setText("￥"+online);
		bgMoney.setText("￥"+reception);
	}

	
	/**
	 * Lowers the count by one. In space mode it stops at 1, so 2 goes to 1 and 1 stays; in member
	 * mode it stops at 0.
	 */
	private void cutDown() {
		
		
		String count = tvManCount.getText().toString();
	     int num = Integer.parseInt(count);  
		
	    // a space booking never goes below one player
	    if( num != 0 && (1 != num || !isSpace)){
			
	
	      num--;
	      

		// If names are selected, the count snaps back up to mCount. For example, label 3 and
		// mCount 3: num drops to 2 and is reset to 3, so the label keeps showing 3.
		if (mAllPlayers != null && mCount > num) {
			guestNum.setText("x" + mCount);
			num = mCount;
			mGuestNum = mCount;
			calcu(mCount);
		}else{
			guestNum.setText("x" + num);
			mGuestNum = num;
			Log.e("mguest"+mGuestNum);
			calcu(num);
		}
		tvManCount.setText(""+num);
		}
	
	}

	/**
	 * Reads the dialog's text field and stores the name already selected; pinyin is set to the raw
	 * name.
	 */
	private void add() {
		String name = mEdit.getText().toString();
		if (Tools.isEmpty(name)) {
			UiTools.showAlert(getApplicationContext(), "客户姓名为空");
			mEdit.requestFocus();
		} else {
			UiTools.hideKeyboard(this);
			PlayerBean pb = new PlayerBean();
			pb.name = name;
			pb.pinyin = name;
			pb.selected = "true";
			// An existing name is not inserted again and its selection flag is left as it is.
			if (!mDAO.isExistAll(name)) {
				mDAO.insert(pb);
			}
			mAllPlayers = mDAO.getPlayers();
			refreshCounts();
			mEdit.setText("");
		}
	}
	
	/**
	 * Does nothing until ShowNameSelectDialog has created the adapter. Setting the adapter again
	 * makes the list rebuild from the reloaded mAllPlayers.
	 */
	private void refreshCounts() {
		if (mListViewAdapter != null) {
			mListView.setAdapter(mListViewAdapter);
			mListView.setAdapter(mListViewAdapter);
			if (mAllPlayers != null && mAllPlayers.size() > 0) {
				mListViewAdapter.notifyDataSetChanged();
			} else {
				// An empty player list invalidates the list view instead of only refreshing it.
				mListViewAdapter.notifyDataSetInvalidated();
			}
		}
	}
	
	/**
	 * Runs on the dialog's OK. It counts the selected rows into mCount and joins their names, so A
	 * and B selected give "A,B," and mCount 2. It then closes the dialog, sets the guest count to
	 * the larger of mCount and the label, and clears every selection.
	 */
	private String back() {
		
		mAllPlayers = mDAO.getPlayers();

		int lenth = mAllPlayers.size();
		String state;
		StringBuffer sb = new StringBuffer();
		mCount = 0;
		for (int i = 0; i < lenth; i++) {

			state = mAllPlayers.get(i).selected;
		
			if ("true".equals(state)) {
				String name = mAllPlayers.get(i).name;

				mCount = mCount + 1;

				sb.append(name).append(",");
			}
		}
		dialog.dismiss();
		String str = sb.substring(0, sb.length());
		String count = tvManCount.getText().toString();
	      int num = Integer.parseInt(count);  
		if (mAllPlayers != null && mCount > num) {
			guestNum.setText("x" + mCount);
			mGuestNum = mCount;
			Log.e("mguest>>>>>>>>>>>>"+mGuestNum);
			calcu(mCount);
		}else{
			guestNum.setText("x" + num);
			mGuestNum = num;
			Log.e("mguest>>>>>>>>>>>"+mGuestNum);
			calcu(num);
		}
		// This must come after counting; clearing first would leave mCount at zero and the string
		// empty.
		setCheckDefault();
		
		return str;
	
	}
	
	
	/**
	 * The label is cleared first, so closing the dialog with the close icon leaves no name, and
	 * createOrder then rejects an order with guests. A new Dialog and adapter are built on every
	 * call.
	 */
	private void ShowNameSelectDialog(Context mContext) {
		mNameText.setText("");
		dialog = new Dialog(mContext, R.style.share_dialog_style);
		View content = View.inflate(mContext, R.layout.nameselect_dialog, null);
		mListView = (ListView) content.findViewById(R.id.listView);
		Button mAddPerson = (Button) content.findViewById(R.id.btnAdd);
		mEdit = (EditText) content.findViewById(R.id.etName);
		mTextOK = (TextView) content.findViewById(R.id.OK);

		mClose  = (ImageView)content.findViewById(R.id.close);

		mClose.setOnClickListener(this);
		mAddPerson.setOnClickListener(this);
		mTextOK.setOnClickListener(this);
		mListViewAdapter = new Adapter();
		mListView.setOnItemClickListener(this);
		refreshCounts();

		dialog.setContentView(content);

		dialog.show();
		

		
	}
	/**
	 * Reloads the rows first so index matches what the adapter shows. It flips the stored flag
	 * between "true" and "false", and writes any other value back unchanged. The checkbox path
	 * calls it with null views.
	 */
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int index, long arg3) {

		mAllPlayers = mDAO.getPlayers();
		 String ID = mAllPlayers.get(index).id+"";

		 String state = mAllPlayers.get(index).selected;
		
			if ("true".equals(state)) {
				
				state = "false";
			}else if("false".equals(state)){
			
				state = "true";
			}
			
		

		mDAO.updateChecked(ID,state);

		mAllPlayers = mDAO.getPlayers();
	
		refreshCounts();
		Log.d(TAG+"---->");
	}

	// clears the selection of every stored player
	private void setCheckDefault(){
		
		
		// Every row is written as "false" whatever its state, and the list is refreshed after each
		// row.
		mAllPlayers = mDAO.getPlayers();

		int lenth = mAllPlayers.size();
		String state;
		String ID;
		for (int i = 0; i < lenth; i++) {

			state = mAllPlayers.get(i).selected;
			ID = mAllPlayers.get(i).id+"";
		
			if ("true".equals(state)) {		
				state = "false";
			}else if("false".equals(state)){
			
				state = "false";
			}
			
		

		mDAO.updateChecked(ID,state);

		mAllPlayers = mDAO.getPlayers();
	
		refreshCounts();
		
		}
	}
	/**
	 * Holds the row's views in the row's tag so recycled rows skip findViewById.
	 */
	static class ViewHolder {
		CheckBox mCheckBox;
		TextView mTextName;
		ImageView mDelete;
	}
	
	/**
	 * Reads mAllPlayers directly; getCount assumes the list is not null, which initView ensures by
	 * loading it before any dialog opens.
	 */
	class Adapter extends BaseAdapter {

		@Override
		public int getCount() {
			return mAllPlayers.size();
		}

		@Override
		public PlayerBean getItem(int index) {
			return (mAllPlayers != null && index < mAllPlayers.size()) ? mAllPlayers
					.get(index) : null;
		}

		@Override
		public long getItemId(int position) {

			return 0;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			View view;
			ViewHolder holder;
			// A recycled row brings its ViewHolder; a new row is inflated and gets one.
			if (convertView != null) {
				view = convertView;
				holder = (ViewHolder) view.getTag();
			} else {
				view = View.inflate(OrderActivity.this,	R.layout.name_select_item, null);
				holder = new ViewHolder();
				
				holder.mCheckBox = (CheckBox) view.findViewById(R.id.checkName);
				holder.mTextName = (TextView) view.findViewById(R.id.textName);
				holder.mDelete = (ImageView)view.findViewById(R.id.delet);
				view.setTag(holder);
			}
			
			
			String state; 
			state = mAllPlayers.get(position).selected;
			// The checkbox state and its background both follow the stored "true"/"false" flag.
			if ("true".equals(state)) {
				
				holder.mCheckBox.setChecked(true);
				holder.mCheckBox.setBackgroundResource(R.drawable.select_one);
			} else if ("false".equals(state)) {
				holder.mCheckBox.setChecked(false);
				holder.mCheckBox.setBackgroundResource(R.drawable.check_default);
			}
		

			holder.mTextName.setText(mAllPlayers.get(position).name);
			holder.mCheckBox.setTag(R.id.checkName, position);
			holder.mCheckBox.setOnClickListener(OrderActivity.this);
			
			// Delete removes the row from the database by id right away, then reloads the list and
			// refreshes it.
			holder.mDelete.setOnClickListener(new View.OnClickListener(){

				@Override
				public void onClick(View v) {
					mDAO.removeById(mAllPlayers.get(position).id);
					mAllPlayers = mDAO.getPlayers();
					refreshCounts();
				}
			});
			return view;
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		
	}

	/**
	 * Selections live in the database, so clearing them here keeps them from carrying over after
	 * the screen is left.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		setCheckDefault();
	}
	/**
	 * Sends the space order with the player count, the comma-joined names, the guest unit price
	 * and the totals from the last calcu. The flag is set before execute so repeat taps are
	 * ignored until the response arrives.
	 */
	private void postSpaceCreate() {
		NetPacket net = new NetPacket();
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("price_id", book.getPrice_id()));
		params.add(new BasicNameValuePair("space_id",book.getSpace_id()));
		params.add(new BasicNameValuePair("date", book.getPlayDateFormat()));
		params.add(new BasicNameValuePair("time", book.getPlayTime()));
		params.add(new BasicNameValuePair("person_num", String.valueOf(mGuestNum)));
		params.add(new BasicNameValuePair("person_name", name));
		params.add(new BasicNameValuePair("unit_price", book.getGuestPrice()));
		params.add(new BasicNameValuePair("total_price", String.valueOf(all)));
		params.add(new BasicNameValuePair("pay_way", book.getPayWay()));
		params.add(new BasicNameValuePair("pay_cost", String.valueOf(online)));
		params.add(new BasicNameValuePair("contact_tel", memberPhone.getText().toString()));
		params.add(new BasicNameValuePair("remark", ""));
		params.add(new BasicNameValuePair("source", "1"));
		params.add(new BasicNameValuePair("mid", user.getId()));
		params.add(new BasicNameValuePair("member_name",user.getName()));
		net.setParams(params);
		mRequestingForCreate = true;
		CreateSpace task = new CreateSpace();
		task.execute(net);
	}
	
	/**
	 * Sends the member order with the member and guest prices that calcu cached, and the guest
	 * count and names.
	 */
	private void postCreate() {
		NetPacket net = new NetPacket();
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("soid", book.getId()));
		params.add(new BasicNameValuePair("mid", user.getId()));
		params.add(new BasicNameValuePair("tid", user.getTie()));
		params.add(new BasicNameValuePair("date", book.getPlayDateFormat()));
		params.add(new BasicNameValuePair("time", book.getPlayTime()));
		params.add(new BasicNameValuePair("member_price",String.valueOf(mMemeryPrice)));
		params.add(new BasicNameValuePair("guest_price", String.valueOf(mGuestPrice)));
		params.add(new BasicNameValuePair("guest_num", String.valueOf(mGuestNum)));
		params.add(new BasicNameValuePair("guest_name", name));
		params.add(new BasicNameValuePair("total_price", String.valueOf(all)));
		params.add(new BasicNameValuePair("pay_way", book.getPayWay()));
		params.add(new BasicNameValuePair("pay_cost", String.valueOf(online)));
		Log.e("name:-->"+user.getName()+"tureName:-->"+user.getTrueName()+"tname:-->"+user.getTname());
		params.add(new BasicNameValuePair("contact_man", user.getName()));
		params.add(new BasicNameValuePair("contact_tel", memberPhone.getText().toString()));
		params.add(new BasicNameValuePair("source", "1"));
		net.setParams(params);
		CreateTask task = new CreateTask();
		task.execute(net);
	}

	/**
	 * Shows a non-cancelable progress dialog, posts on a background thread to the space-order URL,
	 * then handles the result on the UI thread.
	 */
	class CreateSpace extends AsyncTask<NetPacket, Integer, Object> {
		private MyDialog dialog;

		@Override
		protected Object doInBackground(NetPacket... params) {
			Object result = HttpUtils.getResponse(
					2, OrderActivity.this,
					params[0], SystemConfig.URL_CREATE_SPACE_ORDER);
			return result;
		}

		@Override
		protected void onPostExecute(Object result) {
			try {
				if (result instanceof JSONObject) {
					// 订座成功
					Log.e(getClass(), result.toString());
					parseSpace((JSONObject) result);
				} else {
					// A result that is not JSON is shown to the user as an alert.
					HttpUtils.showFailedDetail(OrderActivity.this, result);
				}
			} finally {
				// Sits in finally so the flag is cleared and the dialog closed even if parsing
				// throws.
				mRequestingForCreate = false;
				if (dialog != null) {
					dialog.dismiss();
				}
			}
		}
		
		/**
		 * Takes data.order_id from the response and forwards with "space" set to true and "from"
		 * set to 1.
		 */
		private void parseSpace(JSONObject result){
			JSONObject obj = result.optJSONObject("data");
			String orderId = obj.optString("order_id");
			Order order = new Order();
			order.setId(orderId);
			
			Bundle bundle = new Bundle();
			bundle.putSerializable("order", order);
			bundle.putBoolean("space", true);
			bundle.putInt("from",1);
			UiTools.forwardTargetActivity(
					OrderActivity.this, orderDetialsActivity.class,
					bundle, true);
		}

		@Override
		protected void onPreExecute() {
			dialog = new MyDialog(OrderActivity.this, "正在生成订单...");
			dialog.setProgressStyle(0);
			dialog.setCancelable(false);
			dialog.show();
		}
	}

	/**
	 * Same flow as CreateSpace but posts to the member-order URL, and does not touch
	 * mRequestingForCreate.
	 */
	class CreateTask extends AsyncTask<NetPacket, Integer, Object> {
		private MyDialog dialog;

		@Override
		protected Object doInBackground(NetPacket... params) {
			Object result = HttpUtils.getResponse(
					2, OrderActivity.this,
					params[0], SystemConfig.URL_SPCIAL_CREATE);
			return result;
		}

		@Override
		protected void onPostExecute(Object result) {
			if (dialog != null) {
				dialog.dismiss();
			}
			if (result instanceof JSONObject) {
				// 订座成功
				Log.e(getClass(), result.toString());
				parseJson((JSONObject) result);
			} else {
				HttpUtils.showFailedDetail(OrderActivity.this, result);
			}
		}
        /**
         * Forwards the returned order id with "from" set to 2 and no "space" flag.
         */
        private void parseJson(JSONObject result){
        	JSONObject obj = result.optJSONObject("data");
        	String orderId = obj.optString("order_id");
			Order order = new Order();
			order.setId(orderId);
			
			Bundle bundle = new Bundle();
			bundle.putSerializable("order", order);
			bundle.putInt("from", 2);
			UiTools.forwardTargetActivity(
					OrderActivity.this, orderDetialsActivity.class,
					bundle, true);
        }

		@Override
		protected void onPreExecute() {
			dialog = new MyDialog(OrderActivity.this, "正在生成订单...");
			dialog.setProgressStyle(0);
			dialog.setCancelable(false);
			dialog.show();
		}
	}

}
