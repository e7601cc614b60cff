// The properties the Kotlin android-extensions plugin made for layout activity_common_pay_success, for the ids the code reads.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_common_pay_success

import com.sysatix.R

/**
 * Exposes the payment-success screen's two buttons, the paid-amount text, and the recommendation
 * list with its title to an activity. Each one is a fresh findViewById on every access.
 */
val android.app.Activity.btn_back_mall: com.sysatix.widget.roundview.RoundButton get() = findViewById<com.sysatix.widget.roundview.RoundButton>(R.id.btn_back_mall)
val android.app.Activity.btn_view_order: com.sysatix.widget.roundview.RoundButton get() = findViewById<com.sysatix.widget.roundview.RoundButton>(R.id.btn_view_order)
/**
 * Only the lookup happens here, and no adapter or layout manager is attached, so the list shows no
 * rows until a caller sets both.
 */
val android.app.Activity.rv_recommend: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_recommend)
val android.app.Activity.tv_pay_cost: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_pay_cost)
val android.app.Activity.tv_recommend_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_recommend_title)
