// The properties the Kotlin android-extensions plugin made for layout activity_order_track, for the ids the code reads.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_order_track

import com.sysatix.R

/**
 * Binds the order tracking screen's taker row, track list, order, space and time texts, and
 * empty-state view to an activity. Every read does its own findViewById.
 */
val android.app.Activity.ll_order_taker: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ll_order_taker)
/**
 * The add-player package also reads R.id.lv_list as a RecyclerView, so both imports give the same
 * view type.
 */
val android.app.Activity.lv_list: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.lv_list)
val android.app.Activity.tv_create_time: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_create_time)
val android.app.Activity.tv_order_num: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_order_num)
val android.app.Activity.tv_order_taker: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_order_taker)
val android.app.Activity.tv_space_name: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_space_name)
val android.app.Activity.tv_time_desc: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_time_desc)
/**
 * On this screen the empty-state view has the id view_empty, not empty_layout or ep_layout as in
 * other packages.
 */
val android.app.Activity.view_empty: com.sysatix.widget.EmptyLayout get() = findViewById<com.sysatix.widget.EmptyLayout>(R.id.view_empty)
