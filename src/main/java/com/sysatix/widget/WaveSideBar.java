/*
 * Keeps the letters in mIndexItems and the highlighted one in mCurrentIndex. indexAt maps y to a
 * slot of height/count; onTouchEvent uses it to move the highlight and notify, and onDraw uses the
 * same slot height to centre each letter, so what is drawn matches what is hit. Lifting or
 * cancelling the touch clears the highlight without a callback.
 */
package com.sysatix.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.sysatix.R;

import java.util.List;

/**
 * Vertical index bar. The letters share the height equally; touching or sliding over one reports
 * it to the listener once each time the touched letter changes.
 */
public class WaveSideBar extends View {

    private String[] mIndexItems = new String[0];
    /**
     * -1 means no letter is highlighted; it changes only while a finger is down, and setIndexItems
     * resets it.
     */
    private int mCurrentIndex = -1;
    private OnSelectIndexItemListener mListener;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WaveSideBar(Context context) {
        this(context, null);
    }

    public WaveSideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveSideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setIndexItems(List<String> indexItems) {
        // The list is copied into a new array, so later changes to the caller's list are not seen.
        mIndexItems = indexItems.toArray(new String[0]);
        mCurrentIndex = -1;
        invalidate();
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        mListener = listener;
    }

    /**
     * The letter under y, or -1 when there are no letters; touches past either end take the
     * first or last letter.
     */
    int indexAt(float y) {
        int count = mIndexItems.length;
        if (count == 0 || getHeight() <= 0) return -1;
        // Example: height 260 with 26 letters gives 10px slots, so y 35 is index 3; y -5 truncates
        // to 0, and y 300 gives 30, clamped to 25.
        int index = (int) (y / ((float) getHeight() / count));
        return Math.max(0, Math.min(count - 1, index));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int index = indexAt(event.getY());
                // Only a change of letter is reported, so sliding within one slot calls the
                // listener once.
                if (index != mCurrentIndex && index >= 0) {
                    mCurrentIndex = index;
                    invalidate();
                    if (mListener != null) mListener.onSelectIndexItem(mIndexItems[index]);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clearing to -1 also lets a new touch on the same letter report it again.
                mCurrentIndex = -1;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = mIndexItems.length;
        if (count == 0) return;
        float itemHeight = (float) getHeight() / count;
        // Because ascent is negative, subtracting both ascent and descent centres the glyph box
        // vertically in the slot.
        float offset = (itemHeight - mTextPaint.ascent() - mTextPaint.descent()) / 2f;
        for (int i = 0; i < count; i++) {
            mTextPaint.setColor(ContextCompat.getColor(getContext(), i == mCurrentIndex ? R.color.c_primary : R.color.c_grey));
            canvas.drawText(mIndexItems[i], getWidth() / 2f, itemHeight * i + offset, mTextPaint);
        }
    }

    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String index);
    }
}
