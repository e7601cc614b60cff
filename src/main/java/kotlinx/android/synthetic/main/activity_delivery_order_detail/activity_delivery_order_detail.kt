// The properties the Kotlin android-extensions plugin made for layout activity_delivery_order_detail, for the ids the code reads.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_delivery_order_detail

import com.sysatix.R

/**
 * Exposes every view of the delivery order detail screen to its activity. These include the
 * empty-state and refresh wrappers, the info rows for amounts and state, the sender and recipient
 * texts, and the cancel and pay buttons. Each property runs findViewById on every read and stores
 * nothing, so repeated reads during a refresh repeat the search. All lookups need setContentView
 * to have installed the layout first. Ids such as tv_title, item_create_at and empty_layout are
 * shared with other packages, and the imported package decides only which property name is
 * visible.
 */
val android.app.Activity.empty_layout: com.sysatix.widget.EmptyLayout get() = findViewById<com.sysatix.widget.EmptyLayout>(R.id.empty_layout)
val android.app.Activity.item_create_at: com.sysatix.widget.ItemInfoView get() = findViewById<com.sysatix.widget.ItemInfoView>(R.id.item_create_at)
val android.app.Activity.item_freight: com.sysatix.widget.ItemInfoView get() = findViewById<com.sysatix.widget.ItemInfoView>(R.id.item_freight)
val android.app.Activity.item_insure_value: com.sysatix.widget.ItemInfoView get() = findViewById<com.sysatix.widget.ItemInfoView>(R.id.item_insure_value)
val android.app.Activity.item_order_amount: com.sysatix.widget.ItemInfoView get() = findViewById<com.sysatix.widget.ItemInfoView>(R.id.item_order_amount)
val android.app.Activity.item_order_id: com.sysatix.widget.ItemInfoView get() = findViewById<com.sysatix.widget.ItemInfoView>(R.id.item_order_id)
val android.app.Activity.item_order_state: com.sysatix.widget.ItemInfoView get() = findViewById<com.sysatix.widget.ItemInfoView>(R.id.item_order_state)
val android.app.Activity.item_pay_cost: com.sysatix.widget.ItemInfoView get() = findViewById<com.sysatix.widget.ItemInfoView>(R.id.item_pay_cost)
val android.app.Activity.item_remark: com.sysatix.widget.ItemInfoView get() = findViewById<com.sysatix.widget.ItemInfoView>(R.id.item_remark)
val android.app.Activity.item_total_price: com.sysatix.widget.ItemInfoView get() = findViewById<com.sysatix.widget.ItemInfoView>(R.id.item_total_price)
val android.app.Activity.item_voucher_price: com.sysatix.widget.ItemInfoView get() = findViewById<com.sysatix.widget.ItemInfoView>(R.id.item_voucher_price)
/**
 * sk_container has the same id and FrameLayout type as in the bill detail package, so either
 * import yields the same view.
 */
val android.app.Activity.sk_container: android.widget.FrameLayout get() = findViewById<android.widget.FrameLayout>(R.id.sk_container)
/**
 * This SmartRefreshLayout from the scwang refresh library is only located here, and no listeners
 * are set on it.
 */
val android.app.Activity.srl_refresh: com.scwang.smart.refresh.layout.SmartRefreshLayout get() = findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.srl_refresh)
val android.app.Activity.tv_address: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_address)
val android.app.Activity.tv_name: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_name)
/**
 * Both order action buttons are RoundTextView rather than plain TextView, so the layout must
 * declare that class or a subclass for the cast to hold.
 */
val android.app.Activity.tv_order_cancel: com.sysatix.widget.roundview.RoundTextView get() = findViewById<com.sysatix.widget.roundview.RoundTextView>(R.id.tv_order_cancel)
val android.app.Activity.tv_order_pay: com.sysatix.widget.roundview.RoundTextView get() = findViewById<com.sysatix.widget.roundview.RoundTextView>(R.id.tv_order_pay)
val android.app.Activity.tv_order_price: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_order_price)
val android.app.Activity.tv_order_track: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_order_track)
val android.app.Activity.tv_phone: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_phone)
val android.app.Activity.tv_recipient_address: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_recipient_address)
val android.app.Activity.tv_recipient_name: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_recipient_name)
val android.app.Activity.tv_recipient_phone: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_recipient_phone)
val android.app.Activity.tv_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_title)
/**
 * The order-state block is a single ConstraintLayout, so changing its visibility affects
 * everything it contains.
 */
val android.app.Activity.v_order_state: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.v_order_state)
