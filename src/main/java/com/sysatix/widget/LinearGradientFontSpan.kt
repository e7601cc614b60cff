/*
 * Redraws a run of text with the same characters, painted in a vertical gradient from startColor
 * to endColor.
 */
package com.sysatix.widget

import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.text.style.ReplacementSpan

/*
 * 介绍: 渐变文字
 */

class LinearGradientFontSpan(val startColor: Int, val endColor: Int) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val textWidth = paint.measureText(text, start, end).toInt()
        val metricsInt = paint.fontMetricsInt
        // Copying the paint's own metrics keeps the line height the same as for plain text.
        fm?.let {
            fm.top = metricsInt.top
            fm.ascent = metricsInt.ascent
            fm.descent = metricsInt.descent
            fm.bottom = metricsInt.bottom
        }
        return textWidth
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        // The gradient spans y 0 to the font height (descent minus ascent) and repeats along the
        // canvas y axis, so its colours restart every band of that height.
        paint.shader = LinearGradient(0f, 0f, 0f, paint.descent() - paint.ascent(),
                startColor, endColor, Shader.TileMode.REPEAT)
        text?.let {
            canvas.drawText(text, start, end, x, y.toFloat(), paint)
        }
    }
}
