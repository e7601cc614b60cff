/*
 * A text view with a rounded RoundButtonDrawable background, built from XML attributes when
 * inflated or from explicit values later through setAppBackgroundColor. Both paths install the
 * drawable with UiTools.setBackgroundKeepingPadding so padding survives the swap, and each later
 * call replaces the background set before.
 */
package com.sysatix.widget.roundview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.sysatix.utils.UiTools

class RoundTextView : AppCompatTextView {
    constructor(context: Context) : this(context, null)
    /**
     * Passes 0 as defStyleAttr, so no theme default style applies, unlike RoundEditText.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs, defStyleAttr)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val roundButton = RoundButtonDrawable.fromAttributeSet(context, attrs, defStyleAttr)
        UiTools.setBackgroundKeepingPadding(this, roundButton)
    }

    /**
     * 代码设置背景和相关属性
     */
    fun setAppBackgroundColor(
        context: Context,
        bgColorResId: Int? = null,
        borderColorResId: Int? = null,
        borderWidth: Int? = null,
        isRadiusAdjustBounds: Boolean? = null,
        cornerRadius: Int? = null,
        radiusTopLeft: Int? = null,
        radiusTopRight: Int? = null,
        radiusBottomLeft: Int? = null,
        radiusBottomRight: Int? = null
    ) {
        // Each omitted argument becomes 0 or false, so a call giving only bgColorResId gets zero
        // border width and zero corner radii.
        val roundButton: RoundButtonDrawable = RoundButtonDrawable.fromAttributes(context,
            bgColorResId ?: 0,
            borderColorResId ?: 0,
            borderWidth ?: 0,
            isRadiusAdjustBounds ?: false,
            cornerRadius ?: 0,
            radiusTopLeft ?: 0,
            radiusTopRight ?: 0,
            radiusBottomLeft ?: 0,
            radiusBottomRight ?: 0
        )
        UiTools.setBackgroundKeepingPadding(this, roundButton)
    }
}
