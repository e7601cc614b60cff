/*
 * Registered as a pre-draw listener on a tour item's intro text. It adjusts the top margin once
 * the text's line count is known, then removes itself.
 */
package com.sysatix.feature.tour

import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.sysatix.core.extension.getDp

class TourMainActivityContentAdapterOnBindViewHolderIntroMarginClosure internal constructor(
    private val tvIntro: TextView,
    private val layoutParams: ConstraintLayout.LayoutParams
) : ViewTreeObserver.OnPreDrawListener {

    /**
     * Runs once, after layout, when lineCount is known: a single-line intro gets a 5dp top margin,
     * a wrapped one 2dp.
     */
    override fun onPreDraw(): Boolean {
        layoutParams.topMargin = getDp(if (tvIntro.lineCount == 1) 5 else 2)
        // Assigning layoutParams back makes the view pick up the changed margin; returning true
        // lets the current frame draw.
        tvIntro.layoutParams = layoutParams
        // Removed right away so the margin is not reapplied before every frame.
        tvIntro.viewTreeObserver.removeOnPreDrawListener(this)
        return true
    }

}
