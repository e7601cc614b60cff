/*
 * Uses the system display metrics, so no context is needed; the Int form widens to Float and
 * delegates.
 */
package com.sysatix.utils

import android.content.res.Resources

/** dp to pixel conversion with the device's display density. */
object SizeUtils {

    /** Rounded to the nearest pixel: 16dp at density 2.0 is 32px. */
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    fun dp2px(dp: Int): Int = dp2px(dp.toFloat())
}
