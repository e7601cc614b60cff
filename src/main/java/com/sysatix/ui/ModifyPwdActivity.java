/*
 * Lets the user change a password. onClick validates the two fields and hashes both with
 * Tools.String2Md5; postData then sends the digests, with the stored user id and name, to
 * SystemConfig.URL_UPDATE_PWD through UpdateTask. UpdateTask shows a blocking spinner and runs
 * HttpUtils.getResponse off the UI thread. On a JSON reply it shows the server's msg and closes
 * the screen; any other result goes to HttpUtils.showFailedDetail. The eye icons flip each field
 * between masked and visible text.
 */
package com.sysatix.ui;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysatix.R;
import com.sysatix.SystemConfig;
import com.sysatix.customview.MyDialog;
import com.sysatix.db.UserDAO;
import com.sysatix.entity.User;
import com.sysatix.api.HttpUtils;
import com.sysatix.net.NetPacket;
import com.sysatix.utils.Tools;
import com.sysatix.utils.UiTools;

import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class ModifyPwdActivity extends Activity implements View.OnClickListener {
    private TextView textTitle;
    private EditText mPrePwd, mLastestPwd;
    private ImageView mEyeOld, mEyeNew;
    /**
     * true means the field is masked, so the next eye tap reveals it. Both flags start true.
     */
    private boolean isVisiableOld = true;
    private boolean isVisiableNew = true;
    private LinearLayout mBack;
    private Button commit;
    String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.modify_pwd_activity);
        // The launching Intent must carry extras with a "title" string, because getExtras()
        // returns null when there are none and this line would then throw.
        title = getIntent().getExtras().getString("title");
        initView();
    }

    private void initView() {
        textTitle = (TextView) findViewById(R.id.textTitle);
        mBack = (LinearLayout) findViewById(R.id.back);
        mPrePwd = (EditText) findViewById(R.id.PrePwd);
        mLastestPwd = (EditText) findViewById(R.id.LastestPwd);
        mEyeOld = (ImageView) findViewById(R.id.eye_Pre);
        mEyeNew = (ImageView) findViewById(R.id.eye_lastest);
        commit = (Button) findViewById(R.id.modify_commit);
        textTitle.setText(title);
        mEyeOld.setOnClickListener(this);
        mEyeNew.setOnClickListener(this);
        mBack.setOnClickListener(this);
        commit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.eye_lastest:
                if (isVisiableNew) {
                    isVisiableNew = false;
                    // Revealing sets only the visible-password variation. Masking restores
                    // TYPE_CLASS_TEXT combined with the password variation, which hides the text
                    // again.
                    mLastestPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    mEyeNew.setImageResource(R.drawable.eye_high);
                } else {
                    isVisiableNew = true;
                    mLastestPwd.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    mEyeNew.setImageResource(R.drawable.eye_default);
                }
                break;
            case R.id.eye_Pre:
                if (isVisiableOld) {
                    isVisiableOld = false;
                    mPrePwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    mEyeOld.setImageResource(R.drawable.eye_high);
                } else {
                    isVisiableOld = true;
                    mPrePwd.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    mEyeOld.setImageResource(R.drawable.eye_default);
                }
                break;
            case R.id.modify_commit:
                String pre = mPrePwd.getText().toString();
                String newp = mLastestPwd.getText().toString();
                // Checks run in order: empty old password, empty new password, then identical
                // passwords. Each failure shows an alert and returns without sending anything.
                if (TextUtils.isEmpty(pre)) {
                    UiTools.showAlert(this, "请输入原密码");
                    return;
                }
                if (TextUtils.isEmpty(newp)) {
                    UiTools.showAlert(this, "还没有输入新密码哦");
                    return;
                }
                if (pre.equals(newp)) {
                    UiTools.showAlert(this, "亲，别闹了!两次密码一致哦");
                    return;
                } else {
                    // Only the MD5 digests of the two entries are passed on, so the request never
                    // carries the typed text.
                    String p = Tools.String2Md5(pre);
                    String n = Tools.String2Md5(newp);
                    postData(p, n);
                }
                break;
            default:
                break;
        }
    }

    private void postData(String pre, String newp) {
        UserDAO dao = new UserDAO(this);
        // Reads the locally stored id and name; the request sends them as mid and name, alongside
        // a fixed type of "login".
        User user = dao.getUidAndName();
        NetPacket net = new NetPacket();
        ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
        params.add(new BasicNameValuePair("mid", user.getId()));
        params.add(new BasicNameValuePair("name", user.getName()));
        params.add(new BasicNameValuePair("type", "login"));
        params.add(new BasicNameValuePair("old_password", pre));
        params.add(new BasicNameValuePair("new_password", newp));

        net.setParams(params);

        UpdateTask task = new UpdateTask();
        task.execute(net);
    }

    class UpdateTask extends AsyncTask<NetPacket, Integer, Object> {
        private MyDialog dialog;

        @Override
        protected Object doInBackground(NetPacket... params) {
            Object result = HttpUtils.getResponse(2, ModifyPwdActivity.this,
                    params[0], SystemConfig.URL_UPDATE_PWD);
            return result;
        }

        @Override
        protected void onPostExecute(Object result) {
            // onPreExecute builds the dialog before this runs. It is non-cancelable, so this
            // dismiss is the only thing that closes it.
            if (dialog != null) {
                dialog.dismiss();
            }
            // Any JSONObject counts as a reply. Its msg (an empty string when absent) is shown and
            // the screen finishes, without any other field being inspected.
            if (result instanceof JSONObject) {
                JSONObject obj = (JSONObject) result;
                String msg = obj.optString("msg");
                UiTools.showAlert(ModifyPwdActivity.this, msg);
                finish();
            } else {
                HttpUtils.showFailedDetail(ModifyPwdActivity.this, result);
            }
        }

        @Override
        protected void onPreExecute() {
            dialog = new MyDialog(ModifyPwdActivity.this, "正在登录。。。");
            dialog.setProgressStyle(MyDialog.STYLE_SPINNER);
            dialog.setCancelable(false);
            dialog.show();
        }

    }

}
