/*
 * Input filter that lets through only CJK ideographs in U+4E00 to U+9FA5, letters, digits, '+',
 * '-', '.' and '·' as text is typed or pasted.
 */
package com.sysatix.feature.panic;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class ChineseAlphanumericFilterWithSpecialChars implements InputFilter {
    private static final String REGEX = "[\\u4E00-\\u9FA5A-Za-z0-9+\\-\\.·]*";
    private static final Pattern PATTERN = Pattern.compile(REGEX);

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // An empty source means a deletion, and returning null keeps it unchanged.
        if (source.length() == 0) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            // Character.isLetterOrDigit accepts any Unicode letter or digit, so input such as 'é'
            // also passes.
            if (isChinese(c) || Character.isLetterOrDigit(c) || c == '+' || c == '-' || c == '.' || c == '·') {
                sb.append(c);
            }
        }
        // When nothing was removed, null tells the framework to insert the source as is, spans
        // included.
        if (sb.length() == end - start) {
            return null;
        }
        // Example: pasting "a b!" yields "ab". If every character is dropped, returning "" inserts
        // nothing.
        if (sb.length() > 0) {
            return sb;
        } else {
            return "";
        }
    }

    private boolean isChinese(char c) {
        return c >= 0x4E00 && c <= 0x9FA5;
    }
}
