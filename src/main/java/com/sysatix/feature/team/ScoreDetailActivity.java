/*
 * Shows one member's score card for a team event. initIntentData reads the score id and the admin
 * flag. initWidget sets up two nine-column grids and shows the edit action only for admins. Each
 * page refresh loads the member's score view, keeps it in mResBody and has setData fill the
 * header, totals and both grids. The edit action turns the kept response into a RecordScoreBundle
 * and opens RecordScoreActivity, which sends a refresh back here after posting. The whole card
 * therefore follows the last successful load.
 */
package com.sysatix.feature.team;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sysatix.R;
import com.sysatix.api.AbstractRequestCallback;
import com.sysatix.core.base.BaseActivity;
import com.sysatix.core.imageloader.ImageLoader;
import com.sysatix.databinding.ActivityScoreDetailBinding;
import com.sysatix.databinding.ItemHoleScoreBinding;
import com.sysatix.entity.RecordScoreBundle;
import com.sysatix.entity.resbody.GetMemberScoreViewResBody;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 成绩详情: one member's card of a team event, front nine (out) and back nine (in) hole by hole
 * with par, index and score, their sums, gross, net and handicap. Admins can correct it.
 */
public class ScoreDetailActivity extends BaseActivity {

    private static final String EXTRA_ID = "member_score_id";
    private static final String EXTRA_IS_ADMIN = "is_admin";

    private String mId;
    private boolean isAdmin;
    private ActivityScoreDetailBinding binding;
    private GetMemberScoreViewResBody mResBody;

    public static void startActivity(Activity fromActivity, String id, boolean isAdmin) {
        Intent intent = new Intent(fromActivity, ScoreDetailActivity.class);
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(EXTRA_IS_ADMIN, isAdmin);
        fromActivity.startActivity(intent);
    }

    @Override
    protected void initIntentData(Intent intent) {
        super.initIntentData(intent);
        mId = intent.getStringExtra(EXTRA_ID);
        // A missing extra counts as not admin.
        isAdmin = intent.getBooleanExtra(EXTRA_IS_ADMIN, false);
    }

    @Override
    protected void initWidget(View mainContent) {
        super.initWidget(mainContent);
        binding = ActivityScoreDetailBinding.bind(((ViewGroup) mainContent).getChildAt(0));
        // Nine spans, and HoleAdapter always has nine items, so each half of the round fills
        // exactly one row.
        binding.gvOut.setLayoutManager(new GridLayoutManager(mContext, 9));
        binding.gvIn.setLayoutManager(new GridLayoutManager(mContext, 9));
        binding.tvEdit.setVisibility(isAdmin ? View.VISIBLE : View.GONE);
        binding.tvEdit.setOnClickListener(v -> {
            // The click does nothing until a load has succeeded and mResBody is set.
            if (mResBody != null) RecordScoreActivity.startActivity(this, toRecordScoreBundle(mResBody));
        });
    }

    @Override
    public boolean pageRefreshEnable() {
        // RecordScoreActivity sends a refresh after a correction.
        return true;
    }

    @Override
    public void onPageRefresh() {
        super.onPageRefresh();
        // Each refresh replaces mResBody and rebuilds both grids with new adapters, so nothing
        // from an earlier load survives.
        sendHttpRequest(getApi().getMemberScoreView(mId), new AbstractRequestCallback<GetMemberScoreViewResBody>(this, binding.emptyLayout) {
            @Override
            public void onSuccess(GetMemberScoreViewResBody res, String msg) {
                mResBody = res;
                setData(res);
            }
        });
    }

    private void setData(GetMemberScoreViewResBody res) {
        GetMemberScoreViewResBody.EventBean event = res.event;
        GetMemberScoreViewResBody.MemberBean member = res.member;
        binding.tvEventName.setText(event.event_name);
        binding.tvEventTime.setText(event.event_time);
        binding.tvSpaceName.setText(event.space_name);
        binding.tvBeforePar.setText(event.before_par);
        binding.tvAfterPar.setText(event.after_par);
        binding.tvName.setText(member.name);
        ImageLoader.getInstance().displayImageCircle(member.pic, binding.ivAvatar, R.mipmap.ic_default_avatar);
        binding.tvGross.setText(member.gross);
        binding.tvNet.setText(member.net);
        binding.tvHandicap.setText(member.handicap);
        binding.tvSort.setText(member.sort);

        // Both grids and all sums read indices 0 to 17 of par, index and scores, so each list
        // needs 18 entries or the reads throw.
        List<Integer> par = event.par.par;
        List<String> index = event.index.index;
        List<Integer> scores = scoreList(member);
        // Both adapters share the same three lists: from 0 shows holes 1 to 9 and from 9 shows
        // holes 10 to 18.
        binding.gvOut.setAdapter(new HoleAdapter(par, index, scores, 0));
        binding.gvIn.setAdapter(new HoleAdapter(par, index, scores, 9));
        binding.tvOutParSum.setText(String.valueOf(sum(par, 0)));
        binding.tvInParSum.setText(String.valueOf(sum(par, 9)));
        // sum unboxes each score, so a null score throws here even though the grid shows it as the
        // text "null".
        binding.tvOutScoreSum.setText(String.valueOf(sum(scores, 0)));
        binding.tvInScoreSum.setText(String.valueOf(sum(scores, 9)));
    }

    /**
     * Each call builds a fresh, resizable list, so the grids' list and the bundle's scoreList are
     * separate objects. Hole 1 is index 0.
     */
    private static List<Integer> scoreList(GetMemberScoreViewResBody.MemberBean m) {
        return new ArrayList<>(Arrays.asList(m.score_one, m.score_two, m.score_three, m.score_four,
                m.score_five, m.score_six, m.score_seven, m.score_eight, m.score_nine, m.score_ten,
                m.score_eleven, m.score_twelve, m.score_thirteen, m.score_fourteen, m.score_fifteen,
                m.score_sixteen, m.score_seventeen, m.score_eighteen));
    }

    /** The sum of the nine holes from the given one (0: out, 9: in). */
    private static int sum(List<Integer> values, int from) {
        // With from 9 this adds indices 9 to 17; a back nine of par 4 each sums to 36.
        int sum = 0;
        for (int i = from; i < from + 9; i++) {
            sum += values.get(i);
        }
        return sum;
    }

    private static RecordScoreBundle toRecordScoreBundle(GetMemberScoreViewResBody res) {
        RecordScoreBundle bundle = new RecordScoreBundle();
        // Shares the response's par list rather than copying it.
        bundle.par = res.event.par.par;
        bundle.score_id = res.event.score_id;
        bundle.tm_id = res.member.tm_id;
        bundle.tem_id = res.member.tem_id;
        // Turned into text because RecordScoreActivity matches it against each tee's value with
        // equals.
        bundle.tee_platform = String.valueOf(res.member.tee_platform);
        bundle.name = res.member.name;
        bundle.pic = res.member.pic;
        bundle.scoreList = scoreList(res.member);
        return bundle;
    }

    @Override
    public int getBaseTitle() {
        return R.string.text_score;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_score_detail;
    }

    /** Nine holes from the first one given: hole number, index, par and score. */
    private static class HoleAdapter extends RecyclerView.Adapter<HoleAdapter.Holder> {
        private final List<Integer> par;
        private final List<String> index;
        private final List<Integer> scores;
        private final int from;

        HoleAdapter(List<Integer> par, List<String> index, List<Integer> scores, int from) {
            this.par = par;
            this.index = index;
            this.scores = scores;
            this.from = from;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemHoleScoreBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // hole is the 0-based index into the 18-hole lists. In the back grid, position 0 gives
            // index 9, shown as hole 10.
            int hole = from + position;
            holder.binding.tvHole.setText(String.valueOf(hole + 1));
            holder.binding.tvIndex.setText(index.get(hole));
            // Converted to text because setText with an int would treat the number as a string
            // resource id.
            holder.binding.tvPar.setText(String.valueOf(par.get(hole)));
            holder.binding.tvScore.setText(String.valueOf(scores.get(hole)));
        }

        @Override
        public int getItemCount() {
            // Fixed at nine whatever the list sizes; from picks which nine.
            return 9;
        }

        static class Holder extends RecyclerView.ViewHolder {
            final ItemHoleScoreBinding binding;

            Holder(ItemHoleScoreBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
