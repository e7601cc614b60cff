/*
 * Draws a vertical column of index letters, A to Z by default, centred on the view's height, and
 * reports the letter under the finger to a listener. onMeasure derives each item's height from the
 * font metrics plus leading and sizes the width from the label bitmap and the widest letter. It
 * also records the touch start area and the first baseline that onDraw and onTouchEvent rely on. A
 * touch must begin inside that area; each event's Y is then mapped to an index, and the label
 * bitmap is drawn beside the current letter while the finger is down. The listener is called on
 * each event or only on release, depending on mLazyRespond.
 */
package com.sysatix.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.sysatix.R;
import com.sysatix.utils.SizeUtils;

import java.util.ArrayList;

public class GolfSideBar extends View {

    private static final String[] DEFAULT_INDEX_ITEMS = {"A", "B", "C", "D", "E",
            "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S",
            "T", "U", "V", "W", "X", "Y", "Z"};

    /**
     * Never null: set to the defaults in the constructor and replaced only by setIndexItems.
     */
    private String[] mIndexItems;
    /**
     * Recomputed from Y on every touch event; set to -1 after a down outside the touch area, which
     * keeps the highlight off.
     */
    private int mCurrentIndex;
    private float mBarWidth;
    private float mBarHeight;
    private float mTextHeight;
    private float mIndexItemHeight;
    private float mCurrentY;

    private Paint textPaint;
    private Paint bgPaint;
    private Paint btPaint;
    private Paint linePaint;

    /**
     * Start tracking the finger after pressed this area
     */
    private RectF mStartTouchingArea = new RectF();

    /**
     * 第一项的基线
     */
    private float mFirstItemBaseLineY;

    /**
     * Flag of whether start tracking the finger, it will be true only when finger
     * start touching the mStartTouchingArea
     */
    private boolean mStartTouching;

    /**
     * Whether to notify the listener only when the touch ends
     */
    private boolean mLazyRespond;


    private OnSelectIndexItemListener onSelectIndexItemListener;
    /**
     * Decoded once in the constructor; its width also decides the measured width and where the
     * touch area starts.
     */
    private Bitmap labelBg;

    private int textColor;
    private int textSelectBgColor;
    private int textSelectTextColor;
    private int textSize;
    private int leadingSize;


    private int lastIndex = 0;
    private Vibrator vibrator;
    private int labelPaddingSize;

    public GolfSideBar(Context context) {
        this(context, null);
    }

    public GolfSideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GolfSideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GolfSideBar);
        // Defaults when an attribute is absent: text 15dp, leading 4dp and label padding 5dp, all
        // converted to pixels.
        textSize = a.getDimensionPixelSize(R.styleable.GolfSideBar_bar_textAreaSize, SizeUtils.INSTANCE.dp2px(15));
        leadingSize = a.getDimensionPixelSize(R.styleable.GolfSideBar_bar_textAreaLeading, SizeUtils.INSTANCE.dp2px(4));
        textColor = a.getColor(R.styleable.GolfSideBar_bar_textColor, Color.parseColor("#666666"));
        textSelectBgColor = a.getColor(R.styleable.GolfSideBar_bar_textSelectBgColor, Color.parseColor("#1890FF"));
        textSelectTextColor = a.getColor(R.styleable.GolfSideBar_bar_textSelectTextColor, Color.parseColor("#FFFFFF"));
        labelPaddingSize = a.getDimensionPixelSize(R.styleable.GolfSideBar_bar_labelPaddingSize, SizeUtils.INSTANCE.dp2px(5));
        a.getBoolean(R.styleable.GolfSideBar_bar_startEnable, true);
        // A resource id of 0 means no label attribute was given, so the built-in cursor image is
        // used.
        int labelBgId = a.getResourceId(R.styleable.GolfSideBar_bar_labelBg, 0);
        if (labelBgId == 0) {
            labelBg = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_golf_bar_cursor);
        } else {
            labelBg = BitmapFactory.decodeResource(getResources(), labelBgId);
        }
        // The TypedArray must be recycled after reading; all values are copied into fields before
        // this.
        a.recycle();

        initPaint();

        mIndexItems = DEFAULT_INDEX_ITEMS;
    }

    private void initPaint() {
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(textColor);

        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setColor(textSelectBgColor);

        btPaint = new Paint();
        btPaint.setAntiAlias(true);

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(textColor);
        linePaint.setStrokeWidth(2.0f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // 字符的高度
        mTextHeight = fm.bottom - fm.top;
        // Each item takes the full font height plus leading. Example: a font height of 18px and
        // leading of 4px give 22px, so 26 letters give a 572px bar.
        mIndexItemHeight = mTextHeight + leadingSize;
        mBarHeight = mIndexItemHeight * mIndexItems.length;

        for (String s : mIndexItems) {
            // mBarWidth keeps the widest letter width; the bar area is later twice that wide.
            mBarWidth = Math.max(mBarWidth, textPaint.measureText(s));
        }
        // Example: a 40px label, 5px padding and a 10px widest letter give 40 + 5 + 20 = 65px.
        int bodyWidth = Math.round(labelBg.getWidth() + labelPaddingSize + mBarWidth * 2);
        // Under wrap_content the width is forced to the computed body width; with an exact width
        // the parent's size stands.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
            setMeasuredDimension(MeasureSpec.makeMeasureSpec(bodyWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
        }

        // Touches may begin only in the strip right of the label and padding, spanning the bar
        // centred in the height.
        float left = labelBg.getWidth() + labelPaddingSize;
        float right = left + mBarWidth * 2;
        float top = height / 2f - mBarHeight / 2;
        float bottom = top + mBarHeight;
        mStartTouchingArea.set(left, top, right, bottom);

        // Baseline of the first letter: font height minus descent places the baseline below the
        // item top, then top padding, leading and the centring offset (never below 0) are added.
        mFirstItemBaseLineY = fm.bottom - fm.top - fm.descent + getPaddingTop() + leadingSize + Math.max(getMeasuredHeight() / 2f - mBarHeight / 2, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 遍历画字符串
        final int length = mIndexItems.length;
        for (int i = 0; i < length; i++) {
            float baseLineY = mFirstItemBaseLineY + mIndexItemHeight * i;
            float baseLineX = getWidth() - mBarWidth;
            if (mCurrentIndex == i) {
                textPaint.setColor(textColor);
                canvas.drawText(mIndexItems[i], baseLineX, baseLineY, textPaint);
                if (mStartTouching) {
                    textPaint.setColor(textSelectTextColor);
                    // While the finger is down, the label bitmap is drawn from the left edge near
                    // the current letter's baseline, and the letter is drawn again over it in the
                    // selected text colour; the paint colour is reset at the start of each loop
                    // pass.
                    canvas.drawBitmap(labelBg, 0, baseLineY - labelBg.getHeight() / 2f - mTextHeight / 4, btPaint);
                    canvas.drawText(mIndexItems[i], labelBg.getWidth() / 2f - mBarWidth / 4, baseLineY, textPaint);
                }
            } else {
                textPaint.setColor(textColor);
                canvas.drawText(mIndexItems[i], baseLineX, baseLineY, textPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int length = mIndexItems.length;
        // With no items there is nothing to select, so default handling applies.
        if (length == 0) return super.onTouchEvent(event);
        float y = event.getY();
        float x = event.getX();
        // The index is computed before the action is checked, so every event, including the one
        // that ends the gesture, updates the selection.
        mCurrentIndex = getSelectedIndex(y);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (mStartTouchingArea.contains(x, y)) {
                    mStartTouching = true;
                    if (!mLazyRespond) {
                        noticeListener();
                    }
                    invalidate();
                    return true;
                } else {
                    mCurrentIndex = -1;
                    // Returning false on the down event means this view receives no further events
                    // of that gesture.
                    return false;
                }
            case MotionEvent.ACTION_MOVE:
                if (mStartTouching && !mLazyRespond) {
                    noticeListener();
                }
                if (lastIndex != mCurrentIndex) {
                    lastIndex = mCurrentIndex;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // In lazy mode the listener hears only the final index at release or cancel;
                // otherwise it was already told on down and on each move.
                if (mLazyRespond) {
                    noticeListener();
                }
                // Clearing the flag stops the label from being drawn on the next onDraw.
                mStartTouching = false;
                invalidate();
                return true;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    private void noticeListener() {
        if (onSelectIndexItemListener != null && mIndexItems != null) {
            // The bounds check drops -1 and the negative indexes produced by touches above the
            // bar.
            if (mCurrentIndex >= 0 && mCurrentIndex < mIndexItems.length) {
                onSelectIndexItemListener.onSelectIndexItem(mIndexItems[mCurrentIndex]);
            }
        }
    }


    public void setIndexItems(ArrayList<String> indexItems) {
        this.mIndexItems = indexItems.toArray(new String[indexItems.size()]);
        // Layout is requested because the bar height and the widest letter depend on the items.
        requestLayout();
        invalidate();
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener onSelectIndexItemListener) {
        this.onSelectIndexItemListener = onSelectIndexItemListener;
    }

    /**
     * Removes the centring offset from Y, divides by the item height and truncates. Example: a
     * view height of 800 and a bar of 520 give an offset of 140; Y 206 with 20px items gives 66/20
     * = 3, which is D by default. Indexes past the end clamp to the last item, and Y above the bar
     * gives 0 or less.
     */
    private int getSelectedIndex(float y) {
        mCurrentY = y - Math.max(getHeight() / 2f - mBarHeight / 2, 0);
        int selectedIndex = (int) (mCurrentY / mIndexItemHeight);
        if (selectedIndex >= mIndexItems.length) {
            selectedIndex = mIndexItems.length - 1;
        }
        return selectedIndex;
    }

    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String index);
    }
}
