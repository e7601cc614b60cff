// The properties the Kotlin android-extensions plugin made for layout fragment_base_order_list, for the ids the code reads.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_base_order_list

import com.sysatix.R
import kotlinx.android.synthetic.main.nullWithoutView

/**
 * Fragment extensions for ep_layout, an EmptyLayout, and tab_order_state, a TabLayout. Each getter
 * reads the fragment's view, which is null before onCreateView returns and after onDestroyView,
 * and passes the lookup result to nullWithoutView.
 */
val androidx.fragment.app.Fragment.ep_layout: com.sysatix.widget.EmptyLayout get() = nullWithoutView(view?.findViewById<com.sysatix.widget.EmptyLayout>(R.id.ep_layout))
val androidx.fragment.app.Fragment.tab_order_state: com.google.android.material.tabs.TabLayout get() = nullWithoutView(view?.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_order_state))
