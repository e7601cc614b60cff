/*
 * Lists saved search history entries, collapsed to the first showHistoryLimit rows (six by
 * default) until setExpanded(true) lifts the cap. Each row shows an icon chosen from the entry's
 * type, a title that showLimit can shorten, and a delete button that is visible only in delete
 * mode. In delete mode a row tap, like a delete-button tap, removes the entry locally with item
 * animations and then reports its title and position through ISearchOperation; otherwise a tap
 * reports the entry itself. setSearchHistoryList copies the given entries into a list the adapter
 * owns and rebinds everything.
 */
package com.sysatix.feature.common.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysatix.R;
import com.sysatix.entity.resbody.CommonSearchHistoryBean;
import com.sysatix.utils.ListUtils;
import com.sysatix.widget.roundview.RoundLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class CommonSearchHistoryAdapter extends RecyclerView.Adapter<CommonSearchHistoryAdapter.SearchViewHolder> {
    /**
     * When true, rows show the delete button and a tap deletes the entry instead of opening it;
     * change it through showDeleteState so that the rows rebind.
     */
    public boolean showDelete = false;
    private List<CommonSearchHistoryBean> searchHistoryBeanList;
    private Context mContext;
    /**
     * When true, titles longer than seven characters are cut to seven characters plus an ellipsis.
     */
    boolean isShowMaxLengthLimit = false;
    private ISearchOperation iSearchOperation;
    /**
     * Number of rows shown while collapsed.
     */
    private int showHistoryLimit = 6;

    public boolean isExpanded = false;

    public CommonSearchHistoryAdapter(Context context) {
        this.mContext = context;
    }

    public void setExpanded(boolean expanded) {
        // Setting the same value does nothing; the method sends no notification, so callers
        // refresh the list themselves after a change.
        if (expanded == isExpanded) {
            return;
        }
        this.isExpanded = expanded;

    }

    public void setShowHistoryLimit(int showHistoryLimit) {
        this.showHistoryLimit = showHistoryLimit;
    }

    @Override
    public int getItemCount() {

        // Expanded shows every entry; collapsed shows min(size, limit), for example nine entries
        // with limit 6 give six rows.
        if (isExpanded) {
            return ListUtils.getSize(searchHistoryBeanList);
        } else {
            if (searchHistoryBeanList == null || searchHistoryBeanList.isEmpty()) {
                return 0;
            }
            return Math.min(searchHistoryBeanList.size(), showHistoryLimit);
        }


    }

    @Override
    public SearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_common_search, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SearchViewHolder holder, final int position) {
        CommonSearchHistoryBean bean = searchHistoryBeanList.get(position);

        // Types -2 and -3 get no icon and a 10dp start margin on the title; other types reset the
        // margin to 0, because holders are recycled.
        if (bean.getType().equals("-2") || bean.getType().equals("-3")) {
            holder.ivLogo.setVisibility(View.GONE);
            // 10dp converted to pixels with the screen density, for example 30 px at density 3.0.
            int marginStartPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, mContext.getResources().getDisplayMetrics());
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.tvTitle.getLayoutParams();
            layoutParams.setMarginStart(marginStartPx);
            holder.tvTitle.setLayoutParams(layoutParams);

        } else {
            int marginStartPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, mContext.getResources().getDisplayMetrics());
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.tvTitle.getLayoutParams();
            layoutParams.setMarginStart(marginStartPx);
            holder.tvTitle.setLayoutParams(layoutParams);
            holder.ivLogo.setVisibility(View.VISIBLE);
            // Types not listed here set no image.
            switch (bean.getType()) {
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
                case "-1":
                    holder.ivLogo.setImageResource(R.mipmap.ic_common_hint_search);
                    break;
            }
        }
        if (isShowMaxLengthLimit) {
            // For example, a ten-character title shows its first seven characters followed by
            // "..."; titles of seven characters or fewer are shown whole.
            if (bean.getTitle().length() > 7) {
                String endStr = "...";
                String result = bean.getTitle().substring(0, 7) + endStr;
                holder.tvTitle.setText(result);
            } else {
                holder.tvTitle.setText(bean.getTitle());
            }
        } else {
            holder.tvTitle.setText(bean.getTitle());
        }


        // The entry is removed from the adapter before ISearchOperation.delete is called, so the
        // callback sees the shortened list; nothing is removed when no operation is set.
        holder.itemView.setOnClickListener((v) -> {
            if (showDelete) {
                if (iSearchOperation != null) {
                    // 调用删除方法，传递需要删除的项的位置
                    removeItem(position);
                    iSearchOperation.delete(bean.getTitle(),position);
                }
            } else {
                if (iSearchOperation != null) {
                    iSearchOperation.itemClick(bean,position);
                }
            }
        });
        holder.ivDelete.setOnClickListener((v) -> {
            if (iSearchOperation != null) {
                // 调用删除方法，传递需要删除的项的位置
                removeItem(position);
                iSearchOperation.delete(bean.getTitle(),position);
            }
        });

        // Delete button visibility follows delete mode at each bind, and showDeleteState forces
        // that bind for every row.
        holder.ivDelete.setVisibility(showDelete ? View.VISIBLE : View.GONE);
    }

    public void showDeleteState(boolean showState) {
        this.showDelete = showState;
        notifyDataSetChanged();
    }

    /**
     * Entries are copied into the adapter's own list, so later changes to the caller's list are
     * not seen; null just empties the list.
     */
    public void setSearchHistoryList(List<CommonSearchHistoryBean> searchHistoryList) {
        if (searchHistoryBeanList == null) {
            searchHistoryBeanList = new ArrayList<>();
        }
        searchHistoryBeanList.clear();
        if (searchHistoryList != null) {
            searchHistoryBeanList.addAll(searchHistoryList);
        }
        notifyDataSetChanged();
    }

    /**
     * Only stored; it takes effect at the next bind, since no notification is sent.
     */
    public void showLimit(boolean limit) {
        this.isShowMaxLengthLimit = limit;
    }

    /**
     * Full entry count, without the collapsed cap that getItemCount applies.
     */
    public int getDataSize() {
        if (searchHistoryBeanList != null) {
            return searchHistoryBeanList.size();
        }
        return 0;
    }

    /**
     * Only positions among the rows currently shown are accepted, and the whole view is rebound
     * afterwards without animation.
     */
    public void delete(int position) {
        if (position < getItemCount() && position >= 0) {
            searchHistoryBeanList.remove(position);
            notifyDataSetChanged();
        }
    }

    public static class SearchViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivLogo;
        public TextView tvTitle;
        public ImageView ivDelete;
        public RoundLinearLayout targetLayout;

        public SearchViewHolder(View itemView) {
            super(itemView);
            ivLogo = itemView.findViewById(R.id.ivLogo);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            ivDelete = itemView.findViewById(R.id.ivDelete);
            targetLayout = itemView.findViewById(R.id.target_layout_id);

        }
    }


    public void setSearchOperation(ISearchOperation iSearchOperation) {
        this.iSearchOperation = iSearchOperation;
    }

    /**
     * Callbacks for row taps: delete receives the removed entry's title and former position, and
     * itemClick receives the tapped entry.
     */
    public interface ISearchOperation {
        void delete(String query,int position);

        void itemClick(CommonSearchHistoryBean bean,int position);
    }

    /**
     * Removes one entry with item animations instead of a full rebind; out-of-range positions are
     * ignored.
     */
    public void removeItem(int position) {
        if (position >= 0 && position < searchHistoryBeanList.size()) {
            // 获取要删除的数据实体类
            CommonSearchHistoryBean item = searchHistoryBeanList.get(position);

            // 从列表中删除数据
            searchHistoryBeanList.remove(position);

            // 通知 RecyclerView 数据已更新
            notifyItemRemoved(position);
            // While collapsed, the first entry past the limit moves up into the last row shown.
            if (!isExpanded && searchHistoryBeanList.size() >= showHistoryLimit) {
                // For example, with limit 6 and eight entries, removing row 2 leaves seven, so row
                // 5 is reported as inserted and rows 2 to 5 are rebound.
                notifyItemInserted(showHistoryLimit - 1);
            }

            // 更新受影响的项
            notifyItemRangeChanged(position, getItemCount() - position);


        }
    }

    /**
     * True when no row is shown.
     */
    public boolean isEmpty() {

        return getItemCount() == 0;
    }

}
