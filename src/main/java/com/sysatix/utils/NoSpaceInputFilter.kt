/*
 * Removes spaces from typed or pasted text as it comes in.
 */
package com.sysatix.utils

import android.text.InputFilter
import android.text.Spanned

/** Drops spaces from typed or pasted text. */
class NoSpaceInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val text = source.subSequence(start, end)
        // null keeps the input as it is; otherwise only ASCII spaces are taken out, so "a b"
        // becomes "ab" and tabs stay.
        return if (text.contains(' ')) text.toString().replace(" ", "") else null
    }
}
