/*
 * Binds each member's score entry for a team event into a RecyclerView row: gross, net and
 * handicap text, an avatar chosen by team membership, and a colored tee marker. Storage and
 * inflation come from BaseRecyclerAdapter, which hands each row its MemberScoresBean.
 */
package com.sysatix.feature.team.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sysatix.R;
import com.sysatix.core.base.BaseRecyclerAdapter;
import com.sysatix.core.imageloader.ImageLoader;
import com.sysatix.entity.resbody.GetTeamEventMemberScoreListResBody;
import com.sysatix.utils.StringConversionUtils;

public class MemberScoreAdapter extends BaseRecyclerAdapter<GetTeamEventMemberScoreListResBody.MemberScoresBean> {

    public MemberScoreAdapter(Context context) {
        super(context, 0);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_member_score, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder h, int position, GetTeamEventMemberScoreListResBody.MemberScoresBean data) {
        ViewHolder holder = (ViewHolder) h;
        holder.mTvGross.setText(data.gross);
        holder.mTvName.setText(data.name);
        // Handicap and net fall back to two dashes when null or empty; gross is shown exactly as
        // received.
        holder.mTvHandicap.setText(TextUtils.isEmpty(data.handicap) ? "--" : data.handicap);
        holder.mTvNet.setText(!TextUtils.isEmpty(data.net) ? data.net : "--");
        // Team members get their photo loaded as a circle with the default user head as
        // placeholder; others get the fixed guest avatar.
        if (StringConversionUtils.parseBoolean(data.is_team_member)) {
            ImageLoader.getInstance().displayImageCircle(data.pic, holder.mIvAvatar, R.mipmap.default_user_head);
        } else {
            holder.mIvAvatar.setImageResource(R.mipmap.ic_default_guest_avatar);
        }
        // Zero hides the tee block with INVISIBLE rather than GONE, so it still takes up its space
        // and the columns line up across rows.
        if (data.tee_platform == 0) {
            holder.mLlTee.setVisibility(View.INVISIBLE);
        } else {
            holder.mLlTee.setVisibility(View.VISIBLE);
            // Values 1 to 5 each pick one swatch color, for example 2 paints tee_red; any other
            // nonzero value shows the block without setting a color.
            if (1 == data.tee_platform) {
                holder.mVTee.setBackgroundResource(R.color.tee_blue);
            } else if (2 == data.tee_platform) {
                holder.mVTee.setBackgroundResource(R.color.tee_red);
            } else if (3 == data.tee_platform) {
                holder.mVTee.setBackgroundResource(R.color.tee_white);
            } else if (4 == data.tee_platform) {
                holder.mVTee.setBackgroundResource(R.color.tee_black);
            } else if (5 == data.tee_platform) {
                holder.mVTee.setBackgroundResource(R.color.tee_gold);
            }
        }
    }

    /**
     * Holds the eight row views that ButterKnife.bind fills in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_avatar)
        ImageView mIvAvatar;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_tee)
        TextView mTvTee;
        @BindView(R.id.tv_gross)
        TextView mTvGross;
        @BindView(R.id.tv_net)
        TextView mTvNet;
        @BindView(R.id.tv_handicap)
        TextView mTvHandicap;
        @BindView(R.id.ll_tee)
        LinearLayout mLlTee;
        @BindView(R.id.v_tee)
        View mVTee;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
