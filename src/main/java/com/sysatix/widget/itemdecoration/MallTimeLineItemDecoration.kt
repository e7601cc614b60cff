package com.sysatix.widget.itemdecoration

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sysatix.R
import com.sysatix.utils.SizeUtils

/**
 * @describe 流程进度view的decoration
 */
class MallTimeLineItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val mActiveBitmap: Bitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_refund_process_ok)

    private val mInactiveBitmap: Bitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_refund_ongoing_ing)
    private val mPaint: Paint = Paint()

    init {
        mPaint.color = ContextCompat.getColor(context, R.color.c_f98929)
        mPaint.strokeWidth = SizeUtils.dp2px(1f).toFloat()
    }


    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val childCount = parent.childCount
        val layoutManager = parent.layoutManager
        // Index i counts attached children, not adapter positions, so the in-progress icon always
        // marks the first child on screen.
        for (i in 0 until childCount) {
            val view = parent.getChildAt(i)

            //连线和图标中心的横坐标
            val widthDecor = SizeUtils.dp2px(25.5f)

            //当前item的中间位置
            val dy = view.top + (view.height / 2)

            //连线绘制起笔和结尾的位置
            if (i != 0) {
                // Both segments leave a gap of half the done icon's height, including below the
                // first child, which shows the in-progress icon.
                c.drawLine(widthDecor.toFloat(), view.top.toFloat(), widthDecor.toFloat(), (view.top + view.height / 2 - mActiveBitmap.height / 2).toFloat(), mPaint)
            }
            if (!(i == childCount - 1)) {
                c.drawLine(widthDecor.toFloat(),
                        (view.top + view.height / 2 + mActiveBitmap.height / 2).toFloat(), widthDecor.toFloat(), view.bottom.toFloat(), mPaint)
            }

            //绘制图标
            if (i == 0) {
                //首项绘制进行中图标
                c.drawBitmap(mInactiveBitmap, widthDecor.toFloat() - mInactiveBitmap.width / 2, dy.toFloat() - mInactiveBitmap.height / 2, mPaint)
            } else {
                //其余绘制完成图标
                c.drawBitmap(mActiveBitmap, widthDecor.toFloat() - mActiveBitmap.width / 2, dy.toFloat() - mActiveBitmap.height / 2, mPaint)
            }
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.left = SizeUtils.dp2px(36f)
    }


}
