/*
 * A ViewPager whose two touch entry points run the stock handling inside a catch for
 * IllegalArgumentException.
 */
package com.sysatix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager for zoomable photos: a pinch on a page can hand the pager a pointer index it no
 * longer has, which ViewPager answers with IllegalArgumentException; such events are ignored.
 */
public class HackyViewPager extends ViewPager {

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // false means not intercepted, so the event goes on to the page's own view.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // The event counts as unhandled, and the pager does nothing for it.
            return false;
        }
    }
}
