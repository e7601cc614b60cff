// The properties the Kotlin android-extensions plugin made for layout activity_schedule_assist_info, for the ids the code reads.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_schedule_assist_info

import com.sysatix.R

/**
 * Lets the schedule assist activity reach its header, more-image icon, assist list and label texts
 * by id, and findViewById repeats on each access.
 */
val android.app.Activity.iv_moreImage: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_moreImage)
/**
 * lv_assist is a ListView rather than a RecyclerView, so it takes a ListAdapter.
 */
val android.app.Activity.lv_assist: android.widget.ListView get() = findViewById<android.widget.ListView>(R.id.lv_assist)
/**
 * rl_header is typed as LinearLayout here, although the cash-account package types the same id as
 * RelativeLayout.
 */
val android.app.Activity.rl_header: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.rl_header)
val android.app.Activity.tv_assist_label: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_assist_label)
val android.app.Activity.tv_group_member: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_group_member)
val android.app.Activity.tv_show_name_notice: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_show_name_notice)
