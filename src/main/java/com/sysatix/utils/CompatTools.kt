package com.sysatix.utils

import android.content.Context
import android.graphics.Color
import android.os.Build

/** Version-dependent look of system surfaces. */
object CompatTools {

    /**
     * Text colour for a custom notification view: from Android 5 notifications are light, so
     * dark text; before that the notification shade is dark, so white text.
     */
    fun getRemoteViewMainColor(context: Context): Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) Color.parseColor("#333333") else Color.WHITE
}
