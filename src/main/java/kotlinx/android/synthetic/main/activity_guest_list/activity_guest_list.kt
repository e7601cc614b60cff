// The properties the Kotlin android-extensions plugin made for layout activity_guest_list, for the ids the code reads.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_guest_list

import com.sysatix.R

/**
 * Exposes the guest list screen's empty-state wrapper and friend list to an activity, with a fresh
 * findViewById on each access.
 */
val android.app.Activity.empty_layout: com.sysatix.widget.EmptyLayout get() = findViewById<com.sysatix.widget.EmptyLayout>(R.id.empty_layout)
val android.app.Activity.rv_friend: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_friend)
