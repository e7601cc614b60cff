// The properties the Kotlin android-extensions plugin made for layout fragment_delivery_city, for the ids the code reads.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_delivery_city

import com.sysatix.R
import kotlinx.android.synthetic.main.nullWithoutView

/**
 * One Fragment extension, rv_city, runs findViewById on the fragment's view on every access and
 * passes the nullable result to nullWithoutView.
 */
val androidx.fragment.app.Fragment.rv_city: androidx.recyclerview.widget.RecyclerView get() = nullWithoutView(view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_city))
