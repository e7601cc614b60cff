// The properties the Kotlin android-extensions plugin made for layout item_delivery_select_address (on a View holding it), for the ids the code reads.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.item_delivery_select_address.view

import com.sysatix.R

/**
 * A View extension returns the child TextView whose id is text. On a TextView receiver, the member
 * property text takes precedence over this extension, so call it on the parent view.
 */
val android.view.View.text: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.text)
