// Stand-in for Android-PickerView's WheelView: a vertical wheel that draws its adapter's items
// (the current one in the middle, bigger and darker, with the label after it when centerLabel is
// off or on), scrolls with a drag and, on release, settles on the nearest item and tells the
// OnItemSelectedListener its index.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 7;

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int currentItem;
    private float offsetY;
    private float lastY;
    private float lineSpacingMultiplier = 1.6f;
    private float textSize;
    private int gravity = Gravity.CENTER;
    private String label;
    private boolean centerLabel = true;
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = 20 * getResources().getDisplayMetrics().scaledDensity;
        outerPaint.setColor(0xFFA8A8A8);
        centerPaint.setColor(0xFF2A2A2A);
    }

    public final void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        if (adapter != null && currentItem >= adapter.getItemsCount()) {
            currentItem = Math.max(0, adapter.getItemsCount() - 1);
        }
        requestLayout();
        invalidate();
    }

    public final WheelAdapter getAdapter() {
        return adapter;
    }

    public final void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        offsetY = 0;
        invalidate();
    }

    public final int getCurrentItem() {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return 0;
        }
        return Math.max(0, Math.min(currentItem, adapter.getItemsCount() - 1));
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        if (lineSpacingMultiplier != 0) {
            this.lineSpacingMultiplier = lineSpacingMultiplier;
            requestLayout();
        }
    }

    /** Text size in sp. */
    public final void setTextSize(float size) {
        if (size > 0) {
            textSize = size * getResources().getDisplayMetrics().scaledDensity;
            requestLayout();
            invalidate();
        }
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    /** Whether only the middle item shows the label. */
    public void isCenterLabel(boolean isCenterLabel) {
        this.centerLabel = isCenterLabel;
        invalidate();
    }

    private float itemHeight() {
        return textSize * lineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * VISIBLE_ITEMS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        // Unlike the library's WheelView, this stub draws no divider lines around the middle item
        // and no curved 3D effect.
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        int count = adapter.getItemsCount();
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = getCurrentItem() + i;
            if (index < 0 || index >= count) {
                continue;
            }
            boolean center = i == 0 && Math.abs(offsetY) < itemHeight / 2;
            Paint paint = center ? centerPaint : outerPaint;
            paint.setTextSize(center ? textSize * 1.1f : textSize);
            String text = String.valueOf(adapter.getItem(index));
            if (label != null && (center || !centerLabel)) {
                text = text + label;
            }
            float width = paint.measureText(text);
            float x;
            if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT) {
                x = getPaddingLeft();
            } else if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
                x = getWidth() - getPaddingRight() - width;
            } else {
                x = (getWidth() - width) / 2f;
            }
            float y = centerY + i * itemHeight + offsetY - (paint.ascent() + paint.descent()) / 2f;
            canvas.drawText(text, x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offsetY += event.getY() - lastY;
                lastY = event.getY();
                int steps = (int) (offsetY / itemHeight());
                if (steps != 0) {
                    int target = Math.max(0, Math.min(adapter.getItemsCount() - 1, getCurrentItem() - steps));
                    offsetY -= (getCurrentItem() - target) * itemHeight();
                    currentItem = target;
                }
                invalidate();
                return true;
            // On release the wheel jumps straight to the nearest item and offsetY resets to 0 in
            // one frame. The library's wheel keeps scrolling after a fling and animates the settle
            // before it reports the selection.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int step = Math.round(offsetY / itemHeight());
                currentItem = Math.max(0, Math.min(adapter.getItemsCount() - 1, getCurrentItem() - step));
                offsetY = 0;
                invalidate();
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(currentItem);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
