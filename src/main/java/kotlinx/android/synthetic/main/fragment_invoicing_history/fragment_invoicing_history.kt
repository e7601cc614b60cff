// The properties the Kotlin android-extensions plugin made for layout fragment_invoicing_history, for the ids the code reads.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_invoicing_history

import com.sysatix.R
import kotlinx.android.synthetic.main.nullWithoutView

/**
 * Fragment extensions for ep_layout (an EmptyLayout), list_refresh (a SmartRefreshLayout) and
 * lv_list (a RecyclerView). Each getter searches the fragment's view again and hands the possibly
 * null result to nullWithoutView.
 */
val androidx.fragment.app.Fragment.ep_layout: com.sysatix.widget.EmptyLayout get() = nullWithoutView(view?.findViewById<com.sysatix.widget.EmptyLayout>(R.id.ep_layout))
val androidx.fragment.app.Fragment.list_refresh: com.scwang.smart.refresh.layout.SmartRefreshLayout get() = nullWithoutView(view?.findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.list_refresh))
/**
 * lv_list is resolved separately from list_refresh, so reading both costs two tree searches.
 */
val androidx.fragment.app.Fragment.lv_list: androidx.recyclerview.widget.RecyclerView get() = nullWithoutView(view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.lv_list))
