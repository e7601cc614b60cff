/*
 * Renders a list of strings as single-choice rows, where the row at checkPosition is drawn
 * selected. A tap first moves the selection and redraws every row. It then forwards the click to
 * an optional AdapterView.OnItemClickListener. The host can also move the selection itself with
 * setCheckPosition.
 */
package com.sysatix.feature.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tendcloud.dot.DotOnclickListener;
import com.sysatix.R;
import com.sysatix.core.base.RVHolder;
import com.sysatix.utils.ListUtils;

import java.util.List;

public class MemberSpaceAreaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<String> mDatas;
    private AdapterView.OnItemClickListener mOnItemClickListener;

    /**
     * Starts at 0, so the first row shows as selected once data arrives; a value outside the list
     * selects no row.
     */
    private int checkPosition = 0;

    public MemberSpaceAreaAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(mContext).inflate(R.layout.item_common_area, parent,false);
        return new RVHolder(item);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RVHolder rvHolder = (RVHolder) holder;

        rvHolder.itemView.setOnClickListener(DotOnclickListener.getDotOnclickListener((view) -> {
            checkPosition = position;
            notifyDataSetChanged();
            if (mOnItemClickListener != null) {
                // The parent AdapterView argument is passed as null, because the rows live in a
                // RecyclerView.
                mOnItemClickListener.onItemClick(null, holder.itemView, position, getItemId(position));
            }
        }));

        TextView tvContent = rvHolder.itemView.findViewById(R.id.tv_content);
        tvContent.setText(mDatas.get(position));
        // Setting the selected state on every bind also clears it from recycled rows that are no
        // longer checked.
        tvContent.setSelected(position == checkPosition);
    }



    @Override
    public int getItemCount() {
        return ListUtils.getSize(mDatas);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public String getItem(int position) {
        return mDatas.get(position);
    }

    public void setDatas(List<String> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }
    public void setCheckPosition(int checkPosition) {
        this.checkPosition = checkPosition;
        // Redraws every row, so both the old and the new selection update.
        notifyDataSetChanged();
    }
}
