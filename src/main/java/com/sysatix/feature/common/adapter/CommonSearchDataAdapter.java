/*
 * Shows search results grouped by category in a RecyclerView. Each outer row takes one
 * CommonSearchDataBean, sets an icon and heading from its type, and builds a nested
 * CommonSearchDataItemAdapter for that group's items. Set the keyword and the click listener
 * before rows bind, because each bind passes the current keyword to the nested adapter and routes
 * both item taps and "more" taps through the one listener. setSearchHistoryList replaces the data
 * and redraws every row.
 */
package com.sysatix.feature.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sysatix.R;
import com.sysatix.entity.resbody.CommonSearchDataBean;
import com.sysatix.entity.resbody.DataItem;
import com.sysatix.utils.ListUtils;

import java.util.List;

public class CommonSearchDataAdapter extends RecyclerView.Adapter<CommonSearchDataAdapter.SearchViewHolder> {

    private Context mContext;
    private List<CommonSearchDataBean> searchBeanList;
    /**
     * Passed to each nested adapter at bind time, so a new keyword reaches only rows bound
     * afterwards.
     */
    private String mKeyWord;
    private ISearchDataClickListener onItemClickListener;

    /**
     * Triggers no refresh; rows already on screen keep the old keyword until they are rebound.
     */
    public void setKeyWord(String keyWord) {
        mKeyWord = keyWord;
    }

    public void setOnItemClickListener(ISearchDataClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * onItemClick gets the group's type string and the item's position inside that group, not the
     * outer row position.
     */
    public interface ISearchDataClickListener {

        void onItemClick(DataItem data, String searchType, int position);

        void onClickMore(CommonSearchDataBean data);
    }

    public CommonSearchDataAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_common_search_data, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, int position) {
        CommonSearchDataBean data = searchBeanList.get(position);
        // Empty groups are hidden rather than removed, so they still take an adapter position;
        // every child is hidden too because a recycled holder may have shown them.
        if (data.getItems() == null || data.getItems().isEmpty()) {
            holder.itemView.setVisibility(View.GONE);
            holder.rlItemDataList.setVisibility(View.GONE);
            holder.lltitle.setVisibility(View.GONE);
            holder.divider.setVisibility(View.GONE);
            return;
        }

        //搜索类型
        switch (data.getType()) {
            case "golf_course":
                holder.ivLogo.setImageResource(R.mipmap.ic_common_search_space);
                holder.tvTitle.setText("球场预订");
                break;
            case "mall_goods":
                holder.ivLogo.setImageResource(R.mipmap.ic_common_search_mall);
                holder.tvTitle.setText("商城");
                break;
            case "golf_event":
                holder.ivLogo.setImageResource(R.mipmap.ic_common_search_event);
                holder.tvTitle.setText("活动排期");
                break;
            case "golf_range":
                holder.ivLogo.setImageResource(R.mipmap.ic_common_search_gol_frange);
                holder.tvTitle.setText("练习场");
                break;
            case "tourism_pack":
                holder.ivLogo.setImageResource(R.mipmap.ic_common_search_tour);
                holder.tvTitle.setText("高球旅游");
                break;
            case "panic_buy":
                holder.ivLogo.setImageResource(R.mipmap.ic_common_search_panic);
                holder.tvTitle.setText("限时抢购");
                break;
            default:
                holder.ivLogo.setImageResource(R.mipmap.ic_common_search_space);
                holder.tvTitle.setText("球场预订");
                break;
        }
        // Visibility is restored explicitly because this holder may have been hidden by an earlier
        // bind of an empty group.
        holder.itemView.setVisibility(View.VISIBLE);

        holder.lltitle.setVisibility(View.VISIBLE);
        holder.divider.setVisibility(View.VISIBLE);

        holder.rlItemDataList.setVisibility(View.VISIBLE);

        // A fresh nested adapter is made on every bind, so nothing from the group last bound to
        // this recycled holder carries over.
        CommonSearchDataItemAdapter itemAdapter = new CommonSearchDataItemAdapter(mContext);
        holder.rlItemDataList.setAdapter(itemAdapter);
        itemAdapter.setKeyWord(mKeyWord);
        itemAdapter.setSearchType(data.getType());
        itemAdapter.setSearchItemList(data.getItems());

        // The lambda captures this group's data, so the reported type belongs to the tapped group;
        // the listener field is read at tap time, so one set later still gets taps.
        itemAdapter.setOnItemClickListener((item, itemPosition) -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(item, data.getType(), itemPosition);
            }
        });

        // The link shows only when the group's total exceeds 3: total 5 shows it and total 3 hides
        // it. The count comes from getTotal, not from the size of the items list.
        if (data.getTotal() > 3) {
            holder.tvMore.setVisibility(View.VISIBLE);
        } else {
            holder.tvMore.setVisibility(View.GONE);
        }
        // The handler is attached even when the link is hidden.
        holder.tvMore.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onClickMore(data);
            }
        });

    }

    @Override
    public int getItemCount() {
        return ListUtils.getSize(searchBeanList);
    }

    /**
     * Clears the previous list in place before swapping in a different one, so any caller still
     * holding that old list will see it emptied.
     */
    public void setSearchHistoryList(List<CommonSearchDataBean> list) {
        // The identity check keeps a list that is passed in again from being emptied just before
        // it is reassigned.
        if (searchBeanList != null && searchBeanList != list && !searchBeanList.isEmpty()) {
            searchBeanList.clear();
        }
        searchBeanList = list;
        notifyDataSetChanged();
    }

    /**
     * Counts groups, including hidden empty ones, so results made only of empty groups still
     * report non-empty.
     */
    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    /**
     * Looks up the row's views once per holder; tvMore is bound to the tvMoreData id.
     */
    public static class SearchViewHolder extends RecyclerView.ViewHolder {

        public ImageView ivLogo;
        public TextView tvTitle;
        public RecyclerView rlItemDataList;
        public TextView tvMore;
        public LinearLayout lltitle;
        public View divider;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            ivLogo = itemView.findViewById(R.id.ivLogo);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            rlItemDataList = itemView.findViewById(R.id.rlItemDataList);
            tvMore = itemView.findViewById(R.id.tvMoreData);
            lltitle = itemView.findViewById(R.id.lltitle);
            divider = itemView.findViewById(R.id.divider);
        }

    }
}
