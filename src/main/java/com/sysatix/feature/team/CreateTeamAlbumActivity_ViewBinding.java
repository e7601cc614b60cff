/*
 * Binds a CreateTeamAlbumActivity's five view fields under a root view and routes taps on the
 * commit button to its onClick, passing along the tapped view. unbind must be called once after
 * construction: it clears the fields, replaces the button's listener, and throws if called again.
 */
package com.sysatix.feature.team;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.sysatix.R;
import com.sysatix.widget.FilterEmojiEditText;

public class CreateTeamAlbumActivity_ViewBinding implements Unbinder {
    int _talking_data_codeless_plugin_modified;

    private CreateTeamAlbumActivity target;

    /**
     * Commit button kept so that unbind can swap out its listener and drop the reference.
     */
    private View view7f0a00ba;

    public CreateTeamAlbumActivity_ViewBinding(CreateTeamAlbumActivity target) {
        // Uses the window decor view as the root, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public CreateTeamAlbumActivity_ViewBinding(final CreateTeamAlbumActivity target, View source) {
        this.target = target;

        View view;
        target.mEtAlbumName = Utils.findRequiredViewAsType(source, R.id.et_album_name, "field 'mEtAlbumName'", FilterEmojiEditText.class);
        target.mRbTeam = Utils.findRequiredViewAsType(source, R.id.rb_team, "field 'mRbTeam'", RadioButton.class);
        target.mRbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'mRbAll'", RadioButton.class);
        // Found as a plain View and then cast, so the same instance gets both the field and the
        // debounced click listener that forwards the tapped view to onClick.
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onClick'");
        target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
        view7f0a00ba = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRgOpen = Utils.findRequiredViewAsType(source, R.id.rg_open, "field 'mRgOpen'", RadioGroup.class);
    }

    @Override
    public void unbind() {
        CreateTeamAlbumActivity target = this.target;
        // Reading target into a local before clearing it makes any later unbind fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtAlbumName = null;
        target.mRbTeam = null;
        target.mRbAll = null;
        target.mBtnCommit = null;
        target.mRgOpen = null;

        // Replaces the debouncing listener, which captured the activity, before dropping the view
        // reference.
        view7f0a00ba.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        view7f0a00ba = null;
    }
}
