/*
 * A SpannableStringBuilder grows with each append, and start marks where the latest piece begins.
 * Every styling call goes through span, which covers start to the current end. Image and space
 * pieces are one space character whose width and drawing come from a ReplacementSpan. create
 * returns the builder itself, so later appends on the same SpanUtils change text already handed
 * out.
 */
package com.sysatix.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.ReplacementSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.sysatix.GolfApplication

/**
 * Builds styled text piece by piece: each append starts a piece and the set* calls that follow
 * style that piece, e.g. `SpanUtils().append("¥").setFontSize(13, true).append("99").create()`.
 * Image alignments: 0 bottom, 1 baseline, 2 centre, 3 top.
 */
class SpanUtils {
    private val builder = SpannableStringBuilder()
    /**
     * This is the offset of the current piece in builder, and styles apply from here to the end.
     */
    private var start = 0
    private var textView: TextView? = null
    /**
     * The image span of the latest piece, cleared once a text or space piece follows, so
     * setVerticalAlign only reaches the image just appended.
     */
    private var image: ImageSpan? = null

    fun append(text: CharSequence?): SpanUtils {
        start = builder.length
        image = null
        // A null text appends nothing, so span then finds an empty piece and applies no style.
        builder.append(text ?: "")
        return this
    }

    fun appendImage(resId: Int, align: Int = ALIGN_BOTTOM): SpanUtils {
        // A missing drawable leaves start unchanged, so the set* calls that follow style the
        // previous piece.
        val drawable = ContextCompat.getDrawable(GolfApplication.applicationContext, resId) ?: return this
        // The intrinsic bounds fix the image's width for getSize and its height for the alignment
        // in draw.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        start = builder.length
        // The space is the character the span replaces. It is set at once, so styles set
        // afterwards cover the same character.
        builder.append(" ")
        image = ImageSpan(drawable, align).also { span(it) }
        return this
    }

    /** A blank of sizePx pixels. */
    fun appendSpace(sizePx: Int): SpanUtils {
        start = builder.length
        image = null
        builder.append(" ")
        span(SpaceSpan(sizePx))
        return this
    }

    fun setForegroundColor(color: Int): SpanUtils = span(ForegroundColorSpan(color))

    fun setFontSize(size: Int, isDp: Boolean = false): SpanUtils = span(AbsoluteSizeSpan(size, isDp))

    fun setFontProportion(proportion: Float): SpanUtils = span(RelativeSizeSpan(proportion))

    fun setBold(): SpanUtils = span(StyleSpan(Typeface.BOLD))

    fun setStrikethrough(): SpanUtils = span(StrikethroughSpan())

    fun setClickSpan(clickSpan: ClickableSpan): SpanUtils = span(clickSpan)

    /** A click on the piece, drawn in color, underlined or not. */
    fun setClickSpan(color: Int, underline: Boolean, listener: View.OnClickListener): SpanUtils =
        span(object : ClickableSpan() {
            override fun onClick(widget: View) = listener.onClick(widget)

            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = underline
            }
        })

    /** Aligns the image piece just appended; text pieces are left as they are. */
    fun setVerticalAlign(align: Int): SpanUtils {
        // ImageSpan reads align on every draw, so changing it after the span is set still counts.
        image?.align = align
        return this
    }

    /** The built text; with [with] it is also set on the TextView. */
    fun create(): SpannableStringBuilder {
        textView?.text = builder
        return builder
    }

    private fun span(span: Any): SpanUtils {
        // An empty piece gets no span, so after append("") a setBold is dropped. Exclusive ends
        // keep later appends from extending the span.
        if (builder.length > start) {
            builder.setSpan(span, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return this
    }

    private class SpaceSpan(private val width: Int) : ReplacementSpan() {
        /**
         * It draws nothing, and fm is left untouched, so only the width counts and the line keeps
         * the text's height.
         */
        override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?) = width

        override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {}
    }

    private class ImageSpan(private val drawable: Drawable, var align: Int) : ReplacementSpan() {
        /**
         * The width is bounds.right, which is the intrinsic width since the bounds start at 0; the
         * line metrics are left unchanged.
         */
        override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
            drawable.bounds.right

        override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
            val height = drawable.bounds.height()
            val fm = paint.fontMetricsInt
            // y is the baseline and bottom the line's bottom. For the centre case, with baseline
            // 100, ascent -30, descent 8 and height 20, this gives 100 + (-11) - 10 = 79.
            val transY = when (align) {
                ALIGN_BASELINE -> y - height
                ALIGN_CENTER -> y + (fm.ascent + fm.descent) / 2 - height / 2
                ALIGN_TOP -> y + fm.ascent
                else -> bottom - height
            }
            // save and restore keep the translation from carrying over to whatever is drawn after
            // the image.
            canvas.save()
            canvas.translate(x, transY.toFloat())
            drawable.draw(canvas)
            canvas.restore()
        }
    }

    companion object {
        const val ALIGN_BOTTOM = 0
        const val ALIGN_BASELINE = 1
        const val ALIGN_CENTER = 2
        const val ALIGN_TOP = 3

        /**
         * The TextView is only written in create, so nothing shows until create is called.
         */
        fun with(textView: TextView): SpanUtils = SpanUtils().also { it.textView = textView }
    }
}
