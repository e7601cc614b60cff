/*
 * Lets the layout decide the line's length and orientation: onMeasure keeps an exact size and
 * otherwise uses one pixel, and onDraw fills the whole measured area.
 */
package com.sysatix.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.sysatix.R

/**
 * Divider line: fills its bounds with the divider colour. With wrap_content (or no size) in a
 * direction it is 1px thick there.
 */
class TMDividerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint().apply { color = ContextCompat.getColor(context, R.color.c_divider) }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(size(widthMeasureSpec), size(heightMeasureSpec))
    }

    /**
     * AT_MOST and UNSPECIFIED both give 1, so match_parent inside a wrap_content parent also ends
     * up 1px; padding is not counted.
     */
    private fun size(spec: Int): Int =
        if (MeasureSpec.getMode(spec) == MeasureSpec.EXACTLY) MeasureSpec.getSize(spec) else 1

    override fun onDraw(canvas: Canvas) {
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }
}
