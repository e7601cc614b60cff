/*
 * A ConstraintLayout with a rounded background read from the RoundButton attributes, keeping its
 * XML padding.
 */
package com.sysatix.widget.roundview

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * ConstraintLayout whose background is a RoundButtonDrawable read from the RoundButton XML attributes; the
 * padding set in XML is kept.
 */
open class RoundConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // The padding is saved because assigning the background can reset it.
        val left = paddingLeft
        val top = paddingTop
        val right = paddingRight
        val bottom = paddingBottom
        // defStyleAttr defaults to 0, so only the XML attributes and a style set in XML give
        // values.
        background = RoundButtonDrawable.fromAttributeSet(context, attrs, defStyleAttr)
        setPadding(left, top, right, bottom)
    }
}
