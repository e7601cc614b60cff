/*
 * Shows at most three search results of one content kind in a RecyclerView, each row a title with
 * a price or a status label. The caller sets the result kind with setSearchType and the keyword
 * with setKeyWord, and supplies rows through setSearchItemList, which rebinds every row.
 * onBindViewHolder first picks the title text, turning <em> highlight tags into colored HTML when
 * a keyword is set. It then chooses which price views to show from the result kind and, for some
 * kinds, the row's state or status. Row taps go to the listener from setOnItemClickListener
 * together with the row's data and position.
 */
package com.sysatix.feature.common.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sysatix.R;
import com.sysatix.entity.resbody.DataItem;
import com.sysatix.utils.ListUtils;
import com.sysatix.utils.PriceFormatHelper;

import java.math.BigDecimal;
import java.util.List;

public class CommonSearchDataItemAdapter extends RecyclerView.Adapter<CommonSearchDataItemAdapter.SearchViewHolder> {

    /**
     * Rows handed over by setSearchItemList; only the first three are ever bound, see
     * getItemCount.
     */
    private List<DataItem> searchItemBeanList;
    private Context mContext;
    /**
     * Result kind matched by the switch in onBindViewHolder; it must be set before the first bind,
     * because a Java switch on a null String throws a NullPointerException.
     */
    private String searchType;
    /**
     * When empty, titles are shown as plain text and any markup in them is not converted.
     */
    private String mKeyWord;

    public void setKeyWord(String keyWord) {
        this.mKeyWord = keyWord;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    /**
     * The row comes from the stored list by position, and position is always below getItemCount,
     * so at most index 2 is read.
     */
    @Override
    public void onBindViewHolder(SearchViewHolder holder, final int position) {
        DataItem bean = searchItemBeanList.get(position);

        // The keyword only selects the rendering mode; the highlighted parts come from <em> tags
        // already present in the title or name.
        if (!TextUtils.isEmpty(mKeyWord)) {
            if (!TextUtils.isEmpty(bean.getTitle())) {
                // Each <em>...</em> pair becomes a blue font tag, so for example a title
                // "a<em>golf</em>" renders "golf" in that color after fromHtml.
                String highlightedText = bean.getTitle().replace("<em>", "<font color=\"#0693FE\">")
                    .replace("</em>", "</font>");

                holder.tvTitle.setText(HtmlCompat.fromHtml(highlightedText, HtmlCompat.FROM_HTML_MODE_COMPACT));
            } else if (!TextUtils.isEmpty(bean.getName())) {
                String highlightedText = bean.getName().replace("<em>", "<font color=\"#0693FE\">")
                    .replace("</em>", "</font>");

                holder.tvTitle.setText(HtmlCompat.fromHtml(highlightedText, HtmlCompat.FROM_HTML_MODE_COMPACT));
            }
        } else {
            if (!TextUtils.isEmpty(bean.getTitle())) {
                holder.tvTitle.setText(bean.getTitle());
            } else if (!TextUtils.isEmpty(bean.getName())) {
                holder.tvTitle.setText(bean.getName());
            }
        }
        // Reset here because holders are recycled; only the golf_range and default branches show
        // the status label again.
        holder.tvPricexunwen.setVisibility(View.GONE);

        // Branches set the visibility of the price views explicitly because a recycled holder may
        // still carry the layout of a different row.
        switch (searchType) {
            case "panic_buy":
                holder.tvUnit.setVisibility(View.GONE);

                holder.tvPrice.setVisibility(View.VISIBLE);
                holder.tvPriceType.setVisibility(View.VISIBLE);
                holder.tvSymbol.setVisibility(View.VISIBLE);
                holder.tvPriceUnit.setVisibility(View.VISIBLE);
                // Only panic_buy shows the price tag text, and it formats price rather than
                // min_price; the number is turned into a decimal string through BigDecimal before
                // formatting with the default pattern.
                holder.tvPrice.setText(PriceFormatHelper.INSTANCE.decimalFormatPrice(BigDecimal.valueOf(bean.getPrice()).toString(), PriceFormatHelper.DEFAULT_DECIMAL_FORMAT_PATTER));
                holder.tvPriceType.setText(bean.getPrice_tag());
                break;
            case "mall_goods":

                holder.tvPrice.setVisibility(View.VISIBLE);
                holder.tvSymbol.setVisibility(View.VISIBLE);
                holder.tvPriceUnit.setVisibility(View.VISIBLE);
                // Mall goods, like golf events, show the lowest price min_price without a tag or
                // unit.
                holder.tvPrice.setText(PriceFormatHelper.INSTANCE.decimalFormatPrice(BigDecimal.valueOf(bean.getMin_price()).toString(), PriceFormatHelper.DEFAULT_DECIMAL_FORMAT_PATTER));
                holder.tvPriceType.setVisibility(View.GONE);
                holder.tvUnit.setVisibility(View.GONE);
                break;
            case "tourism_pack":
                holder.tvUnit.setVisibility(View.GONE);
                holder.tvPriceType.setVisibility(View.GONE);
                holder.tvPrice.setVisibility(View.VISIBLE);
                holder.tvSymbol.setVisibility(View.VISIBLE);
                holder.tvPriceUnit.setVisibility(View.VISIBLE);
                // Tourism packs format price, like panic_buy, but keep the price tag hidden.
                holder.tvPrice.setText(PriceFormatHelper.INSTANCE.decimalFormatPrice(BigDecimal.valueOf(bean.getPrice()).toString(), PriceFormatHelper.DEFAULT_DECIMAL_FORMAT_PATTER));
                break;
            case "golf_event":
                holder.tvPrice.setVisibility(View.VISIBLE);
                holder.tvSymbol.setVisibility(View.VISIBLE);
                holder.tvPriceUnit.setVisibility(View.VISIBLE);
                holder.tvPrice.setText(PriceFormatHelper.INSTANCE.decimalFormatPrice(BigDecimal.valueOf(bean.getMin_price()).toString(), PriceFormatHelper.DEFAULT_DECIMAL_FORMAT_PATTER));
                holder.tvPriceType.setVisibility(View.GONE);
                holder.tvUnit.setVisibility(View.GONE);
                break;
            case "golf_range":
                // State 1 shows the price with an optional unit suffix; any other state hides
                // every price view and shows the status label instead.
                if (bean.getState() == 1) {
                    holder.tvPricexunwen.setVisibility(View.GONE);
                    holder.tvPrice.setVisibility(View.VISIBLE);
                    holder.tvSymbol.setVisibility(View.VISIBLE);
                    holder.tvPriceType.setVisibility(View.GONE);

                    if (!TextUtils.isEmpty(bean.getUnit())) {
                        holder.tvUnit.setVisibility(View.VISIBLE);
                        // The unit follows a slash, so for example a unit "hour" is shown as
                        // "/hour" after the price.
                        holder.tvUnit.setText("/" + bean.getUnit());
                    } else {
                        holder.tvUnit.setVisibility(View.GONE);
                    }

                    holder.tvPrice.setText(PriceFormatHelper.INSTANCE.decimalFormatPrice(BigDecimal.valueOf(bean.getMin_price()).toString(), PriceFormatHelper.DEFAULT_DECIMAL_FORMAT_PATTER));
                    holder.tvPriceUnit.setVisibility(View.VISIBLE);
                } else {
                    holder.tvPrice.setVisibility(View.GONE);
                    holder.tvSymbol.setVisibility(View.GONE);
                    holder.tvUnit.setVisibility(View.GONE);
                    holder.tvPriceUnit.setVisibility(View.GONE);
                    holder.tvPriceType.setVisibility(View.GONE);
                    holder.tvPricexunwen.setVisibility(View.VISIBLE);
                    // States 2 and 3 each set their own label text.
                    if (bean.getState() == 2) {
                        holder.tvPricexunwen.setText("封场");
                    } else if (bean.getState() == 3) {
                        holder.tvPricexunwen.setText("电询");
                    }
                }
                break;
            // No break here: golf_course rows share the default handling below.
            case "golf_course":


            default:
                // A min_price of zero or less hides the price views; when priced, tvPriceType
                // becomes INVISIBLE rather than GONE, so it still takes up its space in the
                // layout.
                if (bean.getMin_price() > 0) {
                    holder.tvPrice.setVisibility(View.VISIBLE);
                    holder.tvSymbol.setVisibility(View.VISIBLE);
                    holder.tvPrice.setText(PriceFormatHelper.INSTANCE.decimalFormatPrice(BigDecimal.valueOf(bean.getMin_price()).toString(), PriceFormatHelper.DEFAULT_DECIMAL_FORMAT_PATTER));
                    holder.tvPriceType.setVisibility(View.INVISIBLE);
                    holder.tvPriceUnit.setVisibility(View.VISIBLE);
                } else {
                    holder.tvPrice.setVisibility(View.GONE);
                    holder.tvPriceType.setVisibility(View.GONE);
                    holder.tvSymbol.setVisibility(View.GONE);
                    holder.tvPriceUnit.setVisibility(View.GONE);
                }
                // A status other than 1 overrides the price result above, so a row with min_price
                // 50 and status 2 still shows only the label.
                if (bean.getStatus() == 1) {
                    holder.tvPricexunwen.setVisibility(View.GONE);
                } else {

                    if (bean.getStatus() == 2) {
                        holder.tvPricexunwen.setText("电询");
                    } else if (bean.getStatus() == 3) {
                        holder.tvPricexunwen.setText("封场");
                    }
                    holder.tvPricexunwen.setVisibility(View.VISIBLE);
                    holder.tvPrice.setVisibility(View.GONE);
                    holder.tvPriceType.setVisibility(View.GONE);
                    holder.tvSymbol.setVisibility(View.GONE);
                    holder.tvPriceUnit.setVisibility(View.GONE);
                }
                break;
        }

        // The bound bean and position are captured here, so the listener gets the row data
        // directly without looking it up again.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(bean, position);
                }
            }
        });

        // The divider is hidden under the last shown row, which is the third one even when more
        // results were supplied.
        if (position == getItemCount() - 1) {

            holder.divider.setVisibility(View.GONE);
        } else {

            holder.divider.setVisibility(View.VISIBLE);
        }
    }

    public CommonSearchDataItemAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public SearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the constructor's context, using the parent for layout params without
        // attaching the view to it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_common_search_data_item, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Caps the row count at three, for example five results give three rows.
        return Math.min(ListUtils.getSize(searchItemBeanList), 3);
    }

    public void setSearchItemList(List<DataItem> searchItemList) {
        // The new list is stored by reference, not copied, and the whole view is rebound.
        if (searchItemBeanList != null) {
            searchItemBeanList.clear();
        }
        this.searchItemBeanList = searchItemList;
        notifyDataSetChanged();
    }

    /**
     * Holds the row's views, looked up once per inflated row.
     */
    public static class SearchViewHolder extends RecyclerView.ViewHolder {

        public TextView tvTitle;
        public TextView tvPriceType;
        public TextView tvPrice;
        public TextView tvPriceUnit;

        public View divider;
        public TextView tvSymbol;
        public TextView tvPricexunwen;
        public TextView tvUnit;

        public SearchViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvPriceType = itemView.findViewById(R.id.tvPriceType);
            tvPrice = itemView.findViewById(R.id.tvPrice);
            tvPriceUnit = itemView.findViewById(R.id.tvPriceUnit);
            divider = itemView.findViewById(R.id.divider);
            tvSymbol = itemView.findViewById(R.id.tvSymbol);
            tvPricexunwen = itemView.findViewById(R.id.tvPricexunwen);
            tvUnit = itemView.findViewById(R.id.tvUnit);
        }
    }

    /**
     * Callback for row taps, receiving the bound item and its adapter position.
     */
    public interface ISearchDataItemClickListener {
        void onItemClick(DataItem bean, int position);
    }

    private ISearchDataItemClickListener onItemClickListener;


    public void setOnItemClickListener(ISearchDataItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * True when no row would be shown, judged on the capped count.
     */
    public boolean isEmpty() {

        return getItemCount() == 0;
    }

}
