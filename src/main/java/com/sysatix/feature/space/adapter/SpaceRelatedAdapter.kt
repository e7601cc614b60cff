/*
 * Shows a mixed list of recommendations for a golf venue in one RecyclerView: events, memberships,
 * limited-time offers and golf travel. getItemViewType maps each element's runtime class to a type
 * constant, and onCreateViewHolder inflates a layout for that constant. onBindViewHolder then
 * casts the element back and hands it to the matching private binder. Event, offer and travel
 * items share item_space_club_related, so each of those binders writes its own labels and action
 * text, while memberships use a separate layout. Each binder installs a click listener that passes
 * the bound item to clickListener.
 */
package com.sysatix.feature.space.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.core.base.RVHolder
import com.sysatix.core.imageloader.ImageLoader
import com.sysatix.entity.SpaceRecommendEvent
import com.sysatix.entity.SpaceRecommendMembership
import com.sysatix.entity.SpaceRecommendPanicBuy
import com.sysatix.entity.SpaceRecommendTourism
import com.sysatix.utils.PriceFormatHelper
import com.sysatix.utils.SpanUtils
import com.sysatix.utils.StringConversionUtils
import com.sysatix.utils.TimeUtils

/**
 * relatedMap is read directly for both the count and the items; reassigning it or changing its
 * contents triggers no refresh by itself.
 */
class SpaceRelatedAdapter(
    var context: Context,
    var relatedMap: List<Any>,
    var clickListener: (Any) -> Unit
) : RecyclerView.Adapter<RVHolder>() {

    /**
     * These constants link getItemViewType to onCreateViewHolder and onBindViewHolder; the value 0
     * is left for elements of any other class.
     */
    companion object {
        private const val TYPE_EVENT = 1
        private const val TYPE_MEMBERSHIP = 2
        private const val TYPE_TOURISM = 3
        private const val TYPE_PANICBUY = 4
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RVHolder {
        // Three of the four types inflate the same layout. Any other value, which is 0 for an
        // unrecognised element, gets an empty View so that the list still has a row for it.
        return when (viewType) {
            TYPE_EVENT -> RVHolder(context, parent, R.layout.item_space_club_related)
            TYPE_MEMBERSHIP -> RVHolder(context, parent, R.layout.item_space_membership_related)
            TYPE_TOURISM -> RVHolder(context, parent, R.layout.item_space_club_related)
            TYPE_PANICBUY -> RVHolder(context, parent, R.layout.item_space_club_related)
            else -> RVHolder(View(context))
        }
    }

    override fun getItemCount(): Int {
        return relatedMap.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = relatedMap[position]
        // The first matching branch wins, so the order only matters if an element could match more
        // than one class check.
        return when (item) {
            is SpaceRecommendEvent -> TYPE_EVENT
            is SpaceRecommendMembership -> TYPE_MEMBERSHIP
            is SpaceRecommendPanicBuy -> TYPE_PANICBUY
            is SpaceRecommendTourism -> TYPE_TOURISM
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RVHolder, position: Int) {
        // The type is recomputed from position while the item is read at bindingAdapterPosition. A
        // type-0 element falls through every branch, so its empty row is left unbound.
        when (getItemViewType(position)) {
            TYPE_EVENT -> {
                onBindEventHolder(
                    holder.itemView,
                    relatedMap[holder.bindingAdapterPosition] as SpaceRecommendEvent
                )
            }
            TYPE_MEMBERSHIP -> {
                onBindShipHolder(
                    holder.itemView,
                    relatedMap[holder.bindingAdapterPosition] as SpaceRecommendMembership
                )
            }
            TYPE_PANICBUY -> {
                onBindPanicBuyHolder(
                    holder.itemView,
                    relatedMap[holder.bindingAdapterPosition] as SpaceRecommendPanicBuy
                )
            }
            TYPE_TOURISM -> {
                onBindTourismHolder(
                    holder.itemView,
                    relatedMap[holder.bindingAdapterPosition] as SpaceRecommendTourism
                )
            }
        }
    }

    /**
     * 绑定会籍数据
     */
    private fun onBindShipHolder(
        view: View,
        membership: SpaceRecommendMembership
    ) {
        val ivMembershipLogo = view.findViewById<ImageView>(R.id.iv_ship_logo)
        val tvName = view.findViewById<TextView>(R.id.tv_ship_title)
        val tvRemark1 = view.findViewById<TextView>(R.id.tv_ship_remark)
        val tvRemark2 = view.findViewById<TextView>(R.id.tv_ship_remark2)
        val tvTitle = view.findViewById<TextView>(R.id.tv_ship_price)

        tvName.text = membership.name
        // The price string is shown bold at 1.1 times the base font size.
        tvTitle.text = SpanUtils()
            .append(membership.price)
            .setFontProportion(1.1f)
            .setBold()
            .create()
        ImageLoader.getInstance().displayImage(
            membership.picUrl,
            ivMembershipLogo,
            R.mipmap.ic_golf_space_default,
            R.mipmap.ic_golf_space_default
        )
        // Type 1 marks a new membership with a visible tag. Every other type is treated as
        // second-hand: the tag text is set but hidden, and the price caption changes.
        if (membership.type == 1) {
            tvRemark1.text = "新会籍"
            tvRemark1.visibility = View.VISIBLE
            tvRemark2.text = "推广价"
        } else {
            tvRemark1.text = "二手会籍"
            tvRemark1.visibility = View.GONE
            tvRemark2.text = "二手参考价"
        }
        // A new listener is set on every bind, so a recycled view always reports the item it
        // currently shows; the lambda is passed through DotOnclickListener.getDotOnclickListener
        // first.
        view.setOnClickListener(DotOnclickListener.getDotOnclickListener{
            clickListener(membership)
        })
    }

    /**
     * 绑定活动数据
     */
    private fun onBindEventHolder(
        view: View,
        event: SpaceRecommendEvent
    ) {
        val ivTitle = view.findViewById<ImageView>(R.id.iv_title)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvSubTitle = view.findViewById<TextView>(R.id.tv_sub_title)
        val tvTitlePrePrice = view.findViewById<TextView>(R.id.tv_title_prePrice)
        val tvAction = view.findViewById<TextView>(R.id.tv_action)
        val tvLabel = view.findViewById<TextView>(R.id.tv_label)
        // Fixed texts are written on every bind because the layout is shared with the offer and
        // travel binders, which set different ones.
        tvAction.text = "报名"

        tvLabel.text = "活动排期"

        // The date is parsed with the yyyy-MM-dd pattern and printed again as month and day
        // without leading zeros, followed by a space and the title.
        tvTitle.text =
            TimeUtils.formatDate(
                TimeUtils.parseDate(
                    event.date,
                    "yyyy-MM-dd"
                ), "M月d日"
            ) + " " + event.title
        // Two tab characters separate the fixed caption from the tee-time period.
        tvSubTitle.text = "开球时间" + '\t'.toString() + '\t'.toString() + event.timePeriod
        // Events show the member price, formatted without a suffix.
        tvTitlePrePrice.text = PriceFormatHelper.formatPrice(event.memberPrice)
        ImageLoader.getInstance().displayImage(
            event.picUrl,
            ivTitle,
            R.mipmap.ic_golf_space_default,
            R.mipmap.ic_golf_space_default
        )
        view.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            clickListener(event)
        })
    }

    /**
     * 绑定限时抢购数据
     */
    private fun onBindPanicBuyHolder(
        view: View,
        event: SpaceRecommendPanicBuy
    ) {
        val ivTitle = view.findViewById<ImageView>(R.id.iv_title)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvSubTitle = view.findViewById<TextView>(R.id.tv_sub_title)
        val tvTitlePrePrice = view.findViewById<TextView>(R.id.tv_title_prePrice)
        val tvAction = view.findViewById<TextView>(R.id.tv_action)
        val tvLabel = view.findViewById<TextView>(R.id.tv_label)
        val tvLabelPre = view.findViewById<TextView>(R.id.tv_label_pre)
        // In this binder and the travel one, the logo frame gets a padding of one pixel on each
        // side.
        view.findViewById<FrameLayout>(R.id.fl_ship_logo).setPadding(1, 1, 1, 1)
        tvAction.text = "抢购"
        tvLabel.text = "限时抢购"
        // When is_deposit parses as true, the price caption switches to the deposit wording;
        // otherwise the offer-price caption is used.
        tvLabelPre.text =
            if (StringConversionUtils.parseBoolean(event.is_deposit)) "定金" else "抢购价"

        tvTitle.text = event.title
        tvSubTitle.text = event.remark
        tvTitlePrePrice.text = PriceFormatHelper.formatPrice(event.price)
        // Unlike the event and membership binders, the image loads through displayRoundImage with
        // a value of 5 and no placeholder arguments.
        ImageLoader.getInstance().displayRoundImage(event.list_pic, ivTitle, 5)
        view.setOnClickListener(DotOnclickListener.getDotOnclickListener{
            clickListener(event)
        })
    }

    /**
     * 绑定高球旅游数据
     */
    private fun onBindTourismHolder(
        view: View,
        event: SpaceRecommendTourism
    ) {
        val ivTitle = view.findViewById<ImageView>(R.id.iv_title)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvSubTitle = view.findViewById<TextView>(R.id.tv_sub_title)
        val tvTitlePrePrice = view.findViewById<TextView>(R.id.tv_title_prePrice)
        val tvAction = view.findViewById<TextView>(R.id.tv_action)
        val tvLabel = view.findViewById<TextView>(R.id.tv_label)
        val tvLabelPre = view.findViewById<TextView>(R.id.tv_label_pre)
        view.findViewById<FrameLayout>(R.id.fl_ship_logo).setPadding(1, 1, 1, 1)
        tvAction.text = "预订"
        tvLabel.text = "高球旅游"
        tvLabelPre.text = "球手价"

        tvTitle.text = event.title
        tvSubTitle.text = event.intro
        // Travel prices carry the 起 suffix, as the index list does for courses with status 1.
        tvTitlePrePrice.text = PriceFormatHelper.formatPrice(
            event.price,
            suffix = "起"
        )
        ImageLoader.getInstance().displayRoundImage(event.picthumb, ivTitle, 5)
        view.setOnClickListener(DotOnclickListener.getDotOnclickListener{
            clickListener(event)
        })
    }
}
