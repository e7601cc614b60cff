/*
 * Connects the search box of a TeamMemberFragment. It finds the required view, casts it into the
 * fragment's flSearch field and routes its clicks to searchTeamMember; unbind undoes this. The
 * base binding handles the list views.
 */
package com.sysatix.feature.team;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.sysatix.R;
import com.sysatix.core.base.BaseExListFragment_ViewBinding;

public class TeamMemberFragment_ViewBinding extends BaseExListFragment_ViewBinding {
    private TeamMemberFragment target;

    /**
     * Kept so unbind can still reach the view after the fragment's field has been nulled.
     */
    private View searchView;

    public TeamMemberFragment_ViewBinding(final TeamMemberFragment target, View source) {
        super(target, source);

        this.target = target;

        View view = Utils.findRequiredView(source, R.id.fl_search, "field 'flSearch' and method 'searchTeamMember'");
        target.flSearch = Utils.castView(view, R.id.fl_search, "field 'flSearch'", FrameLayout.class);
        searchView = view;
        // The debouncing listener drops rapid repeat clicks, so one tap opens search only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.searchTeamMember();
            }
        });
    }

    @Override
    public void unbind() {
        TeamMemberFragment target = this.target;
        // target is nulled on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.flSearch = null;

        // Replaces the click listener with the one returned for null, so the view stops calling
        // into the unbound fragment.
        searchView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        searchView = null;

        // The base class's bindings are cleared last.
        super.unbind();
    }
}
