// The properties the Kotlin android-extensions plugin made for layout item_order_track (on a View holding it), for the ids the code reads.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.item_order_track.view

import com.sysatix.R

/**
 * View extensions for a tracking row's three TextViews, tv_assignee, tv_content_date and
 * tv_title_text. Each is searched for beneath the receiver whenever it is read.
 */
val android.view.View.tv_assignee: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_assignee)
val android.view.View.tv_content_date: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_content_date)
val android.view.View.tv_title_text: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_title_text)
