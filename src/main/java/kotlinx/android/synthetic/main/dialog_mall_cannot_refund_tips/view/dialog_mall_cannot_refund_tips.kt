// The properties the Kotlin android-extensions plugin made for layout dialog_mall_cannot_refund_tips (on a View holding it), for the ids the code reads.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.dialog_mall_cannot_refund_tips.view

import com.sysatix.R

/**
 * Extension properties on any View that holds this layout return its three RoundTextView children:
 * tv_content, tv_negative and tv_positive. Each getter searches the receiver's own subtree. Call
 * them on the inflated root or one of its ancestors; a sibling or child view will not contain
 * these ids.
 */
val android.view.View.tv_content: com.sysatix.widget.roundview.RoundTextView get() = findViewById<com.sysatix.widget.roundview.RoundTextView>(R.id.tv_content)
val android.view.View.tv_negative: com.sysatix.widget.roundview.RoundTextView get() = findViewById<com.sysatix.widget.roundview.RoundTextView>(R.id.tv_negative)
val android.view.View.tv_positive: com.sysatix.widget.roundview.RoundTextView get() = findViewById<com.sysatix.widget.roundview.RoundTextView>(R.id.tv_positive)
