// The properties the Kotlin android-extensions plugin made for layout dialog_delivery_golf_bag_num, for the ids the code reads.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.dialog_delivery_golf_bag_num

import com.sysatix.R

/**
 * Gives a dialog its number picker and its cancel and ok texts, each found by id in the dialog's
 * window on every read.
 */
val android.app.Dialog.np_golf_bag_num: android.widget.NumberPicker get() = findViewById<android.widget.NumberPicker>(R.id.np_golf_bag_num)
val android.app.Dialog.tv_cancel: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_cancel)
/**
 * The insure package declares these same three ids and types.
 */
val android.app.Dialog.tv_ok: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_ok)
