/*
 * A LinearLayout whose only change is to intercept every touch stream from its first event on.
 */
package com.sysatix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * LinearLayout that keeps every touch for itself: its children (such as the event list in a
 * calendar cell) never get one, so a tap anywhere is the layout's own click.
 */
public class BlockedLinearLayout extends LinearLayout {

    public BlockedLinearLayout(Context context) {
        super(context);
    }

    public BlockedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlockedLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepting from ACTION_DOWN sends the whole gesture to this layout's onTouchEvent and
        // click listener, so the children never receive it.
        return true;
    }
}
