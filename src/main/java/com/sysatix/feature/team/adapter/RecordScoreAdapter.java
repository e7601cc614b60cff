/*
 * Lists 18 holes for score entry, each row showing the hole number, par and an editable score with
 * plus and minus buttons. The buttons write straight into scoreList and rebind the row, and each
 * score is compared with historyScoreList to pick its color. getScoreList hands back the same list
 * the caller passed in, now holding the edits.
 */
package com.sysatix.feature.team.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tendcloud.dot.DotOnclickListener;
import com.sysatix.R;
import com.sysatix.utils.ListUtils;

import java.util.List;

public class RecordScoreAdapter extends RecyclerView.Adapter<RecordScoreAdapter.ViewHolder> {

    private Context context;
    private List<Integer> parList;
    private List<Integer> scoreList;
    private List<Integer> historyScoreList;

    public RecordScoreAdapter(Context context, List<Integer> par, List<Integer> scoreList) {
        this.context = context;
        this.parList = par;
        this.scoreList = scoreList;
        // Filled from scoreList's iterator at construction; onBindViewHolder reads it as the
        // per-hole comparison value.
        historyScoreList = ListUtils.makeList(scoreList.iterator());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_record_score, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Every list must hold at least 18 non-null entries: fewer makes get throw, and a null
        // fails when unboxed to int.
        final int score = scoreList.get(position);
        final int target = historyScoreList.get(position);
        holder.mTvHole.setText(String.valueOf(position + 1));
        holder.mTvPar.setText(String.valueOf(parList.get(position)));
        holder.mTvScore.setText(String.valueOf(score));

        holder.mRlPlus.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
            // Uses the score captured at bind; notifyItemChanged rebinds the row so the next click
            // sees the new value. Example: a score of 4 becomes 5 and, with a history value of 4,
            // turns c_primary.
            scoreList.set(position, score + 1);
            notifyItemChanged(position);
        }));

        holder.mRlSubtract.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
            int sc = scoreList.get(position);
            // Reads the current value and stops at 0, so this button never makes a score negative;
            // plus has no upper limit.
            if (scoreList.get(position) > 0) {
                scoreList.set(position, sc - 1);
                notifyItemChanged(position);
            }
        }));

        if (score == target) {
            holder.mTvScore.setTextColor(ContextCompat.getColor(context, R.color.c_light_dark));
        } else {
            holder.mTvScore.setTextColor(ContextCompat.getColor(context, R.color.c_primary));
        }
    }

    public List<Integer> getScoreList() {
        return scoreList;
    }

    @Override
    public int getItemCount() {
        // Always 18 rows, whatever the list sizes.
        return 18;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_hole)
        TextView mTvHole;
        @BindView(R.id.tv_par)
        TextView mTvPar;
        @BindView(R.id.tv_score)
        TextView mTvScore;
        @BindView(R.id.rl_subtract)
        RelativeLayout mRlSubtract;
        @BindView(R.id.rl_plus)
        RelativeLayout mRlPlus;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
