// The properties the Kotlin android-extensions plugin made for layout view_payment (on a View holding it), for the ids the code reads.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.view_payment.view

import com.sysatix.R

/**
 * View extensions for a payment block: the RecyclerView rv_paymethod and the TextView tv_pay_tips,
 * each found under the receiver by findViewById on every access.
 */
val android.view.View.rv_paymethod: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_paymethod)
val android.view.View.tv_pay_tips: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_pay_tips)
