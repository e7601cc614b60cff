/*
 * A RecyclerView that overrides both touch hooks to decline every event.
 */
package com.sysatix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that takes no touches, so a list shown inside an item leaves taps and drags to
 * the item and the outer list.
 */
public class CustomNotTouchRecyclerView extends RecyclerView {

    public CustomNotTouchRecyclerView(Context context) {
        super(context);
    }

    public CustomNotTouchRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomNotTouchRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Not intercepting lets the children still see each event first.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Returning false for ACTION_DOWN also stops the rest of the gesture from being sent here.
        // The event falls back to the parent, so this list never scrolls by touch.
        return false;
    }
}
