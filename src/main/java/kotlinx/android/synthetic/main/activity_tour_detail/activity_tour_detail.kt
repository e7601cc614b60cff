// The properties the Kotlin android-extensions plugin made for layout activity_tour_detail, for the ids the code reads.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_tour_detail

import com.sysatix.R

/**
 * Binds the tour detail screen to its activity. It covers the empty-state wrapper, banner, scroll
 * container, tab strip, the lists rv_tour_package, rv_spell_together and rv_note, the notice
 * frames, and the title texts. Each property calls findViewById again whenever it is read and
 * keeps no reference, so it only works after setContentView has installed the layout.
 */
val android.app.Activity.ep_layout: com.sysatix.widget.EmptyLayout get() = findViewById<com.sysatix.widget.EmptyLayout>(R.id.ep_layout)
val android.app.Activity.fl_order_notice: android.widget.FrameLayout get() = findViewById<android.widget.FrameLayout>(R.id.fl_order_notice)
val android.app.Activity.fl_tour_detail: android.widget.FrameLayout get() = findViewById<android.widget.FrameLayout>(R.id.fl_tour_detail)
/**
 * This is the same R.id.notice_group as in the refund package, but here it is cast to
 * TourNoticeTextViewGroup.
 */
val android.app.Activity.notice_group: com.sysatix.widget.TourNoticeTextViewGroup get() = findViewById<com.sysatix.widget.TourNoticeTextViewGroup>(R.id.notice_group)
/**
 * pinTuanTitle keeps camel case, so the layout id must be spelled exactly that way.
 */
val android.app.Activity.pinTuanTitle: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.pinTuanTitle)
val android.app.Activity.rv_note: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_note)
val android.app.Activity.rv_spell_together: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_spell_together)
val android.app.Activity.rv_tour_package: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_tour_package)
/**
 * sv_content is a NestedScrollView, and the tab layout is a separate lookup that nothing here
 * links to its scrolling.
 */
val android.app.Activity.sv_content: androidx.core.widget.NestedScrollView get() = findViewById<androidx.core.widget.NestedScrollView>(R.id.sv_content)
val android.app.Activity.tab_layout: com.google.android.material.tabs.TabLayout get() = findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout)
val android.app.Activity.tour_banner: com.sysatix.widget.TourBanner get() = findViewById<com.sysatix.widget.TourBanner>(R.id.tour_banner)
val android.app.Activity.tv_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_title)
val android.app.Activity.tv_tour_package_indicator: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_tour_package_indicator)
