// The properties the Kotlin android-extensions plugin made for layout fragment_common_photo_preview, for the ids the code reads.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_common_photo_preview

import com.sysatix.R
import kotlinx.android.synthetic.main.nullWithoutView

/**
 * One Fragment extension, photoView, finds the PhotoView in the fragment's view on each read and
 * passes the nullable result through nullWithoutView.
 */
val androidx.fragment.app.Fragment.photoView: com.github.chrisbanes.photoview.PhotoView get() = nullWithoutView(view?.findViewById<com.github.chrisbanes.photoview.PhotoView>(R.id.photoView))
