// The properties the Kotlin android-extensions plugin made for layout fragment_common_order_list, for the ids the code reads.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_common_order_list

import com.sysatix.R

/**
 * Activity extensions for rv_order and tab_order_state. They search the activity's window rather
 * than a fragment's view, so they find these ids when this layout is attached inside the
 * activity's content.
 */
val android.app.Activity.rv_order: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_order)
val android.app.Activity.tab_order_state: com.google.android.material.tabs.TabLayout get() = findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_order_state)
