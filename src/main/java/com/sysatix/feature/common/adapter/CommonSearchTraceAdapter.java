/*
 * Lists recently viewed search results, each row an icon for the result's kind and its name, or
 * its title when the name is empty. setSearchHistoryList keeps the given list by reference and
 * rebinds all rows, and every entry is shown with no cap. Row taps pass the entry and its position
 * to the listener set with setOnItemClickListener.
 */
package com.sysatix.feature.common.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysatix.R;
import com.sysatix.entity.resbody.SearchDiscoveryData;
import com.sysatix.utils.ListUtils;

import java.util.List;

public class CommonSearchTraceAdapter extends RecyclerView.Adapter<CommonSearchTraceAdapter.SearchViewHolder> {


    boolean showDelete = false;
    boolean isShowMaxLengthLimit = false;
    private List<SearchDiscoveryData> searchHistoryBeanList;
    private Context mContext;

    public CommonSearchTraceAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public void onBindViewHolder(SearchViewHolder holder, final int position) {
        SearchDiscoveryData bean = searchHistoryBeanList.get(position);
        // Icon and title are set only when the entry has both a result and a track.
        if (bean.getResult() != null && bean.getResult().getTrack() != null) {
            // A null or unknown result_type keeps the previous icon.
            switch (String.valueOf(bean.getResult().getTrack().getResult_type())) {
                case "tourism_pack":
                    holder.ivLogo.setImageResource(R.mipmap.ic_common_search_tour);
                    break;
                case "mall_goods":
                    holder.ivLogo.setImageResource(R.mipmap.ic_common_search_mall);
                    break;
                case "golf_course":
                    holder.ivLogo.setImageResource(R.mipmap.ic_common_search_space);
                    break;
                case "golf_event":
                    holder.ivLogo.setImageResource(R.mipmap.ic_common_search_event);
                    break;
                case "panic_buy":
                    holder.ivLogo.setImageResource(R.mipmap.ic_common_search_panic);
                    break;
                case "golf_range":
                    holder.ivLogo.setImageResource(R.mipmap.ic_common_search_gol_frange);
                    break;

            }
            // The name is used when it is not empty; otherwise the title is shown.
            if (TextUtils.isEmpty(bean.getResult().getName())) {
                holder.tvTitle.setText(bean.getResult().getTitle());
            } else {
                holder.tvTitle.setText(bean.getResult().getName());
            }


        }
        // The listener field is read at tap time, so a listener set after binding still receives
        // the taps.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(bean, position);
                }
            }
        });

    }

    public void showDeleteState(boolean showState) {
        this.showDelete = showState;
        notifyDataSetChanged();
    }

    /**
     * The list is kept by reference, so delete below also removes the entry from the caller's
     * list.
     */
    public void setSearchHistoryList(List<SearchDiscoveryData> searchHistoryList) {
        this.searchHistoryBeanList = searchHistoryList;
        notifyDataSetChanged();
    }

    public void showLimit(boolean limit) {
        this.isShowMaxLengthLimit = limit;
        notifyDataSetChanged();
    }

    /**
     * Positions outside the shown rows are ignored, and the whole view is rebound after a removal.
     */
    public void delete(int position) {
        if (position < getItemCount() && position >= 0) {
            searchHistoryBeanList.remove(position);
            notifyDataSetChanged();
        }
    }

    @Override
    public SearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_common_search_trace, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Every entry is shown; unlike the other two search adapters, there is no row cap.
        return ListUtils.getSize(searchHistoryBeanList);
    }


    /**
     * Holds the icon and title views, found once per inflated row.
     */
    static class SearchViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivLogo;
        public TextView tvTitle;

        public SearchViewHolder(View itemView) {
            super(itemView);
            ivLogo = itemView.findViewById(R.id.ivLogo);
            tvTitle = itemView.findViewById(R.id.tvTitle);
        }
    }

    public interface ISearchTraceClickListener {
        void onItemClick(SearchDiscoveryData bean, int position);
    }

    private ISearchTraceClickListener onItemClickListener;


    public void setOnItemClickListener(ISearchTraceClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * True when there are no entries to show.
     */
    public boolean isEmpty() {

        return getItemCount() == 0;
    }

}
