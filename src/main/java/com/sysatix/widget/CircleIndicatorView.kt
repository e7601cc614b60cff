/*
 * Draws a horizontal row of filled circles, one per ViewPager page, with the circle at the
 * selected position in the selected color. onMeasure sizes the view from the count, radius, stroke
 * width and spacing, and computes the circle centres that onDraw paints. The selected position is
 * set either by the listener that setupWithViewPager registers or by page events sent to the view
 * itself as a listener. Both paths store the position and call invalidate.
 */
package com.sysatix.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.tendcloud.dot.DotXOnPageChangeListener
import com.sysatix.R

class CircleIndicatorView : View, ViewPager.OnPageChangeListener {

    /**
     * These fallbacks apply only when an AttributeSet is given but an attribute is missing.
     * Without attributes, the initial field values stay in effect, for example a radius of 6
     * rather than 10.
     */
    private val DEFAULT_RADIUS = 10
    private var DEFAULT_SELECTED_COLOR = Color.WHITE
    private var DEFAULT_NORMAL_COLOR = Color.GRAY

    private var mRadius: Int = 6
    private var mSelectedColor: Int = Color.WHITE
    private var mNormalColor: Int = Color.GRAY
    /**
     * Gap in pixels between neighbouring circles, also added as padding above and below them.
     */
    private var mSpace: Float = 8f
    private var mCount: Int = 0
    private var mSelectedPosition: Int = 0
    private lateinit var mViewPager: ViewPager
    private lateinit var mCirclePaint: Paint
    private var mIndicators = ArrayList<Indicator>()
    private var mStrokeWidth = 2f

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        getAttr(context, attrs)
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        getAttr(context, attrs)
        init()
    }

    private fun getAttr(context: Context, attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleIndicatorView)
        // indices within R.styleable.CircleIndicatorView: 0 normal color, 1 radius, 2 selected color
        mRadius = typedArray.getDimensionPixelSize(1, DEFAULT_RADIUS)
        mSelectedColor = typedArray.getColor(2, DEFAULT_SELECTED_COLOR)
        mNormalColor = typedArray.getColor(0, DEFAULT_NORMAL_COLOR)
        typedArray.recycle()
    }

    private fun init() {
        mCirclePaint = Paint()
        //防抖动
        mCirclePaint.isDither = true
        //抗锯齿
        mCirclePaint.isAntiAlias = true
        mCirclePaint.style = Paint.Style.FILL_AND_STROKE
        mCirclePaint.color = mNormalColor
        mCirclePaint.strokeWidth = mStrokeWidth
    }

    /**
     * The pager must already have an adapter, because its count is read once here through !!.
     * Later changes to the count are not picked up.
     */
    fun setupWithViewPager(viewpager: ViewPager) {
        this.mViewPager = viewpager
        //添加事件监听回调
        viewpager.addOnPageChangeListener(
            DotXOnPageChangeListener.getDotOnPageChangeListener(
                viewpager,
                object : ViewPager.OnPageChangeListener {
                    override fun onPageSelected(position: Int) {
                        this@CircleIndicatorView.mSelectedPosition = position
                        this@CircleIndicatorView.invalidate()
                    }

                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                    override fun onPageScrollStateChanged(state: Int) {}
                }))
        //设置指示器数量
        setCount(this.mViewPager.adapter!!.count)
    }

    private fun setCount(count: Int) {
        this.mCount = count
        // requestLayout makes onMeasure run again, which rebuilds the circle positions for the new
        // count.
        requestLayout()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        mSelectedPosition = position
        invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        // Measure specs are ignored. With radius 6, stroke 2, spacing 8 and 3 pages, width = 8 * 2
        // * 3 + 2 * 8 = 64 and height = 12 + 16 = 28.
        val measuredWidth = ((mRadius + mStrokeWidth) * 2 * mCount + (mCount - 1) * mSpace).toInt()
        val measuredHeight = ((mRadius * 2) + mSpace * 2).toInt()
        setMeasuredDimension(measuredWidth, measuredHeight)
        // Must run after setMeasuredDimension, because each centre's y is half of measuredHeight.
        measureIndicator()
    }

    private fun measureIndicator() {
        mIndicators.clear()
        var indicator: Indicator
        var cx = 0f
        for (i in 0 until mCount) {
            indicator = Indicator()
            // The first centre sits one radius plus stroke from the left edge. Each later one
            // steps a full diameter, including stroke, plus the gap, so with the values above the
            // centres fall at 8, 32 and 56.
            cx += if (i == 0) {
                mRadius.toFloat() + mStrokeWidth
            } else {
                (mRadius + mStrokeWidth) * 2 + mSpace
            }
            indicator.cx = cx
            indicator.cy = (measuredHeight / 2).toFloat()
            mIndicators.add(indicator)
        }
    }

    override fun onDraw(canvas: Canvas?) {
        var indicator: Indicator
        var cx: Float
        var cy: Float
        for (i in 0 until mIndicators.size) {
            indicator = mIndicators[i]
            cx = indicator.cx
            cy = indicator.cy
            // Color is set for every circle so the selected color does not carry over to the next
            // one. A selected position outside the list leaves all circles in the normal color.
            if (mSelectedPosition == i) {
                mCirclePaint.apply {
                    style = Paint.Style.FILL
                    color = mSelectedColor
                }
            } else {
                mCirclePaint.apply {
                    color = mNormalColor
                    style = Paint.Style.FILL
                }
            }
            canvas?.drawCircle(cx, cy, mRadius.toFloat(), mCirclePaint)
        }
    }
}
