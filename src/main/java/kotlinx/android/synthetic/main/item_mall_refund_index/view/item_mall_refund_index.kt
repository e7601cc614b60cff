// The properties the Kotlin android-extensions plugin made for layout item_mall_refund_index (on a View holding it), for the ids the code reads.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.item_mall_refund_index.view

import com.sysatix.R

/**
 * View extensions for a refund-list row: a goods ImageView, and TextViews for shop name, goods
 * name, price, spec, quantity, refund price and refund state. Each is located under the receiver
 * with findViewById on every read. This iv_goods is a plain ImageView, unlike the
 * ShapeableImageView of the same name in the order-detail row.
 */
val android.view.View.iv_goods: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_goods)
val android.view.View.tv_goods_name: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_goods_name)
val android.view.View.tv_goods_price: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_goods_price)
val android.view.View.tv_goods_quality: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_goods_quality)
val android.view.View.tv_goods_spec: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_goods_spec)
/**
 * tv_refund_price and tv_goods_price are distinct TextViews, so writing one amount leaves the
 * other unchanged.
 */
val android.view.View.tv_refund_price: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_refund_price)
val android.view.View.tv_refund_state: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_refund_state)
val android.view.View.tv_shop_name: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_shop_name)
