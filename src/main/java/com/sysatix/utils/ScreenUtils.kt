/*
 * Sizes come from the given context's resources, or from the system resources when the context is
 * null.
 */
package com.sysatix.utils

import android.content.Context
import android.content.res.Resources

/** Screen and status bar sizes in pixels. */
object ScreenUtils {

    fun getScreenWidth(context: Context?): Int =
        (context?.resources ?: Resources.getSystem()).displayMetrics.widthPixels

    fun getScreenHeight(context: Context?): Int =
        (context?.resources ?: Resources.getSystem()).displayMetrics.heightPixels

    /** Dialogs may take up to 70% of the screen height. */
    fun getDialogMaxHeight(context: Context?): Int = (getScreenHeight(context) * 0.7f).toInt()

    /** The system status bar height, or 0 when the system does not define one. */
    fun getStatusBarHeight(): Int {
        val res = Resources.getSystem()
        // getIdentifier returns 0 when no such resource exists, which the check below turns into a
        // height of 0.
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }
}
