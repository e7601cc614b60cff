/*
 * Shows one member's hole scores for editing and posts them. startActivity puts a serializable
 * RecordScoreBundle in the intent and initIntentData reads it. initWidget then relies on it to
 * show the name, avatar and par total and to hand par and scoreList to RecordScoreAdapter.
 * initData loads the tee list into the spinner. The toolbar's post action runs insertScore, which
 * needs that list loaded. It builds the form from the bundle's ids, the chosen tee and the
 * adapter's scores, and on success refreshes the member score list and detail screens and closes.
 */
package com.sysatix.feature.team;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sysatix.R;
import com.sysatix.api.AbstractRequestCallback;
import com.sysatix.core.base.BaseActivity;
import com.sysatix.core.imageloader.ImageLoader;
import com.sysatix.databinding.ActivityRecordScoreBinding;
import com.sysatix.entity.NameValueBean;
import com.sysatix.entity.RecordScoreBundle;
import com.sysatix.entity.MsgResBody;
import com.sysatix.feature.team.adapter.RecordScoreAdapter;
import com.sysatix.utils.UiTools;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 录入成绩: an admin enters (or corrects) one member's 18 hole scores of a team event and the tee
 * played from; the scores start from the bundle's scoreList.
 */
public class RecordScoreActivity extends BaseActivity {

    /**
     * Shared by startActivity and initIntentData, so the bundle is written and read under the same
     * key.
     */
    private static final String EXTRA_BUNDLE = "record_score_bundle";
    /** The form field of each hole's score, hole 1 first (the names of the score view). */
    private static final String[] HOLE_FIELDS = {"score_one", "score_two", "score_three", "score_four",
            "score_five", "score_six", "score_seven", "score_eight", "score_nine", "score_ten",
            "score_eleven", "score_twelve", "score_thirteen", "score_fourteen", "score_fifteen",
            "score_sixteen", "score_seventeen", "score_eighteen"};

    private RecordScoreBundle mBundle;
    private ActivityRecordScoreBinding binding;
    private RecordScoreAdapter mAdapter;
    /**
     * Null until getTee succeeds; insertScore refuses to post until then.
     */
    private List<NameValueBean> mTees;

    public static void startActivity(Activity fromActivity, RecordScoreBundle bundle) {
        Intent intent = new Intent(fromActivity, RecordScoreActivity.class);
        intent.putExtra(EXTRA_BUNDLE, bundle);
        fromActivity.startActivity(intent);
    }

    @Override
    protected void initIntentData(Intent intent) {
        super.initIntentData(intent);
        // Without this extra mBundle stays null, and initWidget throws on its first use.
        mBundle = (RecordScoreBundle) intent.getSerializableExtra(EXTRA_BUNDLE);
    }

    @Override
    protected void initWidget(View mainContent) {
        super.initWidget(mainContent);
        binding = ActivityRecordScoreBinding.bind(((ViewGroup) mainContent).getChildAt(0));
        binding.tvName.setText(mBundle.name);
        ImageLoader.getInstance().displayImageCircle(mBundle.pic, binding.ivAvatar, R.mipmap.ic_default_avatar);
        // Each par entry is unboxed, so a null entry throws. Eighteen holes of par 4 give 72.
        int parSum = 0;
        for (Integer par : mBundle.par) {
            parSum += par;
        }
        binding.tvPar.setText(String.valueOf(parSum));
        binding.rvScore.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts from the bundle's lists, and insertScore later reads the edited
        // values back through getScoreList.
        mAdapter = new RecordScoreAdapter(mContext, mBundle.par, mBundle.scoreList);
        binding.rvScore.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        sendHttpRequest(getApi().getTee(), new AbstractRequestCallback<List<NameValueBean>>(this) {
            @Override
            public void onSuccess(List<NameValueBean> res, String msg) {
                mTees = res;
                // The default ArrayAdapter shows each tee through its toString.
                binding.spinnerTee.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_dropdown_item, res));
                // A score being corrected starts on the tee it was played from.
                for (int i = 0; i < res.size(); i++) {
                    if (res.get(i).value != null && res.get(i).value.equals(mBundle.tee_platform)) {
                        binding.spinnerTee.setSelection(i);
                    }
                }
            }
        });
    }

    @Override
    protected void initToolbarMenu(TextView tvBaseMenu) {
        UiTools.setupToolbarMenu(tvBaseMenu, R.string.text_post, R.color.c_orange, 16, -1, v -> insertScore());
    }

    private void insertScore() {
        // The spinner reports -1 when it has no items, for example when the tee list came back
        // empty.
        int tee = binding.spinnerTee.getSelectedItemPosition();
        if (mTees == null || tee < 0) {
            UiTools.showToast("请选择发球台");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("score_id", String.valueOf(mBundle.score_id));
        params.put("tm_id", String.valueOf(mBundle.tm_id));
        params.put("tem_id", String.valueOf(mBundle.tem_id));
        // Sends the selected tee's value; a null value would go out as the text "null".
        params.put("tee_platform", String.valueOf(mTees.get(tee).value));
        // The list must hold at least 18 entries: entry 0 becomes score_one and entry 17 becomes
        // score_eighteen.
        List<Integer> scores = mAdapter.getScoreList();
        for (int i = 0; i < HOLE_FIELDS.length; i++) {
            params.put(HOLE_FIELDS[i], String.valueOf(scores.get(i)));
        }
        sendHttpRequest(getApi().insertScore(params), new AbstractRequestCallback<MsgResBody>(this) {
            @Override
            public void onSuccess(MsgResBody res, String msg) {
                UiTools.showToast(msg);
                // Both screens are told to reload before this one closes, so ScoreDetailActivity
                // shows the corrected card.
                sentPageRefresh(TeamMemberScoreListActivity.class);
                sentPageRefresh(ScoreDetailActivity.class);
                finish();
            }
        });
    }

    @Override
    public int getBaseTitle() {
        return R.string.text_insert_score;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_record_score;
    }
}
