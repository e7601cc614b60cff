// The properties the Kotlin android-extensions plugin made for layout dialog_deposit_tip, for the ids the code reads.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.dialog_deposit_tip

import com.sysatix.R

/**
 * Three Dialog extension properties return rbtn_confirm as a RoundButton, and tv_text and tv_title
 * as TextViews. Each getter runs findViewById on every access and keeps no reference, so code that
 * touches one widget repeatedly can hold it in a local.
 */
val android.app.Dialog.rbtn_confirm: com.sysatix.widget.roundview.RoundButton get() = findViewById<com.sysatix.widget.roundview.RoundButton>(R.id.rbtn_confirm)
val android.app.Dialog.tv_text: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_text)
val android.app.Dialog.tv_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_title)
