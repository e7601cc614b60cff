/*
 * Decides for each gesture whether this scroll view or a child handles the touch. It does this by
 * adding up the absolute horizontal and vertical travel since the finger went down.
 */
package com.sysatix.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * ScrollView that takes over a gesture only when it moves more vertically than horizontally, so
 * a horizontal carousel inside keeps its swipes.
 */
public class ScrollViewExtend extends ScrollView {

    /**
     * The totals reset on every ACTION_DOWN and grow on every move. The last positions let each
     * move add only its own step, never the whole offset from the start.
     */
    private float xDistance, yDistance, xLast, yLast;

    public ScrollViewExtend(Context context) {
        super(context);
    }

    public ScrollViewExtend(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollViewExtend(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                xDistance = yDistance = 0f;
                xLast = ev.getX();
                yLast = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                xDistance += Math.abs(ev.getX() - xLast);
                yDistance += Math.abs(ev.getY() - yLast);
                xLast = ev.getX();
                yLast = ev.getY();
                // Example: moves of (10, 2) and then (3, 8) give 13 horizontal and 10 vertical, so
                // interception is refused. Ties, and any other action, go to the superclass.
                if (xDistance > yDistance) {
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
