// The properties the Kotlin android-extensions plugin made for layout activity_cash_accout, for the ids the code reads.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_cash_accout

import com.sysatix.R

/**
 * Exposes the two account tabs, their labels and panels, and the header to an activity, with a new
 * findViewById lookup on each read.
 */
val android.app.Activity.ll_cash_acc: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ll_cash_acc)
val android.app.Activity.ll_mall_acc: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ll_mall_acc)
/**
 * The schedule-assist package reads the same R.id.rl_header as a LinearLayout, so importing the
 * wrong package casts the found view to the wrong class.
 */
val android.app.Activity.rl_header: android.widget.RelativeLayout get() = findViewById<android.widget.RelativeLayout>(R.id.rl_header)
/**
 * The tab views are typed as plain View, so only View members are available without a further
 * cast.
 */
val android.app.Activity.tab_cash_acc: android.view.View get() = findViewById<android.view.View>(R.id.tab_cash_acc)
val android.app.Activity.tab_mall_acc: android.view.View get() = findViewById<android.view.View>(R.id.tab_mall_acc)
val android.app.Activity.tv_cash_acc_tab: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_cash_acc_tab)
val android.app.Activity.tv_mall_acc_tab: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_mall_acc_tab)
