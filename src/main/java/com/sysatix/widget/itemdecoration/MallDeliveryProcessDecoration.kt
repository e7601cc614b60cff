/*
 * Draws a vertical time line behind a list of delivery steps. getItemOffsets opens the left
 * gutter, and onDraw paints the line and the dots in it for every child on screen.
 */
package com.sysatix.widget.itemdecoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sysatix.R

/**
 * Delivery steps as a time line in a 36dp left gutter: a dot at each step's mid-height joined by
 * a 1dp line; the newest step (the first) has a larger dot in the highlight colour.
 */
class MallDeliveryProcessDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val density = context.resources.displayMetrics.density
    private val activeColor = ContextCompat.getColor(context, R.color.c_primary)
    private val lineColor = ContextCompat.getColor(context, R.color.c_stroke)
    /**
     * A stroke of one density unit gives the 1dp line, and the default fill style makes the dots
     * solid.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = density }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The line runs down the middle of the 36dp gutter.
        val x = 18 * density
        for (i in 0 until parent.childCount) {
            val view = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(view)
            val cy = view.top + view.height / 2f
            val last = position == (parent.adapter?.itemCount ?: 0) - 1
            paint.color = lineColor
            // Each step draws its line from its top to its bottom, and the segments of
            // neighbouring steps join. The first step starts at its dot and the last step stops at
            // its dot, so nothing sticks out past the ends. With 3 steps, the line runs from the
            // centre of step 0 to the centre of step 2.
            c.drawLine(x, if (position == 0) cy else view.top.toFloat(), x, if (last) cy else view.bottom.toFloat(), paint)
            paint.color = if (position == 0) activeColor else lineColor
            // The dot is drawn after the line, so it covers the line. Position 0 gets a 5dp dot in
            // the highlight colour, and the others get 3.5dp dots in the line colour.
            c.drawCircle(x, cy, (if (position == 0) 5 else 3.5f).toFloat() * density, paint)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = (36 * density).toInt()
    }
}
