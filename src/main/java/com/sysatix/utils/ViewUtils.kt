/*
 * Removes a global layout listener from the view's current ViewTreeObserver.
 */
package com.sysatix.utils

import android.view.View
import android.view.ViewTreeObserver

object ViewUtils {
    
    fun removeOnGlobalLayoutListener(view: View, onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener) {
        view.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
    }
}
