// The properties the Kotlin android-extensions plugin made for layout widget_mall_module (on a View holding it), for the ids the code reads.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.widget_mall_module.view

import com.sysatix.R

/**
 * The generic call casts the found view to ImageView inside the getter. If the view with this id
 * is of another class, reading the property throws ClassCastException.
 */
val android.view.View.iv_more_high_quality: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_more_high_quality)
val android.view.View.tv_module_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_module_title)
val android.view.View.tv_more_high_quality: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_more_high_quality)
