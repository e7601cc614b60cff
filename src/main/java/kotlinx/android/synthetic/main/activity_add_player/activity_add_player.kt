// The properties the Kotlin android-extensions plugin made for layout activity_add_player, for the ids the code reads.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_add_player

import com.sysatix.R

/**
 * Each property finds one view of the activity by calling findViewById on every read and caches
 * nothing, so a lookup only succeeds after setContentView has installed a layout holding that id.
 */
val android.app.Activity.ep_layout: com.sysatix.widget.EmptyLayout get() = findViewById<com.sysatix.widget.EmptyLayout>(R.id.ep_layout)
val android.app.Activity.lv_list: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.lv_list)
val android.app.Activity.tv_confirm: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_confirm)
