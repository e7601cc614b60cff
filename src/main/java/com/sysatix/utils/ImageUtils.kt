/*
 * Renders a view into a bitmap.
 */
package com.sysatix.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View

/** Bitmap helpers. */
object ImageUtils {

    /** Draws the laid-out view on a white bitmap of its size. */
    fun view2Bitmap(view: View): Bitmap {
        // createBitmap rejects a size of zero, so a view not yet laid out gives a 1×1 white
        // bitmap.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The white fill means transparent parts of the view come out white.
        canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        return bitmap
    }
}
