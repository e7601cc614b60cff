// The properties the Kotlin android-extensions plugin made for layout widget_video_view (on a View holding it), for the ids the code reads.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.widget_video_view.view

import com.sysatix.R

/**
 * Each read searches the receiver's subtree and returns the first view with this id, so if the
 * layout is included more than once, the first match wins.
 */
val android.view.View.fl_volume_switch: android.widget.FrameLayout get() = findViewById<android.widget.FrameLayout>(R.id.fl_volume_switch)
val android.view.View.iv_volume_state: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.iv_volume_state)
val android.view.View.surface_view: android.view.SurfaceView get() = findViewById<android.view.SurfaceView>(R.id.surface_view)
