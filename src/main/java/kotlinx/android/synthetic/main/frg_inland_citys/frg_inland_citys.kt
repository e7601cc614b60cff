// The properties the Kotlin android-extensions plugin made for layout frg_inland_citys, for the ids the code reads.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.frg_inland_citys

import com.sysatix.R
import kotlinx.android.synthetic.main.nullWithoutView

/**
 * Fragment extensions for the city-list layout: the MyExpandListView ex_list, the header
 * LinearLayout, the hot-city RecyclerView, location-related TextViews, the NestedScrollView
 * view_scroll and the GolfSideBar view_slide_bar. Every getter re-runs findViewById on the
 * fragment's current view and passes the nullable result to nullWithoutView.
 */
val androidx.fragment.app.Fragment.ex_list: com.sysatix.widget.MyExpandListView get() = nullWithoutView(view?.findViewById<com.sysatix.widget.MyExpandListView>(R.id.ex_list))
val androidx.fragment.app.Fragment.ll_header_content: android.widget.LinearLayout get() = nullWithoutView(view?.findViewById<android.widget.LinearLayout>(R.id.ll_header_content))
val androidx.fragment.app.Fragment.lv_hot_list: androidx.recyclerview.widget.RecyclerView get() = nullWithoutView(view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.lv_hot_list))
val androidx.fragment.app.Fragment.tv_current_city: android.widget.TextView get() = nullWithoutView(view?.findViewById<android.widget.TextView>(R.id.tv_current_city))
/**
 * tv_open_location and tv_refresh_location are separate TextViews with separate ids. Visibility or
 * click changes on one do not reach the other.
 */
val androidx.fragment.app.Fragment.tv_open_location: android.widget.TextView get() = nullWithoutView(view?.findViewById<android.widget.TextView>(R.id.tv_open_location))
val androidx.fragment.app.Fragment.tv_refresh_location: android.widget.TextView get() = nullWithoutView(view?.findViewById<android.widget.TextView>(R.id.tv_refresh_location))
/**
 * tv_status and tv_current_city are distinct TextViews, so updating the status text leaves the
 * city text as it is.
 */
val androidx.fragment.app.Fragment.tv_status: android.widget.TextView get() = nullWithoutView(view?.findViewById<android.widget.TextView>(R.id.tv_status))
/**
 * view_scroll is a NestedScrollView. It is the same class as sc_view in fragment_event_calendar
 * but has a different id, so the two names cannot be swapped.
 */
val androidx.fragment.app.Fragment.view_scroll: androidx.core.widget.NestedScrollView get() = nullWithoutView(view?.findViewById<androidx.core.widget.NestedScrollView>(R.id.view_scroll))
/**
 * view_slide_bar is typed GolfSideBar; its listener and API come from that class.
 */
val androidx.fragment.app.Fragment.view_slide_bar: com.sysatix.widget.GolfSideBar get() = nullWithoutView(view?.findViewById<com.sysatix.widget.GolfSideBar>(R.id.view_slide_bar))
