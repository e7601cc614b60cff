/*
 * Binds a list of MallGoodsEntity items into RecyclerView rows inflated from item_mall_promo. Each
 * row shows the item's name, its picture loaded with Glide, and its formatted price. The adapter
 * holds the caller's list directly, so getItemCount and onBindViewHolder read whatever that list
 * contains at call time. Row taps go to the optional OnItemClickListener passed to the
 * constructor. The first measured row width is kept in itemWidth for callers to read.
 */
package com.sysatix.feature.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sysatix.R;
import com.sysatix.entity.MallGoodsEntity;
import com.sysatix.utils.PriceFormatHelper;

import java.util.List;

public class MallPromoFourAdapter extends RecyclerView.Adapter<MallPromoFourAdapter.ViewHolder> {
    /**
     * The caller's list is stored without copying; after changing it, the caller must call a
     * notify method on this adapter before rows reflect the change.
     */
    private List<MallGoodsEntity> dates;
    private Context context;
    /**
     * Row width in pixels. It stays 0 until a bound row has already been laid out, and this class
     * sets it only once.
     */
    public int itemWidth = 0;

    /**
     * May be null, in which case rows get no click handler.
     */
    private OnItemClickListener onItemClickListener;

    public MallPromoFourAdapter(Context context, List<MallGoodsEntity> dates, OnItemClickListener onItemClickListener) {
        this.dates = dates;
        this.context = context;

        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MallPromoFourAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_mall_promo, parent, false);
        return new MallPromoFourAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MallPromoFourAdapter.ViewHolder holder, int position) {
        MallGoodsEntity data = dates.get(position);
        holder.tv_goods_name.setText(data.getName());
        Glide.with(context).load(data.getPic()).into(holder.iv_goods_pic);
        // The price comes from getTmclub_price and is formatted by PriceFormatHelper with a ¥
        // prefix, an empty second label, and the helper's default pattern and font proportions.
        holder.tv_goods_price.setText(PriceFormatHelper.INSTANCE.formatPrice(data.getTmclub_price(), PriceFormatHelper.DEFAULT_DECIMAL_FORMAT_PATTER, "¥",
                PriceFormatHelper.DEFAULT_FONT_PROPORTION, "", PriceFormatHelper.DEFAULT_FONT_PROPORTION, true));

        if (onItemClickListener != null) {
            holder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener receives the bound entity, its name, and the position as of
                    // this bind.
                    onItemClickListener.onItemClick(data, data.getName(), position);
                }
            });
        }
        holder.root.setTag("data");
        // getWidth is 0 until the row has been laid out, so a fresh holder's first bind usually
        // reads 0 and leaves itemWidth for a later bind of a recycled row.
        int width = holder.root.getWidth();
        if (itemWidth == 0 && width != 0) {
            itemWidth = width;
        }


    }

    @Override
    public int getItemCount() {
        return dates.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface OnItemClickListener {
        /**
         * As called by this adapter, text is always the product's name.
         */
        void onItemClick(MallGoodsEntity product, String text, int position);
    }

    /**
     * Looks up the row's child views once per inflated row, so binds don't repeat findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private View root;
        private final TextView tv_goods_name;
        private final TextView tv_goods_price;
        private final TextView tv_goods_price_discount;
        private final ImageView iv_goods_pic;


        public ViewHolder(View root) {
            super(root);
            this.root = root;
            tv_goods_name = root.findViewById(R.id.tv_goods_name);
            tv_goods_price = root.findViewById(R.id.tv_goods_price);
            tv_goods_price_discount = root.findViewById(R.id.tv_goods_price_discount);
            iv_goods_pic = root.findViewById(R.id.iv_goods_pic);
        }
    }
}
