/*
 * Filters typed text for a numeric field that allows a sign and a decimal point, keeping at most
 * digits places after the point.
 */
package com.sysatix.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.DigitsKeyListener

class BigDecimalInputFilter(private var digits: Int = 1) : DigitsKeyListener(true, true) {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        var src = source
        var s = start
        var e = end

        // When the parent filter changes the input, the checks below work on its result, with the
        // range covering it whole.
        val sourceNew = super.filter(source, start, end, dest, dstart, dend)
        if (sourceNew != null) {
            src = sourceNew
            s = 0
            e = src.length
        }

        val count = e - s
        if (count == 0) return src

        // 首位为小数点则添加0
        if (src.toString() == "." && dstart == 0) return "0."

        // 禁止输入0开头的数字
        if (src.toString() != "." && dest.toString() == "0") return ""

        val destLength = dest.length

        // 光标前已有小数点时，限制小数位数
        for (i in 0 until dstart) {
            if (dest[i] == '.') {
                // Example: dest "1.5", cursor at 3, digits 1; the point is at i = 1, and 3 - 1 - 1
                // + 1 = 2 > 1, so the key is dropped.
                return if (destLength - i - 1 + count > digits) "" else SpannableStringBuilder(src, s, e)
            }
        }

        // 输入内容含小数点时，限制小数位数
        for (i in s until e) {
            if (src[i] == '.') {
                // Counts the decimal places after insertion, from dest characters after dend plus
                // source characters after the point; empty dest with "1.25" and digits 1 gives 0 -
                // 0 + 4 - 2 = 2 > 1, so it is rejected.
                if (destLength - dend + e - (i + 1) > digits) return ""
                break
            }
        }
        return SpannableStringBuilder(src, s, e)
    }
}
