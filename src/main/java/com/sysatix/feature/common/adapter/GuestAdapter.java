/*
 * Shows guests as RecyclerView rows, each with a name plus delete and edit buttons. The host
 * supplies data through setGuestList and receives button taps through an IGuestOperation set with
 * setGuestOperation. After handling a delete, the host calls delete(position) to drop that row
 * locally. Click listeners are wrapped by DotOnclickListener before being attached.
 */
package com.sysatix.feature.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tendcloud.dot.DotOnclickListener;
import com.sysatix.R;
import com.sysatix.entity.resbody.GuestIndexResBody;
import com.sysatix.utils.ListUtils;

import java.util.List;

public class GuestAdapter extends RecyclerView.Adapter<GuestAdapter.GuestViewHolder> {
    private Context mContext;
    /**
     * Held by reference, not copied, so delete removes the guest from the caller's own list as
     * well.
     */
    private List<GuestIndexResBody.GuestBean> guestList;
    private IGuestOperation iGuestOperation;

    public GuestAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public GuestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(mContext).inflate(R.layout.guest_item_layout, parent, false);
        return new GuestViewHolder(item);
    }

    @Override
    public void onBindViewHolder(GuestViewHolder holder, int position) {
        // Listeners are attached again on every bind, so a recycled holder reports the guest now
        // shown in it.
        GuestIndexResBody.GuestBean guest = guestList.get(position);
        holder.tv_name.setText(guest.name);
        holder.tv_delete.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
            if (iGuestOperation != null) {
                iGuestOperation.delete(guest.id, position);
            }
        }));
        holder.tv_edit.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
            if (iGuestOperation != null) {
                iGuestOperation.edit(guest);
            }
        }));
    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(guestList);
    }

    public void setGuestList(List<GuestIndexResBody.GuestBean> guestList) {
        this.guestList = guestList;
        notifyDataSetChanged();
    }

    public void delete(int position) {
        // Positions outside the list, including negatives, are ignored rather than thrown.
        if (position < getItemCount() && position >= 0) {
            guestList.remove(position);
            notifyDataSetChanged();
        }
    }

    static class GuestViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_name;
        public TextView tv_delete;
        public TextView tv_edit;

        public GuestViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_edit = itemView.findViewById(R.id.tv_edit);
            tv_delete = itemView.findViewById(R.id.tv_delete);
        }
    }

    public void setGuestOperation(IGuestOperation iGuestOperation) {
        this.iGuestOperation = iGuestOperation;
    }

    public boolean isEmpty() {
        // True when the bound list holds no guests, for example after the last one is deleted.
        return getItemCount() == 0;
    }

    public interface IGuestOperation {
        /**
         * Passes both the guest id and the row position, so the host can later remove the row with
         * delete(position).
         */
        void delete(String id, int position);

        void edit(GuestIndexResBody.GuestBean guest);
    }
}
