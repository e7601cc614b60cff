// The properties the Kotlin android-extensions plugin made for layout dialog_delivery_select_address, for the ids the code reads.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.dialog_delivery_select_address

import com.sysatix.R
import kotlinx.android.synthetic.main.nullWithoutView

/**
 * These properties extend Fragment rather than Activity. Before the fragment creates its view and
 * after that view is destroyed, view is null, so the safe call passes null to nullWithoutView,
 * whose result is typed as the non-null widget.
 */
val androidx.fragment.app.Fragment.iv_cancel: android.widget.ImageView get() = nullWithoutView(view?.findViewById<android.widget.ImageView>(R.id.iv_cancel))
val androidx.fragment.app.Fragment.tab_layout: com.google.android.material.tabs.TabLayout get() = nullWithoutView(view?.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout))
val androidx.fragment.app.Fragment.view_pager: androidx.viewpager.widget.ViewPager get() = nullWithoutView(view?.findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_pager))
