// The properties the Kotlin android-extensions plugin made for layout widget_pay_item (on a View holding it), for the ids the code reads.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.widget_pay_item.view

import com.sysatix.R

/**
 * Declared as ImageView, so the view under this id must be an ImageView or a subclass, or reading
 * the property throws ClassCastException.
 */
val android.view.View.cb_pay_kind: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.cb_pay_kind)
val android.view.View.iv_pay_type: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_pay_type)
val android.view.View.tv_common_balance: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_common_balance)
/**
 * Every read repeats the subtree search. Code that touches several of these views for one row can
 * hold the results in locals to avoid that.
 */
val android.view.View.tv_insufficient_amount: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_insufficient_amount)
val android.view.View.tv_payKindName: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_payKindName)
val android.view.View.tv_recharge: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_recharge)
