// The properties the Kotlin android-extensions plugin made for layout item_mall_order_goods (on a View holding it), for the ids the code reads.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.item_mall_order_goods.view

import com.sysatix.R

/**
 * View extensions for a shop block within an order: item_remark as an ItemInfoView, the nested
 * RecyclerView rv_goods and the shop-name TextView. Each getter searches below the receiver every
 * time it is read.
 */
val android.view.View.item_remark: com.sysatix.widget.ItemInfoView get() = findViewById<com.sysatix.widget.ItemInfoView>(R.id.item_remark)
val android.view.View.rv_goods: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_goods)
val android.view.View.tv_shop_name: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_shop_name)
