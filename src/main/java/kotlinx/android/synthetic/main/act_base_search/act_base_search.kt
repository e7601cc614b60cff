// The properties the Kotlin android-extensions plugin made for layout act_base_search, for the ids the code reads.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.act_base_search

import com.sysatix.R

/**
 * Each read calls findViewById again, and the result is not cached.
 */
val android.app.Activity.et_search_text: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.et_search_text)
/**
 * Typed as ImageView; a view of another type at this id fails the cast in the getter.
 */
val android.app.Activity.iv_back: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_back)
/**
 * If no view with this id is in the activity's current content, Kotlin's null check on the
 * platform-typed result throws.
 */
val android.app.Activity.v_delete_content: android.widget.FrameLayout get() = findViewById<android.widget.FrameLayout>(R.id.v_delete_content)
