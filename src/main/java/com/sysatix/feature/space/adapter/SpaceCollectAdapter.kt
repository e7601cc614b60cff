/*
 * Binds a user's collected spaces into swipeable rows showing name, logo, distance, badges and
 * either a price or a status text. Taps on the row body and on delete go to a
 * CollectAdapterCallback given through setCollectAdapterCallback, and both are ignored until one
 * is set. The constructor flag turns swiping on or off for every row alike.
 */
package com.sysatix.feature.space.adapter

import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseViewHolder
import com.mcxtzhang.swipemenulib.SwipeMenuLayout
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.core.extension.isTrue
import com.sysatix.core.extension.loadImage
import com.sysatix.core.extension.show
import com.sysatix.core.extension.visible
import com.sysatix.entity.SpaceListBean
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.feature.common.adapter.CollectAdapterCallback
import com.sysatix.utils.GlobalCityUtils
import com.sysatix.utils.PriceFormatHelper

class SpaceCollectAdapter(private var isSwipeEnable: Boolean = false) :
    BaseAdapter<SpaceListBean>(R.layout.item_space) {
    private var collectAdapterCallback: CollectAdapterCallback<SpaceListBean>? = null
    override fun convert(helper: BaseViewHolder, item: SpaceListBean?) {
        item?.run {
            helper.itemView.apply {
                findViewById<SwipeMenuLayout>(R.id.swipeLayout).setSwipeEnable(isSwipeEnable)
                findViewById<TextView>(R.id.tv_park_title).text = name
                findViewById<ImageView>(R.id.tv_park_logo).loadImage(
                    logoUrl,
                    R.mipmap.ic_golf_space_default
                )
                // A null distance makes the !! throw, and the empty catch then skips the distance
                // text; negative distances are clamped to 0.
                try {
                    (distance!!).run {
                        val distanceCorrect = if (this < 0) 0 else this
                        // Only distances above 1000 use away_from_you with the value divided by
                        // 1000, so 2500 gives 2.5; 1000 itself or 800 goes to away_from_you2 with
                        // the raw number.
                        if (distanceCorrect / 1000.0 > 1) {
                            findViewById<TextView>(R.id.tv_park_distance).text =
                                mContext.getString(
                                    R.string.away_from_you,
                                    distanceCorrect.toDouble() / 1000.0
                                )
                        } else {
                            findViewById<TextView>(R.id.tv_park_distance).text =
                                mContext.getString(
                                    R.string.away_from_you2,
                                    distanceCorrect
                                )
                        }
                    }
                } catch (e: Exception) {
                }
                // Visibility depends only on whether location succeeded, not on whether the text
                // was set above.
                findViewById<TextView>(R.id.tv_park_distance).visible(GlobalCityUtils.isLocatedSuccess())
                findViewById<ImageView>(R.id.iv_voucher).show(isVoucherAvailable.isTrue())
                findViewById<ImageView>(R.id.iv_member_space).show(isMembership.isTrue())
                // Only a status of exactly 1 shows the minimum price with the 起 suffix; a null or
                // any other status shows statusText.
                if (status == null || 1 != status) {
                    findViewById<TextView>(R.id.tv_park_price).text = statusText
                } else {
                    findViewById<TextView>(R.id.tv_park_price).text =
                        PriceFormatHelper.formatPrice(minPrice.toString(), suffix = "起")
                }
                findViewById<ImageView>(R.id.iv_special).show(isSpecial.isTrue())
                findViewById<ConstraintLayout>(R.id.cl_content).setOnClickListener(
                    DotOnclickListener.getDotOnclickListener {
                        collectAdapterCallback?.onItemClick(item)
                    }
                )
                findViewById<TextView>(R.id.tv_delete).setOnClickListener(
                    DotOnclickListener.getDotOnclickListener {
                        // bindingAdapterPosition is read at tap time, so it reflects rows added or
                        // removed since this row was bound.
                        collectAdapterCallback?.onCancelCollect(item, helper.bindingAdapterPosition)
                    }
                )
            }

        }
    }

    /**
     * Replaces any earlier callback, because the adapter holds only one.
     */
    fun setCollectAdapterCallback(callback: CollectAdapterCallback<SpaceListBean>) {
        this.collectAdapterCallback = callback
    }

}
