// The properties the Kotlin android-extensions plugin made for layout item_order_delivery (on a View holding it), for the ids the code reads.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.item_order_delivery.view

import com.sysatix.R

/**
 * View extensions for a delivery-order row: sender and consignee city TextViews, the order state,
 * two ItemInfoView rows for price and time, and five RoundTextView action buttons. Each getter
 * searches the receiver's subtree whenever it is read. A row binder that touches many of these
 * pays one search per access.
 */
val android.view.View.tv_consignee_city_name: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_consignee_city_name)
/**
 * tv_order_cancel, tv_order_commit, tv_order_delete, tv_order_pay and tv_order_track share the
 * RoundTextView type. Each is resolved by its own id.
 */
val android.view.View.tv_order_cancel: com.sysatix.widget.roundview.RoundTextView get() = findViewById<com.sysatix.widget.roundview.RoundTextView>(R.id.tv_order_cancel)
val android.view.View.tv_order_commit: com.sysatix.widget.roundview.RoundTextView get() = findViewById<com.sysatix.widget.roundview.RoundTextView>(R.id.tv_order_commit)
val android.view.View.tv_order_delete: com.sysatix.widget.roundview.RoundTextView get() = findViewById<com.sysatix.widget.roundview.RoundTextView>(R.id.tv_order_delete)
val android.view.View.tv_order_pay: com.sysatix.widget.roundview.RoundTextView get() = findViewById<com.sysatix.widget.roundview.RoundTextView>(R.id.tv_order_pay)
/**
 * tv_order_price is an ItemInfoView here, while view_bottom_action_bar.view types the same name as
 * a TextView. Importing both packages leaves a View receiver with two equal candidates.
 */
val android.view.View.tv_order_price: com.sysatix.widget.ItemInfoView get() = findViewById<com.sysatix.widget.ItemInfoView>(R.id.tv_order_price)
val android.view.View.tv_order_state: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_order_state)
/**
 * tv_order_time is an ItemInfoView like tv_order_price, so it is not set through TextView APIs.
 */
val android.view.View.tv_order_time: com.sysatix.widget.ItemInfoView get() = findViewById<com.sysatix.widget.ItemInfoView>(R.id.tv_order_time)
val android.view.View.tv_order_track: com.sysatix.widget.roundview.RoundTextView get() = findViewById<com.sysatix.widget.roundview.RoundTextView>(R.id.tv_order_track)
val android.view.View.tv_sender_city_name: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_sender_city_name)
