// For the properties the Kotlin android-extensions plugin made on a Fragment (the layout packages below).
package kotlinx.android.synthetic.main

/** As the plugin's, a fragment's property is null once the fragment has no view. */
@Suppress("UNCHECKED_CAST")
fun <T> nullWithoutView(found: Any?): T = found as T
