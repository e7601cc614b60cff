// The properties the Kotlin android-extensions plugin made for layout fragment_base_order_list, for the ids the code reads.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_base_order_list

import com.sysatix.R

val androidx.fragment.app.Fragment.ep_layout: com.sysatix.widget.EmptyLayout get() = nullWithoutView(view?.findViewById<com.sysatix.widget.EmptyLayout>(R.id.ep_layout))
val androidx.fragment.app.Fragment.tab_order_state: com.google.android.material.tabs.TabLayout get() = nullWithoutView(view?.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_order_state))

// As the plugin's, a fragment's property is null once the fragment has no view.
@Suppress("UNCHECKED_CAST")
private fun <T> nullWithoutView(found: Any?): T = found as T
