/*
 * Lays out one month as a grid of seven columns and as many rows as the month needs, and turns
 * taps into dates for subclasses. The year and month come from the device clock (optionally moved
 * one month ahead) or from setCalendar. onMeasure sizes the height from getRowsCount, and
 * onSizeChanged splits the width into seven columns. Each onDraw refills daysString, the shared
 * row-by-column table of day numbers, and calls onSubDraw once per day; a tap reads that same
 * table, so clicks only resolve after a draw. Subclasses supply onSubDraw and onDateClick and may
 * override cellDateEnable and whetherDrawColumnsLine.
 */
package com.sysatix.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.sysatix.R;
import com.sysatix.utils.TimeUtils;

import java.util.Arrays;
import java.util.Calendar;

/**
 * 月历视图基类：直接继承自 View，按行列自行绘制每个日期单元格
 */
public abstract class BaseCalendarView extends View {

    /**
     * One column per weekday; used both for the cell index math in onDraw and for the number of
     * vertical lines.
     */
    private static final int NUM_COLUMNS = 7;
    // 属性值
    private boolean mIsNextMonth; // 是否显示下个月
    protected int dividerLineColor; // 分割线颜色
    protected int mainDateTextColor; // 日期字体颜色
    protected int mainSubTextColor; // 子字体颜色
    /**
     * Width of one column in pixels, set in onSizeChanged as view width / 7; it is 0 until the
     * first size change, so taps before that cannot be mapped to a column.
     */
    protected float mRowWidth;
    /**
     * Also the height of every row: the measured height is rows times this value, and tap y is
     * divided by it to find the row.
     */
    protected float mColumnHeight; // 单元格高度
    protected int mDateTextSize;// 日期字体大小
    protected int mSubTextSize;// 下方文字字体大小
    protected int mSupTextSize;// 上方文字字体大小


    protected Context mContext;
    protected int mCurrMonth; // 当前显示日历的月
    protected int mCurrYear; // 当前显示日历的年
    private Paint mLinePaint;

    public BaseCalendarView(Context context) {
        this(context, null);
    }

    public BaseCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Attributes are read by fixed index into the BaseCalendarView styleable array, so these
        // indices must follow that array's order.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BaseCalendarView);
        mIsNextMonth = ta.getBoolean(2, false);
        dividerLineColor = ta.getColor(1, ContextCompat.getColor(context,R.color.c_stroke));
        mainDateTextColor = ta.getColor(3, ContextCompat.getColor(context,R.color.c_dark));
        mainSubTextColor = ta.getColor(5, ContextCompat.getColor(context,R.color.c_dark));
        // Fallbacks are raw pixel counts, not dp: 66 px row height, 14 px date text, 10 px for the
        // texts below and above.
        mColumnHeight = ta.getDimensionPixelSize(0, 66);
        mDateTextSize = ta.getDimensionPixelSize(4, 14);
        mSubTextSize = ta.getDimensionPixelSize(6, 10);
        mSupTextSize = ta.getDimensionPixelSize(7, 10);
        ta.recycle(); // 属性用完之后释放
        // Must run after the attributes are read, because it picks the month from mIsNextMonth and
        // colours the line paint with dividerLineColor.
        init();
    }

    /**
     * Touch-down position, kept so ACTION_UP can tell a tap from a drag.
     */
    private int downX = 0;
    private int downY = 0;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action){
            case MotionEvent.ACTION_DOWN:
                downX = (int)event.getX();
                downY = (int)event.getY();
                break;
            case MotionEvent.ACTION_UP:
                int upX = (int)event.getX();
                int upY = (int)event.getY();
                // 当touch的坐标和up的坐标差异在10像素之内，算作一个有效的click
                if(Math.abs(upX - downX) < 10 && Math.abs(upY - downY) < 10){
                    performClick();
                    // Uses the midpoint of down and up; e.g. down (100,40) and up (104,46) give
                    // (102,43).
                    doClickAction((upX + downX) / 2, (upY + downY) / 2);
                }
                break;
        }
        // Returning true for every action keeps the rest of the gesture coming to this view after
        // ACTION_DOWN.
        return true;
    }

    /**
     * 处理点击日历单元格事件
     *
     * @param x
     * @param y
     */
    private void doClickAction(int x, int y) {
        // 计算点击坐标落在第几行
        int rowIndex = (int) (y / mColumnHeight);
        // 计算点击坐标落在第几列
        int columnIndex = (int) (x / mRowWidth);
        // 根据点击坐标得出确切的日期
        int day = daysString[rowIndex][columnIndex];
        // A 0 cell is blank padding before day 1 or after the last day; the default cellDateEnable
        // rejects it.
        if (!cellDateEnable(day)) return;

        // The month is handed on 1-based (Calendar month + 1).
        onDateClick(mCurrYear, mCurrMonth + 1, daysString[rowIndex][columnIndex]);
    }

    /**
     * Declared for subclasses to report taps with the 1-based month and an enable flag; this class
     * never calls it.
     */
    public  interface OnDateClickListener {
        void onDateClick(int year, int month, int day, boolean enable);
    }

    public abstract void onDateClick(int year, int month, int day);

    public String getYearAndMonth(){
        // mCurrMonth is 0-based like Calendar.MONTH, so a value of 2 prints as 3月.
        return mCurrYear + "年" + (mCurrMonth + 1) + "月";
    }

    private void init() {
        resetCurrentDateInfo();
        // Six rows is the most any month can need: 31 days whose first day falls in the last
        // column fill 6 + 31 = 37 cells, which is 6 rows.
        daysString = new int[6][7];

        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setStrokeWidth(1);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setColor(dividerLineColor);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // E.g. a width of 1050 px gives 150 px per column.
        mRowWidth = getWidth() * 1.0f / NUM_COLUMNS;
    }

    public int getMonth() {
        return mCurrMonth;
    }

    public int getYear() {
        return mCurrYear;
    }

    /**
     * 每个单元格对应的日期，0 表示空单元格
     */
    protected int[][] daysString;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(widthMeasureSpec); // 获取模式
        int w = MeasureSpec.getSize(widthMeasureSpec);
        // wrap_content 时宽度取 300dp
        if (mode == MeasureSpec.AT_MOST) {
            //计算按照DisplayMetrics.density 密度的px距离
            w = (int) (300 * getResources().getDisplayMetrics().density);
        }
        // The height spec is ignored: height is rows times row height, e.g. 5 rows at 66 px give
        // 330 px. Under EXACTLY or UNSPECIFIED the width stays the spec size.
        int height = (int) (getRowsCount() * mColumnHeight);
        setMeasuredDimension(w, height); // 代表布局显示的范围
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // getMonthDays gets the 1-based month and getFirstDayWeek the 0-based one, the same way
        // getRowsCount calls them, so the drawn grid and the measured height agree.
        int days = TimeUtils.INSTANCE.getMonthDays(mCurrYear, mCurrMonth + 1);
        int firstDayOfWeek = TimeUtils.INSTANCE.getFirstDayWeek(mCurrYear, mCurrMonth);

        // 清除上一次绘制的月份留下的日期
        for (int[] rowDays : daysString) {
            Arrays.fill(rowDays, 0);
        }

        for (int day = 0; day < days; day++) {
            // firstDayOfWeek is treated as 1-based: with 3, day 1 lands at index 2 (row 0, column
            // 2) and day 10 at index 11 (row 1, column 4).
            int index = firstDayOfWeek + day - 1;
            int column = index % NUM_COLUMNS; // 列
            int row = index / NUM_COLUMNS; // 行
            // Stored before the cell is drawn so the table matches the screen when a later tap
            // reads it.
            daysString[row][column] = day + 1;
            onSubDraw(canvas, row, column, day + 1);
        }
    }

    /**
     * Draws one day cell; row and column are 0-based grid positions and day is 1-based.
     */
    protected abstract void onSubDraw(Canvas canvas, int row, int column, int day);

    /**
     * 获取当前月需要显示多少行
     *
     * @return
     */
    private int getRowsCount() {
        int days = TimeUtils.INSTANCE.getMonthDays(mCurrYear, mCurrMonth + 1);
        int firstDayOfWeek = TimeUtils.INSTANCE.getFirstDayWeek(mCurrYear, mCurrMonth);

        // Blank leading cells plus days, rounded up to whole rows: 30 days with firstDayOfWeek 6
        // give 35 cells and 5 rows, while 31 days give 36 cells and 6 rows.
        int totalCount = days + firstDayOfWeek - 1;
        int rows = totalCount % 7 == 0 ? totalCount / 7 : totalCount / 7 + 1;

        return rows;
    }

    protected Calendar mCalendar;

    /**
     * 重设当前日期信息
     */
    protected void resetCurrentDateInfo() {
        // Takes the current time on each call, so the month shown follows the device clock when
        // init runs.
        mCalendar = Calendar.getInstance();
        if (mIsNextMonth) {
            // Calendar.add carries into the year, so December plus one month becomes January of
            // the next year.
            mCalendar.add(Calendar.MONTH, 1);
        }

        mCurrYear = mCalendar.get(Calendar.YEAR);
        mCurrMonth = mCalendar.get(Calendar.MONTH);
    }

    /**
     * 设置当前显示日历为哪年哪月
     *
     * @param calendar
     */
    public void setCalendar(Calendar calendar) {
        this.mCalendar = calendar;
        this.mCurrYear = mCalendar.get(Calendar.YEAR);
        this.mCurrMonth = mCalendar.get(Calendar.MONTH);
        // requestLayout is needed because the row count, and so the measured height, can change
        // between months; postInvalidate then redraws and refills daysString.
        requestLayout();
        postInvalidate();
    }

    /**
     * 画线
     *
     * @param canvas
     */
    protected void drawLines(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();

        // One horizontal line below each row, including the bottom edge and none at the top; then
        // six interior vertical lines, none at the side edges.
        int rows = getRowsCount();

        // 画横线
        for (int i = 1; i <= rows; i++) {
            float startY = i * mColumnHeight;
            Path path = new Path();
            path.moveTo(0, startY);
            path.lineTo(width, startY);
            canvas.drawPath(path, mLinePaint);
        }

        //画竖线
        if (whetherDrawColumnsLine()) {
            for (int i = 1; i < NUM_COLUMNS; i++) {
                float startX = i * mRowWidth;
                Path path = new Path();
                path.moveTo(startX, 0);
                path.lineTo(startX, height);
                canvas.drawPath(path, mLinePaint);
            }
        }
    }

    /**
     * Subclasses return false to leave out the vertical dividers.
     */
    protected boolean whetherDrawColumnsLine() {
        return true;
    }

    /**
     * 该cell上对应的日期是否可用
     * @param date
     * @return
     */
    protected boolean cellDateEnable(int date){
        // 0 marks an empty cell, so it can never be clicked; overrides can add further conditions.
        if(date == 0) return false;
        return true;
    }
}
