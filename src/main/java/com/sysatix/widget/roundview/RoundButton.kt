/*
 * A button with a rounded background built from its XML attributes; the XML padding survives the
 * background swap.
 */
package com.sysatix.widget.roundview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * Button whose background is a RoundButtonDrawable read from the RoundButton XML attributes; the
 * padding set in XML is kept.
 */
open class RoundButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    init {
        // Setting a background can replace the padding with the drawable's own. The padding is
        // therefore read first and put back afterwards.
        val left = paddingLeft
        val top = paddingTop
        val right = paddingRight
        val bottom = paddingBottom
        // defStyleAttr defaults to buttonStyle, so RoundButton attributes in the theme's button
        // style apply as well.
        background = RoundButtonDrawable.fromAttributeSet(context, attrs, defStyleAttr)
        setPadding(left, top, right, bottom)
    }
}
