// The properties the Kotlin android-extensions plugin made for layout activity_schedule_event, for the ids the code reads.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_schedule_event

import com.sysatix.R

/**
 * Gives the schedule event activity its back icon, menu text, a radio group and two radio buttons,
 * each found again on every read.
 */
val android.app.Activity.iv_back: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_back)
val android.app.Activity.rb_activity_event: android.widget.RadioButton get() = findViewById<android.widget.RadioButton>(R.id.rb_activity_event)
/**
 * rb_club is typed as a RadioGroup, even though it shares the rb_ prefix with the two RadioButton
 * properties.
 */
val android.app.Activity.rb_club: android.widget.RadioGroup get() = findViewById<android.widget.RadioGroup>(R.id.rb_club)
val android.app.Activity.rb_member_space: android.widget.RadioButton get() = findViewById<android.widget.RadioButton>(R.id.rb_member_space)
val android.app.Activity.tv_menu: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_menu)
