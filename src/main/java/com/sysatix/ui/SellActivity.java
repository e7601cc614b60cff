/*
 * Collects a sale listing for a membership: phone, contact name, course name, price and a
 * membership kind. The kind is picked in a Spinner over R.array.kinds, and the choice is copied
 * into mKindText. onClick sends the commit button to getDate2post, which checks the phone and
 * name, reads the id and name from UserDAO.getUidAndName, and passes everything to
 * SecondHandHttp.loadDate with wanna_be set to 卖出. The notice text and the call button rely on
 * BaseActivity's customer-service lookup.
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

/**
 * 发布销售信息的界面
 * 
 */
public class SellActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout mBack;
    private Spinner mSpKind;
    /**
     * Spinner entries. onItemSelected checks the position against this array's bounds before
     * copying the text.
     */
    private String[] kinds;
    private TextView mKindText;
    private TextView mCommit;
    private TextView mNotice;
    private TextView mContact;
    private RelativeLayout mAllKinds;
    private EditText sell_tel;
    private EditText sell_contact_name;
    private EditText sell_space_name;
    private EditText sell_price;
    private String tell;
    private String contect_man;
    private String wanna_be;
    private String space_name;
    private String price;
    private String card_type;
    /**
     * Set only by getDate2post, when UserDAO returns a user. Until a commit finds one, mid and
     * name stay null and the contact button shows the login alert.
     */
    private String mid;
    private String name;

    /**
     * 初始化操作，加载本地和服务器端数据
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setSubContentView(R.layout.sale_activity, "我要卖", 0);
        initView();
    }

    /**
     * 初始化布局组件，设置点击事件
     */
    private void initView() {
        mBack = (LinearLayout) findViewById(R.id.back);
        mSpKind = (Spinner) findViewById(R.id.Kinds);

        // 获取会籍种类,动态加载到spinner中
        kinds = getResources().getStringArray(R.array.kinds);
        mKindText = (TextView) findViewById(R.id.kindText);
        mCommit = (TextView) findViewById(R.id.sale_commit);
        mNotice = (TextView) findViewById(R.id.tv_notice);
        mContact = (TextView) findViewById(R.id.sale_contact);
        mAllKinds = (RelativeLayout) findViewById(R.id.allkinds);
        sell_tel = (EditText) findViewById(R.id.sell_tel);
        sell_contact_name = (EditText) findViewById(R.id.sell_contect_name);
        sell_space_name = (EditText) findViewById(R.id.sell_space_name);
        sell_price = (EditText) findViewById(R.id.sell_price);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                R.layout.spinner_item, kinds);
        mSpKind.setAdapter(adapter);

        // The whole kinds row forwards taps to the hidden-style spinner through performClick.
        mAllKinds.setOnClickListener(this);
        mCommit.setOnClickListener(this);
        mContact.setOnClickListener(this);

        mSpKind.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                    int position, long id) {
                if (position >= 0 && position < kinds.length) {
                    mKindText.setText(kinds[position]);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // phoneNum and notice are fields inherited from BaseActivity, which fills them.
        showRightImageButton(R.drawable.call_phone, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onCustomerServiceWithTell(phoneNum);
            }
        });
        // Passes the second-hand tell URL and the key SecondHandInfo. changeNotice shows the
        // notice trimmed, or clears the text when notice is null or empty.
        onCustomerService(new BaseActivity.OnChangeNotice() {

            @Override
            public void changeNotice() {
                if (!TextUtils.isEmpty(notice)) {
                    mNotice.setText(notice.trim());
                } else
                    mNotice.setText("");
            }
        }, SystemConfig.URL_GetTellForCreateSecondHand_TELL, "SecondHandInfo");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.sale_commit:
            getDate2post();

            break;
        case R.id.allkinds:
            mSpKind.performClick();
            break;
        case R.id.sale_contact:
            if (mid != null && name != null) {
                // This four-argument call passes mid, name and "1". The nine-argument call with
                // the same name, in getDate2post, sends the listing.
                SecondHandHttp.loadDate(this, mid, name, "1");
            } else {
                UiTools.showAlert(this, "请登录后操作");
            }
            break;
        }
    }

    /**
     * Checks run in order and stop at the first alert: an empty phone, then a phone that does not
     * start with 1 or is not 11 characters long, then an empty name. For example, the 10-character
     * "1234567890" is rejected.
     */
    private void getDate2post() {
        tell = sell_tel.getText().toString();
        if (TextUtils.isEmpty(tell)) {
            UiTools.showAlert(this, "请输入您的手机号码");
        } else if (!(tell.startsWith("1") && tell.length() == 11)) {
            UiTools.showAlert(this, "请输入正确的中国大陆手机号码");
        } else {
            contect_man = sell_contact_name.getText().toString();
            if (TextUtils.isEmpty(contect_man)) {
                UiTools.showAlert(this, "请输入您名字");
            } else {
                // The 50-character limit applies only when Tools.isAllChinese is true, so names of
                // any other kind pass at any length.
                boolean isChinese = Tools.isAllChinese(contect_man);
                if (isChinese) {
                    if (contect_man.length() > 50) {
                        UiTools.showAlert(getApplicationContext(), "您输入的姓名长度已超出限制");
                        return;
                    }
                }
                // Course name and price are sent as typed. card_type is whatever text the spinner
                // last copied into mKindText.
                space_name = sell_space_name.getText().toString();
                price = sell_price.getText().toString();
                card_type = mKindText.getText().toString();
                wanna_be = "卖出";
                UserDAO dao = new UserDAO(SellActivity.this);
                User user = dao.getUidAndName();
                // When getUidAndName returns null, mid and name keep their earlier values, which
                // may be null, and are sent as they are.
                if (user != null) {
                    mid = user.getId();
                    name = user.getName();
                }
                SecondHandHttp.loadDate(SellActivity.this, tell, contect_man, space_name,
                        card_type, wanna_be, price, mid, name);
            }
        }
    }

}
