/*
 * Global layout listener for a TextView that removes itself on the first layout pass and does no
 * other work.
 */
package com.sysatix.feature.club

import android.view.ViewTreeObserver
import android.widget.TextView

class ClubMainActivityTextColorLinearGradientClosure(val textView: TextView) : ViewTreeObserver.OnGlobalLayoutListener {
    //首次布局后移除监听
    override fun onGlobalLayout() {
        textView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

}
