/*
 * Watches global layouts of the decor view and treats a large gap below the visible window frame
 * as the keyboard. It reports only changes, once per opening and once per closing. onCreate() and
 * onDestroy() must be called in pairs with the same helper, since they add and remove the same
 * listener.
 */
package com.sysatix.utils

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver

/**
 * Reports the soft keyboard opening and closing between onCreate() and onDestroy(), from the
 * difference between the screen height and the window's visible height.
 */
class KeyboardHelper(private val activity: Activity) {
    private var listener: OnKeyboardStatusChangeListener? = null
    private var keyboardHeight = 0
    private var open = false

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val root = activity.window.decorView
        val r = Rect()
        root.getWindowVisibleDisplayFrame(r)
        // The part of the screen below the visible frame.
        val hidden = root.rootView.height - r.bottom
        // Example on a 2000 px screen: a bottom of 1200 hides 800 px, more than 400, so the
        // keyboard counts as open with height 800.
        if (!open && hidden > root.rootView.height / 5) {
            open = true
            keyboardHeight = hidden
            listener?.onKeyboardPop(keyboardHeight)
        } else if (open && hidden <= root.rootView.height / 5) {
            open = false
            listener?.onKeyboardClose(keyboardHeight)
        }
    }

    fun setOnKeyboardStatusChangeListener(listener: OnKeyboardStatusChangeListener) {
        this.listener = listener
    }

    fun onCreate() {
        // The same listener object is used in both calls, so onDestroy removes exactly what was
        // added here.
        activity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    fun onDestroy() {
        activity.window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }

    interface OnKeyboardStatusChangeListener {
        fun onKeyboardPop(keyboardHeight: Int)
        fun onKeyboardClose(keyboardHeight: Int)
    }
}
