// The properties the Kotlin android-extensions plugin made for layout activity_delivery_space_select, for the ids the code reads.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_delivery_space_select

import com.sysatix.R

/**
 * Gives the space selection activity its search box, recommendation block and recommendation list,
 * each found by id on every read.
 */
val android.app.Activity.et_search: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.et_search)
val android.app.Activity.ll_recommend_space: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ll_recommend_space)
/**
 * Only the lookup happens here, and no adapter or layout manager is attached.
 */
val android.app.Activity.rv_recommend_space: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_recommend_space)
