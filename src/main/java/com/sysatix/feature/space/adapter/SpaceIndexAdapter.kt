/*
 * Binds golf course entries into rows of the item_space_index layout for a RecyclerView list. A
 * search keyword set through setKeyword is kept in the adapter and read on every bind to colour
 * the first match in the course name. Each bind also loads the logo, picks a distance text in
 * kilometres or metres, and toggles the coupon, membership and sale badges. It then chooses the
 * price text from the status code.
 */
package com.sysatix.feature.space.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.sysatix.R
import com.sysatix.core.base.BaseRecyclerAdapter
import com.sysatix.core.base.RVHolder
import com.sysatix.core.extension.visible
import com.sysatix.core.imageloader.ImageLoader
import com.sysatix.entity.GolfSpaceEntity
import com.sysatix.utils.GlobalCityUtils
import com.sysatix.utils.PriceFormatHelper
import com.sysatix.utils.StringConversionUtils

import java.math.BigDecimal

class SpaceIndexAdapter(var context: Context) :
    BaseRecyclerAdapter<GolfSpaceEntity>(context) {

    override fun onCreateDefaultViewHolder(
        parent: ViewGroup,
        type: Int
    ): RecyclerView.ViewHolder {
        return RVHolder(context, parent, R.layout.item_space_index)
    }

    /**
     * Empty by default, which turns highlighting off; the match test uses contains, so it is
     * case-sensitive.
     */
    private var keyword = ""

    /**
     * Only stores the value and triggers no rebind, so rows already on screen change only when
     * they are bound again.
     */
    fun setKeyword(keyword: String) {
        this.keyword = keyword
    }

    override fun onBindDefaultViewHolder(
        h: RecyclerView.ViewHolder,
        position: Int,
        golfSpaceEntity: GolfSpaceEntity
    ) {
        val itemView = h.itemView
        val tvTitle = itemView.findViewById<TextView>(R.id.tv_title)
        if (TextUtils.isEmpty(keyword) || !golfSpaceEntity.name.contains(keyword)) {
            tvTitle.text = golfSpaceEntity.name
        } else {
            // 高亮显示搜索关键字
            val builder = SpannableStringBuilder(golfSpaceEntity.name)
            // indexOf returns the first match only: for a name "ABCDE" and the keyword "CD" the
            // coloured span covers indices 2 to 4, end exclusive.
            val start = golfSpaceEntity.name.indexOf(keyword)
            builder.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.c_primary)),
                start,
                start + keyword.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            tvTitle.text = builder
        }
        ImageLoader.getInstance().displayImage(
            golfSpaceEntity.logoUrl,
            itemView.findViewById<ImageView>(R.id.iv_space_cover),
            R.mipmap.ic_golf_space_default,
            R.mipmap.ic_golf_space_default
        )
        val tvDistance = itemView.findViewById<TextView>(R.id.tv_distance)
        // Without a location fix and with no positive distance, the string is formatted with 0 and
        // any "0.0" in the result is replaced by "0".
        if (!GlobalCityUtils.isLocatedSuccess() && golfSpaceEntity.distance <= 0) {
            tvDistance.text = mContext.getString(R.string.away_from_you, 0f)
                .replace("0.0", "0")
        } else if (golfSpaceEntity.distance > 0) {
            val distance = if (golfSpaceEntity.distance < 0) 0.0 else golfSpaceEntity.distance
            // Distance is treated as metres. 2500 gives 2.5, so the kilometre string is used. 800
            // gives 0.8, so the metre string gets 800. Exactly 1000 gives 1.0, which is not above
            // 1, so it shows as 1000 metres.
            val distanceStr = distance / 1000//距离 单位 KM
            tvDistance.text = if (distanceStr > 1) {
                mContext.getString(R.string.away_from_you, distanceStr)
            } else {//距离小于1Km 按米显示 单位 M
                mContext.getString(R.string.away_from_you2, distance.toInt())
            }
        }
        // Visibility is decided apart from the text: the distance view shows only when location
        // succeeded, whichever branch ran above.
        tvDistance.visible(GlobalCityUtils.isLocatedSuccess())
        val flCouponLogo = itemView.findViewById<View>(R.id.fl_coupon_logo)
        // Both badge branches set visibility explicitly because a recycled row still carries the
        // state of the item it showed before.
        if (StringConversionUtils.parseBoolean(golfSpaceEntity.isVoucherAvailable)) {
            flCouponLogo.visibility = View.VISIBLE
        } else {
            flCouponLogo.visibility = View.GONE
        }
        val flMembershipLogo = itemView.findViewById<View>(R.id.fl_membership_logo)
        if (StringConversionUtils.parseBoolean(golfSpaceEntity.isMembership, false)) {
            flMembershipLogo.visibility = View.VISIBLE
        } else {
            flMembershipLogo.visibility = View.GONE
        }
        val tvPrice = itemView.findViewById<TextView>(R.id.tv_price)
        // Status 1 shows the minimum price with the 起 suffix, and 2 shows the phone-enquiry text.
        // Every other code, including unexpected ones, falls to the closed text.
        when (golfSpaceEntity.status) {
            1 -> tvPrice.text = PriceFormatHelper.formatPrice(
                BigDecimal(golfSpaceEntity.minPrice),
                suffix = "起"
            )//球场价格 小于等于0 也要展示
            2 -> tvPrice.text = "电询"
            else -> tvPrice.text = "封场"
        }

        //特惠标签
        val flSale = itemView.findViewById<View>(R.id.fl_sale)
        // Same pattern as the other badges: isSpecial, parsed to a boolean, decides whether the
        // sale tag shows.
        flSale.visibility = if (StringConversionUtils.parseBoolean(golfSpaceEntity.isSpecial)) View.VISIBLE else View.GONE
    }
}
