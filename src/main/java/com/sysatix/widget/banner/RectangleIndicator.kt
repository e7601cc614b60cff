/*
 * Draws a banner page indicator as a row of rounded rectangles: the current page is a wider,
 * thinner white bar centred vertically in the row, and every other page is a grey box. onMeasure
 * sizes the view for exactly one selected bar plus the other boxes and gaps, and onDraw lays them
 * out left to right with the same sizes, so the two must change together. Both read the page count
 * and current position from the base class config, and both skip their work when there are fewer
 * than two pages.
 */
package com.sysatix.widget.banner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import android.util.AttributeSet
import com.sysatix.core.extension.getDp
import com.youth.banner.indicator.BaseIndicator

/**
 * @describe banner矩形指示器
 */
class RectangleIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseIndicator(context, attrs, defStyleAttr) {

    // 选中状态宽度
    private val selectedWidth = 8f.getDp()

    // 选中状态高度
    private val selectedHeight = 3f.getDp()

    // 正常状态宽高
    private val normalWidth = 6f.getDp()
    private val normalHeight = 6f.getDp()

    // 选中和正常状态的颜色
    private val selectedColor: Int = Color.WHITE
    private val normalColor: Int = Color.parseColor("#D9D9D9")

    // 指示器之间的间距
    private val indicatorSpace: Float = 8f.getDp()

    var rectF: RectF = RectF()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val count = config.indicatorSize
        if (count <= 1) return
        // With 5 pages, 6dp boxes, 8dp gaps and an 8dp bar, this gives 4*6 + 4*8 + 8 = 64dp,
        // because no gap follows the last item.
        val width = normalWidth * (count - 1) + indicatorSpace * (count - 1) + selectedWidth
        setMeasuredDimension(width.toInt(), normalHeight.toInt())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = config.indicatorSize
        if (count <= 1) return  // 只有1个或0个不进行绘制

        var start = 0f
        for (i in 0 until count) {
            // 指示器宽度，最后绘制时确定
            val with = if (config.currentPosition == i) {
                mPaint.color = selectedColor
                selectedWidth
            } else {
                mPaint.color = normalColor
                normalWidth
            }

            // 绘制上端位置，通过绘制Rect确认形状
            val top = if (config.currentPosition == i) (normalHeight - selectedHeight) / 2 else 0f

            // 绘制下端位置，通过绘制Rect确认形状
            val bottom = top + if (config.currentPosition == i) selectedHeight else normalHeight

            // 设置矩形区域
            rectF.set(start, top, start + with, bottom)
            // 移动起始位置，计算下一个position的起始位置
            start += indicatorSpace + with
            // 绘制圆角矩形
            canvas.drawRoundRect(rectF, config.radius.toFloat(), config.radius.toFloat(), mPaint)
        }
    }
}
