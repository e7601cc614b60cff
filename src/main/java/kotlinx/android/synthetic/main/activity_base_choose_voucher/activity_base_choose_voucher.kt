// The properties the Kotlin android-extensions plugin made for layout activity_base_choose_voucher, for the ids the code reads.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_base_choose_voucher

import com.sysatix.R

/**
 * Exposes this screen's confirm button, close icon, tab strip and pager to an activity, and each
 * read does its own findViewById lookup by id.
 */
val android.app.Activity.btn_confirm: com.sysatix.widget.roundview.RoundButton get() = findViewById<com.sysatix.widget.roundview.RoundButton>(R.id.btn_confirm)
val android.app.Activity.empty_layout: com.sysatix.widget.EmptyLayout get() = findViewById<com.sysatix.widget.EmptyLayout>(R.id.empty_layout)
val android.app.Activity.iv_close: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_close)
/**
 * The tab layout and the pager are separate lookups, and nothing in these properties connects one
 * to the other.
 */
val android.app.Activity.tl_voucher_type: com.google.android.material.tabs.TabLayout get() = findViewById<com.google.android.material.tabs.TabLayout>(R.id.tl_voucher_type)
val android.app.Activity.vp_voucher: com.sysatix.widget.CustomViewPager get() = findViewById<com.sysatix.widget.CustomViewPager>(R.id.vp_voucher)
