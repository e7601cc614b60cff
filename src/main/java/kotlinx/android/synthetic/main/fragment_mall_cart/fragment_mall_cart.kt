// The properties the Kotlin android-extensions plugin made for layout fragment_mall_cart, for the ids the code reads.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_mall_cart

import com.sysatix.R
import kotlinx.android.synthetic.main.nullWithoutView

/**
 * Fragment extensions for the cart layout's widgets: the containers ll_cart_content, ll_empty and
 * ll_selected_all, the SmartRefreshLayout refreshLayout, the RecyclerView rv_cart, and several
 * text and image views. Every getter looks its id up again in the fragment's current view and
 * passes the result through nullWithoutView. Each read is a tree search, and none keeps a
 * reference. cb_all is typed ImageView, not a CheckBox, so it has no checked state of its own to
 * read or set.
 */
val androidx.fragment.app.Fragment.cb_all: android.widget.ImageView get() = nullWithoutView(view?.findViewById<android.widget.ImageView>(R.id.cb_all))
val androidx.fragment.app.Fragment.ll_cart_content: android.widget.LinearLayout get() = nullWithoutView(view?.findViewById<android.widget.LinearLayout>(R.id.ll_cart_content))
val androidx.fragment.app.Fragment.ll_empty: android.widget.LinearLayout get() = nullWithoutView(view?.findViewById<android.widget.LinearLayout>(R.id.ll_empty))
val androidx.fragment.app.Fragment.ll_selected_all: android.widget.LinearLayout get() = nullWithoutView(view?.findViewById<android.widget.LinearLayout>(R.id.ll_selected_all))
val androidx.fragment.app.Fragment.refreshLayout: com.scwang.smart.refresh.layout.SmartRefreshLayout get() = nullWithoutView(view?.findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.refreshLayout))
val androidx.fragment.app.Fragment.rv_cart: androidx.recyclerview.widget.RecyclerView get() = nullWithoutView(view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_cart))
val androidx.fragment.app.Fragment.tv_commit: android.widget.TextView get() = nullWithoutView(view?.findViewById<android.widget.TextView>(R.id.tv_commit))
val androidx.fragment.app.Fragment.tv_edit_goods: android.widget.TextView get() = nullWithoutView(view?.findViewById<android.widget.TextView>(R.id.tv_edit_goods))
/**
 * tv_go_shopping is the one RoundTextView in this group. The other text widgets are plain
 * TextViews, so the round-shape API is available through this getter alone.
 */
val androidx.fragment.app.Fragment.tv_go_shopping: com.sysatix.widget.roundview.RoundTextView get() = nullWithoutView(view?.findViewById<com.sysatix.widget.roundview.RoundTextView>(R.id.tv_go_shopping))
/**
 * tv_total_count and tv_total_price are separate TextViews. Updating both in one refresh performs
 * two lookups.
 */
val androidx.fragment.app.Fragment.tv_total_count: android.widget.TextView get() = nullWithoutView(view?.findViewById<android.widget.TextView>(R.id.tv_total_count))
val androidx.fragment.app.Fragment.tv_total_price: android.widget.TextView get() = nullWithoutView(view?.findViewById<android.widget.TextView>(R.id.tv_total_price))
