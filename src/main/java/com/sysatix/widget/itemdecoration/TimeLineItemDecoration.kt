/*
 * Draws a dashed vertical timeline beside RecyclerView items. getItemOffsets reserves a 35dp left
 * margin, and onDraw fills the canvas white, then for each attached child places an icon 18dp
 * below its top at 60% of that child's left decoration width, with dashed segments above and below
 * it. The first attached child gets the active icon and the others get the inactive one. Segments
 * skip the top of the first child and the bottom of the last, and stop 10px plus half an icon's
 * height from the icon centre.
 */
package com.sysatix.widget.itemdecoration

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sysatix.R
import com.sysatix.core.extension.getDp
import com.sysatix.utils.SizeUtils

/**
 * @describe 流程进度view的decoration
 */
class TimeLineItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val mActiveBitmap: Bitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_time_line_activie)

    private val mInactiveBitmap: Bitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_time_line_inactive)

    private val mPaint: Paint = Paint()

    init {
        mPaint.color = ContextCompat.getColor(context, R.color.c_stroke)
        mPaint.strokeWidth = SizeUtils.dp2px(2f).toFloat()
        mPaint.pathEffect = DashPathEffect(floatArrayOf(6f, 5f), 0F)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)

        val childCount = parent.childCount
        val layoutManager = parent.layoutManager

        // The white fill covers the whole canvas before the icons and lines are drawn on top, all
        // beneath the item views themselves.
        c.drawColor(Color.WHITE)
        for (i in 0 until childCount) {
            val view = parent.getChildAt(i)

            //decor的widthDecor * 0.6的宽度
            val widthDecor = layoutManager!!.getLeftDecorationWidth(view) * 0.6

            //当前item顶部下移18dp的位置
            val dy = view.top + 18.getDp()

            //绘制图标
            if (i == 0) {
                //首项绘制激活图标
                c.drawBitmap(mActiveBitmap, widthDecor.toFloat() - mActiveBitmap.width / 2, dy.toFloat() - mActiveBitmap.height / 2, mPaint)

            } else {
                //其余绘制未激活图标
                c.drawBitmap(mInactiveBitmap, widthDecor.toFloat() - mInactiveBitmap.width / 2, dy.toFloat() - mInactiveBitmap.height / 2, mPaint)
            }

            //虚线绘制起笔和结尾的位置
            if (i != 0) {
                c.drawLine(widthDecor.toFloat(), view.top.toFloat(), widthDecor.toFloat(), (view.top + 18.getDp() - mActiveBitmap.height / 2 - 10).toFloat(), mPaint)
            }
            if (i != childCount - 1) {
                c.drawLine(widthDecor.toFloat(),
                        (view.top + 18.getDp() + mActiveBitmap.height / 2 + 10).toFloat(), widthDecor.toFloat(), view.bottom.toFloat(), mPaint)
            }

        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.left = SizeUtils.dp2px(35f)
    }
}
