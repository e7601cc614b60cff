// The properties the Kotlin android-extensions plugin made for layout fragment_common_media_preview, for the ids the code reads.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_common_media_preview

import com.sysatix.R
import kotlinx.android.synthetic.main.nullWithoutView

/**
 * Fragment extensions for photoView, a PhotoView, and video_player, a DetailVideoPlayer. Both
 * search the fragment's current view on every read, so read them while the fragment has a view;
 * the nullable lookup goes through nullWithoutView.
 */
val androidx.fragment.app.Fragment.photoView: com.github.chrisbanes.photoview.PhotoView get() = nullWithoutView(view?.findViewById<com.github.chrisbanes.photoview.PhotoView>(R.id.photoView))
val androidx.fragment.app.Fragment.video_player: com.sysatix.widget.DetailVideoPlayer get() = nullWithoutView(view?.findViewById<com.sysatix.widget.DetailVideoPlayer>(R.id.video_player))
