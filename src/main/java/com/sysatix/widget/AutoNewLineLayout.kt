/*
 * A flow layout: onMeasure and onLayout walk the visible children with the same wrapping rule, so
 * the laid-out positions match the measured size. Each pass keeps a cursor x, the line top y and
 * the tallest child of the current line. A line break moves y down by that height plus
 * verticalSpace.
 */
package com.sysatix.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import kotlin.math.max

/**
 * Lays its children out left to right and starts a new line when the next child does not fit in
 * the width. Children are spaced by [horizontalSpace] and lines by [verticalSpace] (pixels).
 */
class AutoNewLineLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * In pixels, 4dp by default. A change only shows after the next measure and layout pass.
     */
    var horizontalSpace = (4 * resources.displayMetrics.density).toInt()
    var verticalSpace = (4 * resources.displayMetrics.density).toInt()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        val unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
        var x = 0
        var y = 0
        var lineHeight = 0
        var widest = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            // x > 0 keeps an over-wide child on a line of its own instead of emitting an empty
            // line, and an UNSPECIFIED width never wraps. Example: width 100, spacing 4 and
            // children 40, 40, 40 give x = 44, then x = 88, and the third child (88 + 40 > 100)
            // starts line two.
            if (x > 0 && !unbounded && x + child.measuredWidth > maxWidth) {
                x = 0
                y += lineHeight + verticalSpace
                lineHeight = 0
            }
            x += child.measuredWidth + horizontalSpace
            // Subtracting the trailing spacing gives the real line width, 84 in that example.
            widest = max(widest, x - horizontalSpace)
            lineHeight = max(lineHeight, child.measuredHeight)
        }
        setMeasuredDimension(
            resolveSize(widest + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(y + lineHeight + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Uses the final laid-out width, so there is no UNSPECIFIED case here.
        val maxWidth = r - l - paddingLeft - paddingRight
        var x = 0
        var y = 0
        var lineHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            if (x > 0 && x + child.measuredWidth > maxWidth) {
                x = 0
                y += lineHeight + verticalSpace
                lineHeight = 0
            }
            child.layout(paddingLeft + x, paddingTop + y,
                paddingLeft + x + child.measuredWidth, paddingTop + y + child.measuredHeight)
            x += child.measuredWidth + horizontalSpace
            lineHeight = max(lineHeight, child.measuredHeight)
        }
    }
}
