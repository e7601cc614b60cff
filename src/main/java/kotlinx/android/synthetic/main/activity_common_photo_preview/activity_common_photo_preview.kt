// The properties the Kotlin android-extensions plugin made for layout activity_common_photo_preview, for the ids the code reads.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_common_photo_preview

import com.sysatix.R

/**
 * Lets a photo preview activity reach its content frame, back icon, title and pager by id, with a
 * new lookup on each read.
 */
val android.app.Activity.fl_content: android.widget.FrameLayout get() = findViewById<android.widget.FrameLayout>(R.id.fl_content)
val android.app.Activity.iv_back: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_back)
val android.app.Activity.tv_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_title)
/**
 * The media-preview package reads this same id as a plain ViewPager, but here the result is cast
 * to HackyViewPager, so the layout must use that class.
 */
val android.app.Activity.vp_photo: com.sysatix.widget.HackyViewPager get() = findViewById<com.sysatix.widget.HackyViewPager>(R.id.vp_photo)
