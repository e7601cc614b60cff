// The properties the Kotlin android-extensions plugin made for layout activity_refund_process, for the ids the code reads.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_refund_process

import com.sysatix.R

/**
 * Exposes the refund process screen to its activity: the order and remark info rows, four choice
 * items for process, reason, amount and way, the notice group and the title. Each read does a
 * fresh lookup.
 */
val android.app.Activity.item_order_id: com.sysatix.widget.ItemInfoView get() = findViewById<com.sysatix.widget.ItemInfoView>(R.id.item_order_id)
/**
 * The four choice rows are ViewChoiceItem while the order id and remark rows are ItemInfoView, so
 * the two groups expose different members.
 */
val android.app.Activity.item_process: com.sysatix.widget.ViewChoiceItem get() = findViewById<com.sysatix.widget.ViewChoiceItem>(R.id.item_process)
val android.app.Activity.item_reason: com.sysatix.widget.ViewChoiceItem get() = findViewById<com.sysatix.widget.ViewChoiceItem>(R.id.item_reason)
val android.app.Activity.item_refund_price: com.sysatix.widget.ViewChoiceItem get() = findViewById<com.sysatix.widget.ViewChoiceItem>(R.id.item_refund_price)
val android.app.Activity.item_refund_way: com.sysatix.widget.ViewChoiceItem get() = findViewById<com.sysatix.widget.ViewChoiceItem>(R.id.item_refund_way)
val android.app.Activity.item_remark: com.sysatix.widget.ItemInfoView get() = findViewById<com.sysatix.widget.ItemInfoView>(R.id.item_remark)
/**
 * Under this same id, notice_group is a NoticeTextViewGroup here but a TourNoticeTextViewGroup in
 * the tour detail package.
 */
val android.app.Activity.notice_group: com.sysatix.widget.NoticeTextViewGroup get() = findViewById<com.sysatix.widget.NoticeTextViewGroup>(R.id.notice_group)
val android.app.Activity.tv_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_title)
