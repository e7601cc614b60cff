/*
 * Shows event space names in a RecyclerView, highlighting the current search keyword inside each
 * name with the primary color. Item storage, the inflater and the context come from
 * BaseRecyclerAdapter; this class only inflates the row layout and binds each SpaceBean.
 */
package com.sysatix.feature.team.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sysatix.R;
import com.sysatix.core.base.BaseRecyclerAdapter;
import com.sysatix.entity.resbody.GetEventSpaceResBody;
import com.sysatix.utils.UiTools;

public class EventSpaceAdapter extends BaseRecyclerAdapter<GetEventSpaceResBody.SpaceBean> {

    private String keyword;

    public EventSpaceAdapter(Context context) {
        super(context, 0);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_event_space, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder h, int position, GetEventSpaceResBody.SpaceBean data) {
        ViewHolder holder = (ViewHolder) h;
        // The keyword is still null until setKeyword is first called.
        holder.mTvSpaceName.setText(UiTools.setHighLightText(mContext, data.space_name, keyword, R.color.c_primary));
    }

    /**
     * Only stores the keyword; rows already bound keep their old highlighting until rebound, so
     * callers refresh the list after changing it.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_space_name)
        TextView mTvSpaceName;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
