// The properties the Kotlin android-extensions plugin made for layout widget_mall_module2 (on a View holding it), for the ids the code reads.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.widget_mall_module2.view

import com.sysatix.R

val android.view.View.cll_main: com.sysatix.widget.roundview.RoundConstraintLayout get() = findViewById<com.sysatix.widget.roundview.RoundConstraintLayout>(R.id.cll_main)
/**
 * A property with this name also exists in the widget_mall_module package. Which one a file uses
 * depends only on the package it imports, and both read R.id.tv_module_title.
 */
val android.view.View.tv_module_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_module_title)
val android.view.View.tv_more_high_quality2: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_more_high_quality2)
