/*
 * Connects CreateAnnouncementActivity to its layout. The constructor finds each required view by
 * id, stores it in the matching activity field and sends confirm-button clicks to
 * createAnnouncement. unbind clears every field it set and detaches the click handler. The views
 * for both modes are bound together, because the activity only switches their visibility.
 */
package com.sysatix.feature.team;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.sysatix.R;
import com.sysatix.widget.FilterEmojiEditText;

public class CreateAnnouncementActivity_ViewBinding implements Unbinder {
    private CreateAnnouncementActivity target;

    /**
     * Holds the confirm button so that unbind can still detach its click listener after the target
     * reference has been cleared.
     */
    private View view;

    public CreateAnnouncementActivity_ViewBinding(CreateAnnouncementActivity target) {
        // Uses the window's decor view as the root, so the content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public CreateAnnouncementActivity_ViewBinding(final CreateAnnouncementActivity target, View source) {
        this.target = target;

        target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", FilterEmojiEditText.class);
        target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
        // The confirm button is looked up once and used both as the mBtnConfirm field and as the
        // source of clicks.
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'createAnnouncement'");
        target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
        // The debouncing listener ignores a repeat click in quick succession, which limits
        // duplicate posts from a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.createAnnouncement();
            }
        });


        target.tvViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_view_title, "field 'tvViewTitle'", TextView.class);
        target.tvCreateAt = Utils.findRequiredViewAsType(source, R.id.tv_create_at, "field 'tvCreateAt'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvViewContent = Utils.findRequiredViewAsType(source, R.id.tv_view_content, "field 'tvViewContent'", TextView.class);
        target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
        target.llContentSent = Utils.findRequiredViewAsType(source, R.id.ll_content_sent, "field 'llContentSent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CreateAnnouncementActivity target = this.target;
        // Calling unbind a second time is an error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtTitle = null;
        target.mEtContent = null;
        target.mBtnConfirm = null;

        target.tvViewTitle = null;
        target.tvCreateAt = null;
        target.tvName = null;
        target.ivAvatar = null;
        target.tvViewContent = null;
        target.llContentView = null;
        target.llContentSent = null;

        // Replaces the listener through the same wrapper used elsewhere, passing null as the
        // wrapped listener.
        view.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        view = null;
    }
}
