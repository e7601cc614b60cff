// Stand-in for TalkingData's DotGroupRadioOnCheckedChangeListener (com.tendcloud.dot): hands every
// change on to the wrapped listener.
package com.tendcloud.dot;

import android.widget.RadioGroup;

/**
 * A null wrapped listener is accepted, and the wrapper then ignores each check change.
 */
public class DotGroupRadioOnCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    private final RadioGroup.OnCheckedChangeListener listener;

    private DotGroupRadioOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public static RadioGroup.OnCheckedChangeListener getOnCheckChangeListener(RadioGroup.OnCheckedChangeListener listener) {
        return new DotGroupRadioOnCheckedChangeListener(listener);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (listener != null) {
            listener.onCheckedChanged(group, checkedId);
        }
    }
}
