// The properties the Kotlin android-extensions plugin made for layout dialog_delivery_take_time, for the ids the code reads.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.dialog_delivery_take_time

import com.sysatix.R

/**
 * Two Dialog extension properties return the NumberPicker widgets pick_date and pick_time. Each is
 * looked up with findViewById on every read, so the dialog's content view must be set before
 * either is used.
 */
val android.app.Dialog.pick_date: android.widget.NumberPicker get() = findViewById<android.widget.NumberPicker>(R.id.pick_date)
val android.app.Dialog.pick_time: android.widget.NumberPicker get() = findViewById<android.widget.NumberPicker>(R.id.pick_time)
