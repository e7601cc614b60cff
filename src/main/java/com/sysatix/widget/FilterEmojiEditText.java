/*
 * An InputFilter, appended in the constructor, checks each inserted text code point by code point
 * against isEmoji and returns a copy without the matches. Input filters apply to typing, pasting
 * and setText alike.
 */
package com.sysatix.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText that drops emoji from whatever is typed or set: pictographs, symbols and dingbats,
 * and the joiners and variation selectors that build emoji sequences.
 */
public class FilterEmojiEditText extends AppCompatEditText {

    public FilterEmojiEditText(Context context) {
        this(context, null);
    }

    public FilterEmojiEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public FilterEmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Filters set by the super constructor, such as a maxLength from XML, are kept and run
        // before this one. A later setFilters call that leaves out EmojiFilter removes it.
        InputFilter[] old = getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = new EmojiFilter();
        setFilters(filters);
    }

    static boolean isEmoji(int codePoint) {
        return codePoint >= 0x1F000 && codePoint <= 0x1FAFF   // pictographs, emoticons, flags
                || codePoint >= 0x2600 && codePoint <= 0x27BF // misc symbols, dingbats
                || codePoint >= 0x2B00 && codePoint <= 0x2BFF // arrows and stars such as ⭐
                || codePoint >= 0xFE00 && codePoint <= 0xFE0F // variation selectors
                || codePoint == 0x200D || codePoint == 0x20E3; // joiner, keycap
    }

    static class EmojiFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // kept stays null until the first emoji, and only then are the characters before it
            // copied. For example, "a😀b" copies "a", skips the two-char surrogate pair and appends
            // "b", returning "ab".
            StringBuilder kept = null;
            for (int i = start; i < end; ) {
                int cp = Character.codePointAt(source, i);
                // codePointAt joins a surrogate pair into one code point, and charCount says how
                // far to step, so an emoji outside the BMP is dropped whole.
                int n = Character.charCount(cp);
                if (isEmoji(cp)) {
                    // If every character is an emoji, kept ends as an empty builder and the
                    // insertion is replaced by nothing.
                    if (kept == null) kept = new StringBuilder(source.subSequence(start, i));
                } else if (kept != null) {
                    kept.append(source, i, i + n);
                }
                i += n;
            }
            // null keeps the source as it is (spans included).
            return kept;
        }
    }
}
