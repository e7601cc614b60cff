// The properties the Kotlin android-extensions plugin made for layout fragment_event_calendar, for the ids the code reads.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_event_calendar

import com.sysatix.R
import kotlinx.android.synthetic.main.nullWithoutView

/**
 * Fragment extensions for the calendar layout's views: the NestedScrollView sc_view, two
 * EventCalendarView instances, the EmptyLayout view_empty and the WeekDayView view_week. Each
 * getter walks the fragment's current view tree again and routes the nullable result through
 * nullWithoutView. Keep a local reference when one view is used many times in a row.
 */
val androidx.fragment.app.Fragment.sc_view: androidx.core.widget.NestedScrollView get() = nullWithoutView(view?.findViewById<androidx.core.widget.NestedScrollView>(R.id.sc_view))
/**
 * view_calendar_current and view_calendar_next share the type EventCalendarView and differ only by
 * id, so swapping the two names at a call site swaps which calendar widget is returned.
 */
val androidx.fragment.app.Fragment.view_calendar_current: com.sysatix.widget.EventCalendarView get() = nullWithoutView(view?.findViewById<com.sysatix.widget.EventCalendarView>(R.id.view_calendar_current))
val androidx.fragment.app.Fragment.view_calendar_next: com.sysatix.widget.EventCalendarView get() = nullWithoutView(view?.findViewById<com.sysatix.widget.EventCalendarView>(R.id.view_calendar_next))
val androidx.fragment.app.Fragment.view_empty: com.sysatix.widget.EmptyLayout get() = nullWithoutView(view?.findViewById<com.sysatix.widget.EmptyLayout>(R.id.view_empty))
val androidx.fragment.app.Fragment.view_week: com.sysatix.widget.WeekDayView get() = nullWithoutView(view?.findViewById<com.sysatix.widget.WeekDayView>(R.id.view_week))
