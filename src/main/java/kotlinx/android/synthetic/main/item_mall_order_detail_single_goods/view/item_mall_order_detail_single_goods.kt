// The properties the Kotlin android-extensions plugin made for layout item_mall_order_detail_single_goods (on a View holding it), for the ids the code reads.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.item_mall_order_detail_single_goods.view

import com.sysatix.R

/**
 * View extensions for one goods row in an order detail: image, name, price, spec, quantity and
 * refund state, each found by searching the receiver's subtree on every call. iv_goods is a
 * ShapeableImageView here but a plain ImageView in item_mall_refund_index.view, so shape APIs
 * depend on which package is imported.
 */
val android.view.View.iv_goods: com.google.android.material.imageview.ShapeableImageView get() = findViewById<com.google.android.material.imageview.ShapeableImageView>(R.id.iv_goods)
val android.view.View.tv_goods_name: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_goods_name)
val android.view.View.tv_goods_price: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_goods_price)
val android.view.View.tv_goods_spec: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_goods_spec)
/**
 * This layout uses the id tv_quantity, while the refund-index row uses tv_goods_quality. Binding
 * code shared by the two rows cannot rely on one name.
 */
val android.view.View.tv_quantity: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_quantity)
/**
 * tv_refund_state is a RoundTextView here, while item_mall_refund_index.view types it as a
 * TextView.
 */
val android.view.View.tv_refund_state: com.sysatix.widget.roundview.RoundTextView get() = findViewById<com.sysatix.widget.roundview.RoundTextView>(R.id.tv_refund_state)
