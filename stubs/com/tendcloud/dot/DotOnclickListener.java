// Stand-in for TalkingData's DotOnclickListener (com.tendcloud.dot): wraps a click listener and
// hands every click on to it (the analytics part is left out); a null listener makes a wrapper
// that does nothing.
package com.tendcloud.dot;

import android.view.View;

public class DotOnclickListener implements View.OnClickListener {
    private final View.OnClickListener listener;

    private DotOnclickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    public static View.OnClickListener getDotOnclickListener(View.OnClickListener listener) {
        return new DotOnclickListener(listener);
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onClick(v);
        }
    }
}
