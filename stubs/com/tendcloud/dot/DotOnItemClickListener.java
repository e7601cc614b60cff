// Stand-in for TalkingData's DotOnItemClickListener (com.tendcloud.dot): hands every item click on
// to the wrapped listener.
package com.tendcloud.dot;

import android.view.View;
import android.widget.AdapterView;

/**
 * Wrapping null is allowed; the wrapper then ignores each item click.
 */
public class DotOnItemClickListener implements AdapterView.OnItemClickListener {
    private final AdapterView.OnItemClickListener listener;

    private DotOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.listener = listener;
    }

    public static AdapterView.OnItemClickListener getDotOnItemClickListener(AdapterView.OnItemClickListener listener) {
        return new DotOnItemClickListener(listener);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (listener != null) {
            listener.onItemClick(parent, view, position, id);
        }
    }
}
