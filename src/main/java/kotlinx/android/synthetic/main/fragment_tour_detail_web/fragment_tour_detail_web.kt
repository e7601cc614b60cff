// The properties the Kotlin android-extensions plugin made for layout fragment_tour_detail_web, for the ids the code reads.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_tour_detail_web

import com.sysatix.R
import kotlinx.android.synthetic.main.nullWithoutView

/**
 * One Fragment extension, web_view, returns a WebView whose class comes from the SDK package in
 * the import, not android.webkit.WebView. It is found again in the fragment's view on each read.
 */
val androidx.fragment.app.Fragment.web_view: com.tencent.smtt.sdk.WebView get() = nullWithoutView(view?.findViewById<com.tencent.smtt.sdk.WebView>(R.id.web_view))
