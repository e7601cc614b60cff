// The properties the Kotlin android-extensions plugin made for layout frg_search_history, for the ids the code reads.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.frg_search_history

import com.sysatix.R
import kotlinx.android.synthetic.main.nullWithoutView

val android.app.Activity.empty_layout: com.sysatix.widget.EmptyLayout get() = findViewById<com.sysatix.widget.EmptyLayout>(R.id.empty_layout)
val android.app.Activity.iv_clear_history: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_clear_history)
val android.app.Activity.rv_history: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_history)
/**
 * Each id above has a second getter on Fragment receivers. That one searches the fragment's view
 * and goes through nullWithoutView, while the Activity getters call findViewById directly and
 * never touch nullWithoutView. Kotlin picks the getter by the receiver's static type: inside a
 * Fragment, an unqualified empty_layout uses the Fragment version.
 */
val androidx.fragment.app.Fragment.empty_layout: com.sysatix.widget.EmptyLayout get() = nullWithoutView(view?.findViewById<com.sysatix.widget.EmptyLayout>(R.id.empty_layout))
val androidx.fragment.app.Fragment.iv_clear_history: android.widget.ImageView get() = nullWithoutView(view?.findViewById<android.widget.ImageView>(R.id.iv_clear_history))
val androidx.fragment.app.Fragment.rv_history: androidx.recyclerview.widget.RecyclerView get() = nullWithoutView(view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_history))
