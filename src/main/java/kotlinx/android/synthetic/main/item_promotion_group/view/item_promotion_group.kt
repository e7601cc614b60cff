// The properties the Kotlin android-extensions plugin made for layout item_promotion_group (on a View holding it), for the ids the code reads.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.item_promotion_group.view

import com.sysatix.R

/**
 * View extensions for a promotion group item: the nested RecyclerView rv_activity_message and the
 * TextView tv_date, looked up under the receiver on each access.
 */
val android.view.View.rv_activity_message: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_activity_message)
val android.view.View.tv_date: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_date)
