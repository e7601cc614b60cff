/*
 * Runs the password reset in two steps against the server. First, a valid 11-digit number starting
 * with "1" requests a verification code from URL_GET_CODE. On success, the request button is
 * disabled by a 60-second countdown posted on that same view. Second, the code and the new
 * password, hashed with Tools.String2Md5, go to URL_RESET_PWD, and the reply's msg is shown before
 * the screen closes. The phone field is written only when a code is requested, so the reset step
 * relies on that request having come first.
 */
package com.sysatix.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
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
import com.sysatix.api.HttpUtils;
import com.sysatix.net.NetPacket;
import com.sysatix.utils.Tools;
import com.sysatix.utils.UiTools;

import java.text.MessageFormat;
import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * 修改密码界面
 *
 */
public class ForgetPwdActivity extends Activity implements View.OnClickListener {

    private EditText resetCode;
    private EditText mPhone;
    private TextView resetPwd;
    private LinearLayout mBack;
    private Button bt_reset;
    private EditText mPwd;
    private ImageView mEye;
    private ImageView mclose;

    private String mCode;
    private String phone;
    /**
     * Chooses which input type and eye icon the next eye tap applies. Each tap flips it.
     */
    private boolean isVisiablePsd = true;

    /**
     * Seconds left before a new code can be requested. Zero means no countdown is running.
     */
    private int mCountdown;
    private CountdownRunnable mCountdownRunnable = new CountdownRunnable();
    /**
     * MessageFormat pattern; {0} is replaced by mCountdown, so 60 shows as "60秒可重新发送".
     */
    private final String TIPS = "{0}秒可重新发送";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forgetpwd_activity);
        initView();
    }

    private void initView() {
        mBack = (LinearLayout) findViewById(R.id.back);
        mPwd = (EditText) findViewById(R.id.LastestPwd);
        mPhone = (EditText) findViewById(R.id.phoneNum);
        resetCode = (EditText) findViewById(R.id.resetCode);
        mEye = (ImageView) findViewById(R.id.eye_lastest);
        mclose = (ImageView) findViewById(R.id.close);
        resetPwd = (TextView) findViewById(R.id.resetPwd);
        bt_reset = (Button) findViewById(R.id.bt_reset);

        mBack.setOnClickListener(this);
        mEye.setOnClickListener(this);
        resetPwd.setOnClickListener(this);
        mclose.setOnClickListener(this);
        bt_reset.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                mPhone.setText("");
                break;
            case R.id.back:
                finish();
                break;
            case R.id.resetPwd:// 获取验证码
                // Saved to a field because the later reset request sends this number, not whatever
                // the phone box holds then.
                phone = mPhone.getText().toString();
                if (!TextUtils.isEmpty(phone)) {
                    if (phone.startsWith("1") && phone.length() == 11) {
                        resetPwd(phone);
                    } else {
                        UiTools.showAlert(getApplicationContext(),
                                "请输入正确的中国大陆手机号码");
                    }
                } else {
                    UiTools.showAlert(this, "请输入您的手机号码");
                }
                break;

            // Switches the password box between two fixed input types and swaps the eye icon to
            // match.
            case R.id.eye_lastest:
                if (isVisiablePsd) {
                    isVisiablePsd = false;
                    mPwd.setInputType(0x90);
                    mEye.setImageResource(R.drawable.eye_high);
                } else {
                    isVisiablePsd = true;
                    mPwd.setInputType(0x81);
                    mEye.setImageResource(R.drawable.eye_default);
                }
                break;
            case R.id.bt_reset:
                mCode = resetCode.getText().toString();
                if (!TextUtils.isEmpty(mCode)) {
                    confirmRresetPwd(mCode);
                } else {
                    UiTools.showAlert(this, "验证码不能为空喔！");
                }
                break;
            default:
                break;
        }
    }


    /**
     * 确认重置密码
     *
     * @param mCode
     */
    private void confirmRresetPwd(String mCode) {

        // The password is hashed before the empty check, but only a non-empty password is sent.
        String passWord = mPwd.getText().toString();
        String p = Tools.String2Md5(passWord);
        if (TextUtils.isEmpty(passWord)) {
            UiTools.showAlert(this, "密码不能为空！");
        } else {
            NetPacket net = new NetPacket();
            ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
            // The number from the last code-request tap. If no code was requested in this screen,
            // it is still null.
            params.add(new BasicNameValuePair("tel", phone));
            params.add(new BasicNameValuePair("code", mCode));
            params.add(new BasicNameValuePair("type", "login"));
            params.add(new BasicNameValuePair("password", p));
            net.setParams(params);

            confirmResetPswTask task = new confirmResetPswTask();
            task.execute(net);
        }
    }

    /**
     * Shows the server's msg text, then closes the screen, whatever that message says.
     */
    public void parseJson(JSONObject result) {
        String data = result.optString("msg");
        UiTools.showAlert(this, data);
        finish();
    }

    /**
     * Repeats the empty and format checks from onClick before hiding the keyboard and sending the
     * number with type "resetpassword".
     */
    private synchronized void resetPwd(String number) {
        if (Tools.isEmpty(number)) {
            UiTools.showAlert(getApplicationContext(), "请输入您的手机号码");
        } else if (number.startsWith("1") && number.length() == 11) {
            UiTools.hideKeyboard(this);
            NetPacket net = new NetPacket();
            ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
            params.add(new BasicNameValuePair("tel", number));
            params.add(new BasicNameValuePair("type", "resetpassword"));
            net.setParams(params);

            resetPswTask task = new resetPswTask();
            task.execute(net);
        } else {
            UiTools.showAlert(getApplicationContext(), "请输入正确的中国大陆手机号码");
        }
    }

    /**
     * The countdown starts at 60 and its first tick comes 1000 ms later. Disabling resetPwd blocks
     * new requests until stopCountdown runs.
     */
    private void startCountdown() {
        mCountdown = 60;
        setCountdownText();
        resetPwd.setEnabled(false);
        resetPwd.postDelayed(mCountdownRunnable, 1000);
        mPhone.requestFocus();
    }

    /**
     * Resets the count, re-enables the button and removes any queued tick, so a pending runnable
     * cannot keep counting.
     */
    private void stopCountdown() {
        mCountdown = 0;
        resetPwd.setEnabled(true);
        resetPwd.removeCallbacks(mCountdownRunnable);
        resetPwd.setText("获取验证码");
    }

    /**
     * Any exception from formatting or setting the text is ignored, so the label just keeps its
     * previous value.
     */
    private void setCountdownText() {
        try {
            resetPwd.setText(MessageFormat.format(TIPS, mCountdown));
        } catch (Exception e) {
        }
    }

    /**
     * Each tick lowers the count by one and re-posts itself on resetPwd while time remains.
     * Example: from 60 it shows 59, 58 and so on; the tick that reaches 0 calls stopCountdown
     * instead of re-posting.
     */
    final class CountdownRunnable implements Runnable {
        @Override
        public void run() {
            mCountdown--;
            if (mCountdown <= 0) {
                stopCountdown();
            } else {
                setCountdownText();
                resetPwd.postDelayed(mCountdownRunnable, 1000);
            }
        }
    }

    /**
     * Sends tel, code, type and the hashed password to URL_RESET_PWD and blocks input with a
     * non-cancelable dialog until the reply arrives.
     */
    class confirmResetPswTask extends AsyncTask<NetPacket, Integer, Object> {
        private MyDialog dialog;

        @Override
        protected Object doInBackground(NetPacket... params) {
            Object result = HttpUtils.getResponse(2, ForgetPwdActivity.this,
                    params[0], SystemConfig.URL_RESET_PWD);
            return result;
        }

        @Override
        protected void onPostExecute(Object result) {
            if (dialog != null)
                dialog.dismiss();
            // A JSONObject reply goes to parseJson, which closes the screen; any other result
            // shows the failure details, and the user stays.
            if (result instanceof JSONObject) {
                parseJson((JSONObject) result);
            } else {
                HttpUtils.showFailedDetail(getApplicationContext(), result);
            }
        }

        @Override
        protected void onPreExecute() {
            dialog = new MyDialog(ForgetPwdActivity.this, "正在获取验证码...");
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            dialog.setCancelable(false);
            dialog.show();
        }
    }


    /**
     * Requests the verification code. The countdown starts only on a JSON reply, so a failed
     * request leaves the button enabled for a retry.
     */
    class resetPswTask extends AsyncTask<NetPacket, Integer, Object> {
        private MyDialog dialog;

        @Override
        protected Object doInBackground(NetPacket... params) {
            Object result = HttpUtils.getResponse(1, ForgetPwdActivity.this,
                    params[0], SystemConfig.URL_GET_CODE);
            return result;
        }

        @Override
        protected void onPostExecute(Object result) {
            // Success needs both a dialog and a JSON result. Otherwise the dialog, if any, is
            // dismissed and the failure is reported with no countdown.
            if (dialog != null && result instanceof JSONObject) {
                dialog.dismiss();
                UiTools.showAlert(getApplicationContext(), "验证码已发送");
                startCountdown();
            } else {
                if (dialog != null)
                    dialog.dismiss();
                HttpUtils.showFailedDetail(getApplicationContext(), result);
            }
        }

        @Override
        protected void onPreExecute() {
            dialog = new MyDialog(ForgetPwdActivity.this, "正在获取验证码...");
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            dialog.setCancelable(false);
            dialog.show();
        }

    }
}
