/*
 * A GradientDrawable with a fill and a stroke taken from colour state lists, and three ways to
 * round its corners. The corners are rounded per corner, by a fixed radius, or by a radius that
 * follows the bounds. Both factories end in applyRadius(), which picks the mode and sets
 * mRadiusAdjustBounds, and onBoundsChange() then applies the bounds-following radius.
 */
package com.sysatix.widget.roundview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.sysatix.R

/**
 * Rounded rectangle background with a fill and a stroke, each a ColorStateList. While
 * isRadiusAdjustBounds is true (the default) the corner radius follows the bounds and is half the
 * shorter side, which gives a pill shape.
 */
class RoundButtonDrawable : GradientDrawable() {

    /**
     * Defaults to true, but both factories overwrite it in applyRadius().
     */
    private var mRadiusAdjustBounds = true

    fun setBgData(colors: ColorStateList?) {
        color = colors
    }

    fun setStrokeData(width: Int, colors: ColorStateList?) {
        setStroke(width, colors)
    }

    /**
     * With true the radius is recomputed from the bounds; a radius set by hand is then replaced on
     * the next bounds change.
     */
    fun setIsRadiusAdjustBounds(isRadiusAdjustBounds: Boolean) {
        // Only stores the flag. The radius changes on the next bounds change, not at once.
        mRadiusAdjustBounds = isRadiusAdjustBounds
    }

    override fun onBoundsChange(r: Rect) {
        super.onBoundsChange(r)
        if (mRadiusAdjustBounds) {
            // With bounds of 300×90, the radius becomes 45, so the short sides become half
            // circles.
            cornerRadius = minOf(r.width(), r.height()) / 2f
        }
    }

    companion object {

        /**
         * Reads the RoundButton attributes: a radius of its own or per-corner radii turn the
         * bounds-adjusted radius off.
         */
        @JvmStatic
        fun fromAttributeSet(context: Context, attrs: AttributeSet?, defStyleAttr: Int): RoundButtonDrawable {
            // No default style resource is given, so values come only from the XML, a style
            // attribute or the theme's defStyleAttr. The TypedArray is recycled at the end of this
            // method.
            val a = context.obtainStyledAttributes(attrs, R.styleable.RoundButton, defStyleAttr, 0)
            val drawable = RoundButtonDrawable()
            // A missing colour attribute gives null here.
            drawable.setBgData(a.getColorStateList(R.styleable.RoundButton_rb_backgroundColor))
            // With no width given, the stroke width is 0.
            val borderWidth = a.getDimensionPixelSize(R.styleable.RoundButton_rb_borderWidth, 0)
            drawable.setStrokeData(borderWidth, a.getColorStateList(R.styleable.RoundButton_rb_borderColor))
            drawable.applyRadius(
                a.getBoolean(R.styleable.RoundButton_rb_isRadiusAdjustBounds, false),
                a.getDimensionPixelSize(R.styleable.RoundButton_rb_radius, 0),
                a.getDimensionPixelSize(R.styleable.RoundButton_rb_radiusTopLeft, 0),
                a.getDimensionPixelSize(R.styleable.RoundButton_rb_radiusTopRight, 0),
                a.getDimensionPixelSize(R.styleable.RoundButton_rb_radiusBottomLeft, 0),
                a.getDimensionPixelSize(R.styleable.RoundButton_rb_radiusBottomRight, 0)
            )
            a.recycle()
            return drawable
        }

        /**
         * Builds the drawable from colour resources (0 for none) and sizes in pixels.
         */
        @JvmStatic
        fun fromAttributes(
            context: Context,
            bgColorResId: Int,
            borderColorResId: Int,
            borderWidth: Int,
            isRadiusAdjustBounds: Boolean,
            cornerRadius: Int,
            radiusTopLeft: Int,
            radiusTopRight: Int,
            radiusBottomLeft: Int,
            radiusBottomRight: Int
        ): RoundButtonDrawable {
            val drawable = RoundButtonDrawable()
            // A resource id of 0 skips the fill and leaves GradientDrawable's default.
            if (bgColorResId != 0) {
                drawable.setBgData(ContextCompat.getColorStateList(context, bgColorResId))
            }
            // With no border colour, borderWidth is ignored and no stroke is set.
            if (borderColorResId != 0) {
                drawable.setStrokeData(borderWidth, ContextCompat.getColorStateList(context, borderColorResId))
            }
            drawable.applyRadius(isRadiusAdjustBounds, cornerRadius, radiusTopLeft, radiusTopRight,
                radiusBottomLeft, radiusBottomRight)
            return drawable
        }
    }

    private fun applyRadius(adjustBounds: Boolean, radius: Int, topLeft: Int, topRight: Int,
                            bottomLeft: Int, bottomRight: Int) {
        // Any positive corner wins over radius and over adjustBounds. With topLeft 8 and the
        // others 0, the radii become [8,8,0,0,0,0,0,0], and only the top-left corner is rounded.
        if (topLeft > 0 || topRight > 0 || bottomLeft > 0 || bottomRight > 0) {
            // x/y pairs clockwise from the top-left corner.
            cornerRadii = floatArrayOf(
                topLeft.toFloat(), topLeft.toFloat(), topRight.toFloat(), topRight.toFloat(),
                bottomRight.toFloat(), bottomRight.toFloat(), bottomLeft.toFloat(), bottomLeft.toFloat()
            )
            setIsRadiusAdjustBounds(false)
        } else {
            // A radius of 0 leaves square corners unless the bounds-following radius is turned on
            // on the next line.
            cornerRadius = radius.toFloat()
            // A fixed radius turns the bounds-following radius off. adjustBounds true with radius
            // 12 keeps 12, and with radius 0 it makes a pill.
            setIsRadiusAdjustBounds(adjustBounds && radius <= 0)
        }
    }
}
