/*
 * Keeps selectedMinValue and selectedMaxValue in the same unit as absoluteMaxValue and maps them
 * linearly to pixels across the padded width with valueToX and xToValue. Drawing and hit-testing
 * both go through those maps, so a thumb is found where it is drawn. A gesture claims one thumb on
 * down, clamps that thumb's value on each move and releases it on up or cancel, while the parent
 * is kept from taking the gesture. Until setSelectedMaxValue has raised absoluteMaxValue above
 * zero, every touch is refused.
 */
package com.sysatix.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The selection bar over the video trimmer's thumbnails: two thumbs mark the start and end (in ms)
 * of the cut. The track spans 0 to the largest end value that was set, the thumbs never come closer
 * than the minimum cut time, and every touch on a thumb (down, move, up) is reported with both values.
 */
public class RangeSeekBar extends View {

    public enum Thumb { MIN, MAX }

    public interface OnRangeSeekBarChangeListener {
        void onRangeSeekBarValuesChanged(RangeSeekBar bar, long minValue, long maxValue, int action,
                                         boolean isMin, Thumb pressedThumb);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 12dp in pixels; the min thumb is drawn rightwards from minX and the max thumb leftwards from
     * maxX, so both lie inside the selection.
     */
    private final float thumbWidth;
    private final float frameWidth;
    /**
     * Only ever grows: setSelectedMaxValue raises it and nothing lowers it, so a later, smaller
     * end value keeps the earlier scale.
     */
    private long absoluteMaxValue;
    private long selectedMinValue;
    private long selectedMaxValue;
    /**
     * The smallest gap kept between the two values during a drag; the setters do not apply it.
     */
    private long minCutTime;
    /**
     * The thumb held by the current gesture, or null between gestures; moves and ups that arrive
     * without one are refused.
     */
    private Thumb pressedThumb;
    private OnRangeSeekBarChangeListener listener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        thumbWidth = 12 * density;
        frameWidth = 2 * density;
    }

    public void setMinCutTime(long minCutTime) {
        this.minCutTime = minCutTime;
    }

    public long getSelectedMinValue() {
        return selectedMinValue;
    }

    public void setSelectedMinValue(long value) {
        selectedMinValue = value;
        invalidate();
    }

    public long getSelectedMaxValue() {
        return selectedMaxValue;
    }

    public void setSelectedMaxValue(long value) {
        selectedMaxValue = value;
        // Example: setting 60000 and then 30000 leaves absoluteMaxValue at 60000, so the max thumb
        // sits in the middle of the track.
        absoluteMaxValue = Math.max(absoluteMaxValue, value);
        invalidate();
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height asks for 50dp, limited or overridden by the parent's spec; the width takes
        // whatever the parent offers.
        int height = resolveSize(Math.round(50 * getResources().getDisplayMetrics().density), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    private float trackWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private float valueToX(long value) {
        // With absoluteMaxValue at 0, every value sits at the left padding and no division by zero
        // happens. Example: track 300px, max 60000 and value 20000 give paddingLeft + 100.
        return getPaddingLeft() + (absoluteMaxValue <= 0 ? 0 : trackWidth() * value / absoluteMaxValue);
    }

    private long xToValue(float x) {
        float width = trackWidth();
        if (width <= 0) return 0;
        // Touches left or right of the track clamp to 0 or absoluteMaxValue. Example: track 300px,
        // max 60000 and x at 150px past the padding give 30000.
        float ratio = Math.min(1f, Math.max(0f, (x - getPaddingLeft()) / width));
        return Math.round(ratio * absoluteMaxValue);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float minX = valueToX(selectedMinValue);
        float maxX = valueToX(selectedMaxValue);
        float height = getHeight();
        // the parts outside the selection are dimmed
        paint.setColor(0x99000000);
        // The left shade runs from the padding to minX and the right one from maxX to the right
        // padding.
        canvas.drawRect(getPaddingLeft(), 0, minX, height, paint);
        canvas.drawRect(maxX, 0, getWidth() - getPaddingRight(), height, paint);
        // a frame over the selection, with the thumbs drawn inside it
        paint.setColor(Color.WHITE);
        canvas.drawRect(minX, 0, maxX, frameWidth, paint);
        canvas.drawRect(minX, height - frameWidth, maxX, height, paint);
        canvas.drawRect(minX, 0, minX + thumbWidth, height, paint);
        canvas.drawRect(maxX - thumbWidth, 0, maxX, height, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || absoluteMaxValue <= 0) return false;
        int action = event.getActionMasked();
        float x = event.getX();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // the thumb nearer to the touch is taken
                float minX = valueToX(selectedMinValue) + thumbWidth / 2;
                float maxX = valueToX(selectedMaxValue) - thumbWidth / 2;
                pressedThumb = Math.abs(x - minX) <= Math.abs(x - maxX) ? Thumb.MIN : Thumb.MAX;
                disallowParentIntercept(true);
                // The down is reported with the values unchanged, naming the thumb just chosen.
                notifyChange(action);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pressedThumb == null) return false;
                long value = xToValue(x);
                if (pressedThumb == Thumb.MIN) {
                    // The min stays at least minCutTime below the max and never goes below 0.
                    // Example: max 10000, minCutTime 3000 and a finger at 9000 give 7000.
                    selectedMinValue = Math.max(0, Math.min(value, selectedMaxValue - minCutTime));
                } else {
                    // The max stays at least minCutTime above the min and never goes past
                    // absoluteMaxValue; when these two bounds conflict, absoluteMaxValue wins.
                    selectedMaxValue = Math.min(absoluteMaxValue, Math.max(value, selectedMinValue + minCutTime));
                }
                invalidate();
                notifyChange(action);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pressedThumb == null) return false;
                // A cancel is reported as ACTION_UP, so listeners see a single kind of end action;
                // it is sent before pressedThumb is cleared so that the thumb is still named.
                notifyChange(MotionEvent.ACTION_UP);
                pressedThumb = null;
                disallowParentIntercept(false);
                return true;
        }
        return false;
    }

    private void disallowParentIntercept(boolean disallow) {
        // Disallowing on down and allowing again on up keeps a scrolling parent from taking the
        // drag part-way through.
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(disallow);
    }

    private void notifyChange(int action) {
        if (listener != null) {
            // isMin is pressedThumb == Thumb.MIN; pressedThumb is never null here, because every
            // call happens while a thumb is held.
            listener.onRangeSeekBarValuesChanged(this, selectedMinValue, selectedMaxValue, action,
                    pressedThumb == Thumb.MIN, pressedThumb);
        }
    }
}
