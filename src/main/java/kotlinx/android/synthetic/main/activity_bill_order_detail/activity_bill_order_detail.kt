// The properties the Kotlin android-extensions plugin made for layout activity_bill_order_detail, for the ids the code reads.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_bill_order_detail

import com.sysatix.R

/**
 * Binds the bill detail screen's info rows, description texts and pay button to activity
 * properties. Each property is a findViewById call that runs again on every access. A method that
 * reads several rows therefore does one lookup per read, and a local variable is needed to hold a
 * view across reads.
 */
val android.app.Activity.item_bill_no: com.sysatix.widget.ItemInfoView get() = findViewById<com.sysatix.widget.ItemInfoView>(R.id.item_bill_no)
val android.app.Activity.item_create_at: com.sysatix.widget.ItemInfoView get() = findViewById<com.sysatix.widget.ItemInfoView>(R.id.item_create_at)
val android.app.Activity.item_pay_way: com.sysatix.widget.ItemInfoView get() = findViewById<com.sysatix.widget.ItemInfoView>(R.id.item_pay_way)
val android.app.Activity.item_state: com.sysatix.widget.ItemInfoView get() = findViewById<com.sysatix.widget.ItemInfoView>(R.id.item_state)
val android.app.Activity.item_subject: com.sysatix.widget.ItemInfoView get() = findViewById<com.sysatix.widget.ItemInfoView>(R.id.item_subject)
/**
 * Typed as a plain FrameLayout, the same type the delivery detail package gives this id.
 */
val android.app.Activity.sk_container: android.widget.FrameLayout get() = findViewById<android.widget.FrameLayout>(R.id.sk_container)
val android.app.Activity.tv_associated_order: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_associated_order)
val android.app.Activity.tv_bill_descr: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_bill_descr)
/**
 * tv_pay is a RoundTextView, unlike the plain TextView tv_pay_tips, so round-view members are
 * reachable only through this property.
 */
val android.app.Activity.tv_pay: com.sysatix.widget.roundview.RoundTextView get() = findViewById<com.sysatix.widget.roundview.RoundTextView>(R.id.tv_pay)
val android.app.Activity.tv_pay_tips: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_pay_tips)
val android.app.Activity.tv_subject: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_subject)
