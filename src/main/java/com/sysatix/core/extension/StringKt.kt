/*
 * String helpers for "T" flags, toasts, safe int parsing and joining guest names.
 */
package com.sysatix.core.extension

import android.view.Gravity
import android.widget.Toast
import com.sysatix.entity.GuestNameBean
import com.sysatix.utils.ToastManager

/**
 * The match ignores case, so "t" is also true. The top-level isTrue returns false for null.
 */
fun String.isTrue() = "T".equals(this, true)

@JvmName("isTrueOf")
fun isTrue(value: String?) = "T".equals(value, true)

/**
 * 非空时弹出Toast
 */
fun String.toast(duration: Int = Toast.LENGTH_SHORT, icon: Int = 0, gravity: Int = Gravity.CENTER) {
    // Only zero-length text is skipped, so text of only whitespace still shows a toast.
    if (isNotEmpty()) ToastManager.getInstance().toast(this, duration, icon, gravity)
}

/**
 * 简化取int
 */
fun String.safeToInt(default: Int = 0) = when {
    // "12a" logs the stack trace and returns the default, while "" returns the default without
    // parsing.
    isNotEmpty() -> try {
        this.toInt()
    } catch (e: NumberFormatException) {
        e.printStackTrace()
        default
    }
    else -> default
}

/**
 * 列表的name字段加特定分隔符
 */
fun List<GuestNameBean>.appendBy(symbol: String = ","): String {
    val builder = StringBuilder()
    forEachIndexed { index, guest ->
        builder.append(guest.name)
        // The separator goes only between names, so [A, B] gives "A,B".
        if (index != this.size - 1) builder.append(symbol)
    }
    return builder.toString()
}
