/*
 * Shows one month as a seven-column grid whose weeks start on Monday, each day cell listing event
 * names and a hot marker read from a JSON object keyed by date string. setCalendar must run first
 * to fix the year, month, day count and first weekday, because setCalendarDate builds a fresh
 * MyDateAdapter whose cell count and day numbers come from those fields. Each bound cell looks up
 * its date through getEventList, isHot and getEvents. Days before the construction-time date are
 * greyed and not clickable; taps on other days pass that date's ids string to the
 * OnDatePickedListener.
 */
package com.sysatix.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tendcloud.dot.DotOnclickListener;
import com.sysatix.R;
import com.sysatix.utils.SizeUtils;
import com.sysatix.utils.StringConversionUtils;
import com.sysatix.utils.TimeUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

public class EventCalendarView extends FrameLayout {

    @BindView(R.id.lv_grid)
    RecyclerView lvGrid;
    @BindView(R.id.tv_date)
    TextView tvDate;

    //当前年
    private int mCurrentYear;
    //当前月
    private int mCurrentMonth;
    //当前日
    private int mDay;
    //当前月天数
    private int mCurrentMonthDays;
    //月第一天星期
    private int mFirstWeekNumber;
    /**
     * Per-date entries from data.items of the last response, keyed by
     * TimeUtils.getSimpleDateString output and possibly holding ids, space_names and hot. While
     * null, every lookup reports no events.
     */
    private JSONObject calendarEvent;
    private OnDatePickedListener onDatePickedListener;
    /**
     * Today's date with the time cleared, taken once in initView; isPreviousDay compares every
     * cell against it.
     */
    private Calendar calendarCur;

    public EventCalendarView(Context context) {
        this(context, null);
    }

    public EventCalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EventCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view = inflate(context, R.layout.view_event_calendar_view, this);
        ButterKnife.bind(this, view);

        // Nested scrolling is turned off so the grid does not pass its scrolls to an enclosing
        // scrolling parent.
        lvGrid.setNestedScrollingEnabled(false);
        calendarCur = TimeUtils.INSTANCE.clearTime(Calendar.getInstance());
    }

    public void setCalendar(Calendar calendar) {
        // mCurrentMonth is stored 1-based (Calendar.MONTH + 1); code below subtracts 1 wherever a
        // 0-based Calendar month is needed, as for getFirstDayWeek, isToday and isPreviousDay.
        mCurrentYear = calendar.get(Calendar.YEAR);
        mCurrentMonth = calendar.get(Calendar.MONTH) + 1;
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        // The header joins year and month with a dash and no zero padding, so the third month
        // shows as a single digit 3.
        tvDate.setText(mCurrentYear + "-" + mCurrentMonth);
        mCurrentMonthDays = TimeUtils.INSTANCE.getMonthDays(mCurrentYear, mCurrentMonth);
        mFirstWeekNumber = TimeUtils.INSTANCE.getFirstDayWeek(mCurrentYear, mCurrentMonth - 1);
    }

    /**
     * 显示活动日历
     *
     */
    public void setCalendarDate(JSONObject response) {
        // The adapter reads calendarEvent lazily as cells bind, so new event data only appears
        // after this method runs again with the new response.
        calendarEvent = response.optJSONObject("data").optJSONObject("items");

        // Seven spans, one per weekday; cells fill left to right, so position 0 is the Monday of
        // the first week.
        GridLayoutManager layoutManager = new GridLayoutManager(lvGrid.getContext(), 7);
        lvGrid.setLayoutManager(layoutManager);

        // A new adapter on every call; it reads the month fields set by setCalendar at bind time.
        MyDateAdapter adapter = new MyDateAdapter();

        //设置横向item之间的分割线
        HorizontalDividerItemDecoration hItemDecoration = new HorizontalDividerItemDecoration.Builder(getContext())
                .color(ContextCompat.getColor(getContext(), R.color.c_stroke))
                .sizeResId(R.dimen.divider_size)
                .build();
        // Decorations from an earlier call are removed first, so the dividers are drawn once.
        while (lvGrid.getItemDecorationCount() > 0) {
            lvGrid.removeItemDecorationAt(0);
        }
        lvGrid.addItemDecoration(hItemDecoration);

        //设置纵向item之间的分割线
        VerticalDividerItemDecoration vItemDecoration = new VerticalDividerItemDecoration.Builder(getContext())
                .color(ContextCompat.getColor(getContext(), R.color.c_stroke))
                .sizeResId(R.dimen.divider_size)
                .build();
        // Added after the horizontal divider, so the grid ends up with exactly the two decorations
        // built in this call.
        lvGrid.addItemDecoration(vItemDecoration);

        lvGrid.setAdapter(adapter);

        requestLayout();
    }

    /**
     * Blank cells before day 1 in a Monday-first week, treating mFirstWeekNumber as a Calendar
     * weekday constant (SUNDAY 1, MONDAY 2, up to SATURDAY 7). A month starting on Wednesday (4)
     * gives 4 - 2 = 2 blanks; one starting on Sunday gives 6, filling Monday through Saturday.
     */
    protected int getStartOffset() {
        return mFirstWeekNumber == Calendar.SUNDAY ? 6 : mFirstWeekNumber - Calendar.MONDAY;
    }

    /**
     * Binds each grid cell: positions below getStartOffset are blank and the rest map to days 1
     * through mCurrentMonthDays.
     */
    public class MyDateAdapter extends RecyclerView.Adapter {
        int _talking_data_codeless_plugin_modified;

        @Override
        public void registerAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
            super.registerAdapterDataObserver(observer);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.view_event_calendar_item, parent, false));
        }

        @Override
        public int getItemCount() {
            // Blank lead cells plus days, e.g. a 30-day month with offset 2 yields 32 cells; no
            // cells are added after the last day.
            return mCurrentMonthDays + getStartOffset();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
            MyViewHolder holder = (MyViewHolder) viewHolder;

            int offset = getStartOffset();

            if (isEnabled(position, offset)) {
                int day = getDay(position, offset);
                holder.tvDate.setVisibility(VISIBLE);
                holder.lvList.setVisibility(VISIBLE);
                // currentDate is the key for every calendarEvent lookup of this cell and is
                // captured by the click lambda below.
                String currentDate = TimeUtils.INSTANCE.getSimpleDateString(mCurrentYear, mCurrentMonth, day);
                // Both checks take a 0-based month, hence mCurrentMonth - 1.
                boolean isToday = isToday(mCurrentYear, mCurrentMonth - 1, day);
                boolean isPreviousDay = isPreviousDay(mCurrentYear, mCurrentMonth - 1, day);
                if (isToday) {
                    holder.tvDate.setTextColor(ContextCompat.getColor(getContext(), R.color.c_primary));
                    // Today's cell shows the label 今天 in the primary colour instead of its number.
                    holder.tvDate.setText("今天");
                } else {
                    holder.tvDate.setTextColor(getDateTextColor(day, isPreviousDay));
                    holder.tvDate.setText(String.valueOf(day));
                }

                //显示事件列表
                JSONArray eventList = getEventList(currentDate);
                // Cells without events get a null adapter so a recycled holder does not keep the
                // previous day's list.
                if (eventList != null && eventList.length() > 0) {
                    EventAdapter eventAdapter = new EventAdapter(eventList, isPreviousDay);
                    holder.lvList.setAdapter(eventAdapter);
                    holder.lvList.requestLayout();
                } else {
                    holder.lvList.setAdapter(null);
                }

                //设置点击事件
                if (isPreviousDay) {
                    holder.llDateContent.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
                    holder.llDateContent.setEnabled(false);
                    holder.ivHot.setVisibility(GONE);
                } else {
                    // Enabled is set back explicitly because the holder may have been disabled
                    // while bound to a past day.
                    holder.llDateContent.setEnabled(true);
                    holder.llDateContent.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
                        if (null != onDatePickedListener) {
                            String event = getEvents(currentDate);
                            // The listener is called only when the date has a non-empty ids
                            // string; getEvents returns an empty string when the date or its ids
                            // key is absent.
                            if (!TextUtils.isEmpty(event)) {
                                onDatePickedListener.onDatePicked(event);
                            }
                        }
                    }));
                    holder.ivHot.setVisibility(isHot(currentDate) ? VISIBLE : GONE);
                }
            } else {
                // Blank cells hide their children. The enabled branch sets visibility back when a
                // holder is reused for a day.
                holder.ivHot.setVisibility(GONE);
                holder.tvDate.setVisibility(GONE);
                holder.lvList.setVisibility(GONE);
            }
        }

        /**
         * True once position reaches offset: with offset 2, positions 0 and 1 are blank and
         * position 2 is the first day.
         */
        public boolean isEnabled(int position, int offset) {
            return position + 1 > offset;
        }

        /**
         * Reads the device clock at each bind, unlike isPreviousDay, which uses calendarCur; month
         * is 0-based.
         */
        private boolean isToday(int year, int month, int day) {
            Calendar calendar = Calendar.getInstance();
            int mCurrentYear = calendar.get(Calendar.YEAR);
            int mCurrentMonth = calendar.get(Calendar.MONTH);
            int mCurrentDay = calendar.get(Calendar.DAY_OF_MONTH);
            return year == mCurrentYear && month == mCurrentMonth && day == mCurrentDay;
        }

        private String getEvents(String currentDate) {
            String events = "";
            try {
                // A missing date or key yields the empty string; a JSON error while reading is
                // printed and also yields the empty string.
                if (calendarEvent != null && calendarEvent.has(currentDate)) {
                    JSONObject event = calendarEvent.getJSONObject(currentDate);
                    if (event != null && event.has("ids")) {
                        events = event.optString("ids");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return events;
        }

        /**
         * Builds midnight of the given day (0-based month) and reports whether calendarCur lies
         * after it. Calendar.compareTo returns 1 only when calendarCur is later, so the
         * construction day itself and all later days give false.
         */
        private boolean isPreviousDay(int year, int month, int day) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, day);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.HOUR, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);

            return calendarCur.compareTo(calendar) == 1;
        }

        /**
         * Past days are grey; upcoming Saturdays and Sundays are grey as well, and other upcoming
         * days are dark.
         */
        private int getDateTextColor(int day, boolean isPreviousDay) {
            int color;
            if (isPreviousDay) {
                color = ContextCompat.getColor(getContext(), R.color.c_grey);
            } else {
                color = isWeekend(day) ? ContextCompat.getColor(getContext(), R.color.c_grey) :
                        ContextCompat.getColor(getContext(), R.color.c_dark);
            }
            return color;
        }

        private boolean isWeekend(int day) {
            Calendar calendar = Calendar.getInstance();
            // set takes a 0-based month, so mCurrentMonth - 1; only DAY_OF_WEEK is read
            // afterwards.
            calendar.set(mCurrentYear, mCurrentMonth - 1, day);
            int weekDay = calendar.get(Calendar.DAY_OF_WEEK);
            return weekDay == Calendar.SATURDAY || weekDay == Calendar.SUNDAY;
        }

        /**
         * Inverse of the blank offset: position 2 with offset 2 gives day 1.
         */
        private int getDay(int position, int offset) {
            return position + 1 - offset;
        }

        /**
         * Holds the four views of one day cell, found by id in the inflated item layout.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_date)
            TextView tvDate;
            @BindView(R.id.lv_list)
            MyListView lvList;
            @BindView(R.id.ll_date_content)
            BlockedLinearLayout llDateContent;
            @BindView(R.id.iv_hot)
            ImageView ivHot;

            public MyViewHolder(View itemView) {
                super(itemView);

                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Height in pixels of the full grid rows above the row holding mDay, plus a fixed 40dp for the
     * date header. totalLine is (mDay + offset - 1) / 7: with mDay 10 and offset 2, day 10 sits at
     * position 11 in row 1, so one row is counted. Each counted row adds its tallest measured cell
     * plus 2.4dp.
     */
    public int getPastDayHeight() {
        int height = 0;
        try {
            int totalLine = (mDay + getStartOffset() - 1) / 7;
            float perLetterHeight;
            float eventCount = 0;
            for (int i = 0; i < totalLine; i++) {
                int totalHeigh = 0;
                for (int j = 0; j < 7; j++) {
                    // Holders are looked up in the current layout, so the result depends on the
                    // grid having been laid out after setCalendarDate; a position without a holder
                    // throws, and the catch leaves the result at 0.
                    RecyclerView.ViewHolder viewHolder = lvGrid.findViewHolderForLayoutPosition(i * 7 + j);
                    View itemView = viewHolder.itemView;
                    int height2 = itemView == null ? 0 : itemView.getMeasuredHeight();
                    totalHeigh = Math.max(totalHeigh, height2);
                }
                perLetterHeight = SizeUtils.INSTANCE.dp2px(2.4F);
                eventCount += totalHeigh + perLetterHeight;
            }
            // With no counted rows eventCount stays 0 and the method returns 0 rather than the
            // header height alone; otherwise adding 0.5 before the cast rounds to the nearest
            // pixel.
            height = eventCount != 0 ? (int) (eventCount + getDateTextHeight() + 0.5f) : height;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return height;
    }

    private float getDateTextHeight() {
        return SizeUtils.INSTANCE.dp2px(40f);
    }


    /**
     * Feeds one day's event names to the cell's MyListView as single-line centred TextViews,
     * greyed when the day has passed.
     */
    public class EventAdapter extends BaseAdapter {
        private JSONArray events;
        private boolean isPreviousDay;

        public EventAdapter(JSONArray events, boolean isPreviousDay) {
            this.events = events;
            this.isPreviousDay = isPreviousDay;
        }

        @Override
        public int getCount() {
            return events == null ? 0 : events.length();
        }

        @Override
        public String getItem(int position) {
            try {
                // An index with no value prints the exception and the row shows null text.
                return events != null ? events.getString(position) : null;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        private int getTextColor(boolean isPreviousDay) {
            return isPreviousDay ? ContextCompat.getColor(getContext(), R.color.c_grey) :
                    ContextCompat.getColor(getContext(), R.color.c_dark);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView tvEvent;
            // New views are built only when nothing is recycled; colour and text are set again on
            // every call because a recycled view may come from a past or an upcoming day.
            if (convertView == null) {
                tvEvent = new TextView(getContext());
                tvEvent.setSingleLine(true);
                tvEvent.setGravity(Gravity.CENTER);
                tvEvent.setPadding(2, 2, 0, 2);
                tvEvent.setEllipsize(TextUtils.TruncateAt.END);
                // The size is given in raw pixels converted from 11dp, so it does not follow the
                // system font scale.
                tvEvent.setTextSize(TypedValue.COMPLEX_UNIT_PX, SizeUtils.INSTANCE.dp2px(11f));
            } else {
                tvEvent = (TextView) convertView;
            }
            tvEvent.setTextColor(getTextColor(isPreviousDay));
            tvEvent.setText(getItem(position));

            return tvEvent;
        }

        @Override
        public boolean isEnabled(int position) {
            // Every row reports disabled, so the list does not treat event lines as selectable
            // items.
            return false;
        }
    }

    /**
     * Returns the date's space_names array, or null when the date or key is missing or reading it
     * fails.
     */
    public JSONArray getEventList(String currentDate) {
        JSONArray eventList = null;
        try {
            if (calendarEvent != null && calendarEvent.has(currentDate)) {
                JSONObject event = calendarEvent.getJSONObject(currentDate);
                if (event != null && event.has("space_names")) {
                    eventList = event.optJSONArray("space_names");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return eventList;
    }

    /**
     * True only when the date's hot value parses as true through StringConversionUtils; a missing
     * entry or a JSON error gives false.
     */
    public boolean isHot(String currentDate) {
        boolean isHot = false;
        try {
            if (calendarEvent != null && calendarEvent.has(currentDate)) {
                JSONObject event = calendarEvent.getJSONObject(currentDate);
                if (event != null && event.has("hot")) {
                    isHot = StringConversionUtils.parseBoolean(event.optString("hot"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isHot;
    }

    /**
     * The listener is read at click time, so setting it after cells are bound still takes effect.
     */
    public void setOnDatePickedListener(OnDatePickedListener onDatePickedListener) {
        this.onDatePickedListener = onDatePickedListener;
    }

    /**
     * Receives the ids string of a non-past date whose ids value is non-empty.
     */
    public interface OnDatePickedListener {
        /**
         * 选择某一天事件触发
         */
        void onDatePicked(String activityIds);
    }

}
