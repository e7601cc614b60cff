/*
 * Booking date picker: draws each day of the month, shows days before the view was created in the
 * remark colour, and lets a DrawInfo decide which dates are enabled, which are selected and what
 * short texts appear above and below the day number. For every cell, onSubDraw formats the date as
 * yyyy-MM-dd for the DrawInfo queries, builds a midnight Calendar for isSelected, and labels today
 * and the next two days with words instead of numbers. Taps come through the base class's
 * onDateClick; past days are dropped, and other days reach the OnDateClickListener together with
 * DrawInfo's enable flag, so both must be set before any tap is reported. Several Calendar, Rect
 * and Paint objects are reused across cells instead of being created per cell.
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

import androidx.annotation.IntDef;
import androidx.core.content.ContextCompat;

import com.sysatix.R;
import com.sysatix.utils.TimeUtils;

import java.util.Calendar;
import java.util.Locale;

/**
 * 预订日期选择日历
 */
public class BookDatePickCalendarView extends BaseCalendarView{
    /**
     * onSubDraw compares the cell's label with this to pick the highlight colour, so it must equal
     * the text getDateText returns for today.
     */
    public static final String TEXT_TODAY = "今天";

    /**
     * These hold colour resource ids, not colour values; each is resolved with
     * ContextCompat.getColor when a cell is drawn.
     */
    protected int mAbleTextColorRes = R.color.c_dark;
    protected int mSelectedColor = R.color.c_white;
    protected int mSpecialColor = R.color.c_primary;
    protected int mRemarkColor = R.color.c_grey;
    private OnDateClickListener dateClickListener;
    private DrawInfo drawInfo;
    /**
     * Scratch calendar reused by getFormatDate, so formatting a cell allocates no new Calendar.
     */
    private Calendar tempCalendar = Calendar.getInstance(Locale.CHINA);
    Calendar previousCalendar = Calendar.getInstance();
    /**
     * Cutoff for isPreviousDay: the time the view was created, with its time fields zeroed in the
     * constructor.
     */
    private Calendar minDate = Calendar.getInstance();
    private Calendar selectDate = Calendar.getInstance();

    // 画笔
    protected Paint mDatePaint;
    protected Paint mSubPaint;
    protected Paint mSupPaint;
    protected Paint mAbleBgPaint; // 背景色的Paint
    private Bitmap calSelectedBg;
    private Paint mBitPaint;
    private Rect tempRect;

    public BookDatePickCalendarView(Context context, AttributeSet attrs){
        super(context, attrs);
        // Zeroes the hour, minute, second and millisecond fields so whole days can be compared
        // against minDate.
        minDate.set(Calendar.HOUR,0);
        minDate.set(Calendar.MINUTE, 0);
        minDate.set(Calendar.SECOND, 0);
        minDate.set(Calendar.MILLISECOND, 0);
        // onSubDraw sets every field of selectDate again before each use, so these values only
        // hold until the first draw.
        selectDate.set(Calendar.HOUR,0);
        selectDate.set(Calendar.MINUTE, 0);
        selectDate.set(Calendar.SECOND, 0);
        selectDate.set(Calendar.MILLISECOND, 0);
        mDatePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Day numbers use synthetic bold on a shared paint whose colour is set per cell.
        mDatePaint.setFakeBoldText(true);
        mDatePaint.setTextSize(mDateTextSize);
        mSubPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mSubPaint.setColor(ContextCompat.getColor(mContext, R.color.c_dark));
        mSubPaint.setTextSize(mSubTextSize);
        mSupPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mSupPaint.setColor(ContextCompat.getColor(mContext, R.color.c_orange));
        mSupPaint.setTextSize(mSupTextSize);
        mAbleBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mAbleBgPaint.setStyle(Paint.Style.FILL);
        mAbleBgPaint.setColor(ContextCompat.getColor(mContext, R.color.c_primary));

        mBitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBitPaint.setFilterBitmap(true);
        mBitPaint.setDither(true); // 不失真
        tempRect = new Rect();

        // Decoded once here and scaled into the rectangle of each selected cell.
        calSelectedBg = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_cal_selected_bg);
    }

    public BookDatePickCalendarView(Context context){
        this(context, null);
    }

    @Override
    public void onDateClick(int year, int month, int day) {
        // isPreviousDay reads mCurrYear and mCurrMonth rather than the arguments; they agree
        // because the base class passes its current year and month.
        if(isPreviousDay(day)) return;
        if(dateClickListener != null && drawInfo != null){
            // Disabled days are still reported; the listener gets DrawInfo's verdict for the
            // yyyy-MM-dd form of the date.
            dateClickListener.onDateClick(year, month, day, drawInfo.enable(getFormatDate(year, month, day)));
        }
    }

    private String getFormatDate(int year,int month, int day){
        // Converts the 1-based month back to Calendar's 0-based field; e.g. month 3 sets Calendar
        // month 2.
        tempCalendar.set(year, month -1 , day, 0, 0, 0);
        return TimeUtils.INSTANCE.formatDate(tempCalendar, "yyyy-MM-dd");
    }

    @Override
    protected void onSubDraw(Canvas canvas, int row, int column, int day) {
        String dayStr = getDateText(day);
        // Horizontal centring: column start plus half of the width left over beside the text.
        float x = mRowWidth * column + (mRowWidth - mDatePaint.measureText(String.valueOf(dayStr))) / 2;
        // ascent is negative, so subtracting (ascent + descent) centres the glyphs vertically;
        // e.g. row height 66, ascent -13, descent 3 give a baseline 38 px below the row top.
        float y = mColumnHeight * row + (mColumnHeight - (mDatePaint.ascent() + mDatePaint.descent())) / 2;
        if(isPreviousDay(day)){
            mDatePaint.setColor(ContextCompat.getColor(mContext, mRemarkColor));
            canvas.drawText(dayStr, x, y, mDatePaint);
        }else{
            // getFormatDate expects a 1-based month, hence + 1.
            String date = getFormatDate(mCurrYear, mCurrMonth + 1, day);
            if(drawInfo != null && drawInfo.enable(date)){
                String subItemText = drawInfo.subText(date);
                String supItemText = drawInfo.supText(date);
                boolean hasSub = !TextUtils.isEmpty(subItemText);
                boolean hasSup = !TextUtils.isEmpty(supItemText);
                // This set overload zeroes HOUR_OF_DAY, and the millisecond line below clears the
                // rest, so isSelected always receives exact midnight of the cell's date.
                selectDate.set(mCurrYear, mCurrMonth, day, 0 ,0 , 0);
                selectDate.set(Calendar.MILLISECOND, 0);
                boolean isSelected = drawInfo.isSelected(selectDate);
                if(isSelected){
                    // Insets the background one pixel on each side; e.g. column 2 at 150 px width
                    // runs from x 301 to 449.
                    int startX = Math.round(mRowWidth * column + 1);
                    int startY = Math.round(mColumnHeight * row + 1);
                    int endX = Math.round(startX + mRowWidth - 2);
                    int endY = Math.round(startY + mColumnHeight - 2);
                    tempRect.set(startX, startY, endX, endY);
                    canvas.drawBitmap(calSelectedBg, null, tempRect, mBitPaint);
                }

                // Colour priority: selected, then the today label, then the normal enabled colour.
                if(isSelected){
                    mDatePaint.setColor(ContextCompat.getColor(mContext, mSelectedColor));
                }else if(TEXT_TODAY.equals(dayStr)){
                    mDatePaint.setColor(ContextCompat.getColor(mContext,mSpecialColor));
                }else{
                    mDatePaint.setColor(ContextCompat.getColor(mContext,mAbleTextColorRes));
                }
                canvas.drawText(dayStr, x, y, mDatePaint);
                if(hasSub || hasSup){
                    float dateTxtLen = Math.abs(mDatePaint.ascent() + mDatePaint.descent());
                    float subTxtLen = Math.abs(mSubPaint.ascent() + mSubPaint.descent());
                    // 上间距 = (总高度 - 高度) / 2 总高度 = mColumnHeight;
                    float paddingH = (mColumnHeight - dateTxtLen) / 2;
                    // The text above sits in the top padding: its baseline is (padding + its own
                    // height) / 2 below the row top, e.g. (28 + 8) / 2 = 18 px.
                    float supWS = (paddingH + Math.abs(mSupPaint.ascent() + mSupPaint.descent())) / 2;
                    // The text below gets the mirror placement: its baseline is (padding - its
                    // height) / 2 above the row bottom, e.g. (28 - 8) / 2 = 10 px.
                    float subNS = (paddingH - subTxtLen) / 2;
                    // String.valueOf turns a missing text into "null", so measuring does not
                    // throw; that x value is only used when the text exists.
                    float supX = mRowWidth * column + (mRowWidth - mSupPaint.measureText(String.valueOf(supItemText))) / 2;
                    float subX = mRowWidth * column + (mRowWidth - mSubPaint.measureText(String.valueOf(subItemText))) / 2;
                    if(hasSup){
                        if(isSelected){
                            // Colours are set on every draw because these paints are shared by all
                            // cells.
                            mSupPaint.setColor(ContextCompat.getColor(mContext, R.color.c_white));
                        }else{
                            mSupPaint.setColor(ContextCompat.getColor(mContext, R.color.c_orange));
                        }
                        canvas.drawText(supItemText, supX, mColumnHeight * row + supWS, mSupPaint);
                    }
                    if(hasSub){
                        if(isSelected){
                            mSubPaint.setColor(ContextCompat.getColor(mContext, R.color.c_white));
                        }else{
                            mSubPaint.setColor(ContextCompat.getColor(mContext, R.color.c_grey));
                        }
                        canvas.drawText(subItemText, subX,  mColumnHeight * (row + 1) - subNS, mSubPaint);
                    }
                }
            }else{
                // Dates DrawInfo disables, and every date while no DrawInfo is set, get the remark
                // colour.
                mDatePaint.setColor(ContextCompat.getColor(mContext,mRemarkColor));
                canvas.drawText(dayStr, x, y, mDatePaint);
            }
        }
    }

    private String getDateText(int day){
        // 转化为年月日
        Calendar dateCal = Calendar.getInstance();
        dateCal.set(Calendar.YEAR, mCurrYear);
        dateCal.set(Calendar.MONTH, mCurrMonth);
        dateCal.set(Calendar.DAY_OF_MONTH, day);

        Calendar todayCal = Calendar.getInstance();

        // 比较本年中天之间的差值
        int dDay = dateCal.get(Calendar.DAY_OF_YEAR);
        int today = todayCal.get(Calendar.DAY_OF_YEAR);
        // Compares by day of year: in the next year this year's length is added, so in a 365-day
        // year day 1 of next year becomes 366 and matches today + 1 on day 365.
        int dYear = dateCal.get(Calendar.YEAR) - todayCal.get(Calendar.YEAR);
        if(dYear == 1){
            dDay += todayCal.getActualMaximum(Calendar.DAY_OF_YEAR);
        }else if(dYear != 0){
            // Any other year gets -1, which never matches, so those cells show the plain number.
            dDay = -1;
        }
       if(dDay == today){
           return "今天";
       }else if(dDay == today + 1){
           return "明天";
       }else if(dDay == today + 2){
           return "后天";
       }else {
           return String.valueOf(day);
       }
    }

    /**
     * 设置Calendar上的子View的信息
     * @param drawInfo
     */
    public void setDrawInfo(DrawInfo drawInfo) {
        this.drawInfo = drawInfo;
        requestLayout();
        // invalidate redraws every cell with the new enable, text and selection answers.
        invalidate();
    }

    private boolean isPreviousDay(int day){
        previousCalendar.set(Calendar.YEAR, mCurrYear);
        previousCalendar.set(Calendar.MONTH , mCurrMonth);
        previousCalendar.set(Calendar.DAY_OF_MONTH, day);
        // Time fields are zeroed the same way as in minDate so only the day decides the
        // comparison.
        previousCalendar.set(Calendar.HOUR, 0);
        previousCalendar.set(Calendar.MINUTE, 0);
        previousCalendar.set(Calendar.SECOND, 0);
        previousCalendar.set(Calendar.MILLISECOND, 0);
        // Only days strictly before minDate count as past; the day equal to it stays selectable.
        return previousCalendar.compareTo(minDate) < 0;
    }

    public void setOnDateClickListener(OnDateClickListener listener){
        this.dateClickListener = listener;
    }

    /**
     * Enable and text queries take the date as yyyy-MM-dd; isSelected receives a Calendar set to
     * midnight of the cell's day.
     */
    public interface DrawInfo{
        int LEFT_TOP = 0;
        int RIGHT_TOP = 1;
        int RIGHT_BOTTOM = 2;
        int LEFT_BOTTOM = 3;
        @IntDef({LEFT_TOP, RIGHT_TOP, RIGHT_BOTTOM, LEFT_BOTTOM})
        @interface Gravity{}


        boolean enable(String date);

        String subText(String date); // 下方的文字

        String supText(String date); // 上方的文字

        boolean bitmapEnable(String date); // 是否显示位图

        @Gravity
        int getBitmapGravity();

        Bitmap getBitmap();

        boolean isSelected(Calendar calendar);
    }

    /**
     * Supplies defaults of no bitmap, RIGHT_TOP gravity and no text below the day; subclasses
     * still implement enable, supText and isSelected.
     */
    public static abstract class AbstractDrawInfo implements DrawInfo{
        @Override
        public boolean bitmapEnable(String date) {
            return false;
        }

        @Override
        public int getBitmapGravity() {
            return DrawInfo.RIGHT_TOP;
        }

        @Override
        public Bitmap getBitmap() {
            return null;
        }

        @Override
        public String subText(String date) {
            return null;
        }
    }
}
