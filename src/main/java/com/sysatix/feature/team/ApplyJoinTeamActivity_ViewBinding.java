/*
 * Connects ApplyJoinTeamActivity to its layout. The constructor looks up each required view by id,
 * stores it in the activity's field and sends clicks on the commit button to applyJoinTeam; unbind
 * undoes this once.
 */
package com.sysatix.feature.team;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.sysatix.R;

public class ApplyJoinTeamActivity_ViewBinding implements Unbinder {
    private ApplyJoinTeamActivity target;

    private View view;

    public ApplyJoinTeamActivity_ViewBinding(ApplyJoinTeamActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set
        // when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public ApplyJoinTeamActivity_ViewBinding(final ApplyJoinTeamActivity target, View source) {
        this.target = target;

        target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
        target.mRgGroupSex = Utils.findRequiredViewAsType(source, R.id.rg_group_sex, "field 'mRgGroupSex'", RadioGroup.class);
        target.mEtHandicap = Utils.findRequiredViewAsType(source, R.id.et_handicap, "field 'mEtHandicap'", EditText.class);
        target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_commit, "method 'applyJoinTeam'");
        // The debouncing listener drops a repeat click that comes in quick succession, so a double
        // tap does not submit the application twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.applyJoinTeam();
            }
        });
    }

    @Override
    public void unbind() {
        ApplyJoinTeamActivity target = this.target;
        // A second call to unbind is treated as an error rather than ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtName = null;
        target.mRgGroupSex = null;
        target.mEtHandicap = null;
        target.etTel = null;

        view.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        view = null;
    }
}
