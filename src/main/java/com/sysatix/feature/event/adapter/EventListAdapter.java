/*
 * Shows one list of EventBean items as two kinds of rows. Items whose dataType is "event" become
 * event rows, and every other item becomes a space row. getDefaultItemViewType decides the kind.
 * onCreateDefaultViewHolder inflates the matching layout and holder, and onBindDefaultViewHolder
 * works out the kind again to pick setEventData or setSpaceData. Both binders share the keyword
 * field to highlight matching text in titles. setKeyword does not refresh rows itself, so the new
 * keyword appears only on rows bound after it is set.
 */
package com.sysatix.feature.event.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sysatix.R;
import com.sysatix.core.base.BaseRecyclerAdapter;
import com.sysatix.core.imageloader.ImageLoader;
import com.sysatix.entity.EventBean;
import com.sysatix.utils.StringConversionUtils;
import com.sysatix.utils.UiTools;
import com.sysatix.widget.ItemInfoView;

/**
 * 俱乐部活动列表适配器
 */
public class EventListAdapter extends BaseRecyclerAdapter<EventBean> {
    /**
     * Row kind for items that are not events, and the fallback for any unexpected dataType.
     */
    private static final int DATA_TYPE_SPACE = 1;
    private static final int DATA_TYPE_EVENT = 2;
    /**
     * dataType value that marks an event item. Comparing on this constant means a null dataType
     * simply falls to the space type.
     */
    public static final String EVENT = "event";


    /**
     * Text highlighted in row titles, shared by both row kinds. It stays null until setKeyword is
     * called.
     */
    private String keyword;

    public EventListAdapter(Context context) {
        super(context, 2);
    }

    @Override
    protected int getDefaultItemViewType(int position) {
        // For example, dataType "event" gives 2, while "space", any other string or null gives 1.
        if (EVENT.equals(getDataSet().get(position).dataType)) {
            return DATA_TYPE_EVENT;
        }
        return DATA_TYPE_SPACE;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, int position, EventBean data) {
        // The type is recomputed from the position rather than read from the holder. The casts
        // below rely on it matching the type the holder was created for.
        int type = getDefaultItemViewType(position);
        if (DATA_TYPE_EVENT == type) {

            setEventData(((EventViewHolder) holder), data);
        }
        if (DATA_TYPE_SPACE == type) {
            setSpaceData(((SpaceViewHolder) holder), data);
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        if (DATA_TYPE_EVENT == viewType) {
            return new EventViewHolder(mInflater.inflate(R.layout.event_list_bean, parent, false));
        }
        if (DATA_TYPE_SPACE == viewType) {
            return new SpaceViewHolder(mInflater.inflate(R.layout.schedule_space_item, parent, false));
        }
        return null;
    }

    @SuppressLint({"SetTextI18n", "StringFormatInvalid"})
    private void setEventData(EventViewHolder holder, EventBean event) {
        // Only state "0" counts as open for sign-up. Any other state, including null, greys the
        // title, prices and time and switches the apply controls off below.
        boolean isSignup = "0".equals(event.state);
        ImageLoader.getInstance().displayImage(event.list_pic, holder.ivEventLogo);
        // An empty or null index falls back to the fixed label.
        holder.tvEventSession.setText(!TextUtils.isEmpty(event.index) ? event.index : "会员日");
        holder.tvEventRemain.setText(mContext.getString(R.string.order_plus_wei, event.order_remainder));

        holder.tvEventTitle.setTextColor(ContextCompat.getColor(mContext, isSignup ? R.color.c_dark : R.color.c_grey));
        holder.tvEventTitle.setText(UiTools.setHighLightText(mContext, event.title, keyword, R.color.c_primary));
        // Setting zero drawables in the else branch matters because a recycled holder would
        // otherwise keep the hot icon from a previous row.
        if (StringConversionUtils.parseBoolean(event.hot)) {
            holder.tvEventTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_list_hot, 0);
        } else {
            holder.tvEventTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        holder.itemEventTime.setInfo(event.tee_time);
        holder.tvEventLogoDate.setText(event.start_date);

        holder.itemGuestPrice.setInfo(mContext.getString(R.string.text_rmb_price, event.guest_price));
        holder.itemGuestPrice.setInfoColor(isSignup ? R.color.c_orange : R.color.c_grey);
        holder.itemGuestPrice.setNameColor(isSignup ? R.color.c_light_dark : R.color.c_grey);

        holder.tvMemberReducePrice.setText("会员立减" + event.member_reduce_price);
        // The text is set in every case, but it is shown only when the parsed amount is positive.
        // For example, "15" shows "会员立减15", while "0" hides the view.
        holder.tvMemberReducePrice.setVisibility(StringConversionUtils.parseInt(event.member_reduce_price) > 0 ? View.VISIBLE : View.GONE);
        holder.itemMemberPrice.setInfo(mContext.getString(R.string.text_rmb_price, event.member_price));
        holder.itemMemberPrice.setInfoColor(isSignup ? R.color.c_orange : R.color.c_grey);
        holder.itemMemberPrice.setNameColor(isSignup ? R.color.c_light_dark : R.color.c_grey);

        holder.itemEventTime.setInfoColor(isSignup ? R.color.c_light_dark : R.color.c_grey);
        holder.itemEventTime.setNameColor(isSignup ? R.color.c_light_dark : R.color.c_grey);

        //报名状态
        if (!isSignup) {
            holder.ivApply.setVisibility(View.GONE);
            holder.tvEventRemain.setVisibility(View.GONE);

            holder.imEventOver.setVisibility(View.VISIBLE);
        } else {
            holder.ivApply.setVisibility(View.VISIBLE);
            holder.tvEventRemain.setVisibility(View.VISIBLE);

            holder.imEventOver.setVisibility(View.GONE);
        }
    }

    /**
     * Space rows take the image from pic and the member price from tmclub_price. They append "起"
     * to both prices, so each reads as a starting price.
     */
    private void setSpaceData(SpaceViewHolder holder, EventBean clubSpaceBean) {
        ImageLoader.getInstance().displayImage(clubSpaceBean.pic, holder.mIvSpacePic);
        holder.mTvEventTitle.setText(UiTools.setHighLightText(mContext, clubSpaceBean.title, keyword, R.color.c_primary));
        holder.itemMemberPrice.setInfo(mContext.getString(R.string.text_rmb_price, clubSpaceBean.tmclub_price) + "起");
        holder.itemGuestPrice.setInfo(mContext.getString(R.string.text_rmb_price, clubSpaceBean.guest_price) + "起");
    }

    public class EventViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_event_logo)
        ImageView ivEventLogo;
        @BindView(R.id.tv_event_logo_date)
        TextView tvEventLogoDate;
        @BindView(R.id.tv_event_session)
        TextView tvEventSession;
        @BindView(R.id.tv_event_title)
        TextView tvEventTitle;
        @BindView(R.id.item_event_time)
        ItemInfoView itemEventTime;
        @BindView(R.id.item_member_price)
        ItemInfoView itemMemberPrice;
        @BindView(R.id.item_guest_price)
        ItemInfoView itemGuestPrice;
        @BindView(R.id.iv_apply)
        ImageView ivApply;
        @BindView(R.id.im_event_over)
        ImageView imEventOver;
        @BindView(R.id.tv_event_remain)
        TextView tvEventRemain;
        @BindView(R.id.tv_member_reduce_price)
        TextView tvMemberReducePrice;

        public EventViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from this row through the generated binding, before the
            // adapter writes to them.
            ButterKnife.bind(this, itemView);
        }
    }

    public class SpaceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_space_pic)
        ImageView mIvSpacePic;
        @BindView(R.id.tv_event_title)
        TextView mTvEventTitle;
        @BindView(R.id.item_member_price)
        ItemInfoView itemMemberPrice;
        @BindView(R.id.item_guest_price)
        ItemInfoView itemGuestPrice;

        public SpaceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Only stored. Call a refresh on the adapter afterwards for rows already on screen to pick up
     * the new highlight.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
