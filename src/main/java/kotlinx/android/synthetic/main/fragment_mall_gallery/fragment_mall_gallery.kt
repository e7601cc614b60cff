// The properties the Kotlin android-extensions plugin made for layout fragment_mall_gallery, for the ids the code reads.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_mall_gallery

import com.sysatix.R
import kotlinx.android.synthetic.main.nullWithoutView

val androidx.fragment.app.Fragment.iv_thumbnail: android.widget.ImageView get() = nullWithoutView(view?.findViewById<android.widget.ImageView>(R.id.iv_thumbnail))
val androidx.fragment.app.Fragment.player: com.sysatix.widget.MallVideoPlayer get() = nullWithoutView(view?.findViewById<com.sysatix.widget.MallVideoPlayer>(R.id.player))
val androidx.fragment.app.Fragment.rl_content: android.widget.RelativeLayout get() = nullWithoutView(view?.findViewById<android.widget.RelativeLayout>(R.id.rl_content))
