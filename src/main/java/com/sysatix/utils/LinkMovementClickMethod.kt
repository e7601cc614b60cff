/*
 * Makes only click spans react to touches; any other touch on the text is left for the row
 * underneath. One shared instance serves every TextView.
 */
package com.sysatix.utils

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * LinkMovementMethod for list rows: a tap on a click span runs the span; a tap elsewhere on the
 * text is not consumed, so the row's own click still works.
 */
class LinkMovementClickMethod : LinkMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.action
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            // Touch position moved into text coordinates, taking off padding and adding scroll.
            val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
            val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
            val layout = widget.layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())
            val links = buffer.getSpans(off, off, ClickableSpan::class.java)
            // No span under the touch: false lets the touch go on to the parent row.
            if (links.isEmpty()) return false
            // The span runs on UP only; DOWN returns true so that the UP comes here too.
            if (action == MotionEvent.ACTION_UP) links[0].onClick(widget)
            return true
        }
        // Moves and other actions keep the default behaviour.
        return super.onTouchEvent(widget, buffer, event)
    }

    companion object {
        /**
         * Created on first use; the method keeps no state of its own, so one instance can be
         * shared.
         */
        private val method by lazy { LinkMovementClickMethod() }

        fun getInstance(): LinkMovementClickMethod = method
    }
}
