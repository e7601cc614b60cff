// The properties the Kotlin android-extensions plugin made for layout activity_tour_main, for the ids the code reads.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_tour_main

import com.sysatix.R

/**
 * Exposes the tour main screen to its activity. It covers two empty-state wrappers, the header
 * icons, the area dropdown and sort frame, the hot and main lists, the price and description
 * texts, the search control and the refresh wrapper. Each getter repeats findViewById on every
 * read and shares no state with the others.
 */
val android.app.Activity.ep_layout: com.sysatix.widget.EmptyLayout get() = findViewById<com.sysatix.widget.EmptyLayout>(R.id.ep_layout)
/**
 * ep_layout and ep_layout_content are two distinct ids, so the outer and content empty-state views
 * can be driven separately.
 */
val android.app.Activity.ep_layout_content: com.sysatix.widget.EmptyLayout get() = findViewById<com.sysatix.widget.EmptyLayout>(R.id.ep_layout_content)
val android.app.Activity.iv_back: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_back)
val android.app.Activity.iv_logo: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_logo)
/**
 * menu_area is a DropdownMenu, but menu_sort is typed as a plain FrameLayout, so the two expose
 * different members.
 */
val android.app.Activity.menu_area: com.sysatix.widget.dropmenu.DropdownMenu get() = findViewById<com.sysatix.widget.dropmenu.DropdownMenu>(R.id.menu_area)
val android.app.Activity.menu_sort: android.widget.FrameLayout get() = findViewById<android.widget.FrameLayout>(R.id.menu_sort)
val android.app.Activity.rv_hot: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_hot)
val android.app.Activity.rv_list: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_list)
val android.app.Activity.tv_des: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_des)
val android.app.Activity.tv_hot: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_hot)
val android.app.Activity.tv_price: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_price)
val android.app.Activity.tv_reduce_price: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_reduce_price)
val android.app.Activity.tv_search: com.sysatix.widget.roundview.RoundTextView get() = findViewById<com.sysatix.widget.roundview.RoundTextView>(R.id.tv_search)
val android.app.Activity.tv_sort: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_sort)
val android.app.Activity.tv_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_title)
/**
 * The refresh wrapper here is v_refresh, whereas the delivery detail package uses srl_refresh for
 * the same SmartRefreshLayout type.
 */
val android.app.Activity.v_refresh: com.scwang.smart.refresh.layout.SmartRefreshLayout get() = findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.v_refresh)
