/*
 * A TextView that draws its own blinking vertical cursor. showCursor starts a runnable that flips
 * a visibility flag and reposts itself every blinkInterval, each flip forcing a redraw, and
 * hideCursor removes that runnable. onDraw paints the line only while the flag is on.
 */
package com.sysatix.feature.login

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.TextView

class VerificationCursorTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr)  {

    private val cursorPaint = Paint()
    private var isCursorVisible = false
    private var isShowCursorVisible = false
    private var cursorWidth = 4f
    private var cursorColor = "#FF1890FF"
    private var blinkInterval = 500L

    init {
        cursorPaint.color = Color.parseColor(cursorColor)
        cursorPaint.style = Paint.Style.FILL
        cursorPaint.strokeWidth = cursorWidth
    }

    // 启动光标定时器
    private val blinkCursorRunnable = object : Runnable {
        // Reposting from inside run keeps the blink going until hideCursor removes the callback.
        override fun run() {
            isCursorVisible = !isCursorVisible
            invalidate()
            postDelayed(this, blinkInterval)
        }
    }

    fun showCursor(){
        isShowCursorVisible = true
        isCursorVisible = true
        post(blinkCursorRunnable)
    }

    fun hideCursor(){
        isShowCursorVisible = false
        isCursorVisible = false
        removeCallbacks(blinkCursorRunnable)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (isCursorVisible) {
            val cursorHeight = height / 2f
            // Half the spare width plus half the text width always comes to width/2. For example,
            // width 100 with text 20 gives 40 + 10 = 50, so the line sits at the horizontal
            // centre. It spans half the height, from 20 to 60 for a height of 80.
            val cursorX = (width - paint.measureText(text.toString())) / 2 + paint.measureText(text.toString()) / 2
            val cursorY = height / 2f
            canvas.drawLine(cursorX, cursorY - cursorHeight / 2, cursorX, cursorY + cursorHeight / 2, cursorPaint)
        }
    }



}
