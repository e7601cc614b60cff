/*
 * Renders each space entry of a RecyclerView list into the item_member_space layout. Binding sets
 * the title, highlighting the first match of keyword, loads the logo with a default image, and
 * toggles three badge icons. It then formats the distance and shows either a starting price or a
 * status text. The keyword field is read on every bind, so changing it only affects rows bound
 * afterwards.
 */
package com.sysatix.feature.club.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.sysatix.R
import com.sysatix.core.base.BaseRecyclerAdapter
import com.sysatix.core.base.RVHolder
import com.sysatix.core.extension.isTrue
import com.sysatix.core.extension.show
import com.sysatix.core.extension.visible
import com.sysatix.core.imageloader.ImageLoader
import com.sysatix.entity.SpaceListBean
import com.sysatix.utils.GlobalCityUtils
import com.sysatix.utils.PriceFormatHelper
import com.sysatix.utils.StringConversionUtils

class SpaceBookAdapter(context: Context) : BaseRecyclerAdapter<SpaceListBean>(context) {

    /**
     * Search term to highlight in titles; null or empty leaves titles plain.
     */
    var keyword: String? = null

    override fun onCreateDefaultViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RVHolder(mContext, parent, R.layout.item_member_space)
    }

    override fun onBindDefaultViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: SpaceListBean) {
        val item_list = item
        val holder = holder
        if (!TextUtils.isEmpty(keyword)) {
            // Only the first occurrence is coloured: for name "Lake Golf Club" and keyword "Golf",
            // indexOf gives 5 and the span covers 5 until 9.
            if (item_list.name.contains(keyword!!)) {
                val style = SpannableStringBuilder(item_list.name)
                val start = item_list.name.indexOf(keyword!!)
                style.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.c_primary)),
                    start,
                    start + keyword!!.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                holder.itemView.findViewById<TextView>(R.id.tv_park_title).text = style
            } else {
                holder.itemView.findViewById<TextView>(R.id.tv_park_title).text = item_list.name
            }
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_park_title).text = item_list.name
        }

        ImageLoader.getInstance().displayImage(
            item_list.logoUrl,
            holder.itemView.findViewById<ImageView>(R.id.iv_space_logo),
            R.mipmap.ic_golf_space_default,
            R.mipmap.ic_golf_space_default
        )

        holder.itemView.findViewById<ImageView>(R.id.iv_voucher).show(item_list.isVoucherAvailable.isTrue())
        holder.itemView.findViewById<ImageView>(R.id.iv_member_space).show(StringConversionUtils.parseBoolean(item_list.isMembership))
        holder.itemView.findViewById<ImageView>(R.id.iv_special).show(item_list.isSpecial.isTrue())

        // Distance is in meters; shown in kilometers when above 1000
        try {
            // Negative distances are clamped to zero, and the value is divided as a Double, so
            // 2500 shows as 2.5 kilometres. Exactly 1000 is not above 1, so it stays in metres via
            // away_from_you2. Any exception here is ignored and the text is left unchanged.
            var distance = item_list.distance
            if (distance < 0) distance = 0
            if (distance / 1000.toDouble() > 1) {
                holder.itemView.findViewById<TextView>(R.id.tv_park_distance).text = mContext.getString(R.string.away_from_you, distance / 1000.toDouble())
            } else {
                holder.itemView.findViewById<TextView>(R.id.tv_park_distance).text = mContext.getString(R.string.away_from_you2, distance)
            }
        } catch (e: Exception) {
        }

        // The distance stays hidden unless the city location succeeded, whatever text was set
        // above.
        holder.itemView.findViewById<TextView>(R.id.tv_park_distance).visible(GlobalCityUtils.isLocatedSuccess())

        // 球场状态判断
        if (item_list.status != null && 1 == item_list.status) {
            holder.itemView.findViewById<TextView>(R.id.tv_park_price).text = PriceFormatHelper.formatPrice(item_list.minPrice.toString(), suffix = "起")
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_park_price).text = item_list.statusText
        }
    }
}
