// The properties the Kotlin android-extensions plugin made for layout layout_add_sub_view (on a View holding it), for the ids the code reads.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.layout_add_sub_view.view

import com.sysatix.R

/**
 * View extensions for a counter control: et_count as an EditText, tv_count as a TextView, and
 * v_add and v_sub as CheckedTextViews. Each is looked up under the receiver on every read.
 */
val android.view.View.et_count: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.et_count)
val android.view.View.tv_count: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_count)
/**
 * v_add and v_sub are CheckedTextView, so each carries an isChecked state that a plain TextView
 * lacks.
 */
val android.view.View.v_add: android.widget.CheckedTextView get() = findViewById<android.widget.CheckedTextView>(R.id.v_add)
val android.view.View.v_sub: android.widget.CheckedTextView get() = findViewById<android.widget.CheckedTextView>(R.id.v_sub)
