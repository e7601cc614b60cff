/*
 * An image view whose measured height is recomputed from its measured width after the normal
 * measure pass. When mRatio is positive the height is width times mRatio; otherwise, if enabled,
 * it follows the drawable bounds' aspect. The ratio comes from the RatioImageView styleable
 * (default 1.0) or the setters, and takes effect at the next measure pass.
 */
package com.sysatix.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.sysatix.R;

/**
 * 通过宽高比自适应宽高的ImageView
 */
public class RatioImageView extends AppCompatImageView {

    private static final String LOG_TAG = RatioImageView.class.getSimpleName();

    /**
     * Height-to-width ratio; zero or negative turns off fixed-ratio sizing and lets the drawable
     * branch run.
     */
    private float mRatio;
    private boolean mKeepDrawableRatio = false;

    public RatioImageView(Context context) {
        this(context, null);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        // first (and only) attribute of the RatioImageView styleable
        mRatio = typedArray.getFloat(0, 1.0f);
        typedArray.recycle();
    }

    /**
     * 设置高宽比
     *
     * @param width  宽
     * @param height 高
     */
    public void setRatio(int width, int height) {
        if (width > 0 && height > 0) {
            // Stored as height over width, so 16 by 9 gives 0.5625; non-positive sizes keep the
            // previous ratio.
            this.mRatio = (float) ((double) height / width);
        }
    }

    public void setRatio(float ratio) {
        this.mRatio = ratio;
    }

    /**
     * 是否保持图片比例
     * @param isKeep true 按照图片比例
     */
    public void setKeepDrawableRatio(boolean isKeep) {
        this.mKeepDrawableRatio = isKeep;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        reMeasureViewByRatio();
    }

    private void reMeasureViewByRatio() {
        if (mRatio > 0) {
            int width = getMeasuredWidth();
            // Truncates, so width 301 at ratio 0.5 gives 150; if the result is 0, the size from
            // super is kept.
            int height = (int) (width * mRatio);
            if (width > 0 && height > 0) {
                setMeasuredDimension(width, height);
            }
        }
        else if (mKeepDrawableRatio) {
            // 不设置比例，则根据Drawable宽高比自适应
            Drawable drawable = getDrawable();
            if (drawable != null) {
                int drawableWidth = drawable.getBounds().width();
                int drawableHeight = drawable.getBounds().height();
                int width = getMeasuredWidth();
                if (drawableWidth > 0 && drawableHeight > 0 && width > 0) {
                    // Uses the drawable's bounds rather than its intrinsic size, so empty bounds
                    // skip the resize; bounds 400×300 with width 200 give height 150.
                    int height = (int) ((double) (drawableHeight * width) / drawableWidth);
                    setMeasuredDimension(width, height);
                }
            }
        }
    }
}
