/*
 * Turns dp into px using the system display metrics, for Kotlin as extensions and for Java as the
 * static dpToPx overloads.
 */
package com.sysatix.core.extension

import android.content.res.Resources
import android.util.TypedValue

/**
 * dp to px with the system display metrics, like dp above; an Int gives whole pixels (truncated),
 * a Float keeps the fraction.
 */
fun Float.getDp(): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)

/**
 * Example: 3 dp at density 2.625 is 7.875 px and gives 7.
 */
fun Int.getDp(): Int = toFloat().getDp().toInt()

@JvmName("dpToPx")
fun getDp(dp: Float): Float = dp.getDp()

@JvmName("dpToPx")
fun getDp(dp: Int): Int = dp.getDp()
