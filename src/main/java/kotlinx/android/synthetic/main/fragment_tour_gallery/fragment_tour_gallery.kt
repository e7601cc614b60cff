// The properties the Kotlin android-extensions plugin made for layout fragment_tour_gallery, for the ids the code reads.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_tour_gallery

import com.sysatix.R

val androidx.fragment.app.Fragment.iv_thumbnail: android.widget.ImageView get() = view?.findViewById<android.widget.ImageView>(R.id.iv_thumbnail)!!
val androidx.fragment.app.Fragment.player: cn.jzvd.JzvdStd get() = view?.findViewById<cn.jzvd.JzvdStd>(R.id.player)!!
