// The properties the Kotlin android-extensions plugin made for layout view_common_voucher (on a View holding it), for the ids the code reads.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.view_common_voucher.view

import com.sysatix.R

/**
 * View extensions for a voucher block: tv_voucher and tv_voucher_label as TextViews, and
 * tv_voucher_tips as a RoundTextView. Each is searched for below the receiver every time it is
 * read.
 */
val android.view.View.tv_voucher: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_voucher)
val android.view.View.tv_voucher_label: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_voucher_label)
/**
 * The Fragment-receiver tv_voucher_tips in fragment_mall_goods_list is a TextView, so the two
 * same-named getters return different types.
 */
val android.view.View.tv_voucher_tips: com.sysatix.widget.roundview.RoundTextView get() = findViewById<com.sysatix.widget.roundview.RoundTextView>(R.id.tv_voucher_tips)
