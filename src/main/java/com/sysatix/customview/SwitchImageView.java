/*
 * Keeps one boolean and copies it into the view's activated state. The shorter constructors chain
 * to the three-argument one, so every path sets that state.
 */
package com.sysatix.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * On/off switch drawn by its image: it starts on, switchState flips it, and the state is the
 * view's activated state, so an activated/normal selector shows the two sides.
 */
public class SwitchImageView extends AppCompatImageView {

    private boolean opened = true;

    public SwitchImageView(Context context) {
        this(context, null);
    }

    public SwitchImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Views start not activated, so without this call the image would show the off side while
        // opened is true.
        setActivated(opened);
    }

    public void switchState() {
        opened = !opened;
        setActivated(opened);
    }

    public boolean isOpened() {
        return opened;
    }
}
