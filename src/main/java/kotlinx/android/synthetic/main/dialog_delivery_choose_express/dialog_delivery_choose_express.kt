// The properties the Kotlin android-extensions plugin made for layout dialog_delivery_choose_express, for the ids the code reads.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.dialog_delivery_choose_express

import com.sysatix.R

/**
 * Unlike the activity properties, these extend Dialog, so findViewById searches the dialog's own
 * window and works only after the dialog's content is set.
 */
val android.app.Dialog.rv_express_type: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_express_type)
val android.app.Dialog.tv_confirm: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_confirm)
