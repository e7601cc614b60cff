/*
 * Scrolls a single line of text sideways by redrawing it at a moving x offset. setContent builds
 * the drawn string from repeated padded copies and measures one period of it. continueRoll starts
 * a Handler loop that moves xLocation left by speed about every 30 ms, and onDraw paints the
 * string at that offset. When the offset passes one period, the string is rotated by one copy and
 * the offset is moved back by the same width, so the text looks endless. stopRoll and setContent
 * set resetInit, so the next draw starts again at the start position.
 */
package com.sysatix.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.TintTypedArray;

import com.sysatix.R;
import com.sysatix.utils.SizeUtils;

import java.util.regex.Pattern;

public class MarqueeView extends View {
    private String string;
    private float speed = 1.0f;
    private int textColor;
    private float textSize;
    private TextPaint paint;
    private float startLocationDistance;
    private int itemDistance;
    private boolean hasShadow;
    private float shadowDy = 0;
    private float shadowDx = 0;
    private float shadowRadius = 0;
    private int shadowColor;
    private boolean isResetLocation = true;
    private float xLocation = 0;
    /**
     * Set by continueRoll and stopRoll and checked on every tick; false ends the tick chain at the
     * next message.
     */
    private volatile boolean isRoll = false;
    private boolean resetInit = true;
    private Rect rect;
    private float textHeight;
    private String content = "";
    private float contentWidth;

    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                if (isRoll && !TextUtils.isEmpty(content)) {
                    // Once a whole period (the content plus its trailing blanks) has scrolled off,
                    // shifting by allContentWidth puts the same glyphs back in place. For example,
                    // allContentWidth 120 and xLocation -121 give -1.
                    if (xLocation <= -allContentWidth) {
                        resetContent();
                        xLocation += allContentWidth;
                    } else
                        xLocation -= speed;
                    postInvalidate();
                    // While the text sits near its start (offset not below -2 px), the next tick
                    // waits 2 s, which also happens right after a wrap lands near 0. Otherwise the
                    // next step comes after 30 ms.
                    if (xLocation >= -2)
                        mHandler.sendEmptyMessageDelayed(1, 2000);
                    else
                        mHandler.sendEmptyMessageDelayed(1, 30);
                }
                return true;
            }
            return false;
        }
    });

    /**
     * Width of one scroll period, set by setContent in scroll mode; it stays 0 until then.
     */
    private float allContentWidth = 0;

    /**
     * Rotates the drawn string by one copy: it appends content, then deletes its first literal
     * occurrence. Pattern.quote stops regex characters in the text from being read as a pattern.
     */
    private void resetContent() {
        string += content;
        string = string.replaceFirst(Pattern.quote("" + content), "");
    }

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarqueeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
        initPaint();
    }

    private void initAttrs(AttributeSet attrs) {
        // The numeric indices are positions within the R.styleable.MarqueeView array, and each
        // call gives a default for when the attribute is absent.
        TintTypedArray tintTypedArray = TintTypedArray.obtainStyledAttributes(getContext(), attrs, R.styleable.MarqueeView);
        textColor = tintTypedArray.getColor(3, Color.BLACK);
        isResetLocation = tintTypedArray.getBoolean(0, true);
        speed = tintTypedArray.getFloat(11, 1);
        // Read as dp; initPaint converts it to pixels.
        textSize = tintTypedArray.getFloat(10, 12);
        startLocationDistance = tintTypedArray.getFloat(12, 0);
        itemDistance = tintTypedArray.getInt(4, 5);
        hasShadow = tintTypedArray.getBoolean(5, false);
        shadowDx = tintTypedArray.getFloat(7, 0);
        shadowDy = tintTypedArray.getFloat(8, 0);
        shadowRadius = tintTypedArray.getFloat(9, 0);
        shadowColor = tintTypedArray.getColor(6, Color.BLACK);
        tintTypedArray.recycle();
    }

    private void initPaint() {
        rect = new Rect();
        paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(textColor);
        paint.setTextSize(SizeUtils.INSTANCE.dp2px(textSize));
        if (hasShadow)
            paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The start position is clamped to between 0 and 1 and then used directly as the x offset
        // in pixels.
        if (resetInit) {
            if (startLocationDistance < 0)
                startLocationDistance = 0;
            else if (startLocationDistance > 1)
                startLocationDistance = 1;
            xLocation = startLocationDistance;
            resetInit = false;
        }
        if (string != null) {
            // The baseline sits half of textHeight below the vertical centre; textHeight comes
            // from the most recent non-empty getContentWidth call.
            canvas.drawText(string, xLocation, getHeight() / 2f + textHeight / 2f, paint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pending ticks are dropped here; continueRoll starts them again after reattach.
        stopRoll();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    public void continueRoll() {
        // Clearing pending ticks first stops repeated calls from running several chains at once,
        // which would multiply the speed.
        mHandler.removeMessages(1);
        isRoll = true;
        mHandler.sendEmptyMessage(1);
    }

    public void stopRoll() {
        isRoll = false;
        // Makes the next onDraw put the text back at its start position.
        resetInit = true;
        mHandler.removeMessages(1);
        postInvalidate();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        paint.setColor(textColor);
        postInvalidate();
    }

    /**
     * Returns the pixel width of the bounds from getTextBounds and, as a side effect, refreshes
     * textHeight. Empty input returns 0 and leaves textHeight unchanged.
     */
    private float getContentWidth(String content) {
        if (TextUtils.isEmpty(content)) {
            return 0;
        }
        if (rect == null) {
            rect = new Rect();
        }
        // 以前置空格的文本测量，长度仍取原内容长度
        String padding = " ";
        String newContent = padding + content;
        int length = content.length();
        paint.getTextBounds(newContent, 0, length, rect);
        textHeight = getContentHeight();
        return rect.width();
    }

    private float getContentHeight() {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Half of the font's top-to-bottom span, so onDraw places the baseline a quarter of that
        // span below the centre.
        return Math.abs(fm.bottom - fm.top) / 2;
    }

    private float getBlankWidth() {
        // The two measurements differ only by an inner space, and their difference is used as the
        // width of one blank.
        float width1 = getContentWidth("en en");
        float width2 = getContentWidth("enen");

        return width1 - width2;
    }

    /**
     * @param content    设置内容
     * @param needScroll true 循环滚动，false 静态不滚动
     */
    public void setContent(String content, boolean needScroll) {
        // Empty text leaves the current content and state unchanged.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        isResetLocation = true;
        resetInit = true;
        if (needScroll) {
            StringBuilder builder = new StringBuilder(content);
            for (int i = 0; i < itemDistance; i++)
                builder.append(" ");
            this.content = builder.toString();
            contentWidth = getContentWidth(this.content);
            // Number of copies needed to cover the view, plus spare. With width 300 and
            // contentWidth 100 this gives 5.0, and the loop runs i = 0..7 for eight copies. Before
            // layout getWidth() is 0, which gives 2 and five copies.
            float repeatTime = getWidth() / contentWidth + 2;
            string = "";
            for (int i = 0; i <= (int) repeatTime + 2; i++) {
                // Each pass puts a space before the string built so far and the padded content
                // after it.
                string = String.format(" %s%s", string, this.content);
            }

            allContentWidth = contentWidth + getBlankWidth() * itemDistance;
            // Scrolling does not start here; continueRoll must be called.
            invalidate();
        } else {
            stopRoll();
            resetInit = true;
            // Called only to refresh textHeight for vertical centring.
            getContentWidth(content);
            this.content = content;
            string = content;
            postInvalidate();
        }
    }
}
