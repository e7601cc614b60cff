/*
 * Screen for posting a buy ("买入") request. onCreate reads the stored login's mid and name and
 * binds the views. A spinner of kinds copies its choice into mKindText, and the commit button
 * checks the phone number and contact name before passing all fields to SecondHandHttp.loadDate.
 * The contact button calls the same helper with mid, name and "1" only when a login exists, and
 * otherwise prompts for login. onResume reads the login again, so a sign-in made on another screen
 * takes effect on return.
 */
package com.sysatix.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.sysatix.R;
import com.sysatix.SystemConfig;
import com.sysatix.core.base.BaseActivity;
import com.sysatix.db.UserDAO;
import com.sysatix.entity.User;
import com.sysatix.utils.DialogUtils;
import com.sysatix.utils.SecondHandHttp;
import com.sysatix.utils.Tools;
import com.sysatix.utils.UiTools;

public class BuyActivity extends BaseActivity implements View.OnClickListener {

	@SuppressWarnings("unused")
	private String tell, contect_man, space_name, card_type, price, wanna_be,
			name, mid;
	private UserDAO dao;
	private User user;
	private TextView mCommit, mContact, mNotice, mKindText;
	private EditText buy_tel, buy_contact_name, buy_space_name, buy_price;
	private RelativeLayout mAllKinds;
	private String[] kinds;
	private Spinner mSpKind;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setSubContentView(R.layout.buy_activity, "我要买", 0);

		readLoginInfo();
		initView();
	}

	/**
	 * mid and name are overwritten only when getUidAndName returns a user, so with no stored user
	 * they keep their earlier values.
	 */
	public void readLoginInfo() {
		dao = new UserDAO(this);
		user = dao.getUidAndName();
		if (user != null) {
			mid = user.getId();
			name = user.getName();
		}
	}

	private void initView() {
		mSpKind = (Spinner) findViewById(R.id.Kinds);
		kinds = getResources().getStringArray(R.array.kinds);
		mKindText = (TextView) findViewById(R.id.kindText);
		mAllKinds = (RelativeLayout) findViewById(R.id.allkinds);
		mCommit = (TextView) findViewById(R.id.buy_commit);
		mContact = (TextView) findViewById(R.id.buy_contact);
		mNotice = (TextView) findViewById(R.id.notice);
		buy_tel = (EditText) findViewById(R.id.buy_tel);
		buy_contact_name = (EditText) findViewById(R.id.buy_contact_name);
		buy_space_name = (EditText) findViewById(R.id.buy_space_name);
		buy_price = (EditText) findViewById(R.id.buy_price);

		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				R.layout.spinner_item, kinds);
		mSpKind.setAdapter(adapter);

		mAllKinds.setOnClickListener(this);
		mCommit.setOnClickListener(this);
		mContact.setOnClickListener(this);
		mSpKind.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// The bounds check keeps a position outside kinds from reaching the array.
				if (position >= 0 && position < kinds.length) {
					mKindText.setText(kinds[position]);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});

		showRightImageButton(R.drawable.call_phone, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onCustomerServiceWithTell(phoneNum);
			}
		});
		
		/**
		 * 获取通知消息
		 */
		onCustomerService(new OnChangeNotice() {
			@Override
			public void changeNotice() {
				// An empty or null notice clears the label; otherwise the notice is shown with
				// surrounding whitespace trimmed.
				if (!TextUtils.isEmpty(notice)) {
					mNotice.setText(notice.trim());
				} else {
					mNotice.setText("");
				}
			}
		}, SystemConfig.URL_GetTellForCreateSecondHand_TELL, "SecondHandInfo");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.allkinds:
			// A click anywhere on the row opens the spinner's choices, as if the spinner itself
			// were tapped.
			mSpKind.performClick();
			break;

		case R.id.buy_commit:
			getDate2post();
			break;
			
		case R.id.buy_contact:
			// Contacting needs both mid and name from the stored login; if either is missing, a
			// login prompt is shown instead.
			if (mid != null &&name != null) {
				SecondHandHttp.loadDate(this, mid, name, "1");
			} else {
				DialogUtils.show2Login(this);
			}
			break;
		default:
			break;
		}
	}

	private void getDate2post() {
		tell = buy_tel.getText().toString();
		if (TextUtils.isEmpty(tell)) {
			UiTools.showAlert(this, "请输入您的手机号码");
		} else if (!tell.startsWith("1") || tell.length() != 11) {
			UiTools.showAlert(this, "请输入正确的中国大陆手机号码");
		} else {
			contect_man = buy_contact_name.getText().toString();
			if (TextUtils.isEmpty(contect_man)) {
				UiTools.showAlert(this, "请输入您名字");
			} else {
				// The 50-character limit applies only when every character is Chinese; other names
				// pass at any length.
				if (Tools.isAllChinese(contect_man)) {
					if (contect_man.length()>50) {
						UiTools.showAlert(getApplicationContext(), "您输入的姓名长度已超出限制");
						return;
					}
				}
				space_name = buy_space_name.getText().toString();
				price = buy_price.getText().toString();
				// The kind sent is the label text copied from the spinner's last selection.
				card_type = mKindText.getText().toString();
				wanna_be = "买入";
				// mid and name may still be null here; unlike the contact button, posting does not
				// check for a login.
				SecondHandHttp.loadDate(this, tell, contect_man, space_name,
						card_type, wanna_be, price, mid, name);
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reads the login again so mid and name reflect a sign-in done while this screen was in
		// the background.
		readLoginInfo();
	}
}
