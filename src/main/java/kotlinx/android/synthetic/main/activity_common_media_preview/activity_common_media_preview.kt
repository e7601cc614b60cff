// The properties the Kotlin android-extensions plugin made for layout activity_common_media_preview, for the ids the code reads.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_common_media_preview

import com.sysatix.R

/**
 * Lets a preview activity reach its content frame, close icon, title and photo pager by id, and
 * the lookup repeats on each read.
 */
val android.app.Activity.fl_content: android.widget.FrameLayout get() = findViewById<android.widget.FrameLayout>(R.id.fl_content)
val android.app.Activity.iv_close: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_close)
val android.app.Activity.tv_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tv_title)
/**
 * Typed as the standard ViewPager, while the photo-preview package reads the same id as a
 * HackyViewPager.
 */
val android.app.Activity.vp_photo: androidx.viewpager.widget.ViewPager get() = findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp_photo)
