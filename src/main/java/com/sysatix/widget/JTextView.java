/*
 * A TextView that picks its justification mode in the constructor by API level.
 */
package com.sysatix.widget;

import android.content.Context;
import android.graphics.text.LineBreaker;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView whose lines are justified (both edges aligned) where the platform can do it (API 26+);
 * the last line of a paragraph stays left aligned.
 */
public class JTextView extends AppCompatTextView {

    public JTextView(Context context) {
        this(context, null);
    }

    public JTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public JTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Q (API 29) is where LineBreaker and its constant exist.
            setJustificationMode(LineBreaker.JUSTIFICATION_MODE_INTER_WORD);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26 to 28 the same inter-word mode is passed as its raw value 1, since
            // LineBreaker cannot be referenced there. Below 26 the text keeps the default
            // alignment.
            setJustificationMode(1);
        }
    }
}
