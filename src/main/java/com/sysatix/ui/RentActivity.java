/*
 * Builds a "wanted to rent" listing. onCreate reads the logged-in user's id and name, if any, and
 * initView then fills the kind spinner from R.array.kinds and wires the clicks. initView also asks
 * onCustomerService to load notice text from SystemConfig.URL_GetTellForCreateSecondHand_TELL. On
 * submit, getDate2post validates the phone and contact name and collects the other fields and the
 * chosen kind. It hands them, with the fixed label "求租", to SecondHandHttp.loadDate.
 */
package com.sysatix.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.sysatix.R;
import com.sysatix.SystemConfig;
import com.sysatix.core.base.BaseActivity;
import com.sysatix.db.UserDAO;
import com.sysatix.entity.User;
import com.sysatix.utils.SecondHandHttp;
import com.sysatix.utils.Tools;
import com.sysatix.utils.UiTools;

public class RentActivity extends BaseActivity implements View.OnClickListener {

	private Spinner mSpKind;// 下拉选项
	private TextView mKindText;
	private TextView mCommit;

	private LinearLayout mBack;
	private RelativeLayout mAllKinds;
	private TextView mNotice;

	/**
	 * Labels from R.array.kinds. The spinner shows them, and its selection is copied into
	 * mKindText, which is what gets submitted.
	 */
	private String[] kinds;

	// 输入内容
	private EditText rent_tel;
	private EditText rent_contact_name;
	private EditText rent_space_name;
	private EditText rent_price;
	
	private TextView mContact;

	/**
	 * Both stay null when no user is stored; the contact action checks for this and asks the user
	 * to log in.
	 */
	private String name;
	private String mid;
	
	private String tell;
	private String contect_man;
	private String space_name;
	private String card_type;
	private String wanna_be;
	private String price;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setSubContentView(R.layout.rent_activity, "我要租",
				0);
		
		UserDAO mUserDao = new UserDAO(RentActivity.this);
		User mUser = mUserDao.getUidAndName();

		if (mUser != null) {
			mid = mUser.getId();
			name = mUser.getName();
		}

		initView();

	}

	private void initView() {

		mSpKind = (Spinner) findViewById(R.id.Kinds);
		kinds = getResources().getStringArray(R.array.kinds);
		mKindText = (TextView) findViewById(R.id.kindText);
		mNotice = (TextView) findViewById(R.id.tv_notice);
		
		mAllKinds = (RelativeLayout) findViewById(R.id.allkinds);

		rent_tel = (EditText) findViewById(R.id.rent_tel);
		rent_contact_name = (EditText) findViewById(R.id.rent_contect_name);
		rent_space_name = (EditText) findViewById(R.id.rent_space_name);
		rent_price = (EditText) findViewById(R.id.rent_price);
		mCommit = (TextView) findViewById(R.id.rent_commit);
		mContact = (TextView) findViewById(R.id.rent_contact);
		
		ArrayAdapter<String> arrAdapter;
		arrAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item,
				kinds);
		mSpKind.setAdapter(arrAdapter);

		mAllKinds.setOnClickListener(this);
		mCommit.setOnClickListener(this);
		mContact.setOnClickListener(this);
		
		mSpKind.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				// The bounds check keeps a position outside the array from indexing kinds.
				if (arg2 >= 0 && arg2 < kinds.length) {
					mKindText.setText(kinds[arg2]);
				}

			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});
		
		// 拨打客服电话
		showRightImageButton(R.drawable.call_phone,
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						onCustomerServiceWithTell(phoneNum);
					}
				});
		
		// 服务电话
		onCustomerService(new OnChangeNotice() {

			@Override
			public void changeNotice() {
				
				// Shows the trimmed notice text, or clears the view when none has arrived.
				if (!TextUtils.isEmpty(notice)) {
					mNotice.setText(notice.trim());
				} else {
					mNotice.setText("");
				}
			}
		}, SystemConfig.URL_GetTellForCreateSecondHand_TELL,"SecondHandInfo");

	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.allkinds:
			//点击打开下拉
			mSpKind.performClick();
			break;
		case R.id.rent_contact:
			// 联系我们
			if (mid == null || name == null) {
				UiTools.showAlert(RentActivity.this, "请登录后操作");
				break;
			}
			
			SecondHandHttp.loadDate(RentActivity.this, mid, name, "1");
			
			break;
		case R.id.rent_commit:
			// 获取输入数据封装到post中
			getDate2post();
			
			break;
		}

	}

	/**
	 * 获取输入数据，封装到Post中
	 */
	private void getDate2post() {
		
		tell = rent_tel.getText().toString();
		if (TextUtils.isEmpty(tell)) {
			UiTools.showAlert(RentActivity.this, "请输入您的手机号码");
			return;
		} else {// 判断号码是否符合规则
			// Same rule as registration: exactly 11 characters beginning with "1", so a
			// 10-character entry is refused.
			if (!tell.startsWith("1") || tell.length() != 11) {
				UiTools.showAlert(RentActivity.this, "请输入正确的中国大陆手机号码");
				return;
			}
		}
		contect_man = rent_contact_name.getText().toString();
		if (TextUtils.isEmpty(contect_man)) {
			UiTools.showAlert(RentActivity.this, "请输入您名字");
			return;
		} else {
			if (Tools.isAllChinese(contect_man) && contect_man.length() > 50) {
				UiTools.showAlert(getApplicationContext(), "您输入的姓名长度已超出限制");
				return;
			}
		}
		// Space name and price are sent as typed, even when empty.
		space_name = rent_space_name.getText().toString();
		price = rent_price.getText().toString();
		// The kind is read from the label, so it is whichever item the spinner last reported.
		card_type = mKindText.getText().toString();
		wanna_be = "求租";
		
		SecondHandHttp.loadDate(RentActivity.this, tell, contect_man, space_name, card_type, wanna_be, price, mid, name);

	}

}
