/*
 * Caps a LinearLayout's height. On each measure pass, the parent's height constraint is replaced
 * by an at-most limit, and the width constraint passes through unchanged. The limit comes from the
 * first FixedHeightContainer styleable attribute, which defaults to 300dp, or from setMaxHeight.
 */
package com.sysatix.widget.dropmenu;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.sysatix.R;

/**
 * LinearLayout whose height is limited to a configurable maximum.
 */

public class FixedHeightContainer extends LinearLayout {
    /**
     * Upper bound in pixels. Every constructor calls init, which replaces this zero before any
     * measure pass.
     */
    private int mMaxHeight = 0;
    public FixedHeightContainer(Context context) {
        super(context);
        init(context,null);
    }

    public FixedHeightContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FixedHeightContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public FixedHeightContainer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    public void setMaxHeight(int maxHeight){
        this.mMaxHeight = maxHeight;
        invalidate();
    }


    private void init(Context context, AttributeSet attrs){
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.FixedHeightContainer);
        // first styleable attribute: the maximum height, 300dp by default
        mMaxHeight = attributes.getDimensionPixelOffset(0, dp2px(300));
        attributes.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is discarded, so children can make the view shorter than the
        // cap, but an exact height from the parent is not honoured.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(mMaxHeight,MeasureSpec.AT_MOST));
    }

    public int dp2px(int dpVal) {
        // Adding 0.5 before truncating rounds to the nearest pixel; at density 2.0, 300dp gives
        // 600.5 and returns 600.
        return (int) (0.5f + getContext().getResources().getDisplayMetrics().density * dpVal);
    }
}
