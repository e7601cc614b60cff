/*
 * Wires a CreateTeamActivity to its layout. The constructor looks up each required view under a
 * root view, casts it and stores it in the activity's fields. It also hooks four clickable views
 * to the activity's handler methods. The four view7f0a fields keep those clickable views so that
 * unbind can later detach their listeners. unbind must follow the constructor exactly once: it
 * clears every bound field and listener, and a second call throws.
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

public class CreateTeamActivity_ViewBinding implements Unbinder {
    int _talking_data_codeless_plugin_modified;

    /**
     * Set by the constructor and nulled first in unbind, so a null value marks the bindings as
     * already cleared.
     */
    private CreateTeamActivity target;

    /**
     * Each of these four fields holds one clickable view found in the constructor, kept only so
     * that unbind can replace its listener and drop the reference.
     */
    private View view7f0a009d;

    private View view7f0a04ae;

    private View view7f0a04ac;

    private View view7f0a04ad;

    /**
     * Binds against the activity's window decor view, so the content view must already be set or
     * the required lookups fail.
     */
    public CreateTeamActivity_ViewBinding(CreateTeamActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CreateTeamActivity_ViewBinding(final CreateTeamActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType throws if the id is missing or the view has a different
        // type; the quoted text names the field in that error message.
        target.etTeamName = Utils.findRequiredViewAsType(source, R.id.et_team_name, "field 'etTeamName'", FilterEmojiEditText.class);
        target.tvTeamArea = Utils.findRequiredViewAsType(source, R.id.tv_team_area, "field 'tvTeamArea'", TextView.class);
        target.tvTeamCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_team_create_time, "field 'tvTeamCreateTime'", TextView.class);
        target.etTeamSlogan = Utils.findRequiredViewAsType(source, R.id.et_team_slogan, "field 'etTeamSlogan'", EditText.class);
        target.etTeamIntro = Utils.findRequiredViewAsType(source, R.id.et_team_intro, "field 'etTeamIntro'", EditText.class);
        // A clickable view is found first as a plain View, kept in a field and then cast, so the
        // same instance gets the listener; the description names both the field and the handler
        // for the error message.
        view = Utils.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'setBtCommit'");
        target.btCommit = Utils.castView(view, R.id.bt_commit, "field 'btCommit'", Button.class);
        view7f0a009d = view;
        // ButterKnife's debouncing listener filters out rapid repeat taps, so a quick double tap
        // on commit reaches setBtCommit only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setBtCommit();
            }
        });
        target.ivTeamLogo = Utils.findRequiredViewAsType(source, R.id.tv_team_logo, "field 'ivTeamLogo'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_pick_team_logo, "field 'llPickTeamLogo' and method 'setLlPickTeamLogo'");
        target.llPickTeamLogo = Utils.castView(view, R.id.ll_pick_team_logo, "field 'llPickTeamLogo'", LinearLayout.class);
        view7f0a04ae = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setLlPickTeamLogo();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pick_team_area, "field 'llPickTeamArea' and method 'setLlPickTeamArea'");
        target.llPickTeamArea = Utils.castView(view, R.id.ll_pick_team_area, "field 'llPickTeamArea'", LinearLayout.class);
        view7f0a04ac = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setLlPickTeamArea();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pick_team_create_time, "field 'llPickTeamCreateTime' and method 'setLlPickTeamCreateTime'");
        target.llPickTeamCreateTime = Utils.castView(view, R.id.ll_pick_team_create_time, "field 'llPickTeamCreateTime'", LinearLayout.class);
        view7f0a04ad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setLlPickTeamCreateTime();
            }
        });
    }

    @Override
    public void unbind() {
        CreateTeamActivity target = this.target;
        // Guards against a second unbind: target is read into a local, checked, then cleared, so
        // any later call hits this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etTeamName = null;
        target.tvTeamArea = null;
        target.tvTeamCreateTime = null;
        target.etTeamSlogan = null;
        target.etTeamIntro = null;
        target.btCommit = null;
        target.ivTeamLogo = null;
        target.llPickTeamLogo = null;
        target.llPickTeamArea = null;
        target.llPickTeamCreateTime = null;

        // Each clickable view gets a new listener in place of the debouncing one, which captured
        // the activity, and then the view reference is dropped.
        view7f0a009d.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        view7f0a009d = null;
        view7f0a04ae.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        view7f0a04ae = null;
        view7f0a04ac.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        view7f0a04ac = null;
        view7f0a04ad.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        view7f0a04ad = null;
    }
}
