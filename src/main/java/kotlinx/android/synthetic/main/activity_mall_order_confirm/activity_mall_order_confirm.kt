// The properties the Kotlin android-extensions plugin made for layout activity_mall_order_confirm, for the ids the code reads.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_mall_order_confirm

import com.sysatix.R

/**
 * Binds the mall order confirmation screen to its activity. It covers the address and consignee
 * blocks with their texts, the goods list, the price rows, the voucher view and the submit
 * control. Every property repeats its findViewById call when read and none holds state, so the
 * properties can be used in any order once setContentView has run.
 */
val android.app.Activity.cl_address: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.cl_address)
val android.app.Activity.cl_consignee: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.cl_consignee)
/**
 * item_total_price is the same id the delivery detail package reads, and it is typed as
 * ItemInfoView there too.
 */
val android.app.Activity.item_total_price: com.sysatix.widget.ItemInfoView get() = findViewById<com.sysatix.widget.ItemInfoView>(R.id.item_total_price)
val android.app.Activity.item_voucher_cut: com.sysatix.widget.ItemInfoView get() = findViewById<com.sysatix.widget.ItemInfoView>(R.id.item_voucher_cut)
val android.app.Activity.rv_goods: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_goods)
val android.app.Activity.tv_area: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_area)
val android.app.Activity.tv_consignee_name: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_consignee_name)
val android.app.Activity.tv_consignee_tel: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_consignee_tel)
/**
 * The default-address and tag badges are RoundTextView, so the layout must declare that class or a
 * subclass for the cast to hold.
 */
val android.app.Activity.tv_default_address: com.sysatix.widget.roundview.RoundTextView get() = findViewById<com.sysatix.widget.roundview.RoundTextView>(R.id.tv_default_address)
val android.app.Activity.tv_detail: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_detail)
/**
 * tv_no_address and cl_address are independent lookups, and nothing here ties their visibility
 * together.
 */
val android.app.Activity.tv_no_address: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_no_address)
val android.app.Activity.tv_submit_order: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_submit_order)
val android.app.Activity.tv_tag: com.sysatix.widget.roundview.RoundTextView get() = findViewById<com.sysatix.widget.roundview.RoundTextView>(R.id.tv_tag)
val android.app.Activity.tv_total_price: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_total_price)
val android.app.Activity.tv_total_quality: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_total_quality)
/**
 * voucherView uses camel case, so the matching R.id name is voucherView exactly.
 */
val android.app.Activity.voucherView: com.sysatix.widget.CommonVoucherView get() = findViewById<com.sysatix.widget.CommonVoucherView>(R.id.voucherView)
