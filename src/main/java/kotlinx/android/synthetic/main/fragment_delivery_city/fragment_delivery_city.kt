// The properties the Kotlin android-extensions plugin made for layout fragment_delivery_city, for the ids the code reads.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_delivery_city

import com.sysatix.R

val androidx.fragment.app.Fragment.rv_city: androidx.recyclerview.widget.RecyclerView get() = nullWithoutView(view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_city))

// As the plugin's, a fragment's property is null once the fragment has no view.
@Suppress("UNCHECKED_CAST")
private fun <T> nullWithoutView(found: Any?): T = found as T
