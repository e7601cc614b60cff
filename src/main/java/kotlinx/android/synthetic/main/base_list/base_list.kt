// The properties the Kotlin android-extensions plugin made for layout base_list, for the ids the code reads.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.base_list

import com.sysatix.R

/**
 * Gives any activity showing the base_list layout its one RecyclerView, found again by id on every
 * read.
 */
val android.app.Activity.recycler_view: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)
