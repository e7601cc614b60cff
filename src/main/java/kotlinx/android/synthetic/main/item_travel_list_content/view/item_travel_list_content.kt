// The properties the Kotlin android-extensions plugin made for layout item_travel_list_content (on a View holding it), for the ids the code reads.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.item_travel_list_content.view

import com.sysatix.R

/**
 * View extensions for the travel-list layout: menu and sort TextViews, back and logo images, two
 * RecyclerViews (rv_hot and rv_list), price and description text, two RoundTextView badges and the
 * plain View v_refresh. Each getter searches the receiver's subtree on every read. ep_layout is a
 * TextView here, while fragment_base_order_list and fragment_invoicing_history type the same name
 * as an EmptyLayout on Fragment receivers.
 */
val android.view.View.ep_layout: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.ep_layout)
val android.view.View.ep_layout_content: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.ep_layout_content)
val android.view.View.iv_back: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_back)
/**
 * iv_logo is a ShapeableImageView, so shape appearance can be set on it; iv_back is a plain
 * ImageView.
 */
val android.view.View.iv_logo: com.google.android.material.imageview.ShapeableImageView get() = findViewById<com.google.android.material.imageview.ShapeableImageView>(R.id.iv_logo)
val android.view.View.menu_area: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.menu_area)
val android.view.View.menu_sort: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.menu_sort)
/**
 * rv_hot and rv_list are separate RecyclerViews, and each needs its own adapter and layout
 * manager.
 */
val android.view.View.rv_hot: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_hot)
val android.view.View.rv_list: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_list)
val android.view.View.tv_des: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_des)
/**
 * tv_hot and tv_reduce_price are RoundTextViews; the remaining text views in this group are plain
 * TextViews.
 */
val android.view.View.tv_hot: com.sysatix.widget.roundview.RoundTextView get() = findViewById<com.sysatix.widget.roundview.RoundTextView>(R.id.tv_hot)
val android.view.View.tv_price: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_price)
val android.view.View.tv_reduce_price: com.sysatix.widget.roundview.RoundTextView get() = findViewById<com.sysatix.widget.roundview.RoundTextView>(R.id.tv_reduce_price)
val android.view.View.tv_search: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_search)
val android.view.View.tv_sort: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_sort)
/**
 * tv_title also exists in dialog_deposit_tip on Dialog receivers. The receiver type decides which
 * one a call resolves to.
 */
val android.view.View.tv_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_title)
/**
 * v_refresh is typed as a plain View, so only View members are available without a cast.
 */
val android.view.View.v_refresh: android.view.View get() = findViewById<android.view.View>(R.id.v_refresh)
