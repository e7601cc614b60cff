/*
 * Hides and shows the soft keyboard through InputMethodManager, from an activity's focused view or
 * from a given view using the application context. showSoftInput delays the request by 300 ms.
 * isShouldHideKeyboard tells a caller whether a touch landed outside the focused EditText.
 */
package com.sysatix.utils

import android.app.Activity
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.sysatix.GolfApplication

object KeyboardUtils {

    /**
     * Does nothing when no view has focus, because the window token comes from the focused view;
     * any exception from the service lookup or cast is printed and swallowed.
     */
    fun hideKeyboard(activity: Activity) {
        try {
            val inputManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val curFocus = activity.currentFocus
            if (curFocus != null)
                inputManager.hideSoftInputFromWindow(curFocus.windowToken, InputMethodManager.RESULT_UNCHANGED_SHOWN)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun hideKeyboard(view: View) {
        val context = GolfApplication.applicationContext
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view.windowToken, InputMethodManager.RESULT_UNCHANGED_SHOWN)
    }

    fun showSoftInput(view: View) {
        // Posted to the view's message queue after 300 ms, so the calling thread is not blocked
        // during the wait.
        view.postDelayed({
            val context = GolfApplication.applicationContext
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.showSoftInput(view, 0)
        }, 300)
    }

    fun clearTextAndShowSoftInput(view: TextView) {
        view.text = ""
        // The focus flags are set first because requestFocus has no effect on a view that cannot
        // take focus.
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        view.requestFocus()
        showSoftInput(view)
    }

    /**
     * 根据焦点判断下，点击的是否不是EditText，是则返回true，否则返回false
     */
    fun isShouldHideKeyboard(v: View?, ev: MotionEvent): Boolean {
        var result = false
        if (v != null && v is EditText) {
            // l receives the view's screen position; e.g. an EditText at (100, 400) sized 300x80
            // spans x 100..400 and y 400..480, so a touch at raw (250, 450) gives false and one at
            // (250, 500) gives true, and because the comparisons are strict a touch exactly on an
            // edge also counts as outside.
            val l = intArrayOf(0, 0)
            v.getLocationOnScreen(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            result = !(ev.getRawX() > left && ev.getRawX() < right
                    && ev.getRawY() > top && ev.getRawY() < bottom)
            if (result)
                v.clearFocus()
        }
        return result
    }

}
