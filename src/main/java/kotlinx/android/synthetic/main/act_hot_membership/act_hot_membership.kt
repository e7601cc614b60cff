// The properties the Kotlin android-extensions plugin made for layout act_hot_membership, for the ids the code reads.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.act_hot_membership

import com.sysatix.R

/**
 * The layout must hold an EmptyLayout at this id for the cast to succeed.
 */
val android.app.Activity.ep_layout: com.sysatix.widget.EmptyLayout get() = findViewById<com.sysatix.widget.EmptyLayout>(R.id.ep_layout)
/**
 * Each read does a new lookup.
 */
val android.app.Activity.list_hot_memu: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.list_hot_memu)
/**
 * This id is a RecyclerView in the layout; a layout with another view type at this id fails the
 * cast.
 */
val android.app.Activity.lv_list: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.lv_list)
/**
 * Throws if the activity's content has no view with this id.
 */
val android.app.Activity.v_menu: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.v_menu)
