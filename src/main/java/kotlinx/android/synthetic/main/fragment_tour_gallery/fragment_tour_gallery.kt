// The properties the Kotlin android-extensions plugin made for layout fragment_tour_gallery, for the ids the code reads.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_tour_gallery

import com.sysatix.R
import kotlinx.android.synthetic.main.nullWithoutView

/**
 * Fragment extensions for iv_thumbnail and player. Here player is a JzvdStd video view, and both
 * are looked up in the fragment's view on each read through nullWithoutView.
 */
val androidx.fragment.app.Fragment.iv_thumbnail: android.widget.ImageView get() = nullWithoutView(view?.findViewById<android.widget.ImageView>(R.id.iv_thumbnail))
/**
 * fragment_mall_gallery has a player of type MallVideoPlayer under the same name. The imported
 * package decides which type a call site gets.
 */
val androidx.fragment.app.Fragment.player: cn.jzvd.JzvdStd get() = nullWithoutView(view?.findViewById<cn.jzvd.JzvdStd>(R.id.player))
