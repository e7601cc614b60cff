// The properties the Kotlin android-extensions plugin made for layout dialog_mall_group_filter (on a View holding it), for the ids the code reads.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.dialog_mall_group_filter.view

import com.sysatix.R

/**
 * Extensions on a View that contains this layout return rv_category as a RecyclerView, and
 * tv_confirm and tv_reset as TextViews. Each is found by a fresh findViewById search below the
 * receiver every time it is read.
 */
val android.view.View.rv_category: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_category)
val android.view.View.tv_confirm: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_confirm)
val android.view.View.tv_reset: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_reset)
