// The properties the Kotlin android-extensions plugin made for layout view_bottom_action_bar (on a View holding it), for the ids the code reads.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.view_bottom_action_bar.view

import com.sysatix.R

/**
 * View extensions for a bottom action bar: the commit Button, three FrameLayouts, the arrow image,
 * the detail and service containers, price, deposit, payment and player TextViews, and the overlay
 * view_mask. Every getter runs findViewById below the receiver on each access, so a handler that
 * updates several of them pays one search per read.
 */
val android.view.View.bt_commit_order: android.widget.Button get() = findViewById<android.widget.Button>(R.id.bt_commit_order)
val android.view.View.fl_content: android.widget.FrameLayout get() = findViewById<android.widget.FrameLayout>(R.id.fl_content)
/**
 * fl_order_detail and fl_order_pintuan_detail are separate FrameLayouts with separate ids, each
 * filled or shown on its own.
 */
val android.view.View.fl_order_detail: android.widget.FrameLayout get() = findViewById<android.widget.FrameLayout>(R.id.fl_order_detail)
val android.view.View.fl_order_pintuan_detail: android.widget.FrameLayout get() = findViewById<android.widget.FrameLayout>(R.id.fl_order_pintuan_detail)
val android.view.View.iv_arrow: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_arrow)
val android.view.View.ll_look_detail: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ll_look_detail)
/**
 * ll_service is a ConstraintLayout while ll_look_detail is a LinearLayout, so layout params built
 * for one do not fit the other.
 */
val android.view.View.ll_service: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.ll_service)
val android.view.View.tv_deposit: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_deposit)
val android.view.View.tv_no_player: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_no_player)
/**
 * tv_order_price is a TextView here but an ItemInfoView in item_order_delivery.view. The imported
 * package decides which type is returned.
 */
val android.view.View.tv_order_price: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_order_price)
val android.view.View.tv_pay_way: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_pay_way)
/**
 * view_mask is typed as a plain View, so only View members such as visibility and click handling
 * are reachable without a cast.
 */
val android.view.View.view_mask: android.view.View get() = findViewById<android.view.View>(R.id.view_mask)
