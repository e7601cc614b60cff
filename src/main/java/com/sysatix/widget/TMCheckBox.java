/*
 * Holds two flags: checked, and locked, which only setSelectedUnchanged sets. A tap goes through
 * performClick, toggle and setChecked; toggle does nothing while locked, and every setChecked
 * clears the lock, so only code can leave the locked state. onDraw reads both flags, together with
 * isEnabled, to choose between the ring, the coloured fill and the grey fill.
 */
package com.sysatix.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import androidx.core.content.ContextCompat;

import com.sysatix.R;

/**
 * Round check mark: an empty ring when unchecked, a filled circle with a tick when checked. A tap
 * toggles it. setSelectedUnchanged shows a grey tick that the user cannot untick, until the next
 * setChecked.
 */
public class TMCheckBox extends View implements Checkable {

    private boolean checked;
    /**
     * True only after setSelectedUnchanged and until the next setChecked.
     */
    private boolean locked;
    private OnCheckedChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tick = new Path();

    public TMCheckBox(Context context) {
        this(context, null);
    }

    public TMCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TMCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
    }

    @Override
    public boolean performClick() {
        toggle();
        // The state changes before super.performClick, so an OnClickListener already sees the new
        // value.
        return super.performClick();
    }

    @Override
    public void setChecked(boolean checked) {
        // Clearing the lock first means that a setChecked with the same value still unlocks the
        // box.
        locked = false;
        if (this.checked != checked) {
            this.checked = checked;
            invalidate();
            // Like CompoundButton, the listener hears only real changes.
            if (listener != null) {
                listener.onCheckedChanged(this, checked);
            }
        } else {
            // No listener is called here; the redraw matters when the lock has just been cleared
            // and the fill must change from grey to the primary colour.
            invalidate();
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        if (!locked) {
            setChecked(!checked);
        }
    }

    /**
     * Shows the box as chosen beforehand: ticked, greyed, and not changed by taps. No listener
     * is called.
     */
    public void setSelectedUnchanged() {
        // The fields are set directly rather than through setChecked, which would clear the lock.
        checked = true;
        locked = true;
        invalidate();
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The content is 18dp square plus padding; the parent's specs can shrink or override it.
        int size = Math.round(18 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        // The circle fits the smaller side of the padded area and is centred in it.
        float r = Math.min(w, h) / 2f;
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        // The stroke is an eighth of the radius but at least 1px; for example, r 24px gives 3px.
        float stroke = Math.max(1f, r / 8f);
        paint.setStrokeWidth(stroke);
        if (!checked) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(ContextCompat.getColor(getContext(), R.color.c_grey));
            // The ring is inset by half the stroke so that its outer edge falls on r and is not
            // cut off.
            canvas.drawCircle(cx, cy, r - stroke / 2f, paint);
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        // A checked box that is disabled is grey as well; an unchecked box looks the same either
        // way.
        boolean greyed = locked || !isEnabled();
        paint.setColor(ContextCompat.getColor(getContext(), greyed ? R.color.c_disable : R.color.c_primary));
        canvas.drawCircle(cx, cy, r, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke * 1.5f);
        paint.setColor(0xFFFFFFFF);
        tick.reset();
        // The tick's points are fractions of r from the centre, so it scales with the box: for r
        // 20 it runs from (cx-9, cy) down to (cx-2, cy+7) and up to (cx+9, cy-6).
        tick.moveTo(cx - r * 0.45f, cy);
        tick.lineTo(cx - r * 0.1f, cy + r * 0.35f);
        tick.lineTo(cx + r * 0.45f, cy - r * 0.3f);
        canvas.drawPath(tick, paint);
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(TMCheckBox buttonView, boolean isChecked);
    }
}
