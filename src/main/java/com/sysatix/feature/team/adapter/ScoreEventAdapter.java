/*
 * Shows score events in a RecyclerView as single-line text rows, each the platform's
 * simple_list_item_1 TextView filled with the event name. The list is handed to the
 * BaseRecyclerAdapter base through addItems during construction, and the base calls the create and
 * bind hooks below.
 */
package com.sysatix.feature.team.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysatix.R;
import com.sysatix.core.base.BaseRecyclerAdapter;
import com.sysatix.entity.ScoreEventBean;

import java.util.List;

public class ScoreEventAdapter extends BaseRecyclerAdapter<ScoreEventBean> {
    private Context mContext;

    public ScoreEventAdapter(Context context, List<ScoreEventBean> list) {
        super(context, 0);
        mContext = context;
        addItems(list);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder h, int position, ScoreEventBean projectInfo) {
        // The cast holds because the root view of simple_list_item_1 is a TextView.
        TextView textView = (TextView) h.itemView;
        // The size is applied in raw pixels taken from the dimension resource, so density scaling
        // happens once, in the resource lookup, and not again in the TextView.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.text_size_14));
        textView.setText(projectInfo.event_name);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
