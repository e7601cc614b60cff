// The properties the Kotlin android-extensions plugin made for layout fragment_mall_goods_list, for the ids the code reads.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_mall_goods_list

import com.sysatix.R
import kotlinx.android.synthetic.main.nullWithoutView

/**
 * Fragment extensions for the goods-list layout: filter and sort containers, the price-sort arrow
 * icons, three RecyclerViews (rv_brand, rv_category and rv_goods), and text views for
 * classification, sorting and voucher tips. Each getter searches the fragment's current view on
 * every read and sends the nullable result through nullWithoutView. In a scroll or bind loop, take
 * a local reference once instead of reading the property repeatedly.
 */
val androidx.fragment.app.Fragment.fl_classification: android.widget.FrameLayout get() = nullWithoutView(view?.findViewById<android.widget.FrameLayout>(R.id.fl_classification))
val androidx.fragment.app.Fragment.iv_back_top: android.widget.ImageView get() = nullWithoutView(view?.findViewById<android.widget.ImageView>(R.id.iv_back_top))
val androidx.fragment.app.Fragment.iv_display_mode: android.widget.ImageView get() = nullWithoutView(view?.findViewById<android.widget.ImageView>(R.id.iv_display_mode))
/**
 * iv_price_asc and iv_prices_desc are two separate ImageViews under different ids. Showing one
 * sort direction means updating each of them through its own lookup.
 */
val androidx.fragment.app.Fragment.iv_price_asc: android.widget.ImageView get() = nullWithoutView(view?.findViewById<android.widget.ImageView>(R.id.iv_price_asc))
val androidx.fragment.app.Fragment.iv_prices_desc: android.widget.ImageView get() = nullWithoutView(view?.findViewById<android.widget.ImageView>(R.id.iv_prices_desc))
val androidx.fragment.app.Fragment.ll_filter: android.widget.LinearLayout get() = nullWithoutView(view?.findViewById<android.widget.LinearLayout>(R.id.ll_filter))
/**
 * ll_price_sort and tv_price_sort are distinct ids; the container and its label are resolved
 * independently.
 */
val androidx.fragment.app.Fragment.ll_price_sort: android.widget.LinearLayout get() = nullWithoutView(view?.findViewById<android.widget.LinearLayout>(R.id.ll_price_sort))
val androidx.fragment.app.Fragment.rv_brand: androidx.recyclerview.widget.RecyclerView get() = nullWithoutView(view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_brand))
/**
 * A View-receiver rv_category also exists in the dialog_mall_group_filter.view package. When both
 * are imported, the receiver's static type, Fragment or View, picks which getter runs.
 */
val androidx.fragment.app.Fragment.rv_category: androidx.recyclerview.widget.RecyclerView get() = nullWithoutView(view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_category))
/**
 * rv_goods here is found in the fragment's view. The item_mall_order_goods.view package has an
 * rv_goods on View receivers that searches a row's subtree instead.
 */
val androidx.fragment.app.Fragment.rv_goods: androidx.recyclerview.widget.RecyclerView get() = nullWithoutView(view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_goods))
val androidx.fragment.app.Fragment.tv_classification: android.widget.TextView get() = nullWithoutView(view?.findViewById<android.widget.TextView>(R.id.tv_classification))
val androidx.fragment.app.Fragment.tv_default_sort: android.widget.TextView get() = nullWithoutView(view?.findViewById<android.widget.TextView>(R.id.tv_default_sort))
val androidx.fragment.app.Fragment.tv_price_sort: android.widget.TextView get() = nullWithoutView(view?.findViewById<android.widget.TextView>(R.id.tv_price_sort))
/**
 * Here tv_voucher_tips is a TextView, while view_common_voucher.view has a RoundTextView of the
 * same name on View receivers.
 */
val androidx.fragment.app.Fragment.tv_voucher_tips: android.widget.TextView get() = nullWithoutView(view?.findViewById<android.widget.TextView>(R.id.tv_voucher_tips))
