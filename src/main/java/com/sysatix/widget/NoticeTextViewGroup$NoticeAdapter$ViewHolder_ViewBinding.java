/*
 * Binds a notice row. It looks up the number text, content text and root layout by id in the row
 * view and stores them in the ViewHolder's fields; unbind clears those three fields again.
 */
package com.sysatix.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysatix.R;

public class NoticeTextViewGroup$NoticeAdapter$ViewHolder_ViewBinding implements Unbinder {
    private NoticeTextViewGroup.NoticeAdapter.ViewHolder target;

    public NoticeTextViewGroup$NoticeAdapter$ViewHolder_ViewBinding(NoticeTextViewGroup.NoticeAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the view is missing or of another type, and names the
        // field in its message.
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", JTextView.class);
        target.textRoot = Utils.findRequiredViewAsType(source, R.id.text_root, "field 'textRoot'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        NoticeTextViewGroup.NoticeAdapter.ViewHolder target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNum = null;
        target.tvContent = null;
        target.textRoot = null;
    }
}
