package com.sysatix.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.sysatix.R

/**
 * One row of week day names in equal columns, the last two (the weekend when the week starts on
 * Monday) in the weekend colour.
 */
class WeekDayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * The default labels start on Monday, so indices 5 and 6 take the weekend colour.
     */
    private var weekString = arrayOf("一", "二", "三", "四", "五", "六", "日")
    private var mWeekdayColor = ContextCompat.getColor(context, R.color.c_dark)
    private var mWeekendColor = ContextCompat.getColor(context, R.color.c_primary)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 13 * resources.displayMetrics.scaledDensity
    }

    fun setWeekString(weekString: Array<String>) {
        this.weekString = weekString
        invalidate()
    }

    fun setmWeekendColor(color: Int) {
        mWeekendColor = color
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height asks for 36dp, resolved against the parent's spec; the width is whatever the
        // parent gives.
        val height = (36 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val count = weekString.size
        if (count == 0) return
        val columnWidth = width / count.toFloat()
        // Because ascent is negative, the baseline puts the middle of the text's glyph box at half
        // the view's height.
        val baseline = (height - paint.ascent() - paint.descent()) / 2f
        for (i in 0 until count) {
            // The last two entries are coloured as weekend whatever the array's length; with a
            // single entry, that entry alone is.
            paint.color = if (i >= count - 2) mWeekendColor else mWeekdayColor
            canvas.drawText(weekString[i], columnWidth * i + columnWidth / 2f, baseline, paint)
        }
    }
}
