// Stand-in for TalkingData's DotOnCheckedChangeListener (com.tendcloud.dot): hands every change
// on to the wrapped listener.
package com.tendcloud.dot;

import android.widget.CompoundButton;

/**
 * Wrapping null is allowed; the wrapper then drops each change instead of throwing.
 */
public class DotOnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    private final CompoundButton.OnCheckedChangeListener listener;

    private DotOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public static CompoundButton.OnCheckedChangeListener getOnCheckChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        return new DotOnCheckedChangeListener(listener);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (listener != null) {
            listener.onCheckedChanged(buttonView, isChecked);
        }
    }
}
