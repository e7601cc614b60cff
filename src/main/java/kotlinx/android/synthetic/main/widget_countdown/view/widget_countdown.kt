// The properties the Kotlin android-extensions plugin made for layout widget_countdown (on a View holding it), for the ids the code reads.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.widget_countdown.view

import com.sysatix.R

/**
 * Every read of this property runs findViewById again on the receiver and its descendants. Nothing
 * is cached, so code that reads it often repeats the tree search each time.
 */
val android.view.View.tv_day: com.sysatix.widget.roundview.RoundTextView get() = findViewById<com.sysatix.widget.roundview.RoundTextView>(R.id.tv_day)
/**
 * Only the day has a label id here; hour, minute and second are bare RoundTextViews.
 */
val android.view.View.tv_day_label: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_day_label)
val android.view.View.tv_hour: com.sysatix.widget.roundview.RoundTextView get() = findViewById<com.sysatix.widget.roundview.RoundTextView>(R.id.tv_hour)
val android.view.View.tv_minute: com.sysatix.widget.roundview.RoundTextView get() = findViewById<com.sysatix.widget.roundview.RoundTextView>(R.id.tv_minute)
val android.view.View.tv_second: com.sysatix.widget.roundview.RoundTextView get() = findViewById<com.sysatix.widget.roundview.RoundTextView>(R.id.tv_second)
