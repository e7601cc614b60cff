/*
 * Shows team member dynamics in a RecyclerView, one item_player_news row per
 * TeamMainInfo.DynamicsBean. The base adapter creates rows through onCreateDefaultViewHolder and
 * fills them through onBindDefaultViewHolder with each row's bean. The type given at construction
 * picks the row padding. Taps on the state label go to the OnTeamApplyClickListener from the
 * constructor, together with the row's bean and the label view.
 */
package com.sysatix.feature.team.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tendcloud.dot.DotOnclickListener;
import com.sysatix.R;
import com.sysatix.core.base.BaseRecyclerAdapter;
import com.sysatix.core.imageloader.ImageLoader;
import com.sysatix.entity.TeamMainInfo;
import com.sysatix.utils.SizeUtils;

public class TeamPlayerDynamicsAdapter extends BaseRecyclerAdapter<TeamMainInfo.DynamicsBean> {

    // 长列表
    public static final int DATA_LONG_LIST = 1;
    // 单独展示列表
    public static final int DATA_SINGLE_LIST = 2;
    /**
     * Padding in pixels for DATA_LONG_LIST rows, converted from 16dp once in the constructor; the
     * single-list padding is converted from 8dp.
     */
    private final int DATA_LONG_LIST_PADDING;
    private final int DATA_SINGLE_LIST_PADDING;

    /**
     * Compared only with DATA_LONG_LIST when binding, so any other value gets the single-list
     * padding.
     */
    private int type;
    private OnTeamApplyClickListener listener;

    public TeamPlayerDynamicsAdapter(Context context, int type, OnTeamApplyClickListener listener) {
        super(context, type == DATA_LONG_LIST?DATA_SINGLE_LIST:0);

        this.listener = listener;
        this.type = type;

        DATA_LONG_LIST_PADDING = SizeUtils.INSTANCE.dp2px(16f);
        DATA_SINGLE_LIST_PADDING = SizeUtils.INSTANCE.dp2px(8f);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_player_news, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, int position, final TeamMainInfo.DynamicsBean data) {
        ViewHolder viewHolder = (ViewHolder) holder;

        // Any type other than DATA_LONG_LIST falls through to the 8dp padding on all four sides.
        if (type == DATA_LONG_LIST){
            viewHolder.llContent.setPadding(DATA_LONG_LIST_PADDING,DATA_LONG_LIST_PADDING,DATA_LONG_LIST_PADDING,DATA_LONG_LIST_PADDING);
        }else {
            viewHolder.llContent.setPadding(DATA_SINGLE_LIST_PADDING,DATA_SINGLE_LIST_PADDING,DATA_SINGLE_LIST_PADDING,DATA_SINGLE_LIST_PADDING);
        }

        ImageLoader.getInstance().displayImageCircle(data.member_logo, viewHolder.ivPlayerAvatar, R.mipmap.ic_default_avatar);
        viewHolder.tvApplyName.setText(data.name);
        viewHolder.tvApplyTime.setText(data.apply_time);
        viewHolder.tvJoinWay.setText(data.source);
        viewHolder.tvApplyState.setText(data.stateText);
        // The label is enabled only when state equals 4; in all other states stateText is shown
        // disabled.
        viewHolder.tvApplyState.setEnabled(data.state == 4);

        // A new listener is set on every bind and replaces the one from the holder's earlier row,
        // so a recycled holder reports the bean it now shows. The listener field is checked for
        // null on each tap.
        viewHolder.tvApplyState.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
            if (listener != null) {
                listener.onApply(data, (TextView) v);
            }
        }));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_player_avatar) ImageView ivPlayerAvatar;
        @BindView(R.id.tv_apply_name) TextView tvApplyName;
        @BindView(R.id.tv_apply_time) TextView tvApplyTime;
        @BindView(R.id.tv_join_way) TextView tvJoinWay;
        @BindView(R.id.tv_apply_state) TextView tvApplyState;
        @BindView(R.id.ll_content) LinearLayout llContent;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields through
            // TeamPlayerDynamicsAdapter$ViewHolder_ViewBinding. The returned Unbinder is dropped,
            // so the fields stay set for the holder's whole life.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnTeamApplyClickListener {
        /**
         * Receives the tapped row's bean and its state TextView, so the caller can change that
         * label's text or enabled state directly.
         */
        void onApply(TeamMainInfo.DynamicsBean info, TextView view);
    }
}
