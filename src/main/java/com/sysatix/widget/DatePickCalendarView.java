/*
 * A month calendar grid built on BaseCalendarView. It greys out days before the day of
 * construction, labels today, and lets a DrawInfo decide which days can be picked, which carry a
 * sub-title and which are selected. onSubDraw and onDateClick override the base hooks; both first
 * test isPreviousDay against minDate, then consult drawInfo. The paints are shared by all cells,
 * so each branch of onSubDraw sets colours before it draws. mCurrMonth goes to Calendar unchanged,
 * while DrawInfo receives mCurrMonth + 1 from onSubDraw.
 */
package com.sysatix.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.sysatix.R;

import java.util.Calendar;

/**
 * 类描述：选择日期view
 */

public class DatePickCalendarView extends BaseCalendarView {
    /*选中时数字的颜色*/
    protected int mSelectedColor = R.color.c_white;
    /*今天数字的颜色*/
    protected int mSpecialColor = R.color.c_primary;
    /*不可用字体颜色*/
    protected  int mRemarkColor = R.color.c_grey;
    /*可用日期字体颜色*/
    protected int mAbleTextColorRes = R.color.c_dark;

    /**
     * Shown instead of the number in today's cell; onSubDraw also compares against it to choose
     * mSpecialColor.
     */
    public static final String TEXT_TODAY = "今天";
    protected Paint mDatePaint;
    protected Paint mSubPaint;
    protected Paint mAbleBgPaint;
    private Paint mBitPaint;
    /**
     * Reused for every enabled cell, so isSelected receives the same object, set to a new date on
     * each call.
     */
    private Calendar tempCal = Calendar.getInstance();
    /**
     * The day of construction with its time fields cleared; any earlier day counts as previous. It
     * is not refreshed, so a view kept past midnight still compares against the day it was
     * created.
     */
    private Calendar minDate;
    private DrawInfo drawInfo;
    private BaseCalendarView.OnDateClickListener dateClickListener;
    private Rect tempRect;
    private Bitmap calSelectedBg;

    public DatePickCalendarView(Context context) {
        this(context, null);
    }

    public DatePickCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        //tempCal的时分秒设置为0
        tempCal.set(Calendar.HOUR, 0);
        tempCal.set(Calendar.MINUTE, 0);
        tempCal.set(Calendar.SECOND, 0);
        tempCal.set(Calendar.MILLISECOND, 0);
        //minDate设置为当天时分秒为0
        minDate = Calendar.getInstance();
        minDate.set(Calendar.HOUR, 0);
        minDate.set(Calendar.MINUTE, 0);
        minDate.set(Calendar.SECOND, 0);
        minDate.set(Calendar.MILLISECOND, 0);
        //初始化一个只显示位图的Paint
        mBitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //过滤掉位图缩放时的有锯齿现象
        mBitPaint.setFilterBitmap(true);
        mBitPaint.setDither(true);
        //初始化日期数字Paint
        mDatePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mDatePaint.setFakeBoldText(true);
        mDatePaint.setTextSize(mDateTextSize);
        //初始化副标题Paint
        mSubPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mSubPaint.setColor(ContextCompat.getColor(mContext,mRemarkColor));
        mSubPaint.setTextSize(mSubTextSize);
       //初始化可预定日期的背景
        mAbleBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mAbleBgPaint.setStyle(Paint.Style.FILL);
        mAbleBgPaint.setColor(ContextCompat.getColor(mContext, R.color.c_white));
        //初始化矩形
        tempRect = new Rect();
        // Decoded once here and scaled into the rectangle of each selected cell.
        calSelectedBg = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_cal_selected_bg);
    }

    @Override
    public void onDateClick(int currYear, int currMonth, int date) {
        // Taps on days before minDate, and taps with no listener, are dropped before drawInfo is
        // consulted. A null drawInfo also drops every tap.
        if (isPreviousDay(date) || dateClickListener == null) {
            return;
        }
        if ((drawInfo != null && drawInfo.enable(currYear, currMonth, date))) {
            dateClickListener.onDateClick(currYear, currMonth, date, true);
        }
    }

    @Override
    protected void onSubDraw(Canvas canvas, int rowIndex, int columnIndex, int date) {
        String dateString = getDateText(date);
        // Centres the text in its column. For example, with mRowWidth 50, column 2 and a text 20
        // wide: 100 + (50 − 20) / 2 = 115.
        float x = mRowWidth * columnIndex + (mRowWidth - mDatePaint.measureText(String.valueOf(dateString))) / 2f;
        // ascent is negative, so this places the baseline for vertical centring. With
        // mColumnHeight 100, row 0, ascent −30 and descent 8: (100 + 22) / 2 = 61.
        float y = mColumnHeight * rowIndex + (mColumnHeight - (mDatePaint.ascent() + mDatePaint.descent())) / 2f;
        // Earlier days are drawn grey and not bold, whatever drawInfo says.
        if (isPreviousDay(date)) {
//            可预订日期之前的日期置灰
            //设置数字不加粗
            mDatePaint.setFakeBoldText(false);
            //设置颜色为置灰色
            mDatePaint.setColor(ContextCompat.getColor(mContext, mRemarkColor));
            //绘制日期数字
            canvas.drawText(dateString, x, y, mDatePaint);
        } else if (drawInfo != null && drawInfo.enable(mCurrYear, mCurrMonth + 1, date)) {
                tempCal.set(mCurrYear,mCurrMonth,date);
                boolean ableSubText = !TextUtils.isEmpty(drawInfo.subText(mCurrYear,mCurrMonth+1,date));
                boolean isSelected = drawInfo.isSelected(tempCal);
                if (isSelected){
                    //绘制选中的样式
                    mDatePaint.setFakeBoldText(true);
                    mDatePaint.setColor(ContextCompat.getColor(mContext,mSelectedColor));
                    mSubPaint.setColor(ContextCompat.getColor(mContext,mSelectedColor));
                    // Insets the selected background by one pixel on each side. For example, with
                    // width 50 in column 2: left = 101, right = 149.
                    int left = Math.round(mRowWidth * columnIndex + 1);
                    int top = Math.round(mColumnHeight * rowIndex + 1);
                    int right = Math.round(left + mRowWidth - 2);
                    int bottom = Math.round(top + mColumnHeight - 2);
                    tempRect.set(left,top,right,bottom);
                    canvas.drawBitmap(calSelectedBg,null,tempRect,mBitPaint);
                }else {
                    //设置为非选中的样式
                    mDatePaint.setFakeBoldText(false);
                    mDatePaint.setColor(ContextCompat.getColor(mContext,mAbleTextColorRes));
                    mSubPaint.setColor(ContextCompat.getColor(mContext,mRemarkColor));
                }

                // With a sub-title, the number sits above the centre and the sub-title near the
                // lower quarter. With height 100 and ascent + descent = −22: number baseline 50 −
                // 11 = 39, sub-title baseline 75 + 11 = 86.
                if (ableSubText){
                    //绘制有副标题日期样式
                    mDatePaint.setColor(ContextCompat.getColor(mContext,mAbleTextColorRes));
                    float xC = mRowWidth * columnIndex + (mRowWidth-mDatePaint.measureText(dateString))/2f;
                    float yC = mColumnHeight * rowIndex + mColumnHeight /2f + (mDatePaint.ascent()+mDatePaint.descent())/2f;
                    canvas.drawText(dateString,xC,yC,mDatePaint);
                    //绘制副标题
                    String subString = drawInfo.subText(mCurrYear,mCurrMonth+1,date);
                    float xS = mRowWidth * columnIndex + (mRowWidth-mDatePaint.measureText(subString))/2f;
                    float yS = mColumnHeight * rowIndex + mColumnHeight *3/4f -(mDatePaint.ascent()+mDatePaint.descent())/2f;
                    canvas.drawText(subString,xS,yS,mSubPaint);
                }else {
                    //绘制不带副标题的样式
                    if (!isSelected){
                        // Today's label gets mSpecialColor only when the day is not selected.
                        if (TEXT_TODAY.equals(dateString)){
                            mDatePaint.setColor(ContextCompat.getColor(mContext, mSpecialColor));
                        } else {
                            mDatePaint.setColor(ContextCompat.getColor(mContext,mAbleTextColorRes));
                        }
                    }else {
                        mDatePaint.setColor(ContextCompat.getColor(mContext,mSelectedColor));
                    }
                    //绘制日期数字
                    canvas.drawText(dateString, x, y, mDatePaint);
                }
        } else {
            //绘制不可选的日期
            mDatePaint.setColor(ContextCompat.getColor(getContext(), mRemarkColor));
            canvas.drawText(dateString, x, y, mDatePaint);
        }
    }

    /**
     * Requests layout and a redraw so the new rules apply at once.
     */
    public void setDrawInfo(DrawInfo drawInfo) {
        this.drawInfo = drawInfo;
        requestLayout();
        invalidate();
    }

    /**
     * True when the cell's day is before minDate. For example, if the view was built on the 15th
     * of the shown month, date 14 compares below it and date 15 does not.
     */
    private boolean isPreviousDay(int date) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, mCurrYear);
        cal.set(Calendar.MONTH, mCurrMonth);
        cal.set(Calendar.DATE, date);
        cal.set(Calendar.HOUR, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);

        return cal.compareTo(minDate) < 0;
    }

    /**
     * Returns the day number as text, or TEXT_TODAY when the cell matches today; for example, date
     * 7 on another day gives "7".
     */
    private String getDateText(int date) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, mCurrYear);
        cal.set(Calendar.MONTH, mCurrMonth);
        cal.set(Calendar.DATE, date);
        cal.set(Calendar.HOUR, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        Calendar todayCal = Calendar.getInstance();
        todayCal.set(Calendar.HOUR, 0);
        todayCal.set(Calendar.MINUTE, 0);
        todayCal.set(Calendar.SECOND, 0);
        todayCal.set(Calendar.MILLISECOND, 0);

        String dateText = String.valueOf(date);
        if (cal.compareTo(todayCal) == 0) {
            dateText = TEXT_TODAY;
        }
        return dateText;
    }

    public void setOnDateClickListener(OnDateClickListener dateClickListener) {
        this.dateClickListener = dateClickListener;
    }

    /**
     * Months are 1-based as onSubDraw passes them; isSelected receives the shared tempCal.
     */
    public interface DrawInfo {
        /**
         * 日期是否可以点击
         */
        boolean enable(int year, int month, int date);

        /**
         * 日期下方的副标题文本
         */
        String subText(int year, int month, int date);

        /**
         * 日期是否是选中的
         * @param cal 日期对象
         */
        boolean isSelected(Calendar cal);
    }

    /**
     * Leaves only enable to implement: by default there is no sub-title and nothing is selected.
     */
    public static abstract class AbstractDrawInfo implements DrawInfo {

        @Override
        public String subText(int year, int month, int date) {
            return null;
        }

        @Override
        public boolean isSelected(Calendar cal) {
            return false;
        }
    }
}
