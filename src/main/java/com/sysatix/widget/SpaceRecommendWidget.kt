/*
 * Fills a recommendation card from a CourseInfoBean. A tap opens either the space or the
 * golf-range detail screen, depending on the bean's type. setSpaceData is the only entry point. A
 * null bean hides the card. Any other bean shows it, binds the image, name, mode and price, and
 * sets a click listener that captures that bean.
 */
package com.sysatix.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.core.extension.loadImage
import com.sysatix.databinding.WidgetSpaceRecommendBinding
import com.sysatix.entity.CourseInfoBean
import com.sysatix.feature.golfrange.GolfRangeDetailActivity
import com.sysatix.feature.space.SpaceDetailActivity
import com.sysatix.utils.PriceFormatHelper
import com.sysatix.utils.StringConversionUtils

import java.math.BigDecimal

class SpaceRecommendWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * These values are compared against data.type. Any other type gets no price suffix and opens
     * nothing when tapped.
     */
    private val TYPE_SPACE = "1"
    private val TYPE_GOLF_RANGE = "2"
    private val binding: WidgetSpaceRecommendBinding

    init {
        binding = WidgetSpaceRecommendBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setSpaceData(data: CourseInfoBean?) {
        if (data == null) {
            visibility = GONE
            return
        }

        visibility = VISIBLE
        binding.ivSpaceLogo.loadImage(data.pic, R.mipmap.ic_golf_space_default)
        binding.tvSpaceName.text = data.name
        binding.tvDesc.text = data.mode
        // A min_price that parses above zero is formatted. For example, "120" on a golf range with
        // unit "h" gets the suffix "/h". Zero or a negative value shows "电询".
        binding.tvPrice.text = if (StringConversionUtils.parseBigDecimal(data.min_price)
                .compareTo(BigDecimal.ZERO) > 0
        ) {
            PriceFormatHelper.formatPrice(
                data.min_price,
                suffix = if (data.type == TYPE_GOLF_RANGE) "/" + data.unit else ""
            )
        } else {
            "电询"
        }

        // Each call replaces the previous listener, so a tap always opens the bean from the latest
        // call.
        setOnClickListener(DotOnclickListener.getDotOnclickListener { v: View? ->
            when (data.type) {
                TYPE_SPACE -> {
                    SpaceDetailActivity.startActivity(context, null, data.id)
                }
                TYPE_GOLF_RANGE -> {
                    GolfRangeDetailActivity.startActivity(context, data.id)
                }
            }
        })
    }
}
