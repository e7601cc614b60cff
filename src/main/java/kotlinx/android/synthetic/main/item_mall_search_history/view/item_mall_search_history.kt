// The properties the Kotlin android-extensions plugin made for layout item_mall_search_history (on a View holding it), for the ids the code reads.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.item_mall_search_history.view

import com.sysatix.R

/**
 * A View extension returns tv_history, the RoundTextView inside one search-history entry, found
 * under the receiver on every read.
 */
val android.view.View.tv_history: com.sysatix.widget.roundview.RoundTextView get() = findViewById<com.sysatix.widget.roundview.RoundTextView>(R.id.tv_history)
