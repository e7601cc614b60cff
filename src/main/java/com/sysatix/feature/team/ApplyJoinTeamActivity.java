/*
 * Lets a user apply to join a team with their name, sex, phone and handicap, and submits the
 * application for the team id carried in the launching Intent. startActivity opens the screen for
 * a result and initIntentData reads the id. The radio-group listener set in initWidget keeps the
 * sex code current, and applyJoinTeam checks the fields in order before sending. On success the
 * screen sets RESULT_OK and closes.
 */
package com.sysatix.feature.team;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.tendcloud.dot.DotGroupRadioOnCheckedChangeListener;
import com.sysatix.R;
import com.sysatix.api.AbstractRequestCallback;
import com.sysatix.core.base.BaseActivity;
import com.sysatix.entity.resbody.EmptyResBody;
import com.sysatix.feature.common.dialog.LoadingControl;
import com.sysatix.utils.UiTools;

public class ApplyJoinTeamActivity extends BaseActivity {

    public static final String EXTRA_TEAM_ID = "team_id";

    @BindView(R.id.et_name)
    EditText mEtName;

    @BindView(R.id.rg_group_sex)
    RadioGroup mRgGroupSex;

    @BindView(R.id.et_handicap)
    EditText mEtHandicap;

    @BindView(R.id.et_tel)
    EditText etTel;

    /**
     * Sex code sent with the request: "1" for the man button and "2" for the woman button. It
     * starts as "1", so an untouched group still submits a value.
     */
    private String sex = "1";

    private int mTeamId;

    public static void startActivity(Activity fromActivity, int teamId) {
        Intent intent = new Intent(fromActivity, ApplyJoinTeamActivity.class);
        intent.putExtra(EXTRA_TEAM_ID, teamId);
        // With request code 1 the caller gets the outcome in onActivityResult, and it sees
        // RESULT_OK only after a successful submission.
        fromActivity.startActivityForResult(intent, 1);
    }

    @Override
    protected void initIntentData(Intent intent) {
        super.initIntentData(intent);
        // Falls back to 0 when the extra is absent, and that 0 is then sent unchanged as the team
        // id.
        mTeamId = intent.getIntExtra(EXTRA_TEAM_ID, 0);
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        mRgGroupSex.setOnCheckedChangeListener(DotGroupRadioOnCheckedChangeListener.getOnCheckChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_man) {
                sex = "1";
            } else if (checkedId == R.id.rb_woman) {
                sex = "2";
            }
        }));
    }

    @Override
    public int getBaseTitle() {
        return R.string.text_apply_join_team;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_join_team;
    }

    @OnClick(R.id.btn_commit)
    public void applyJoinTeam() {
        String name = mEtName.getText().toString().trim();
        String handicap = mEtHandicap.getText().toString().trim();
        String tel = etTel.getText().toString().trim();

        if (TextUtils.isEmpty(name)) {
            UiTools.showToast("请填写姓名");
            return;
        }

        if (name.length() > 16) {
            UiTools.showToast("姓名不能超过16个字符");
            return;
        }

        // Phone checking is left to UiTools; this method shows no message of its own when that
        // check fails.
        if (!UiTools.validPhoneNum(tel, true)) return;

        if (TextUtils.isEmpty(handicap)) {
            UiTools.showToast("请输入差点");
            return;
        }
        double handicapDouble;
        try {
            handicapDouble = Double.parseDouble(handicap);
        } catch (NumberFormatException e) {
            UiTools.showToast("差点有效值为0到36之间，保留小数点后两位");
            return;
        }
        // The range is inclusive, so exactly 0 and exactly 36 pass.
        if (handicapDouble < 0 || handicapDouble > 36) {
            UiTools.showToast("差点有效值为0到36之间，保留小数点后两位");
            return;
        }

        // Counts decimals on the parsed double's string form. "12.345" leaves ".345" (length 4)
        // and is rejected, while "12.5" leaves ".5" and "36" becomes "36.0" leaving ".0", so both
        // are accepted.
        String s = String.valueOf(handicapDouble);
        if (s.contains(".")) {
            int index = s.indexOf(".");
            String s1 = s.substring(index);
            if (s1.length() > 3) {
                UiTools.showToast("差点有效值为0到36之间，保留小数点后两位");
                return;
            }
        }

        // The trimmed text the user typed is sent as the handicap, not the parsed double.
        sendHttpRequest(getApi().applyJoinTeam(0, mTeamId, 3, sex, name, tel, handicap), new AbstractRequestCallback<EmptyResBody>() {
            @Override
            public void onSuccess(EmptyResBody res, String msg) {
                UiTools.showToast("提交申请入队成功");
                setResult(RESULT_OK);
                finish(300);
            }

            @Override
            public LoadingControl getLoadingView() {
                return ApplyJoinTeamActivity.this;
            }
        });

    }


}
